/*
 * Presenter for the main tabbed screen. It ties that screen's lifecycle, tab clicks and app-wide
 * events to a view and a module of checked-tab flags. onCreate picks the starting tab from the
 * intent and registers a connectivity receiver. onStart refreshes the user, may schedule a coupon
 * dialog and may show a box-opened dialog; onStop cancels the coupon timer. loadData and each
 * reconnect run a version check whose result can open an update dialog and start an apk download.
 * The install callback reads a distributor code from the clipboard, stores it and reports it to
 * the server.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActMainBD;
import com.pelvalin.model.pelvalin.ui.user.bean.VersionUpgradesInfo;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.mvp.MainContract;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.OutLoginActivity;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2;
import com.pelvalin.model.pelvalin.v2.utils.FileUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.ChannelEntity;
import com.pelvalin.model.pelvalin.v3.receiver.NetworkChangeReceiver;
import com.pelvalin.model.pelvalin.v3.utils.AnimatorEndListener;
import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the install listener so that the registration in the constructor delivers its result
 * to onGetInstallFinish on this same instance.
 */
public class MainPresenter2 extends MainContract.Presenter implements AppGetInstallListener {
    private static final String TAG = "MainPresenter2";
    private static final String DOWN_APK_DIR = "apk";
    private static final int SPLASH_OUT_TIME = 3000;

    /**
     * Three-state coupon flag: onStop sets -1 when no member id is stored, and onStart or
     * showCouponDialog resolve -1 to 0 if a member id now exists, otherwise to 1. Only a value of
     * 0 or below schedules the dialog.
     */
    private int couponGetCode = 0;//0没领你可以再领，1领了，-1 没登陆
    /**
     * Set at the start of getAppVersion and cleared only when the request fails on the network or
     * the user taps update. While it is true, changeNetworkState does not start another version
     * request.
     */
    private boolean isUpdate = false;//是否版本检测中  防止POST重复
    /**
     * Set from the server's upStatus in updateVersion. It blocks the coupon dialog from the timer
     * and makes the update dialog non-cancelable with no negative button.
     */
    private boolean isCompelUpdate = false;//是否强制更新
    /**
     * Subscription of the countdown started by startTimer; onDestroy disposes it.
     */
    private Disposable mDisposable;
    private Disposable mCouponDisposable;
    private long strtTime = 0;//开始计时
    private NetworkChangeReceiver receiver;

    public MainPresenter2(MainContract.View view) {
        super(view);
        // Asks for install parameters as soon as the presenter exists; the answer arrives later in
        // onGetInstallFinish.
        ShareInstall.getInstance().getInstallParams(this);
    }

