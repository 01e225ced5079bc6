/*
 * Shows a splash screen with either a remote image or a video, then turns the same layout into a
 * horizontally paged guide. The overridden SplashContract.View methods update the screen, and user
 * actions such as skipping or accepting the first-run dialog go to the presenter from
 * getPresenter(); upPresenter builds that presenter as a SplashPresenter. On notched displays the
 * activity stores KEY_DIFFERENT_SCREEN and moves the skip button below the cutout. While the guide
 * scrolls, a listener keeps the dot indicator, the skip and enter buttons and each page's entrance
 * animation matched to the settled page.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.v2.module.SplashModule;
import com.pelvalin.model.pelvalin.v2.mvp.SplashContract;
import com.pelvalin.model.pelvalin.v2.presenter.SplashPresenter;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.PreLoadImageService;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends SplashContract.View {


    /**
     * Preference key that this class only ever writes as true, once a notch or cutout is detected.
     */
    public static final String KEY_DIFFERENT_SCREEN = "key_different_screen";


    @Override
    public void changeWindowBar(int statusColor, int navigationColor) {
        // LAYOUT_FULLSCREEN and LAYOUT_HIDE_NAVIGATION let the layout extend under both system
        // bars, while FULLSCREEN and HIDE_NAVIGATION hide the bars; IMMERSIVE keeps them hidden
        // until the user swipes in from an edge.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        // 全屏显示，状态栏被隐藏（全屏显示，不是没有状态栏）
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Activity全屏显示，但状态栏不会被隐藏，Activity可以显示在状态栏之上
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Activity全屏显示，隐藏导航栏，但点击屏幕后导航栏会显示出来
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // Window bar colors can only be set from Lollipop on, so older devices keep their default
        // bar colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(0x33000000);
            getWindow().setNavigationBarColor(0x33000000);
        }
    }

    @Override
    protected SplashContract.Presenter upPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Chooses how to find the top inset. From Android 9 (P) it uses the platform cutout API in
     * updatNotchAt. On Android 8.x it acts only when one of the MSUtils vendor checks reports a
     * notch, and uses the status bar height instead. Either branch stores KEY_DIFFERENT_SCREEN and
     * lowers btJumpOver so it is not drawn under the notch.
     */
    @Override
    protected void initView() {
        //根据版本适配全面屏各个设备布局调整
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            updatNotchAt();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (MSUtils.hasNotchAtHuawei() || MSUtils.hasNotchAtXiaoMi() || MSUtils.hasNotchAtOPPO() || MSUtils.hasNotchAtVivo())) {
            SharePrefUtil.saveBoolean(KEY_DIFFERENT_SCREEN,true);
            //修改顶部图标 跟随顶部
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().btJumpOver.getLayoutParams();
            layoutParams.topMargin = FCUtils.dp2px(16) + FCUtils.getStatusHeight();
            getViewDataBinding().btJumpOver.setLayoutParams(layoutParams);
        }
    }


    /**
     * 适配刘海屏/水滴屏/Padding不全面屏
     */
    private void updatNotchAt() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;//允许内容延伸到刘海区域
        getWindow().setAttributes(lp);
        View decorView = getWindow().getDecorView();
        // The check is posted because getRootWindowInsets() returns null until the decor view is
        // attached, and the cutout is only known once the new window attributes apply.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
                if (displayCutout == null) {
                    return;//不是刘海屏,不做处理
                }
                // Each bounding rect is one cutout; a null or empty list means there is none, so
                // nothing is saved and the button is not moved.
                List<Rect> rects = displayCutout.getBoundingRects();
                if (rects == null || rects.size() == 0) {
                    //不是刘海屏
                    Log.e("TAG", "不是刘海屏");
                } else {
                    Log.e("TAG", "刘海屏数量:" + rects.size());
                    for (Rect rect : rects) {
                        Log.e("TAG", "刘海屏区域：" + rect);
                    }
                    //大于0说明有刘海
                    SharePrefUtil.saveBoolean(KEY_DIFFERENT_SCREEN,true);
                    //修改顶部图标 跟随顶部
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewDataBinding().btJumpOver.getLayoutParams();
                    // getSafeInsetTop() is the cutout's depth from the top edge in pixels, so the
                    // button lands 16 dp below the cutout.
                    layoutParams.topMargin = FCUtils.dp2px(16) + displayCutout.getSafeInsetTop();
                    getViewDataBinding().btJumpOver.setLayoutParams(layoutParams);
                }
            }
        });

    }

    /**
     * Starts PreLoadImageService, connects the skip text to jumpOver, and attaches the guide
     * scroll listener, which keeps its own record of the settled page.
     */
    @Override
    protected void initListener() {

        startService(new Intent(this, PreLoadImageService.class));
        getViewDataBinding().tvSkip.setOnClickListener(this::jumpOver);

        getViewDataBinding().guide.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Adapter position of the last page to settle; it starts at 0, the first guide page.
            int nowPosition = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // 0 is RecyclerView.SCROLL_STATE_IDLE, meaning the snap has finished. The first
                // attached child is taken as the settled page, and its position updates the dots
                // and replays the entrance animation.
                if (newState == 0) {
                    View child = recyclerView.getChildAt(0);
                    if (child != null) {
                        int p = lm.getPosition(child);
                        nowPosition = p;
                        changeBannerIndicator(p);
                        startGuideAnimation(p);
                        Log.e("一整夜", "p=" + p);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                //横向滑动时隐藏非当前页
                if (dx != 0) {
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        View view = recyclerView.getChildAt(i);
                        int position = lm.getPosition(view);
                        if (view.getVisibility() != View.GONE) {
                            if (position != nowPosition)
                                view.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

    }


    /**
     * Glide options for the splash image, rebuilt on every showLogoImage call.
     */
    private RequestOptions options;
    private RequestOptions videoOptions;

    @Override
    public void showLogoImage(String url) {
        // override() decodes at splashImg's current width and height. The app_splash mipmap shows
        // while the image loads and when it fails, and DiskCacheStrategy.ALL caches both the
        // source and the transformed result.
        options = new RequestOptions()
                .override(getViewDataBinding().splashImg.getWidth(), getViewDataBinding().splashImg.getHeight())
                .placeholder(R.mipmap.app_splash)
                .error(R.mipmap.app_splash)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(FCUtils.getContext())
                .load(url)
                .apply(options)
                .into(getViewDataBinding().splashImg);
    }

    @Override
    public void showLogoVideo(String url) {
        // Glide's frame() takes microseconds, so 1000 * 1000 picks the frame at 1 s as a still for
        // splashImg while splashVideo plays.
        videoOptions = new RequestOptions()
                .frame(1000 * 1000)
                .centerCrop()
                .error(R.mipmap.app_splash)
                .placeholder(R.mipmap.app_splash)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(FCUtils.getContext())
                .load(url)
                .apply(videoOptions)
                .into(getViewDataBinding().splashImg);

        getViewDataBinding().splashVideo.setVideoURI(Uri.parse(url));
        // The video plays once from the same URL, with no looping.
        getViewDataBinding().splashVideo.setLooping(false);
        getViewDataBinding().splashVideo.play();

    }

    @Override
    public void showJumpOverBt() {
        getViewDataBinding().btJumpOver.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        getViewDataBinding().splashVideo.clear();
        super.onDestroy();
    }

    /**
     * Click handler passed to tvSkip in initListener; it ignores the view and calls the
     * presenter's jumpOver().
     */
    public void jumpOver(View view) {
        getPresenter().jumpOver();
    }

    @Override
    public void changeGuidePage() {
        getViewDataBinding().btJumpOver.setVisibility(View.GONE);
        getViewDataBinding().splashImg.setVisibility(View.GONE);
        getViewDataBinding().splashVideo.clear();
        getViewDataBinding().splashVideo.setVisibility(View.GONE);
        getViewDataBinding().getRoot().setBackgroundColor(Color.WHITE);
        getViewDataBinding().guide.setVisibility(View.VISIBLE);
        getViewDataBinding().guide.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set, so the listener is cleared first. Without this, a second call would
        // crash.
        getViewDataBinding().guide.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(getViewDataBinding().guide);
        getPresenter().initGuidePageConfig(getViewDataBinding().guide);
        getViewDataBinding().guideIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFistDialog() {
        DialogUtils.getInstance().showUserInfoExplain(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key includes the version code, so agreement is recorded per version: a
                // version code of 12 writes SHOW_USER_INFO_EXPLAIN_305712. The flag is saved
                // before the presenter's agreeDialog() runs.
                SharePrefUtil.saveBoolean("SHOW_USER_INFO_EXPLAIN_3057" + DeviceMessageUtil.getVersionCode(), true);
                getPresenter().agreeDialog();
            }
        });
    }

    /**
     * Gives dot p the black drawable and every other dot the gray one. On the last page it swaps
     * the skip text for btJumpMain. Example: with 3 dots, p = 2 shows btJumpMain and hides tvSkip,
     * and p = 0 or 1 does the reverse. A p outside the dot range leaves all dots gray and shows
     * tvSkip.
     */
    @Override
    public void changeBannerIndicator(int p) {
        if (getViewDataBinding() == null)
            return;
        if(getViewDataBinding().guideIndicator==null)
            return;
        for (int i = 0; i < getViewDataBinding().guideIndicator.getChildCount(); i++) {
            View childAt = getViewDataBinding().guideIndicator.getChildAt(i);
            if (p == i) {
                childAt.setBackground(FCUtils.getDrawable(R.drawable.bg_radius_3_black));
            } else {
                childAt.setBackground(FCUtils.getDrawable(R.drawable.bg_radius_gray_e));
            }
        }

        if (p == getViewDataBinding().guideIndicator.getChildCount() - 1) {
            getViewDataBinding().tvSkip.setVisibility(View.GONE);
            getViewDataBinding().btJumpMain.setVisibility(View.VISIBLE);
        } else {
            getViewDataBinding().tvSkip.setVisibility(View.VISIBLE);
            getViewDataBinding().btJumpMain.setVisibility(View.GONE);
        }
    }

    /**
     * Replays the entrance of the page held by the guide's first attached child, and returns early
     * when no child is attached. Images jump out of place with zero duration and slide back over
     * 500 ms; the title is made transparent and fades in later. p only picks the adapter data, and
     * the holder always comes from child 0.
     */
    @Override
    public void startGuideAnimation(int p) {

        if (getViewDataBinding().guide.getChildAt(0) == null)
            return;
        // The cast requires every guide ViewHolder to be a SplashPresenter.GuideHolder.
        SplashPresenter.GuideHolder holder = (SplashPresenter.GuideHolder) getViewDataBinding().guide.getChildViewHolder(getViewDataBinding().guide.getChildAt(0));
        int t = FCUtils.dp2px(100);
        holder.itemView.setVisibility(View.VISIBLE);
        holder.getBinding().otherTitle.animate().alpha(0f).setDuration(0).start();
        RecyclerView.Adapter adapter = getViewDataBinding().guide.getAdapter();
        if (adapter instanceof SplashPresenter.GuideAdapter) {
            SplashModule.GuideModule data = ((SplashPresenter.GuideAdapter) adapter).getData(p);
            // With another adapter or null data, no images move and only the title fades in.
            if (data != null) {
                // Four images start 100 dp toward each diagonal corner (other1 up-left, other2
                // up-right, other3 down-left, other4 down-right). Any other count uses other5 and
                // other6, which start 200 dp to the left and to the right.
                if (data.images.size() == 4) {
                    holder.getBinding().other1.animate().translationX(-t).translationY(-t).setDuration(0).start();
                    holder.getBinding().other2.animate().translationX(t).translationY(-t).setDuration(0).start();
                    holder.getBinding().other3.animate().translationX(-t).translationY(t).setDuration(0).start();
                    holder.getBinding().other4.animate().translationX(t).translationY(t).setDuration(0).start();
                    startGuideItemTranslationAnimation(holder.getBinding().other1);
                    startGuideItemTranslationAnimation(holder.getBinding().other2);
                    startGuideItemTranslationAnimation(holder.getBinding().other3);
                    startGuideItemTranslationAnimation(holder.getBinding().other4);
                } else {
                    holder.getBinding().other5.animate().translationX(-t * 2).setDuration(0).start();
                    holder.getBinding().other6.animate().translationX(t * 2).setDuration(0).start();
                    startGuideItemTranslationAnimation(holder.getBinding().other5);
                    startGuideItemTranslationAnimation(holder.getBinding().other6);
                }
            }
        }
        startGuideItemAlphaAnimation(holder.getBinding().otherTitle);

    }

    /**
     * Rebuilds the dots from scratch so repeated calls do not add extra dots. Each dot is 5 dp
     * square with 10 dp on each side, so size 4 spans 4 × 25 = 100 dp. Dot 0 starts highlighted to
     * match the first page.
     */
    @Override
    public void initBannerIndicator(int size) {
        if(getViewDataBinding().guideIndicator==null)
            return;
        getViewDataBinding().guideIndicator.removeAllViews();
        for (int i = 0; i < size; i++) {
            View view = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(this, 5), DensityUtil.dp2px(this, 5));
            layoutParams.leftMargin = DensityUtil.dp2px(this, 10);
            layoutParams.rightMargin = DensityUtil.dp2px(this, 10);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.bg_radius_3_black);
            } else {
                view.setBackgroundResource(R.drawable.bg_radius_gray_e);
            }
            getViewDataBinding().guideIndicator.addView(view, layoutParams);
        }
    }

    /**
     * Slides the view back to its laid-out position over 500 ms, undoing the offsets set in
     * startGuideAnimation.
     */
    public void startGuideItemTranslationAnimation(View view) {
        view.animate().translationY(0).translationX(0).setDuration(500).start();
    }

    /**
     * Waits on a 400 ms RxJava timer, using the threads set by IOUtils.setThread(), then fades the
     * view to full opacity over 500 ms. The title therefore appears while the 500 ms image slide
     * is still running.
     */
    public void startGuideItemAlphaAnimation(View view) {
        Observable.timer(400, TimeUnit.MILLISECONDS)
                .compose(IOUtils.setThread())
                .subscribe(aLong -> view.animate().alpha(1).setDuration(500).start());
    }


}
