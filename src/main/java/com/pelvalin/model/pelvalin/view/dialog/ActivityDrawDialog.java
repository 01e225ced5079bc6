/*
 * Shows a prize result dialog with the goods picture, name, description and price, which callers
 * fill through the setters after construction. All taps go to one listener. The close icon
 * dismisses the dialog. The look-more icon opens DrawHistoryActivity and then dismisses. The prize
 * area hands control to the caller's CallBack and then dismisses.
 */
package com.pelvalin.model.pelvalin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myactivities.DrawHistoryActivity;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class ActivityDrawDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private LinearLayout ll_get_prize;
    private ImageView ic_x_white;
    private TextView tv_goods_desc;
    private ImageView iv_goods_pic;
    private TextView tv_goods_name;
    private TextView tv_goods_price;
    private CallBack callBack;
    private ImageView iv_look_more;

    public ActivityDrawDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleNoAnim);
        this.context = context;
        // The layout must be inflated before initView, since findViewById finds nothing without
        // it. initListener then relies on the views that initView found.
        setContentView(R.layout.dialog_activity_draw);
        initView();
        initListener();
    }

    private void initListener() {
        ic_x_white.setOnClickListener(this);
        ll_get_prize.setOnClickListener(this);
        iv_look_more.setOnClickListener(this);
    }

    private void initView() {
        ll_get_prize = findViewById(R.id.ll_get_prize);
        ic_x_white = findViewById(R.id.ic_x_white);
        tv_goods_desc = findViewById(R.id.tv_goods_desc);
        iv_goods_pic = findViewById(R.id.iv_goods_pic);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        tv_goods_price = findViewById(R.id.tv_goods_price);
        iv_look_more = findViewById(R.id.iv_look_more);
    }

    public void setIv_goods_pic(String url) {
        // Loads the image at url into the picture view, passing the square placeholder drawable
        // along to ShowImgeUtils.
        ShowImgeUtils.showImg(context, url, iv_goods_pic, R.drawable.placeholder_square_z150_z150);
    }

    public void setTv_goods_name(String tv_goods_name) {
        // Null and empty input both become an empty string, so the old text is always replaced.
        this.tv_goods_name.setText(TextUtils.isEmpty(tv_goods_name) ? "" : tv_goods_name);
    }

    public void setTv_goods_desc(String tv_goods_desc) {
        this.tv_goods_desc.setText(TextUtils.isEmpty(tv_goods_desc) ? "" : tv_goods_desc);
    }

    public void setTv_goods_price(String tv_goods_price) {
        // The raw price string goes through DateUtils.addComma before display; no empty check is
        // made here.
        this.tv_goods_price.setText(DateUtils.addComma(tv_goods_price));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_x_white:
                dismiss();
                break;
            case R.id.iv_look_more:
                // Starts the history screen with the dialog's own context, then closes the dialog.
                Intent intent = new Intent(context, DrawHistoryActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.ll_get_prize:
                // Without a callback the tap does nothing and the dialog stays open, so
                // setCallback must be called before show if the prize area is to react.
                if (callBack != null) {
                    callBack.onGetPrize();
                    dismiss();
                }
                break;
            default:
        }
    }

    public void setCallback(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onGetPrize();
    }
}
