/*
 * Builds and shows the app's pop-up dialogs through one shared instance that keeps a single
 * current Dialog in the field dialog and its Window in dialogWindow. Each show method inflates a
 * layout and hands it to setCommonDialogAttr, directly or through a wrapper. That method closes
 * the previous dialog, creates and shows the new one, then sizes and places its window; the show
 * method then wires its buttons and calls showDialog. Because the field is shared, each new dialog
 * replaces the last, and listeners that call dismissDialog close whatever the field holds at click
 * time. A Handler runnable closes timed dialogs, goYHJ posts a coupon claim, and startActivity
 * turns server jump key/value pairs into an Intent.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet3BD;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.CouponGetDialogHelper;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.v2.utils.dialogadapter.WearHomeFLAdapter;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogBean;
import com.pelvalin.model.pelvalin.v3.model.TypeDialogJumpBean;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetail3WebActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;

import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 弹窗工具类（单例），统一管理Dialog内容展示方式
 */
public class DialogUtils {

    private DialogUtils() {
    }

    private static final int DIALOG_WIDTH = 335;//弹窗宽高
    /**
     * Text of the privacy notice shown by showUserInfoExplain. That method colours and links the
     * fixed character range from index 106 up to 114 (exclusive), so editing this text moves which
     * characters those spans cover. A text shorter than 114 characters makes setSpan throw.
     */
    public static String UserInfo = "请你务必审慎阅读、充分理解和“隐私政策\"各条款，包括但不限于:为了向你提供即时通讯、内容分享等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置\"中查看、变更、删除个人信息并管理你的授权。你可阅读《示例隐私政策》了解详细信息。如你同意，并在同意全部内容后使用/继续使用。除非另有说明，不同意《示例隐私政策》或其更新（我们将及时通知您此类更新）可能会影响您正常使用或继续正常使用我们的产品和服务。";
    /**
     * The one current dialog. setCommonDialogAttr overwrites it, and dismissDialog, the timer
     * runnable and several click handlers act on it, so only the latest dialog is reachable from
     * here. It is not cleared after a dismiss.
     */
    private Dialog dialog = null;
    /**
     * Window of the latest dialog, set in setCommonDialogAttr. Show methods use it right after
     * that call to set animations, so it must be read before another dialog is built.
     */
    private Window dialogWindow;
    /**
     * 自定义dialog的消失定时器
     */
    private static final long DELAY_MILLIS = 2000;
    /**
     * 自动消失dialog的 Handler
     */
    private Handler handler = new Handler();

    /**
     * 当前定时自动消失的dialog
     */
    private Dialog autoDismissDialog;

