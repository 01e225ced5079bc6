/*
 * Dialog that does all of its setup in the constructor: it inflates the layout, looks up the child
 * views, then attaches click listeners, and that order is needed because each step uses what the
 * previous one produced. Callers then fill in the texts, color and image and toggle the
 * description through the setters, and register a ClickBack. Only the skip button reaches the
 * callback, while the close image just dismisses.
 */
package com.pelvalin.model.pelvalin.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;

public class SignDialog extends Dialog implements View.OnClickListener {
    private TextView tv_sign_red_bags;
    private TextView tv_amount;
    private TextView tv_sign_desc;
    private Button bu_dialog_skip;
    private RelativeLayout viewgroup_rl;
    private ImageView img_retrea, sign_dialog_img;
    private ClickBack mClickBack;

    public SignDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleNoAnim);
        setContentView(R.layout.layout_sign_dialog);
        initView();
        initClick();
    }


    private void initView() {
        tv_sign_red_bags = (TextView) findViewById(R.id.tv_sign_red_bags);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_sign_desc = (TextView) findViewById(R.id.tv_sign_desc);
        img_retrea = (ImageView) findViewById(R.id.img_retrea);
        bu_dialog_skip = (Button) findViewById(R.id.bu_dialog_skip);
        sign_dialog_img = (ImageView) findViewById(R.id.sign_dialog_img);
    }

    private void initClick() {
        img_retrea.setOnClickListener(this);
        bu_dialog_skip.setOnClickListener(this);
    }


    /**
     * color is a resolved color value passed to setTextColor, not a resource id.
     */
    public void setTv_sign_red_bags(String text, int color) {
        tv_sign_red_bags.setText(text);
        tv_sign_red_bags.setTextColor(color);
    }


    public void setTv_amount(String text) {
        tv_amount.setText(text);
    }


    /**
     * false uses INVISIBLE rather than GONE, so the description keeps its space and the layout
     * around it does not shift.
     */
    public void setTv_sign_desc(boolean visible) {
        tv_sign_desc.setVisibility(visible == true ? View.VISIBLE : View.INVISIBLE);
    }


    public void setBu_dialog_skip(String text) {
        bu_dialog_skip.setText(text);
    }


    /**
     * imgNum is a drawable resource id handed straight to setImageResource.
     */
    public void setSign_dialog_img(int imgNum) {
        sign_dialog_img.setImageResource(imgNum);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bu_dialog_skip:
                // With no registered callback the skip button does nothing, not even dismiss. With
                // one, the callback runs first and the dialog closes afterwards.
                if (mClickBack != null) {
                    mClickBack.onViewClick(view);
                    dismiss();
                }
                break;
            case R.id.img_retrea:
                dismiss();
                break;
        }
    }

    public void setClickBack(ClickBack clickBack) {
        mClickBack = clickBack;
    }

    public interface ClickBack {
        void onViewClick(View view);
    }
}
