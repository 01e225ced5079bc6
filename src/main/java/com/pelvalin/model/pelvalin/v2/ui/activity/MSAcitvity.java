/*
 * Provides the shared base for the app's data-bound activities on top of BaseActivity and MSView.
 * It adds light system bars, a loading overlay over the binding root, a progress dialog and a
 * reusable confirm/cancel dialog driven by DialogCheckModule. mLoadingView and isShowLoading are
 * set together in showLoadingView and cleared together in hideLoadingView. Between those calls,
 * changeLoadingState turns the overlay into an error page and onRefresh turns it back into
 * loading. Both the back key and back() end in close(), which finishes the activity, and
 * subclasses override back to step in first.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.calnodor.light.view.BaseActivity;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DLCheckBD;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.mvp.MSView;
import com.pelvalin.model.pelvalin.v3.utils.InstallPermissionUtils;
import com.pelvalin.model.pelvalin.widget.dialog.CustomDialog;

public abstract class MSAcitvity<DB extends ViewDataBinding> extends BaseActivity<DB> implements MSView {

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        // Sets only these two flags, so any other visibility flags on the decor view are cleared.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showLoadingView() {
        // Without an argument the overlay is transparent, shows no status text and lets taps
        // through.
        showLoadingView(false);
    }

    @Override
    public void hideLoadingView() {
        // Does nothing unless the overlay is up, so calling it repeatedly is harmless.
        if (isShowLoading) {
            getLoadingRootLayout().removeView(mLoadingView);
            mLoadingView = null;
            isShowLoading = false;
        }
    }

    private boolean isShowLoading = false;

    @Override
    public void changeLoadingState(int httpcode) {
        // Returns quietly when no overlay exists. Otherwise it swaps the progress for the error
        // image, and only a 404 code also shows the refresh button.
        if (null == mLoadingView) {
            return;
        }
        ((TextView) mLoadingView.findViewById(R.id.text_state)).setText("网络异常，请稍后重试");
        mLoadingView.findViewById(R.id.progress).setVisibility(View.GONE);
        mLoadingView.findViewById(R.id.img_err).setVisibility(View.VISIBLE);
        if (httpcode == 404) {
            mLoadingView.findViewById(R.id.refresh).setVisibility(View.VISIBLE);
            mLoadingView.findViewById(R.id.refresh).setOnClickListener(v -> onRefresh(null));
        }
    }

    /**
     * Same as above with custom text, but mLoadingView must already exist when this is called.
     */
    public void changeLoadingState(int httpcode, String errText) {
        ((TextView) mLoadingView.findViewById(R.id.text_state)).setText(errText);
        mLoadingView.findViewById(R.id.progress).setVisibility(View.GONE);
        mLoadingView.findViewById(R.id.img_err).setVisibility(View.VISIBLE);
        if (httpcode == 404) {
            mLoadingView.findViewById(R.id.refresh).setVisibility(View.VISIBLE);
            mLoadingView.findViewById(R.id.refresh).setOnClickListener(v -> onRefresh(null));
        }
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    /**
     * The overlay is added to the binding root, so that root must be a ViewGroup.
     */
    public ViewGroup getLoadingRootLayout() {
        return (ViewGroup) getViewDataBinding().getRoot();
    }

    /**
     * Puts the overlay back into its loading look and posts event code 1 with the class name plus
     * "refreshData". MSActivity2 overrides this to call its presenter instead.
     */
    public void onRefresh(View view) {
        ((TextView) mLoadingView.findViewById(R.id.text_state)).setText("加载中...");
        mLoadingView.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        mLoadingView.findViewById(R.id.img_err).setVisibility(View.GONE);
        mLoadingView.findViewById(R.id.refresh).setVisibility(View.GONE);
        RxBus.get().post(new EventMessage(1, getClass().getName() + "refreshData"));
    }

    private CustomDialog dialog;

    public void showProcessDialog() {
        try {
            // Created on first use. hideProcessDialog nulls it, so the next show builds a new one.
            // Exceptions from show or dismiss are printed and swallowed.
            if (dialog == null) {
                dialog = new CustomDialog(this, R.style.CustomDialog);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProcessDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back(View view) {
        close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with repeat count 0, acts. Repeats and all other keys return
        // false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            back(null);
            return true;
        }
        return false;
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Empty handler, used as the overlay's click listener.
     */
    public void nullClick(View view) {

    }

    private View mLoadingView;

    @Override
    public void showLoadingView(boolean showRefresh) {
        // The overlay is inflated only once; later calls only restyle it.
        if (!isShowLoading) {
            mLoadingView = View.inflate(this, R.layout.layout_loading, null);
            // Sized like MSFragment's overlay (full size below the action bar height); unlike it,
            // it takes taps only when white (below).
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TypedArray typedArray = obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            // Top margin equals the theme's actionBarSize, or 0 when the theme does not define it.
            layoutParams.topMargin = (int) typedArray.getDimension(0, 0);
            typedArray.recycle();
            getLoadingRootLayout().addView(mLoadingView, layoutParams);
            mLoadingView.setOnClickListener(this::nullClick);
            isShowLoading = true;
        }
        mLoadingView.setBackgroundColor(showRefresh ? Color.WHITE : Color.TRANSPARENT);
        mLoadingView.findViewById(R.id.text_state).setVisibility(showRefresh ? View.VISIBLE : View.GONE);
        // The white page takes the taps; the transparent one only shows progress and lets them
        // through, as it may be left up by a dialog that closes without a request (the rent
        // return's "return by post").
        mLoadingView.setClickable(showRefresh);
    }

    private DLCheckBD mCheckBinding;
    private Dialog mCheckDialog;

    DialogCheckModule thisModule;

    @Override
    public void showCheckView(DialogCheckModule module) {
        // Kept in a field so the cancel override and the listeners always use the latest module.
        thisModule = module;
        // The binding and the dialog are built once and reused. Per-call settings follow after
        // this block.
        if (null == mCheckBinding) {
            mCheckBinding = DLCheckBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.dialog_check, null));
        }
        if (null == mCheckDialog) {
            mCheckDialog = new Dialog(this, R.style.ActionSheetDialogStyleNoAnim) {
                @Override
                public void cancel() {
                    // Still showing only when back or an outside touch cancels; hideCheckView
                    // hides the dialog before it cancels it.
                    if (isShowing() && null != thisModule) thisModule.closed();
                    super.cancel();
                }
            };
            mCheckDialog.setContentView(mCheckBinding.getRoot());
            Window dialogWindow = mCheckDialog.getWindow();
            dialogWindow.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (dialogWindow == null)
                return;
            dialogWindow.setGravity(Gravity.CENTER);
            // 获取对话框当前的参数值
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Two thirds of the display width, so a 1080px screen gives 720px.
            lp.width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 2 / 3;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            // Only a module with non-empty cancel text passes through hideCheckView on cancel.
            mCheckDialog.setOnCancelListener(dialog -> {
                if (!StringUtil.noNull(thisModule.getCancelText())) {
                    return;
                }
                hideCheckView();
            });
        }
        // Cancelability is reapplied on every show, since the dialog is shared between modules.
        mCheckDialog.setCanceledOnTouchOutside(thisModule.isCancelable());// 设置点击Dialog外部任意区域关闭Dialog
        mCheckDialog.setCancelable(thisModule.isCancelable());
        mCheckBinding.setModule(thisModule);

        // Listeners are replaced on each show. Because hideCheckView runs first, the module gets
        // cancel() or confirm() but not closed() as well.
        mCheckBinding.cancel.setOnClickListener(v -> {
            hideCheckView();
            if (null != thisModule) {
                thisModule.cancel();
            }
        });

        mCheckBinding.confirm.setOnClickListener(v -> {
            hideCheckView();
            if (null != thisModule) {
                thisModule.confirm();
            }
        });
        mCheckDialog.show();
    }

    @Override
    public void hideCheckView() {
        // Acts only while the dialog is showing, so it is safe to call from onDestroy.
        if (null != mCheckDialog && mCheckDialog.isShowing()) {
            mCheckDialog.dismiss();
            mCheckDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are closed before the window is torn down by super.onDestroy.
        hideProcessDialog();
        hideCheckView();
        super.onDestroy();
    }

    public boolean setInstallPermission() {
        // Delegates to the InstallPermissionUtils instance for this activity and returns its
        // result.
        return InstallPermissionUtils.getInstance(this).setInstallPermission();
    }
}
