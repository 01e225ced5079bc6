/*
 * Shows a share picker dialog with five share rows and a close icon, and reports the chosen row to
 * a callback the caller supplies. The constructor sets the layout before looking up views, then
 * makes this dialog the click listener of every view. The caller sets the callback with
 * setClickBack and tells the targets apart by the clicked view's id.
 */
package com.pelvalin.model.pelvalin.ui.product;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelvalin.model.pelvalin.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private View view;
    private RelativeLayout viewgroup_rl;
    private LinearLayout ll_wx, ll_wx_circle, ll_qq, ll_sina, ll_qq_zone;
    private ImageView iv_dismiss;
    private ClickBack mClickBack;

    /**
     * Order matters: findViewById in initView finds nothing until setContentView has run, and
     * initClick would then fail on null views.
     */
    public ShareDialog(Context context) {
        super(context, R.style.BuyDialogStyle);
        setContentView(R.layout.dialog_share);
        initView();
        initClick();
    }

    private void initView() {
        viewgroup_rl = findViewById(R.id.viewgroup_rl);
        ll_wx = findViewById(R.id.ll_wx);
        ll_wx_circle = findViewById(R.id.ll_wx_circle);
        ll_qq = findViewById(R.id.ll_qq);
        ll_sina = findViewById(R.id.ll_sina);
        ll_qq_zone = findViewById(R.id.ll_qq_zone);
        iv_dismiss = findViewById(R.id.iv_dismiss);
    }

    private void initClick() {
        ll_wx.setOnClickListener(this);
        ll_wx_circle.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_sina.setOnClickListener(this);
        ll_qq_zone.setOnClickListener(this);
        iv_dismiss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each share row forwards its view and closes the dialog only when a callback is set; with
        // none, tapping a share row does nothing and the dialog stays open.
        switch (v.getId()) {
            case R.id.ll_wx:
                //微信
                if (mClickBack != null) {
                    mClickBack.onShare(v);
                    dismiss();
                }
                break;
            case R.id.ll_wx_circle:
                //微信朋友圈
                if (mClickBack != null) {
                    mClickBack.onShare(v);
                    dismiss();
                }
                break;
            case R.id.ll_qq:
                //QQ朋友
                if (mClickBack != null) {
                    mClickBack.onShare(v);
                    dismiss();
                }
                break;
            case R.id.ll_sina:
                //微博
                if (mClickBack != null) {
                    mClickBack.onShare(v);
                    dismiss();
                }
                break;
            case R.id.ll_qq_zone:
                //QQ空间
                if (mClickBack != null) {
                    mClickBack.onShare(v);
                    dismiss();
                }
                break;
            // The close icon dismisses whether or not a callback has been set.
            case R.id.iv_dismiss:
                //关闭分享窗口
                dismiss();
                break;
            default:
        }
    }

    public void setClickBack(ClickBack mClickBack) {
        this.mClickBack = mClickBack;
    }

    /**
     * Callback for a share choice; it receives the tapped row itself, so the implementer reads its
     * id to pick the target.
     */
    public interface ClickBack {
        void onShare(View v);
    }
}
