/*
 * Builds a confirm dialog pinned to the bottom of the screen at full width and content height,
 * with clicks on its cancel and confirm views routed to onClick. Cancel always dismisses the
 * dialog, while confirm runs the registered ClickCallBack and then dismisses. The second
 * constructor shows a custom notice text; otherwise the layout's own text stays.
 */
package com.pelvalin.model.pelvalin.v3;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;

public class BottomConfirmDialog extends Dialog implements View.OnClickListener{

    private ClickCallBack mClickBack;
    private TextView btnCancel;
    private TextView btnConfirm;

    private TextView tvNotice;
    private String noticeStr;

    public BottomConfirmDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // setContentView must come before initView, because initView looks up its views in the
        // content set here.
        setContentView(R.layout.bottom_confirm_dialog);

        initView();
        initClick();
    }

    public BottomConfirmDialog(Context context,String noticeStr) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.bottom_confirm_dialog);

        // Stored before initView runs so the notice is applied while the views are set up; a null
        // or empty string keeps the layout's text.
        this.noticeStr = noticeStr;

        initView();
        initClick();
    }

    private void initView(){
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        tvNotice = (TextView)findViewById(R.id.tv_notice_content);
        btnCancel = (TextView)findViewById(R.id.btn_cancel);
        btnConfirm = (TextView)findViewById(R.id.btn_confirm);

        if(!TextUtils.isEmpty(noticeStr)){
            tvNotice.setText(noticeStr);
        }

    }

    private void initClick(){
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // With no callback registered, the confirm tap is ignored and the dialog stays
                // open.
                if(mClickBack==null){
                    return;
                }
                mClickBack.onConfirm();
                dismiss();
                break;
        }
    }

    /**
     * 设置确认按钮回调
     */
    public void setClickCallBack(ClickCallBack clickBack) {
        // Setting null again makes confirm taps do nothing.
        this.mClickBack = clickBack;
    }

    public interface ClickCallBack{
        void onConfirm();
    }
}
