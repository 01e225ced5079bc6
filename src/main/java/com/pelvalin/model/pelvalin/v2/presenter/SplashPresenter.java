/*
 * Runs the splash screen: it either shows the first-launch guide pages or a timed splash, checks
 * for a required app upgrade, fetches app management settings into shared preferences, and then
 * opens MainActivity2. loadData decides whether to show the explanation dialog; agreeDialog then
 * refreshes user info, starts the version check, and picks the guide, the timer or immediate
 * entry. Entry through the timer needs three shared flags to be true: the minimum splash time has
 * passed, any announced video has finished, and isUpGradeApp is set. isUpGradeApp is set only when
 * the version check finds no usable upgrade or fails. The nested GuideHolder and GuideAdapter bind
 * the guide page list built in initGuidePageConfig.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.PermissionUtil;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemGuideBD;
import com.pelvalin.model.pelvalin.ui.user.bean.VersionUpgradesInfo;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.manager.AppConfigCallBack;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.SplashModule;
import com.pelvalin.model.pelvalin.v2.mvp.SplashContract;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.receiver.DownloadReceiver;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v3.model.ManageAppEntity;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashPresenter extends SplashContract.Presenter {
    private static final int SPLASH_OUT_TIME = 4000;
    private boolean isTimerOut = false;
    private boolean isFullPlay = false;
    private boolean isCheckedPermission = false;
    private boolean isUpGradeApp = false;
    /**
     * Zero means there is no video end to wait for, so the timer's now > videoStopTime test passes
     * at once; onEvent moves it forward.
     */
    private long videoStopTime = 0;
    /**
     * Stays 0 until startTimer runs; agreeDialog checks it so a second pass does not restart the
     * splash timer.
     */
    private long strtTime = 0;
    private Disposable mDisposable;
    public static final String KEY_START_BACKGROUND_URL = "key_start_background_url";
    /**
     * Blocks overlapping version requests; jumpOver clears it to force a new check.
     */
    private boolean isUpdate = false;

    private GuideAdapter mGuideAdapter;

    public SplashPresenter(SplashContract.View view) {
        super(view);
        // Registers this presenter with its module before any other call uses getModule().
        getModule().bind(this);
    }

    @Override
    protected void onEvent(int what, String message, Object param) {
        // Only events whose message contains "FCVidoe_Start_" and whose param is a Number count as
        // a video start; they push the earliest entry time back and show the skip button.
        if (StringUtil.noNull(message) && message.contains("FCVidoe_Start_") && param instanceof Number) {
            try {
                // Only an Integer payload passes this cast; any other Number type throws, and the
                // catch below sets videoStopTime to 0, so the timer stops waiting for the video.
                long videoDuration = (long) (Integer) param;
                // The stop time uses the same units as FCUtils.getNowTime(); for example, now 1000
                // plus a duration of 15000 gives 16000.
                videoStopTime = FCUtils.getNowTime() + videoDuration;
                getView().showJumpOverBt();
            } catch (Exception | Error ex) {
                videoStopTime = 0;
            }
        }
    }

    @Override
    protected void getVersion() {
        if (isUpdate) {
            return;
        }
        isUpdate = true;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("method", "findLastVersion");
        // The outer object carries method, user id, token and params, and is sent as a JSON string
        // inside the "data" field of the body, not as a nested object.
        jsonObject.addProperty("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
        jsonObject.addProperty("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
        JsonObject params = new JsonObject();
        params.addProperty("osType", 1);
        params.addProperty("buildNo", DeviceMessageUtil.getVersionCode());
        params.addProperty("androidChannelType", FCUtils.getChannelName("UMENG_CHANNEL"));
        jsonObject.add("params", params);
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("data", jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson.toString());
        RetrofitFactory.getInstence().API().postCheckAppVersion(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<VersionUpgradesInfo.ResultBean, PelvalinEntity<VersionUpgradesInfo.ResultBean>>() {
                    @Override
                    protected void onSuccees(final PelvalinEntity<VersionUpgradesInfo.ResultBean> response) throws Exception {
                        // A missing version record counts as no upgrade, which lets the timer or
                        // jumpOver continue.
                        if (response == null || response.getData() == null || response.getData().getAppVersion() == null) {
                            isUpGradeApp = true;
                            return;
                        }
                        showUpVersion(response.getData().getAppVersion());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean errorNetWork) {
                        // A failed check also sets isUpGradeApp, so network errors never block
                        // entry.
                        isUpGradeApp = true;
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void showUpVersion(VersionUpgradesInfo.AppVersionBean response) {
        boolean isUp = response.getUpStatus() == 1;//1 需要更新
        if (!isUp) {
            isUpGradeApp = true;
            return;
        }
        final String downloadUrl = response.getDownloadUrl();
        // An upgrade flagged without a download URL cannot be installed, so it is treated as no
        // upgrade.
        if (!StringUtil.noNull(downloadUrl)) {
            isUpGradeApp = true;
            return;
        }

        SpannableStringBuilder nowStr = new SpannableStringBuilder();
        nowStr.append("当前版本:\r").append(FCUtils.getAppVersionName())
                .append("\n").append("最新版本:\r").append(response.getVersionNo())
                .append("\n\n");
        // The two version lines are shown at 14sp; start then marks where each following span
        // begins, so later spans cover only newly appended text.
        nowStr.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(14)), 0, nowStr.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = nowStr.length();
        // The server text may hold a literal backslash-n pair; it is turned into a real line
        // break.
        nowStr.append(response.getVersionInfo().replace("\\n", "\n"));
        nowStr.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(12)), start, nowStr.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        start = nowStr.length();
        nowStr.append("\n\n").append("*当前更新为必要更新，请立即更新*");
        nowStr.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(12)), start, nowStr.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        // This span uses the same start as the span before it, so only the closing notice turns
        // red.
        nowStr.setSpan(new ForegroundColorSpan(Color.RED), start, nowStr.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        // The dialog cannot be cancelled and has only the update button, so isUpGradeApp stays
        // false and the timer never enters main while an upgrade is pending.
        AlertDialog dialog = new AlertDialog.Builder(getView())
                .setTitle(Html.fromHtml("<font color='#019285'>版本更新</font>"))
                .setMessage(nowStr)
                .setCancelable(false)
                .setPositiveButton("前往更新", (dialog1, which) -> {
                            ProgressDialog progressDialog = new ProgressDialog((Context) getView());
                            progressDialog.setTitle(Html.fromHtml("<font color='#019285'>apk下载中...</font>"));
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            progressDialog.setCancelable(false);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            // The target name is built from the version number; for example,
                            // versionNo 2.3.0 gives pelvalin_2.3.0.apk in the public Downloads
                            // directory.
                            updateVersion(downloadUrl, Environment.DIRECTORY_DOWNLOADS, "pelvalin_" + response.getVersionNo() + ".apk");
                        }
                )
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void updateVersion(String fileUrl, String fileDir, String aimFileName) {
        DownloadManager downloadmanager = (DownloadManager) getView().getSystemService(getView().DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(fileDir, aimFileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        // The id returned by enqueue is stored under "apk_down_id" so other code can match it
        // against the completed download.
        SharePrefUtil.saveLong("apk_down_id", downloadmanager.enqueue(request));

        DownloadReceiver receiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // A receiver for ACTION_DOWNLOAD_COMPLETE is registered on the view context each time this
        // method runs.
        getView().registerReceiver(receiver, filter);
    }

    private void initUM() {
        UMConfigure.init(getView(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    public void getManageAppInfo() {
        // Both outcomes call goMain, so a failed config request never stops navigation; on
        // success, the callback fires before the response is parsed.
        getAppManageConfig(new AppConfigCallBack() {
            @Override
            public void success() {
                goMain();
            }

            @Override
            public void error() {
                goMain();
            }
        });
    }

    private void goMain() {
        // Disposing the splash timer first stops it from calling enterMain again after the
        // activity switch.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        getView().toActivity(new Intent(getView(), MainActivity2.class));
        getView().close();
    }

    @Override
    protected void examinePermission() {
        // Reset before asking, so only a grant in this round sets it to true.
        isCheckedPermission = false;
        PermissionUtil.PermissionGrant permission = new PermissionUtil.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
                // The analytics SDK and NativeWebLoader are started only after the permissions are
                // granted.
                initUM();
                isCheckedPermission = true;
                NativeWebLoader.builder();
            }

            @Override
            public void onPermissionCancel(int requestCode) {

            }
        };
        getView().setPermissionGrant(permission);
        // Permissions are requested only when a user id is already stored; otherwise nothing is
        // requested here.
        if (!StringUtils.isNullOrEmpty(UserInfoUtils.getUserId(FCUtils.getContext()))) {
            String strings[];
            // From Android O on, installing an APK needs REQUEST_INSTALL_PACKAGES, so it is added
            // to the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                strings = new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.REQUEST_INSTALL_PACKAGES};
            } else {
                strings = new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            PermissionUtil.requestMultiPermissions(getView(),
                    strings);
        }
    }

    @Override
    protected void updateUserInfo() {
        UserInfoUtils.updateUserInfoForNet();
    }

    @Override
    protected void loadData() {
        // The key includes the version code, for example code 12 gives
        // SHOW_USER_INFO_EXPLAIN_305712, so the explanation dialog returns after every version
        // code change.
        if (!SharePrefUtil.getBoolean("SHOW_USER_INFO_EXPLAIN_3057" + DeviceMessageUtil.getVersionCode(), false)) {
            getView().showFistDialog();
        } else {
            Log.i("Splash", "notFirstOpen");
            agreeDialog();
        }

    }


    //获取APP配置信息
    private void getAppManageConfig(final AppConfigCallBack configCallBack) {
        JsonObject jsonObject = new JsonObject();
        // The request body is an empty JSON object, "{}".
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstence().API().getManageInfo(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<ManageAppEntity>, MS2Entity<List<ManageAppEntity>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<ManageAppEntity>> response) throws Exception {
                        if (configCallBack != null) {
                            configCallBack.success();
                        }
                        // An empty or missing list leaves the stored preferences unchanged; the
                        // callback has already run by this point.
                        if (response == null || response.getData() == null || response.getData().size() <= 0) {
                            return;
                        }
                        List<ManageAppEntity> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if ("OPENING_PAGE".equals(data.get(i).getType()) && "Y".equals(data.get(i).getIfYes())) {//开屏图片
                                String url = data.get(i).getUrl();
                                if (StringUtil.noNull(url)) {
                                    // postValue lets the URL reach the module from any thread; the
                                    // stored copy is rewritten only when it differs from the saved
                                    // value.
                                    getModule().getBackgroundUrl().postValue(url);
                                    if (!url.equals(SharePrefUtil.getString(SplashPresenter.KEY_START_BACKGROUND_URL, (String) null))) {
                                        SharePrefUtil.saveString(SplashPresenter.KEY_START_BACKGROUND_URL, url);
                                    }
                                }
                            } else if ("HOME_GUIDE_VIDEO".equals(data.get(i).getType())) {//首页引导视频
                                if (data.get(i).getIfYes().equals("Y")) {
                                    SharePrefUtil.saveString("SP_KEY_iS_PLAY_VIDEO", "Y");
                                    // An enabled guide video is loaded into the splash video view
                                    // at once, and its URL is also saved for later use.
                                    getView().getViewDataBinding().splashVideo.setVideoURI(Uri.parse(data.get(i).getUrl()));
                                    SharePrefUtil.saveString("SP_KEY_NEW_PLAY_URL", data.get(i).getUrl());
                                } else {
                                    SharePrefUtil.saveString("SP_KEY_iS_PLAY_VIDEO", "N");
                                }
                            } else if ("INFO_SPRING_FESTIVAL".equals(data.get(i).getType())) {//开启或关闭红包
                                SharePrefUtil.saveString("SP_KEY_SHOW_HF", data.get(i).getIfYes());
                                SharePrefUtil.saveString("SP_KEY_SHOW_HF_CONTEXT", data.get(i).getDescribe());
                            } else if ("ACTIVITY_DESCRIPTION".equals(data.get(i).getType())) {//启动APP弹窗
                                SharePrefUtil.saveString("SP_KEY_ACTIVITY_DESCRIPTION_IS_SHOW", data.get(i).getIfYes());
                                SharePrefUtil.saveString("SP_KEY_ACTIVITY_DESCRIPTION_CONTENT", data.get(i).getDescribe());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Log.d("shareInstall", String.valueOf(e.getMessage()));
                        if (configCallBack != null) {
                            configCallBack.error();
                        }
                    }
                });
    }


    @Override
    public void enterMain() {
        getManageAppInfo();
    }

    @Override
    public void agreeDialog() {
        // The user info refresh and the version check start before any branch, so isUpGradeApp can
        // be settled while the guide or the timer is showing.
        updateUserInfo();
        getVersion();
        // The flag defaults to true and is cleared right away, so the guide pages show only on the
        // first launch.
        boolean isFirstOpen = SharePrefUtil.getBoolean("isFirstOpen", true);
        getView().getViewDataBinding().tvSkip.setVisibility(isFirstOpen ? View.VISIBLE : View.GONE);
        if (isFirstOpen) {
            SharePrefUtil.saveBoolean("isFirstOpen", false);
            getView().changeGuidePage();
        } else {
            // On the first login of a day the timed splash runs and the config is fetched with no
            // callback, so entry then comes from the timer; otherwise the config request itself
            // leads to main.
            if (DateUtils.isTodayFirstLogin(System.currentTimeMillis()) && strtTime == 0) {
                startTimer();
                getAppManageConfig(null);
            } else {
                enterMain();
            }
        }
    }


    private void testUM() {
        // Index 0 is read as the device id and index 1 as the MAC address; both are shown in a
        // dialog whose confirm button copies the JSON to the clipboard.
        String[] deviceinfo = UMConfigure.getTestDeviceInfo(getView());
        JsonObject data = new JsonObject();
        data.addProperty("device_id", deviceinfo[0]);
        data.addProperty("mac", deviceinfo[1]);
        Log.i("友盟测试设备信息", data.toString());
        getView().showCheckView(new DialogCheckModule(
                "友盟测试设备", "请将以下数据发送给开发者添加为测试设备信息：\n" + data.toString(), "复制", ""
        ) {
            @Override
            public void confirm() {
                ClipboardManager clipboardManager = (ClipboardManager) getView().getSystemService(getView().CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("copy from demo", data.toString()));
                FCUtils.showToast("已复制到粘贴板");

            }
        });
    }

    private void startTimer() {
        // strtTime is set before the guard, so a repeated call changes it without moving the end
        // time of a timer already running.
        strtTime = FCUtils.getNowTime();
        long endTime = strtTime + SPLASH_OUT_TIME;
        if (mDisposable != null) {
            return;
        }
        // interval(0, 1, SECONDS) fires immediately and then once a second, sampling the current
        // time each tick.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> FCUtils.getNowTime())
                .compose(IOUtils.setThread())
                .subscribe(now -> {
                    // For example, start 1000 gives end 5000; with videoStopTime 0 and no pending
                    // upgrade, the first tick after 5000 disposes the timer and enters main.
                    isTimerOut = now > endTime;
                    isFullPlay = now > videoStopTime;
                    if (isTimerOut && isFullPlay && isUpGradeApp) {
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        enterMain();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposing here stops a running splash timer from navigating after the screen is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public void showLogo(String url) {
        // Empty URLs are ignored, as are URLs that are neither image nor video.
        if (!StringUtil.noNull(url)) {
            return;
        }
        if (StringUtil.isImageUrl(url)) {
            getView().showLogoImage(url);
        } else if (StringUtil.isVideoUrl(url)) {
            getView().showLogoVideo(url);
        }
    }

    @Override
    public void jumpOver() {
        // Entry is allowed only once the version check has cleared; otherwise the guard is reset
        // and the check runs again, which shows the upgrade dialog again if one is required.
        if (isUpGradeApp) {
            enterMain();
        } else {
            isUpdate = false;
            getVersion();
        }
    }

    @Override
    public void initGuidePageConfig(RecyclerView mGuideImageRV) {
        // The adapter is also kept in mGuideAdapter so the data can be added after the indicator
        // is set up.
        mGuideImageRV.setAdapter(mGuideAdapter = new GuideAdapter());
        List<SplashModule.GuideModule> list = new ArrayList<>();
        list.add(new SplashModule.GuideModule(R.mipmap.guide_text_0,
                R.mipmap.guide_0_1,
                R.mipmap.guide_0_2));
        list.add(new SplashModule.GuideModule(R.mipmap.guide_text_1,
                R.mipmap.guide_1_1,
                R.mipmap.guide_1_2));
        // This is the only page with four images, which switches bindData to the otherGroup
        // layout.
        list.add(new SplashModule.GuideModule(R.mipmap.guid_shop,
                R.mipmap.guide_2_1, R.mipmap.guide_2_2,
                R.mipmap.guide_2_3, R.mipmap.guide_2_4));
        list.add(new SplashModule.GuideModule(R.mipmap.guide_text_3,
                R.mipmap.guide_3_1, R.mipmap.guide_3_2));
        // The indicator is sized from the list, four pages here, before the data reaches the
        // adapter.
        getView().initBannerIndicator(list.size());
        mGuideAdapter.addDatas(list);
        // After a 500 ms delay on the thread chosen by IOUtils.setThread(), the first page's
        // animation starts.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(IOUtils.setThread())
                .subscribe(l -> {
                    getView().startGuideAnimation(0);
                });
    }


    public static class GuideHolder extends BaseHolder<ItemGuideBD> {

        public GuideHolder(ItemGuideBD itemBinding) {
            super(itemBinding);
        }

        /**
         * Hands the module to the data binding, which fills the item from it.
         */
        public void updata(SplashModule.GuideModule module) {
            getBinding().setModule(module);
        }
    }

    public static class GuideAdapter extends BaseRecyclerAdapter<SplashModule.GuideModule, GuideHolder> {

        @Override
        public void bindData(GuideHolder holder, int position, SplashModule.GuideModule module) {
            // Every bound item starts hidden (GONE); this adapter never makes it visible again.
            holder.itemView.setVisibility(View.GONE);
            // Pages with exactly four images show otherGroup and remove symmetryGroup; other pages
            // show symmetryGroup and keep otherGroup INVISIBLE, so it still takes up space.
            holder.getBinding().otherGroup.setVisibility(module.images.size() == 4 ? View.VISIBLE : View.INVISIBLE);
            holder.getBinding().symmetryGroup.setVisibility(module.images.size() == 4 ? View.GONE : View.VISIBLE);
            holder.updata(module);
        }

        @Override
        protected GuideHolder onCreate(ViewDataBinding bd, int viewType) {
            // The base adapter supplies a generic binding; it is cast to ItemGuideBD, matching the
            // item_guide layout returned below.
            return new GuideHolder((ItemGuideBD) bd);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_guide;
        }
    }

}