    @Override
    protected void onEvent(int what, String message, Object o) {
        // Messages that StringUtil.noNull rejects are dropped before any hop to the UI thread, so
        // the equals calls below never see them.
        if (!StringUtil.noNull(message)) {
            return;
        }
        // Events may come from any thread, and the branches touch the view and the module, so the
        // work is posted to the UI thread.
        FCUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Screen-specific keys are the MainActivity2 class name plus a suffix, while
                // logout uses the plain "user_logout" key.
                if (message.equals(MainActivity2.class.getName() + "toShoppingMall")) {
                    getModule().getIsRentChecked().postValue(true);
                } else if (message.equals(MainActivity2.class.getName() + "changeStateBarColor")) {
                    // The status bar colour is applied only when the payload is an Integer; any
                    // other payload is ignored.
                    if (o instanceof Integer) {
                        getView().changeStateBarColor((Integer) o);
                    }
                } else if ("user_logout".equals(message)) {
                    loginOutSucess();
                }
            }
        });
    }

    /**
     * Removes the stored login token before navigating. CLEAR_TOP with SINGLE_TOP reuses a running
     * OutLoginActivity and drops the activities stacked above it.
     */
    private void loginOutSucess() {
        PreUtils.remove(FCUtils.getContext(), "loginToken");
        Intent intent = new Intent(getView(), OutLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        getView().toActivity(intent);
    }

    @Override
    protected void loadData() {
        // The version check runs first, then the holiday notice is set from values already saved
        // in shared preferences.
        getAppVersion();
        getManageAppInfo();
    }


    /**
     * 根据intent中的fragmentTag切换选中的tab
     *
     * @param intent
     */
    @Override
    public void againCreate(Intent intent) {
        // A missing or empty extra falls back to "0", the home tab. Tags outside "0" to "4", such
        // as "7", leave every flag untouched. setValue is used here, so this must run on the main
        // thread.
        fragmentTag = intent.getStringExtra("fragmentTag");
        if (!StringUtil.noNull(fragmentTag)) {
            fragmentTag = "0";
        }
        if (fragmentTag.equals("0")) {
            getModule().getIsHomeChecked().setValue(Boolean.TRUE);
        } else if (fragmentTag.equals("1")) {
            getModule().getIsRentChecked().setValue(Boolean.TRUE);
        } else if (fragmentTag.equals("2")) {
            getModule().getIsMallChecked().setValue(true);
        } else if (fragmentTag.equals("3")) {
            getModule().getIsUserChecked().setValue(true);
        } else if (fragmentTag.equals("4")) {
            getModule().getIsShowTimeChecked().setValue(true);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The tab is chosen before the receiver is registered; the receiver stays registered until
        // onDestroy.
        againCreate(getView().getIntent());
        addNetworkConnectReceiver();

    }

    @Override
    protected void onStart() {
        // VIP state is read before the user refresh so that showBoxOpen can compare the old state
        // with the new one.
        boolean before = MSUtils.isVip();
        UserInfoUtils.updateUserInfoForNet();
        if (couponGetCode == -1) {
            if (StringUtil.noNull(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {//是否登录
                couponGetCode = 0;
            } else {
                couponGetCode = 1;
            }
        }
        // Worked case: the field starts at 0, so the first onStart always schedules the timer,
        // which sets the code to 1 and shows the dialog. Later starts then skip it. A user with no
        // member id at onStop gets -1 and then 1, so no timer runs. A user who has logged in since
        // then gets 0 and sees the dialog again.
        if (couponGetCode <= 0) {
            mCouponDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS).compose(IOUtils.<Long>setThread()).subscribe(aLong -> {
                if (couponGetCode == 0) {
                    couponGetCode = 1;
                }

                // A forced update has already hidden the coupon dialog, and this check keeps the
                // timer from bringing it back.
                if (!isCompelUpdate) {
                    getView().showCouponDialog();
                }
            });
        }
        showBoxOpen(before);
    }


    private void showBoxOpen(boolean before) {
        //判断是否刚开通
        if (MSUtils.isVip() && !before) {
            getView().showBoxOpenedDialog();
        }
    }

    @Override
    protected void onStop() {
        // If the screen stops within the one-second delay, the timer is cancelled with the code
        // still at 0, so the next onStart schedules it again.
        if (mCouponDisposable != null) {
            mCouponDisposable.dispose();
        }
        if (!StringUtil.noNull(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {//是否登录
            couponGetCode = -1;
        }
        getView().hideCouponDialog();
    }

    /**
     * Only resolves the -1 state, exactly as onStart does; it does not display anything itself.
     */
    @Override
    protected void showCouponDialog() {
        if (couponGetCode == -1) {
            if (StringUtil.noNull(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {//是否登录
                couponGetCode = 0;
            } else {
                couponGetCode = 1;
            }
        }
    }

    @Override
    protected void addNetworkConnectReceiver() {
        // The receiver is kept in a field because onDestroy needs the same instance to unregister
        // it.
        receiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getView().registerReceiver(receiver, filter);
    }


    /**
     * 调用接口统计渠道信息和判断跳转
     */
    private void openAppDistributor() {
        // The body is an empty JSON object. onGetInstallFinish stores the distributor code on
        // RetrofitFactory before calling this method.
        JsonObject jsonObject = new JsonObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstence().API()
                .openAppDistributor(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<ChannelEntity, MS2Entity<ChannelEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<ChannelEntity> t) throws Exception {
                        if (t.getData() == null) {
                            return;
                        }
                        // Only a skipType of "EXCHANGE" has an effect: it posts the plain string
                        // "showChangeDialog" on the default EventBus. Any other type is only
                        // logged.
                        if ("EXCHANGE".equals(t.getData().getSkipType())) {
                            //需要跳转礼品兑换页
                            EventBus.getDefault().post("showChangeDialog");
                        }
                        Log.d("shareInstall", t.getMessage());
                        Log.d("shareInstall", t.getData().getSkipType());

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Log.d("shareInstall", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 开启倒计时
     *
     * @param second 秒数
     */
    @Override
    public void startTimer(Long second, MainContract.OnTimerComplete onTimerCompleteListener) {
        // intervalRange(0, second, 0, 1 s) emits 0 to second-1, the first value at once, and
        // completes after the last value. For second = 3 it emits at 0 s, 1 s and 2 s, so the
        // listener runs about 2 s after the call. A count of 0 completes straight away.
        mDisposable = Flowable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    Log.d(TAG, "倒计时" + aLong);
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d(TAG, "倒计时完毕");
                        if (onTimerCompleteListener != null) {
                            onTimerCompleteListener.onComplete();
                        }
                    }
                }).subscribe();
    }

    /**
     * 获取当前管理app信息，包括假期通知
     */
    private void getManageAppInfo() {
        // The notice is shown only when SP_KEY_SHOW_HF equals "Y" and the checked tab is not
        // tab_activity. Its default of "N" keeps it hidden. The text is set in every case.
        ActMainBD binding = getView().getViewDataBinding();
        String shHf = SharePrefUtil.getString("SP_KEY_SHOW_HF", "N");
        boolean isTabActivity = binding.tabhost.getCheckedRadioButtonId() == R.id.tab_activity;
        binding.tvHolidayNotice.setVisibility(!"Y".equals(shHf) || isTabActivity ? View.GONE : View.VISIBLE);
        binding.tvHolidayNotice.setText(SharePrefUtil.getString("SP_KEY_SHOW_HF_CONTEXT", ""));
    }


    // 主页 tab按钮的点击事件
    private int preCheckedId = R.id.tab_rent;
    String fragmentTag;

    @Override
    public void onChecked(int checkedId) {
        // tab_activity is never stored, so returning from it always lands on a real tab.
        if (checkedId != R.id.tab_activity) {
            preCheckedId = checkedId;
        }

        // Tags "0" to "4" match the mapping in againCreate. The rent and mall tabs also call
        // getLevelModel with their own category key.
        if (checkedId == R.id.tab_home) {
            getView().changeFragment("0");
        } else if (checkedId == R.id.tab_rent) {
            getView().changeFragment("1");
            ShoppingMallModule2.GlobalData.getLevelModel("ZHULIN");
        } else if (checkedId == R.id.tab_mall) {
            getView().changeFragment("2");
            ShoppingMallModule2.GlobalData.getLevelModel("XIAOSHOU");
        } else if (checkedId == R.id.tab_user) {
            getView().changeFragment("3");
        } else if (checkedId == R.id.tab_activity) {
            showTanmi();
        }

    }

    /**
     * Same mapping as onChecked, but it sets the module's checked flags, the same ones againCreate
     * sets, instead of calling changeFragment.
     */
    public void onBackChecked(int checkedId) {
        if (checkedId != R.id.tab_activity) {
            preCheckedId = checkedId;
        }

        if (checkedId == R.id.tab_home) {
            getModule().getIsHomeChecked().setValue(Boolean.TRUE);
        } else if (checkedId == R.id.tab_rent) {
            getModule().getIsRentChecked().setValue(Boolean.TRUE);
            ShoppingMallModule2.GlobalData.getLevelModel("ZHULIN");
        } else if (checkedId == R.id.tab_mall) {
            getModule().getIsMallChecked().setValue(true);
            ShoppingMallModule2.GlobalData.getLevelModel("XIAOSHOU");
        } else if (checkedId == R.id.tab_user) {
            getModule().getIsUserChecked().setValue(true);
        } else if (checkedId == R.id.tab_activity) {
            showTanmi();
        }

    }

    private void showTanmi() {
        getView().changeFragment("4");

        ActMainBD binding = getView().getViewDataBinding();
        // Records whether the holiday notice was visible before hiding it, so the end of
        // hideTanmi's animation can show it again.
        hasHolidayShow = binding.tvHolidayNotice.getVisibility() == View.VISIBLE;
        if (hasHolidayShow) {
            binding.tvHolidayNotice.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏碳米
     */
    private void hideTanmi() {
        ActMainBD binding = getView().getViewDataBinding();
        // The tab bar is shown and the remembered tab is checked again before any animation
        // starts.
        binding.tabhost.setVisibility(View.VISIBLE);
        onBackChecked(preCheckedId);

        // Tab children are animated back only while icAdd is visible, to translationX 0 and scale
        // 1 over 300 ms. Every child's set has its own end listener, so the notice and icAdd steps
        // run once per child, and the visibility checks make the repeats change nothing.
        if (binding.icAdd.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < binding.tabhost.getChildCount(); i++) {
                final ObjectAnimator ctrans = ObjectAnimator.ofFloat(binding.tabhost.getChildAt(i), "translationX", 0f);
                final ObjectAnimator cscalex = ObjectAnimator.ofFloat(binding.tabhost.getChildAt(i), "scaleX", 1f);
                final ObjectAnimator cscaley = ObjectAnimator.ofFloat(binding.tabhost.getChildAt(i), "scaleY", 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(ctrans).with(cscalex).with(cscaley);
                animatorSet.setDuration(300);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (hasHolidayShow) {
                            binding.tvHolidayNotice.setVisibility(View.VISIBLE);
                        }
                        //隐藏添加按钮
                        if (binding.icAdd.getVisibility() == View.VISIBLE) {
                            binding.icAdd.setVisibility(View.GONE);
                        }
                    }
                });

                animatorSet.start();

            }

            // icAdd turns back to 0 degrees and shrinks from 1 to 0 using the default animator
            // duration, running alongside the tab animations.
            final ObjectAnimator atanmi = ObjectAnimator.ofFloat(binding.icAdd, "rotation", 0);
            final ObjectAnimator ascalex = ObjectAnimator.ofFloat(binding.icAdd, "scaleX", 1f, 0);
            final ObjectAnimator ascaley = ObjectAnimator.ofFloat(binding.icAdd, "scaleY", 1f, 0);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.play(atanmi).with(ascalex).with(ascaley);

            animatorSet2.start();

        }

    }

    private boolean hasHolidayShow;


    @Override
    public void rotate() {
        ActMainBD binding = getView().getViewDataBinding();
        // A rotation of exactly 0 turns to -225, and any other value turns back to 0. In both
        // cases hideTanmi runs when the 200 ms animation ends.
        ObjectAnimator ra = ObjectAnimator.ofFloat(binding.icAdd, "rotation", binding.icAdd.getRotation() == 0 ? -225 : 0);
        ra.setDuration(200);
        ra.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hideTanmi();
            }
        });
        ra.start();
    }


    @Override
    protected void changeNetworkState(boolean netWorkState) {
        Log.d("MainPresenter", "网络状态:" + netWorkState);
        if (netWorkState) {//网络链接上了，
            if (!isUpdate) {
                getAppVersion();
            }
            ShoppingMallModule2.GlobalData.init();
        }
    }

    /**
     * 最新版本信息
     */
    @Override
    protected void getAppVersion() {
        isUpdate = true;
        JsonObject jsonObject = new JsonObject();
        // The request is double wrapped: the outer object has one "data" field holding the inner
        // object as a string, for example
        // {"data":"{\"method\":\"findLastVersion\",...,\"params\":{...}}"}.
        jsonObject.addProperty("method", "findLastVersion");
        jsonObject.addProperty("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
        jsonObject.addProperty("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
        JsonObject dataObject = new JsonObject();
        dataObject.addProperty("osType", 1);
        dataObject.addProperty("buildNo", DeviceMessageUtil.getVersionCode());
        dataObject.addProperty("androidChannelType", FCUtils.getChannelName("UMENG_CHANNEL"));
        jsonObject.add("params", dataObject);

        JsonObject ddataObject = new JsonObject();
        ddataObject.addProperty("data", jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ddataObject.toString());
        Log.e("接口", "000：" + dataObject.toString());
        RetrofitFactory.getInstence().API()
                .postCheckAppVersion(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<VersionUpgradesInfo.ResultBean, PelvalinEntity<VersionUpgradesInfo.ResultBean>>() {
                    @Override
                    protected void onSuccees(PelvalinEntity<VersionUpgradesInfo.ResultBean> t) throws Exception {
                        // The dialog opens only when an appVersion object comes back. isUpdate
                        // stays true after a success, so reconnects do not check again until the
                        // user taps update.
                        if (t != null && t.getData() != null) {
                            if (t.getData().getAppVersion() != null) {
                                updateVersion(t.getData().getAppVersion());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        e.printStackTrace();
                        // A non-network failure deletes the apk folder under the external cache
                        // directory. A network failure clears isUpdate so that the next reconnect
                        // retries.
                        if (!isNetWorkError) {
                            FileUtils.deleteFolderFile(FCUtils.getContext().getExternalCacheDir() + File.separator + DOWN_APK_DIR, false);
                        } else {
                            isUpdate = false;
                        }
                    }
                });
    }

    /**
     * 更新app
     */

    @Override
    protected void updateVersion(VersionUpgradesInfo.AppVersionBean appVersionBean) {
        getView().hideCouponDialog();
        //1 强制更新
        isCompelUpdate = appVersionBean.getUpStatus() == 1;
        final String downurl = appVersionBean.getDownloadUrl();
        if (!StringUtil.noNull(downurl)) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The two header lines use 14sp text, and the server's version notes from offset f onward
        // use 12sp. Literal backslash-n sequences in the notes become real line breaks.
        spannableStringBuilder.append("当前版本:\r").append(FCUtils.getAppVersionName()).append("\n")
                .append("最新版本:\r").append(appVersionBean.getVersionNo()).append("\n\n");
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(14)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int f = spannableStringBuilder.length();
        spannableStringBuilder.append(appVersionBean.getVersionInfo().replace("\\n", "\n"));
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(12)), f, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (isCompelUpdate) {
            int length = spannableStringBuilder.length();
            // A forced update adds a red 12sp notice after the notes.
            spannableStringBuilder.append("\n\n").append("*当前更新为必要更新，请立即更新*");
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(12)), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        AlertDialog.Builder updateVersion = new AlertDialog.Builder(getView())
                .setTitle(Html.fromHtml("<font color='#019285'>版本更新</font>"))
                .setMessage(spannableStringBuilder)
                .setCancelable(!isCompelUpdate)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // The file is named from the server version, so a versionNo of 2.3.1 downloads
                    // to 2.3.1.apk in the "apk" directory.
                    isUpdate = false;
                    if (!isCompelUpdate) {//不是强制更新 就取消
                        dialog.dismiss();
                    }
                    downApk(downurl, appVersionBean.getVersionNo() + ".apk");

                });
        if (!isCompelUpdate) {
            // The button is added only for optional updates; with forced updates the dialog has
            // only the positive button.
            updateVersion.setNegativeButton(Html.fromHtml("<font color='#999999'>" + (isCompelUpdate ? "取消" : "下次再说") + "</font>"), (dialog, which) -> {
                if (isCompelUpdate) {
                    FCUtils.outApp();
                }
            });
        }
        updateVersion.show();
    }

    @Override
    public void onDestroy() {
        // The coupon timer is handled in onStop; here the receiver is unregistered and the
        // countdown is disposed.
        super.onDestroy();
        if (receiver != null) {
            getView().unregisterReceiver(receiver);
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * 下载更新的apk
     *
     * @param downurl
     */

    //下载进度框，可换做自定义View
    private void downApk(String downurl, String vName) {

        // The bar cannot be dismissed by back or by an outside touch, and a blank number format
        // hides the count text. The dialog is passed to FileUtils.downApk along with the
        // directory, file name and notification texts.
        ProgressDialog pd = new ProgressDialog(getView());
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);// 必须一直下载完，不能停止
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressNumberFormat(" ");
        pd.show();
        FileUtils.downApk(downurl, DOWN_APK_DIR, vName, "pelvalinUpdateApp", "apk下载中", FCUtils.getString(R.string.app_name) + "新版本", "下载中", "点击安装", new Observer<Uri>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Uri o) {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {


            }
        }, pd);


    }

    @Override
    public void onGetInstallFinish(String s) {
        // The String argument is not used; the distributor code comes from the first item on the
        // primary clip.
        ClipboardManager cm = (ClipboardManager) getView().getSystemService(Context.CLIPBOARD_SERVICE);
        if (!cm.hasPrimaryClip()) {
            return;
        }
        ClipData clipData = cm.getPrimaryClip();
        ClipData.Item item = clipData.getItemAt(0);
        if (item.getText() == null) {
            return;
        }
        String clipString = item.getText().toString();

        if (!clipString.contains("MSdistributorCode")) {
            return;
        }
        // Only the part after the first "=" is kept, so "MSdistributorCode=AB12" gives "AB12", and
        // a clip with more "=" signs keeps only the second segment.
        String[] parts = clipString.split("=");
        if (parts.length < 2) {
            return;
        }
        clipString = parts[1];
        // The code is saved to preferences and set on RetrofitFactory before openAppDistributor
        // sends its request.
        SharePrefUtil.saveString("distributorCode", clipString);
        RetrofitFactory.getInstence().setDistributorCode(clipString);
        openAppDistributor();
    }

}