    /**
     * Closes the dialog field only while it is still the dialog the timer was set for, so a
     * dialog opened later is left open.
     */
    private Runnable runnable = () -> {
        try {
            if (dialog != null && dialog == autoDismissDialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // A failing dismiss, for example when the owning activity's window is gone, is printed
            // and ignored so the Handler's thread carries on.
            e.printStackTrace();
        }
    };

    /**
     * Returns the one shared instance. InnerClass is initialised by the JVM on first access, so
     * creation is lazy and happens once even with concurrent callers. The handler field is created
     * with the Looper of the thread making that first call, so the first call must come from a
     * thread with a Looper, normally the main thread.
     */
    public static DialogUtils getInstance() {
        //单例模式
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static DialogUtils instance = new DialogUtils();
    }

    /**
     * fullScreen为true时width,height不起作用
     */
    public Dialog setCommonDialogAttr(Activity activity, boolean fullScreen, boolean isTransparent, View inflateView, boolean isCancel, int widthp, int heightp, int gravity) {
        // Closing the current dialog first keeps at most one dialog from this class on screen; the
        // new dialog then replaces it in the shared field.
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        // isTransparent picks between the two dialog styles, and the owner activity is recorded on
        // the dialog.
        dialog = new DialogIntercept(activity, isTransparent ?
                R.style.bcm_transparent_customDialogStyle : R.style.bcm_CustomDialogStyle);
        dialog.setOwnerActivity(activity);
        // The dialog is shown before its content and window size are set. When the activity is
        // finishing, it is still built, configured and returned, but left hidden; callers' later
        // showDialog calls try to show it again.
        if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }
        // Setting the content view on the window after show() replaces the empty content the
        // dialog first appeared with.
        dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(inflateView);
        //对话框默认的位置在中间
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Full-screen mode sets width to MATCH_PARENT and height to the screen height from
        // AndroidScreenUtil minus 10 pixels. widthp and heightp are ignored, and the transparent
        // background drawable is not applied.
        if (fullScreen) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度为全屏
            //设置高度为全屏
            lp.height = AndroidScreenUtil.getScreenMetrics(activity).y - 10;
        } else {
            //对话框的宽度
            if (widthp > 0) {
                // Worked cases for widthp: 280 becomes 280 dp converted by DisplayUtil.dipToPx; -1
                // becomes MATCH_PARENT; 0 or any other negative value becomes WRAP_CONTENT.
                lp.width = DisplayUtil.dipToPx(activity, widthp);
            } else if (widthp == -1) {//这里设置不异常-1就设置宽的为填充父控件
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            //对话框的高度
            if (heightp > 0) {
                // heightp has no MATCH_PARENT case: 0, -1 or any other non-positive value gives
                // WRAP_CONTENT.
                lp.height = DisplayUtil.dipToPx(activity, heightp);
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // Only the sized branch swaps in the transparent window background.
            Drawable drawable = activity.getResources().getDrawable(R.drawable.bcm_transparent);//使用透明背景弹窗的背景色
            dialogWindow.setBackgroundDrawable(drawable);
        }
        //将属性设置给窗体
        lp.gravity = gravity;
        // Attributes are written back in one call, so width, height and gravity take effect
        // together on the already visible window.
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(isCancel);//是否触摸对话框之外的消失(默认true)
        // Installs an empty dismiss listener, replacing any earlier one. Show methods that need a
        // dismiss callback set their own after this method returns, and that order must be kept or
        // their callback is lost.
        dialog.setOnDismissListener(dialogInterface -> {
        });
        // Returns the same object now held in the dialog field.
        return dialog;
    }

    /**
     * fullScreen为true时width,height不起作用
     */
    public Dialog setCommonDialogAttr(Activity activity, boolean fullScreen, boolean isTransparent, View inflateView, boolean isCancel, int widthp, int heightp) {
        // Same steps as the overload with a gravity argument, except the window is always centred.
        // fullScreen, widthp and heightp are resolved as described there.
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        dialog = new DialogIntercept(activity, isTransparent ?
                R.style.bcm_transparent_customDialogStyle : R.style.bcm_CustomDialogStyle);
        dialog.setOwnerActivity(activity);
        if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }
        dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(inflateView);
        //对话框默认的位置在中间
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (fullScreen) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度为全屏
            //设置高度为全屏
            lp.height = AndroidScreenUtil.getScreenMetrics(activity).y - 10;
        } else {
            //对话框的宽度
            if (widthp > 0) {
                lp.width = DisplayUtil.dipToPx(activity, widthp);
            } else if (widthp == -1) {//这里设置不异常-1就设置宽的为填充父控件
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            //对话框的高度
            if (heightp > 0) {
                lp.height = DisplayUtil.dipToPx(activity, heightp);
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            Drawable drawable = activity.getResources().getDrawable(R.drawable.bcm_transparent);//使用透明背景弹窗的背景色
            dialogWindow.setBackgroundDrawable(drawable);
        }
        //将属性设置给窗体
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(isCancel);//是否触摸对话框之外的消失(默认true)
        // Empty listener here as well; callers needing dismiss events must set theirs afterwards.
        dialog.setOnDismissListener(dialogInterface -> {
        });
        return dialog;
    }

    /**
     * 自动消失的dialog，默认2000ms后消失
     */
    public Dialog setWhiteBackDialogAttrDismiss(Activity activity, View inflateView, boolean isCancel, int widthp, int heightp) {
        // Passes a time of 0, which falls to the 2000 ms default in
        // setCommonDialogAttrDismissWithTime.
        return setWhiteBackDialogAttrDismissWithTime(activity, inflateView, isCancel, 0, widthp, heightp);
    }

    /**
     * 自动消失的dialog,自定义显示时长，不超过3000ms时按2000ms
     */
    public Dialog setWhiteBackDialogAttrDismissWithTime(Activity activity, View inflateView, boolean isCancel, long timer, int widthp, int heightp) {
        // fullScreen is passed as true, so widthp and heightp do not affect the size: the window
        // is as wide as the screen and nearly as tall. The transparent style is used.
        return setCommonDialogAttrDismissWithTime(activity, true, true, inflateView, isCancel, widthp, heightp, timer);
    }

    /**
     * 自定义dialog 类，每次弹出后自动消失，自动消失时长为time（单位毫秒，不超过3000ms时为2000ms）
     */
    private Dialog setCommonDialogAttrDismissWithTime(Activity activity, boolean fullScreen, boolean isTransparent,
                                                      View inflateView, boolean isCancel,
                                                      int widthp, int heightp, long time) {
        // get() returns the same activity here, since the parameter keeps it strongly reachable
        // for the whole call.
        SoftReference reference = new SoftReference(activity);
        // Removing the pending runnable first leaves only the newest timer live. An older timed
        // dialog loses its timer, but the dismissDialog inside setCommonDialogAttr closes it
        // anyway.
        handler.removeCallbacks(runnable);
        // Delays of 3000 ms or less use DELAY_MILLIS: 0, 1500 and 3000 all give 2000 ms, while
        // 3001 gives 3001 ms.
        if (time <= 3000) {
            handler.postDelayed(runnable, DELAY_MILLIS);
        } else {
            handler.postDelayed(runnable, time);
        }
        // Passes the activity read from the reference; the returned dialog is already shown when
        // the activity was not finishing.
        Dialog shown = setCommonDialogAttr((Activity) reference.get(), fullScreen, isTransparent, inflateView, isCancel, widthp, heightp);
        // Recorded after the timer is posted; the runnable compares the dialog field with this
        // value when it fires.
        autoDismissDialog = shown;
        return shown;
    }


    /**
     * 自定义dialog 类，可传custom view布局，最外层是全屏纯透明
     */
    public Dialog setCommonTransparentDialogAttr(Activity activity,
                                                 boolean isTransparent,
                                                 View inflateView, boolean isCancel,
                                                 int widthp, int heightp) {
        // Sized, centred dialog. fullScreen is fixed to false, so widthp and heightp apply as
        // described in setCommonDialogAttr.
        return setCommonDialogAttr(activity, false, isTransparent, inflateView, isCancel, widthp, heightp);
    }

    /**
     * 自定义dialog 类，可传custom view布局，最外层是全屏纯透明
     * 可自选Gravity，可选-1全屏弹窗
     */
    public Dialog setCommonTransparentDialogAttr(Activity activity,
                                                 boolean isTransparent,
                                                 View inflateView, boolean isCancel,
                                                 int widthp, int heightp, int gravity) {
        // Like the overload above, but the gravity is chosen by the caller. A width of -1 makes
        // the window as wide as its parent, while a height of -1 still wraps content.
        return setCommonDialogAttr(activity, false, isTransparent, inflateView, isCancel, widthp, heightp, gravity);
    }

    /**
     * 乐享券弹窗
     */
    public void showDialogCoupon(Activity mContext, View.OnClickListener onClickListener) {
        try {
            // Each show method wraps the activity in a SoftReference and reads it back at once.
            // The parameter keeps the activity strongly reachable, so get() returns it for the
            // rest of the call.
            SoftReference reference = new SoftReference(mContext);
            View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_coupon_layout, null);

            // 280 by 380 dp, opaque style, and it closes when the user touches outside.
            // setCommonDialogAttr has already shown the dialog when this returns.
            dialog = setCommonTransparentDialogAttr((Activity) reference.get(),
                    false, view, true, 280, 380);

            RelativeLayout mLayout = view.findViewById(R.id.rl_dialog_main);
            Button mButton = view.findViewById(R.id.bt);
            // A tap on the main layout forwards the click and then closes the dialog, but only
            // when a listener was given; with a null listener the tap does nothing.
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                        dismissDialog();
                    }
                }
            });

            // The button only forwards the click; closing is left to the listener.
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });

            showDialog(dialog);
        } catch (Exception e) {
            // Any exception, such as a view id missing from the layout, is printed and the method
            // returns; the dialog may already be on screen by then.
            e.printStackTrace();
        }
    }

    /**
     * Disposable released in the wearing-experience dialog's dismiss listener when it is non-null.
     */
    private Disposable mDisposableTimer;

    /**
     * 佩戴体验弹窗
     */
    public void showPDTYDialog(Activity mContext, long totalTime, View.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference reference = new SoftReference(mContext);
            View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_wearing_experience, null);

            // 280 by 400 dp. Only tv_go gets a listener, and it forwards the click without closing
            // the dialog.
            dialog = setCommonTransparentDialogAttr((Activity) reference.get(),
                    false, view, true, 280, 400);
            TextView mTextViewTime = view.findViewById(R.id.tv_time);
            TextView mTextViewGo = view.findViewById(R.id.tv_go);

            mTextViewGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });

            showDialog(dialog);
            // Set after setCommonDialogAttr, so it replaces that method's empty listener. On any
            // dismissal it disposes mDisposableTimer when present, then forwards to the caller's
            // listener.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (mDisposableTimer!=null){
                        mDisposableTimer.dispose();
                    }

                    if (onDismissListener!=null){
                        onDismissListener.onDismiss(dialogInterface);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否展示实名寄售
     */
    public void showTrueNameDialog(Activity mContext, DialogCheckModule dialogCheckModule, View.OnClickListener onClickListener) {
        try {
            SoftReference reference = new SoftReference(mContext);
            View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_check_two, null);

            // 280 by 450 dp, using the same dialog_check_two layout as showSureCommit.
            dialog = setCommonTransparentDialogAttr((Activity) reference.get(),
                    false, view, true, 280, 450);
            TextView mTextViewTitle = view.findViewById(R.id.tv_title);
            TextView mTextViewContent = view.findViewById(R.id.tv_content);
            TextView mTextViewGo = view.findViewById(R.id.tv_go);
            ImageView mImageViewClose = view.findViewById(R.id.iv_close);

            // dialogCheckModule must be non-null. A null one throws here, after the dialog is
            // already shown, and the catch leaves it open with the layout's default texts and no
            // listeners.
            mTextViewTitle.setText(dialogCheckModule.getTitleText());
            mTextViewContent.setText(dialogCheckModule.getExplainText());
            // tv_go only forwards the click, so the caller decides whether to dismiss; iv_close
            // always dismisses the current dialog.
            mTextViewGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });

            mImageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            showDialog(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same dialog as showTrueNameDialog: dialog_check_two at 280 by 450 dp, title and
     * text from dialogCheckModule, tv_go forwarding the click and iv_close dismissing.
     */
    public void showSureCommit(Activity mContext, DialogCheckModule dialogCheckModule, View.OnClickListener onClickListener) {
        try {
            SoftReference reference = new SoftReference(mContext);
            View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_check_two, null);

            dialog = setCommonTransparentDialogAttr((Activity) reference.get(),
                    false, view, true, 280, 450);
            TextView mTextViewTitle = view.findViewById(R.id.tv_title);
            TextView mTextViewContent = view.findViewById(R.id.tv_content);
            TextView mTextViewGo = view.findViewById(R.id.tv_go);
            ImageView mImageViewClose = view.findViewById(R.id.iv_close);

            mTextViewTitle.setText(dialogCheckModule.getTitleText());
            mTextViewContent.setText(dialogCheckModule.getExplainText());
            mTextViewGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });

            mImageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            showDialog(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param mContext
     * @param mTypeDialogBean
     * @param mDialogTypeJumpBeanList  支持传list统一成jsonarry
     * @param onDismissListener
     * @param onClickListener
     * @param isDouble
     */
    public void showTypeDialog(Activity mContext,
                               TypeDialogBean mTypeDialogBean,
                               List<TypeDialogJumpBean> mDialogTypeJumpBeanList,
                               DialogInterface.OnDismissListener onDismissListener,
                               View.OnClickListener onClickListener,
                               boolean isDouble) {
        try {
            SoftReference reference = new SoftReference(mContext);
            View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_type_show, null);
            // Transparent style, 280 by 440 dp, and touching outside does not close it (isCancel
            // false).
            dialog = setCommonTransparentDialogAttr((Activity) reference.get(), true, view,
                    false, 280, 440);
            TextView mTextViewGoYHJ = view.findViewById(R.id.tv_go_yhj);
            TextView mTextViewSure = view.findViewById(R.id.tv_sure);
            // For a pop-up with daily frequency, today's date as yyyy-MM-dd is stored under
            // DIALOG_TYPE_KEY at show time.
            if ("EVERY_DAY".equals(mTypeDialogBean.getSerPopFrequency())) {
                Date date = new Date(System.currentTimeMillis());
                SharePrefUtil.saveString("DIALOG_TYPE_KEY", DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString());
            }
            ImageView mImageViewBg = view.findViewById(R.id.iv_bg);
            View mImageViewClose = view.findViewById(R.id.iv_close);
            // Glide loads the background image from the bean's URL into iv_bg.
            Glide.with(mContext).load(mTypeDialogBean.getSerBackImg()).into(mImageViewBg);

            // Button by pop type: TICKET shows a claim label, JUMP a go label, PICTURE hides the
            // button, and any other type leaves the layout's own text and visibility.
            if ("TICKET".equals(mTypeDialogBean.getSerPopType())) {
                mTextViewSure.setVisibility(View.VISIBLE);
                mTextViewSure.setText("立即领取");
            } else if ("JUMP".equals(mTypeDialogBean.getSerPopType())) {
                mTextViewSure.setVisibility(View.VISIBLE);
                mTextViewSure.setText("立即前往");
            } else if ("PICTURE".equals(mTypeDialogBean.getSerPopType())) {
                mTextViewSure.setVisibility(View.GONE);
            }
            // When no coupon is needed, the label becomes 知道了 whatever the type. The click handler
            // checks for this exact text and then only closes the dialog.
            if (!mTypeDialogBean.isSerWhetherNeedGetCoupon()) {
                mTextViewSure.setText("知道了");
            }

            // All button logic lives in setDialogTypeClick; the caller's onClickListener is passed
            // in and called there.
            mTextViewSure.setOnClickListener(setDialogTypeClick(mContext, mTypeDialogBean, mDialogTypeJumpBeanList, onClickListener, mTextViewGoYHJ, mTextViewSure));

            mImageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            // Replaces setCommonDialogAttr's empty listener, so the caller hears every dismissal,
            // including ones made through dismissDialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                }
            });
            showDialog(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showBigLBDialog(Activity mContext,
                                TypeDialogBean mTypeDialogBean,
                                List<TypeDialogJumpBean> mDialogTypeJumpBeanList,
                                DialogInterface.OnDismissListener onDismissListener,
                                View.OnClickListener onClickListener) {
        try {
            SoftReference reference = new SoftReference(mContext);
            View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_big_lb_show, null);
            // Transparent style, 280 by 440 dp, and unlike showTypeDialog it closes on an outside
            // touch.
            dialog = setCommonTransparentDialogAttr((Activity) reference.get(), true, view,
                    true, 280, 440);

            ImageView mImageViewBg = view.findViewById(R.id.iv_bg);
            TextView mTextViewGoYHJ = view.findViewById(R.id.tv_go_yhj);
            View mImageViewClose = view.findViewById(R.id.iv_close);
            TextView mTextViewSure = view.findViewById(R.id.tv_sure);
            // The label encodes state: 立即领取 when a coupon must be claimed, 知道了 otherwise; the
            // click handler branches on that text.
            if (mTypeDialogBean.isSerWhetherNeedGetCoupon()) {
                mTextViewSure.setText("立即领取");
            } else {
                mTextViewSure.setText("知道了");
            }
            Glide.with(mContext).load(mTypeDialogBean.getSerBackImg()).into(mImageViewBg);

            mTextViewSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first branch is decided by comparing the label text, not by reading the
                    // flag.
                    if ("知道了".equals(mTextViewSure.getText().toString())) {
                        dismissDialog();
                    } else {
                        if (mTypeDialogBean.isSerWhetherNeedGetCoupon()) {
                            // The coupon list comes from getSerPopCouponListStr unless that equals
                            // the empty string, in which case getSerJumpListStr is used. A null
                            // value does not equal the empty string, so null is kept; Gson returns
                            // null for it, and goYHJ then just closes the dialog.
                            String serPopCouponList = "";
                            if (!"".equals(mTypeDialogBean.getSerPopCouponListStr())) {
                                serPopCouponList = mTypeDialogBean.getSerPopCouponListStr();
                            } else {
                                serPopCouponList = mTypeDialogBean.getSerJumpListStr();
                            }
                            Gson gson = new Gson();

                            // The TypeToken keeps the generic element type, so Gson builds
                            // TypeDialogJumpBean objects rather than maps.
                            List<TypeDialogJumpBean> couponList = gson.fromJson(serPopCouponList, new TypeToken<List<TypeDialogJumpBean>>() {
                            }.getType());
                            goYHJ(couponList, mContext, mTextViewGoYHJ, mTextViewSure, mTypeDialogBean);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
            });

            mImageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });

            // Forwards every dismissal to the caller, replacing the empty listener set by
            // setCommonDialogAttr.
            dialog.setOnDismissListener(dialogInterface -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialogInterface);
                }
            });

            showDialog(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 首页活动类弹窗的底部按钮的点击实现，因该处底部按钮有多重判断，将其设置到一个统一方法中
     */
    private View.OnClickListener setDialogTypeClick(Activity mContext,
                                                    TypeDialogBean mTypeDialogBean,
                                                    List<TypeDialogJumpBean> mDialogTypeJumpBeanList,
                                                    View.OnClickListener onClickListener,
                                                    View mTextViewGoYHJ, View mTextViewSure) {
        // Order of checks: the 知道了 label wins and closes the dialog without calling
        // onClickListener. Otherwise TICKET claims coupons and keeps the dialog open, JUMP starts
        // the target and closes it, and any other type does nothing itself. In every case past the
        // first check, the caller's listener is called last.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mTextViewSure is typed as View, so the text check runs only when it is a
                // TextView.
                if (mTextViewSure instanceof TextView) {
                    if ("知道了".equals(((TextView) mTextViewSure).getText().toString())) {
                        dismissDialog();
                        return;
                    }
                }

                if ("TICKET".equals(mTypeDialogBean.getSerPopType())) {
                    //领取乐享券
                    goYHJ(mDialogTypeJumpBeanList, mContext, mTextViewGoYHJ, mTextViewSure, mTypeDialogBean);
                } else if ("JUMP".equals(mTypeDialogBean.getSerPopType())) {
                    // The jump list must be non-null here, because startActivity iterates it
                    // directly and this handler catches nothing.
                    startActivity(mContext, mDialogTypeJumpBeanList);
                    dismissDialog();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        };
    }

    /**
     * 优惠券弹窗点击获取优惠接口
     */
    private void goYHJ(List<TypeDialogJumpBean> mDialogTypeJumpBeanList,
                       Context mContext, View mTextViewGoYHJ,
                       View mTextViewSure, TypeDialogBean mTypeDialogBean) {
        // A null list closes the current dialog without sending a request. An empty list still
        // posts, with an empty serTicketUuidList.
        if (mDialogTypeJumpBeanList == null) {
            dismissDialog();
            return;
        }
        // The loading indicator is shown before the request and closed on both success and
        // failure.
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
        JsonObject object = new JsonObject();
        // The request body holds the member id, the local device id, ticket source REGISTER and
        // the pop-up's uuid.
        object.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        object.addProperty("serDeviceId", CouponGetDialogHelper.getLocalId());
        object.addProperty("serTicketSource", "REGISTER");
        object.addProperty("serHomePopUuid", mTypeDialogBean.getUuid());

        JsonArray cuponjsonarry = new JsonArray();
        // Entries whose coupon uuid is rejected by StringUtils.isNullOrEmpty are skipped; for
        // uuids a, empty, b the array sent is [a, b]. Duplicates are kept.
        for (int i = 0; i < mDialogTypeJumpBeanList.size(); i++) {
            if (!StringUtils.isNullOrEmpty(mDialogTypeJumpBeanList.get(i).getSerPopCouponUuid())) {
                cuponjsonarry.add(mDialogTypeJumpBeanList.get(i).getSerPopCouponUuid());
            }
        }
        object.add("serTicketUuidList", cuponjsonarry);
        // Serialised as a UTF-8 JSON body using the okhttp3 RequestBody.create(MediaType, String)
        // form.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        RetrofitFactory.getInstence().API().postCouponDialogGet(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> data) throws Exception {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // Success marks the button as claimed, with a grey background and the text
                        // 已领取, and reveals the go-to-coupons view, but only when that view was
                        // passed. The dialog itself stays open.
                        if (mTextViewGoYHJ != null) {
                            mTextViewGoYHJ.setVisibility(View.VISIBLE);
                            if (mTextViewSure instanceof TextView) {
                                mTextViewSure.setBackgroundColor(mContext.getResources().getColor(R.color.black_B8B8B8));
                                ((TextView) mTextViewSure).setText("已领取");
                            }
                        }
                        ToastUtil.show(mContext, "领取成功",
                                Toast.LENGTH_SHORT);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        ToastUtil.show(mContext, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }


    /**
     * 模拟跳转逻辑
     */
    public void startActivity(Activity mContext, List<TypeDialogJumpBean> mDialogTypeJumpBeanList) {
        Intent intent = new Intent();
        String type = "";
        // Flattens the key/value list into a map, then picks the target from the value under the
        // key type. Keys and values are concatenated with an empty string, so null becomes "null",
        // and a repeated key keeps its last value. Example: pairs (type, 7) and (uuid, abc) open
        // GoodsDetails3Activity with uuid abc and type 5.
        Map map = new HashMap();
        for (int i = 0; i < mDialogTypeJumpBeanList.size(); i++) {
            map.put(mDialogTypeJumpBeanList.get(i).getSerJumpKey() + "",
                    mDialogTypeJumpBeanList.get(i).getSerJumpVal() + "");
        }

        if (map.containsKey("type")) {//跳转类型
            type = (String) map.get("type");
        }
        switch (type) {
            // Types 1 to 5 all open MainActivity2, with fragmentTag 0, 4, 1, 2 and 3 in that
            // order, so type 2 gives tag 4 and type 3 gives tag 1.
            case "1":
                //跳转首页
                intent.setClass(mContext, MainActivity2.class);
                intent.putExtra("fragmentTag", "0");
                break;
            case "2":
                intent.setClass(mContext, MainActivity2.class);
                intent.putExtra("fragmentTag", "4");
                break;
            case "3":
                intent.setClass(mContext, MainActivity2.class);
                intent.putExtra("fragmentTag", "1");
                break;
            case "4":
                intent.setClass(mContext, MainActivity2.class);
                intent.putExtra("fragmentTag", "2");
                break;
            case "5":
                intent.setClass(mContext, MainActivity2.class);
                intent.putExtra("fragmentTag", "3");
                break;
            case "6":
            // Two type values share the web target. url comes from the map and is null when no url
            // pair was given.
            case "webMessage":
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("url", (String) map.get("url"));
                intent.putExtra("title", "");
                intent.putExtra("isShowBarBG", true);
                intent.putExtra("stableBarColor", Color.BLACK);
                intent.putExtra("barMenuID", R.menu.web);
                break;
            case "7":
                // Product detail uses the uuid pair and a fixed type of 5; type 9 below uses a
                // different activity with type 2.
                intent.setClass(mContext, GoodsDetails3Activity.class);
                intent.putExtra("uuid", (String) map.get("uuid"));
                intent.putExtra("type", "5");
                break;
            case "8"://跳转商品详情列表
                intent.setClass(mContext, SecondPageShopDetailActivity.class);
                intent.putExtra("typeArrayItem", "ADORN");
                intent.putExtra("isAll", true);
                break;
            case "9":
                //新人专享
                intent.setClass(mContext, GoodsDetail3WebActivity.class);
                intent.putExtra("uuid", (String) map.get("uuid"));
                intent.putExtra("type", "2");
                break;
            case "10":
                //新人vx
                intent.setClass(mContext, SecondPageShopDetailActivity.class);
                intent.putExtra("typeArrayItem", "ADORN");
                intent.putExtra("isAll", true);
                intent.putExtra("type", "V32X-SELL");
                intent.putExtra("serialNo", "V32X-SELL");
                break;
            // An empty or unknown type, including a list with no type pair, returns without
            // starting anything.
            default:
                return;
        }

        //在新任务栈中启动
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    /**
     * 分类弹窗
     */
    public void showFLDialog(Activity mContext, Home4ZoneModel.ZoneList option, WearHomeFLAdapter.OnItemClickListener onItemClickListener) {
        try {
            SoftReference reference = new SoftReference(mContext);
            View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_fl_layout, null);
            // Width -1 fills the parent. The height is the screen height in pixels divided by
            // density, which gives dp for setCommonDialogAttr; for example 2400 px at density 3
            // gives 800 dp. The window sits at the bottom.
            dialog = setCommonTransparentDialogAttr((Activity) reference.get(),
                    false, view, true, -1, (int) (ScreenUtils.getScreenHeight((Context) reference.get())
                            / ((Context) reference.get()).getResources().getDisplayMetrics().density), Gravity.BOTTOM);
            // dialogWindow was just set by setCommonDialogAttr to this dialog's window, so the
            // slide animation applies to it.
            dialogWindow.setWindowAnimations(R.style.myDialog_down_up);

            // This check comes after the dialog is built and shown, so a null option leaves an
            // empty bottom dialog open along with the toast.
            if (option == null) {
                ToastUtil.showShort((Context) reference.get(), "数据异常请刷新数据后重试~");
                return;
            }
            ImageView mImageView = view.findViewById(R.id.iv_close);
            RecyclerView mRecyclerView = view.findViewById(R.id.rl_content);
            mRecyclerView.setLayoutManager(new LinearLayoutManager((Context) reference.get()));

            Button mTextView = view.findViewById(R.id.iv_all_shop);

            // getZFlData supplies only the line items of the HOME_B1 zone.
            WearHomeFLAdapter adapter = new WearHomeFLAdapter((Context) reference.get(), getZFlData(option));
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new WearHomeFLAdapter.OnItemClickListener() {
                @Override
                public void onClick(View v, Home4ZoneModel.MultiZone multiPosition, boolean isAll) {
                    // A null item is rejected with a toast before the caller is told.
                    if (multiPosition == null) {
                        ToastUtil.showShort((Context) reference.get(), "数据异常请重试~");
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(v, multiPosition, isAll);
                    }
                }
            });

            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转全部商品 返回true
                    if (onItemClickListener != null) {
                        // The all-items button passes the dialog's root view, a null zone and
                        // true, which lets the caller tell this case apart.
                        onItemClickListener.onClick(view, null, true);
                    }
                }
            });

            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            showDialog(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析 HOME_B1 分区
     */

    private List<Home4ZoneModel.MultiZone> getZFlData(Home4ZoneModel.ZoneList mZoneList) {
        // Returns the line zones of the first main zone whose template is HOME_B1, and later
        // HOME_B1 zones are ignored. A null or empty main list, or no match, gives an empty list.
        // mZoneList must be non-null.
        List<Home4ZoneModel.MultiZone> multiZones = new ArrayList<>();
        if (mZoneList.getMainZoneList() != null && mZoneList.getMainZoneList().size() != 0) {
            for (int i = 0; i < mZoneList.getMainZoneList().size(); i++) {
                if ("HOME_B1".equals(mZoneList.getMainZoneList().get(i).getZoneTemplateSerialNo())) {
                    multiZones.addAll(mZoneList.getMainZoneList().get(i).getLineZoneList());
                    return multiZones;
                }
            }
        }
        return multiZones;
    }

    /**
     * 开通VIP提示弹窗
     */
    public void showIsCanRentDialog(Activity mContext) {

        try {
            SoftReference reference = new SoftReference(mContext);
            //通过layoutinflater的from方法获取到布局
            View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_coupon_get3, null);

            // View binding over the already inflated view, so the binding's fields are views
            // inside that same tree.
            DiaCouponGet3BD mDiaCouponGet3BD = DiaCouponGet3BD.bind(view);

            dialog = setCommonTransparentDialogAttr((Activity) reference.get(),
                    false, view, true, 280, 400);


            dialogWindow.setWindowAnimations(R.style.myDialog_down_up);
            // Sets the binding root as content again; it is the same view setCommonDialogAttr
            // already placed on the window.
            dialog.setContentView(mDiaCouponGet3BD.getRoot());

            mDiaCouponGet3BD.tvDialogTitle.setVisibility(View.VISIBLE);
            mDiaCouponGet3BD.tvDialogTitle.setTextColor(Color.parseColor("#000000"));
            mDiaCouponGet3BD.tvDialogTitle.setText("开通VIP");
            mDiaCouponGet3BD.tvDialogDesc.setVisibility(View.VISIBLE);
            mDiaCouponGet3BD.tvDialogDesc.setTextColor(Color.parseColor("#000000"));
            mDiaCouponGet3BD.tvDialogDesc.setText("可享一年免押专区佩戴权限");

            mDiaCouponGet3BD.bg.setBackgroundResource(R.mipmap.notice_dialog_bg);
            ViewGroup.LayoutParams vip = mDiaCouponGet3BD.bg.getLayoutParams();
            // The background view's height is fixed at 400 dp to match the window height set
            // below.
            vip.height = FCUtils.dp2px(400);
            mDiaCouponGet3BD.bg.setLayoutParams(vip);

            // Window attributes are set again after setCommonDialogAttr, this time with
            // FCUtils.dp2px, so the final window is 280 by 400 dp and centred.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

            WindowManager windowManager = (WindowManager) dialog.getContext().getSystemService(Activity.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);

            //对话框的宽度
            lp.width = FCUtils.dp2px(280);
            //对话框的高度
            lp.height = FCUtils.dp2px(400);

            lp.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);//是否触摸对话框之外的消失(默认true)

            mDiaCouponGet3BD.get.setVisibility(View.GONE);
            mDiaCouponGet3BD.toCoupon.setVisibility(View.VISIBLE);
            mDiaCouponGet3BD.toCoupon.setText("前往了解");
            // Both buttons close through the dialog field at click time rather than a local
            // variable, so they act on whichever dialog the shared field holds then.
            mDiaCouponGet3BD.toCoupon.setOnClickListener(v -> {
                MS2FC.toBuyVip();
                dialog.dismiss();
            });
            mDiaCouponGet3BD.cancel.setOnClickListener(v -> {
                dialog.dismiss();
            });
            showDialog(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUserInfoExplain(Activity mContext, View.OnClickListener onSureClickListener) {
        // Unlike the other show methods, this one has no try/catch, so inflation or view lookup
        // errors reach the caller.
        SoftReference reference = new SoftReference(mContext);
        //通过layoutinflater的from方法获取到布局
        View view = LayoutInflater.from((Context) reference.get()).inflate(R.layout.dialog_user_info_layout, null);
        // 300 by 300 dp and centred. Outside-touch cancel and setCancelable are both off, so the
        // back key does not close it either; only the buttons do.
        dialog = setCommonTransparentDialogAttr((Activity) reference.get(),
                false, view, false, 300, 300, Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);//是否触摸对话框之外的消失(默认true)
        dialog.setCancelable(false);
        dialogWindow.setWindowAnimations(R.style.myDialog_down_up);
        TextView tvContent = view.findViewById(R.id.tv_content);
        //设置显示内容
        SpannableString spannableString = new SpannableString(UserInfo);
        // The colour span and the click span cover the same characters of UserInfo, from index 106
        // up to but not including 114.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_d0b887)), 106, 114, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan privatepolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the agreement page, then 500 ms later shows this dialog again if it is not
                // showing. The check reads the shared dialog field, so if another dialog was built
                // in the meantime, that one is the one re-shown.
                MS2FC.toWeb(HttpConstant.H5_USER_AGREEMENT, "");
                //延迟检查，隐私协议框被关闭时重新显示
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!dialog.isShowing()) showDialog(dialog);
                    }
                }, 500);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default ClickableSpan drawing, which applies the link colour and an
                // underline.
                super.updateDrawState(ds);
            }
        };
        spannableString.setSpan(privatepolicy, 106, 114, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvNo = view.findViewById(R.id.tv_no);

        // Agree calls the caller's listener before closing, so the listener runs while this dialog
        // is still the current one.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClickListener != null) {
                    onSureClickListener.onClick(v);
                }
                dismissDialog();
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the dialog, then calls FCUtils.outApp after 500 ms.
                dismissDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FCUtils.outApp();
                    }
                }, 500);
            }
        });
        showDialog(dialog);
    }

    /**
     * 显示dialog
     */
    private void showDialog(Dialog dialog) {
        // A null dialog is ignored. A failing show(), for example when the activity's window is
        // gone, is printed and logged instead of thrown.
        if (dialog == null) {
            return;
        }
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("DialogUtils", e.getMessage());
        }
    }

    /**
     * 消失对话框
     */
    public void dismissDialog() {
        // Acts on the shared field only, so it closes the most recent dialog from this class. The
        // field keeps its reference after dismiss, so a later call dismisses the same object
        // again, which does nothing.
        if (dialog == null) {
            return;
        }
        try {
            // Dismissing triggers the dismiss listener that the show method installed, so callers'
            // onDismiss callbacks also follow from calls made here.
            dialog.dismiss();
            if (mDisposableTimer != null && mDisposableTimer.isDisposed()) {
                mDisposableTimer.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("DialogUtils", e.getMessage());
        }
    }
}
