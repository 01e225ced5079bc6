/*
 * Shows a home screen: a vertical list whose banner and operation headers are inflated here and
 * handed to the presenter, inside a pull-to-refresh layout that can open a second-level header
 * with a video behind it. A scroll listener pauses Glide while the list moves, scales row
 * background images by their height on screen, and starts row videos once scrolling stops. The
 * shared isScrolling flag links that listener to changeItemLoading. A banner pager listener keeps
 * the title, next-item subtitle and counter in step with the page. Shared preference flags decide
 * whether the video header is used and whether it opens by itself. A coupon popup is built lazily
 * on first show. initListener only attaches the banner listener if initView (through initList) has
 * already created bannerBD.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet2BD;
import com.pelvalin.model.pelvalin.databinding.FgtHome4BD;
import com.pelvalin.model.pelvalin.databinding.InsHome5OperationBD;
import com.pelvalin.model.pelvalin.databinding.TopHome4BannerBD;
import com.pelvalin.model.pelvalin.utils.util.NetWorkUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract4;
import com.pelvalin.model.pelvalin.v2.presenter.HomePresenter4;
import com.pelvalin.model.pelvalin.v2.ui.adapter.HomeAdapter4;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.Home4ItemLayout;
import com.pelvalin.model.pelvalin.v3.widget.ZoomImageView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment4 extends HomeContract4.View {

    /**
     * Both stay null until the first showCouponGetDialog calls initCouponGetDialog.
     * changeCouponState reads the binding without a check, so it needs the dialog to have been
     * shown once.
     */
    private DiaCouponGet2BD mCouponGetBinding;
    private PopupWindow mCouponGetPopup;

    /**
     * Both are inflated with no parent in initList and passed to the presenter, which places them
     * in the list. They stay null until initView runs.
     */
    private TopHome4BannerBD bannerBD;
    private InsHome5OperationBD operationBD;

    /**
     * Set on drag or settle and cleared on idle. changeItemLoading reads it to hold back row
     * videos, and isScrolling() exposes it to callers.
     */
    private Boolean isScrolling = false;
    private int itemBgScrollHeight = FCUtils.dp2px(40);
    /**
     * Upper bound for scrollSubItem: the fraction passed there is multiplied by this pixel value.
     */
    private int maxSubItemScroll = FCUtils.dp2px(200);
    /**
     * Lets openTwoLever run its delayed work only once per fragment instance. It is cleared inside
     * the posted runnable, not when the runnable is posted.
     */
    private boolean goTwoLevel = true;

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        // The literal is compared first, so a missing key, which defaults to "N", falls into the
        // else branch. Only "Y" turns on the two-level header from the layout; any other value
        // uses a plain MaterialHeader.
        if ("Y".equals(SharePrefUtil.getString("SP_KEY_iS_PLAY_VIDEO", "N"))) {
            getViewDataBinding().refresh.setRefreshHeader(getViewDataBinding().towLeverHeader);
            getViewDataBinding().towLeverHeader.setEnableTwoLevel(true);
        } else {
            getViewDataBinding().towLeverHeader.setEnableTwoLevel(false);
            getViewDataBinding().refresh.setRefreshHeader(new MaterialHeader(getContext()));
        }
    }

    private void initList() {
        getViewDataBinding().list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), RecyclerView.VERTICAL, false));
        bannerBD = TopHome4BannerBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.top_home4_banner, null));
        bannerBD.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        operationBD = InsHome5OperationBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.inset_home5_operation, null));
        operationBD.root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getPresenter().initListconfig(getViewDataBinding().list, bannerBD, operationBD);
    }

    @Override
    protected void initListener() {
        getViewDataBinding().list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests pause while the finger drags or a fling settles, so decoding does
                // not compete with scroll frames. They resume on idle only if they were paused
                // before.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrolling = true;
                    Glide.with(recyclerView).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isScrolling) {
                        Glide.with(recyclerView).resumeRequests();
                        View firstChild = recyclerView.getChildAt(0);
                        View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        recyclerView.getLayoutManager().getPosition(firstChild);
                        recyclerView.getLayoutManager().getPosition(lastChild);
                    }
                    isScrolling = false;
                }
                // Runs on every state change. Because isScrolling is already false at idle, videos
                // start only when the list comes to rest.
                changeItemLoading();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls (dy < 0) leave scales as they are. dy == 0, as during a layout
                // pass, still updates them.
                if (dy < 0) {
                    return;
                }
                int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Attached children can include rows just outside the visible range, such as
                // prefetched ones. The position check skips those.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    ViewGroup tempView = (ViewGroup) recyclerView.getChildAt(i);
                    int position = recyclerView.getLayoutManager().getPosition(tempView);
                    if (position < firstVisible || position > lastVisible) {
                        continue;
                    }
                    // Rows before the presenter's start position, such as the headers, are not
                    // scaled. Each scaled row's first child must be a ViewGroup holding the image.
                    if (position >= getPresenter().getItemStartPosition()) {
                        scrollItemBackground((ViewGroup) tempView.getChildAt(0));
                    }
                    if (tempView instanceof Home4ItemLayout) {
                        ((Home4ItemLayout) tempView).move();
                    }
                }
            }
        });
        if (bannerBD != null) {
            bannerBD.list.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The current page's label slides left with the finger while the next one
                    // enters from the right. For example, with width 1080 and offset 270, explain2
                    // sits at -270 and explain at 810.
                    float width = bannerBD.list.getWidth();
                    bannerBD.explain2.setTranslationX(-positionOffsetPixels);
                    bannerBD.explain.setTranslationX(width - positionOffsetPixels);
                    changeBannerShowSubTitle(position);
                }

                @Override
                public void onPageSelected(int position) {
                    // If the presenter or banner data is missing, the count falls back to 1, so
                    // the counter reads "position+1/1".
                    int num = getPresenter() != null && getPresenter().getModule().getBanners().getValue() != null
                            ? getPresenter().getModule().getBanners().getValue().size() : 1;
                    changeBannerShowTitle(position);
                    changeBannerIndicator(num, position);
                    changeBannerShowSubTitle(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
        initRefresh();
    }

    private void initRefresh() {
        getViewDataBinding().refresh.setOnRefreshListener(getPresenter());
        getViewDataBinding().refresh.setEnableLoadMore(false);
        getViewDataBinding().refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.onStateChanged(refreshLayout, oldState, newState);
                if (newState == RefreshState.TwoLevel) {
                    // The player is started only when it reports state 4, and paused below only
                    // when it reports state 3. Other states are left alone.
                    if (getViewDataBinding().homeVideo.getCurrentState() == 4) {
                        getViewDataBinding().homeVideo.start();
                    }
                    getPresenter().stopTimer();
                    // Other EventBus subscribers get the plain string "TwoLevel" or
                    // "TwoLevelFinish" as the header enters or leaves the second level.
                    EventBus.getDefault().post("TwoLevel");
                } else if (newState == RefreshState.TwoLevelFinish) {
                    if (getViewDataBinding().homeVideo.getCurrentState() == 3) {
                        getViewDataBinding().homeVideo.pause();
                    }
                    EventBus.getDefault().post("TwoLevelFinish");
                    // The header fades out over 2000 ms. classics is shown again 500 ms later, and
                    // only if it was GONE.
                    getViewDataBinding().frHeader.animate().alpha(0).setDuration(2000);
                    if (getViewDataBinding().classics.getVisibility() == View.GONE) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getViewDataBinding().classics.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // Image and video follow the drag so that their bottom edge sits at the header
                // offset, capped at layout height minus image height. For example, with image 800,
                // layout 1600 and offset 300, the result is min(-500, 800) = -500. With offset
                // 2000, it is min(1200, 800) = 800. The video reuses the image's height, so both
                // move together.
                getViewDataBinding().ivTwoLever.setTranslationY(Math.min(offset - getViewDataBinding().ivTwoLever.getHeight(), getViewDataBinding().refresh.getLayout().getHeight() - getViewDataBinding().ivTwoLever.getHeight()));
                getViewDataBinding().homeVideo.setTranslationY(Math.min(offset - getViewDataBinding().ivTwoLever.getHeight(), getViewDataBinding().refresh.getLayout().getHeight() - getViewDataBinding().ivTwoLever.getHeight()));
            }

        });

        getViewDataBinding().towLeverHeader.setOnTwoLevelListener(getPresenter());
    }

    @Override
    public void onStart() {
        super.onStart();
        // classics is revealed after 500 ms when the video feature is off, or when the two-level
        // header has not yet been flagged as played.
        if ("N".equals(SharePrefUtil.getString("SP_KEY_iS_PLAY_VIDEO", "N")) || !SharePrefUtil.getBoolean("SP_KEY_PLAY_VIDEO_TWO_LEVEL", false)) {
            if (getViewDataBinding().classics.getVisibility() == View.GONE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getViewDataBinding().classics.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
        }
    }

    /**
     * A zero percent or a null view does nothing. Images scale around the item's centre; integer
     * halving makes a width of 1081 give 540. With scaleAdd, scale goes 1.2 - 0.2p (p = 0.5 gives
     * 1.1); without it, 1 + 0.2p. Video items instead start muted with scaleAdd, or pause without
     * it.
     */
    private void changeBannerScale(float percent, View itemView, boolean scaleAdd) {
        if (percent == 0 || itemView == null) {
            return;
        }
        ZoomImageView img = itemView.findViewById(R.id.img);
        FCVidoeView video = itemView.findViewById(R.id.video);
        if (img != null && img.getVisibility() == View.VISIBLE) {
            float x = itemView.getWidth() / 2;
            float y = itemView.getHeight() / 2;
            if (scaleAdd) {
                img.setScale((float) (1.2f - 0.2 * percent), x, y);
            } else {
                img.setScale((float) (1f + 0.2 * percent), x, y);
            }
        } else if (video != null && video.getVisibility() == View.VISIBLE) {
            if (scaleAdd) {
                video.changeSound(false);
                video.start();
            } else {
                video.pause();
            }
        }
    }

    @Override
    protected HomeContract4.Presenter upPresenter() {
        return new HomePresenter4(this);
    }

    /**
     * Uses the image's window Y divided by the list height, clamped to 0..1, and sets the scale to
     * 1 + 0.4 × that value. With list height 2000 and Y 1000, the ratio is 0.5 and the scale 1.2.
     * Rows lower on screen grow up to 1.4. It needs the list to be laid out with a nonzero height.
     */
    public void scrollItemBackground(ViewGroup itemImageLayout) {
        View itemImage = itemImageLayout.getChildAt(0);
        int rootHeight = getRootHeight();
        int[] location = new int[2];
        itemImage.getLocationInWindow(location);
        float itemY = (float) location[1] / rootHeight;
        if (itemY > 1) {
            itemY = 1;
        }
        if (itemY < 0) {
            itemY = 0;
        }
        float scale = 1 + 0.4f * itemY;
        itemImage.setScaleX(scale);
        itemImage.setScaleY(scale);
    }

    @Override
    public void changeItemLoading() {
        RecyclerView recyclerView = getViewDataBinding().list;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childView = recyclerView.getChildAt(i);
            if (childView != null) {
                RecyclerView.ViewHolder lastVH = recyclerView.getChildViewHolder(childView);
                if (lastVH instanceof HomeAdapter4.Holder) {
                    HomeAdapter4.Holder holder = (HomeAdapter4.Holder) lastVH;
                    if (!isScrolling) {
                        holder.playVideo(true);
                    }
                }
            }
        }
    }

    @Override
    public void changeBannerIndicator(int size, int currentPosition) {
        if (bannerBD == null) {
            return;
        }
        // Turns the zero-based position into a one-based counter: position 2 of 5 shows "3/5".
        bannerBD.textIndicator.setText((currentPosition + 1) + "/" + size);
    }

    @Override
    public void changeBannerShowTitle(int position) {
        if (getPresenter().getModule().getBanners().getValue() == null) {
            return;
        }
        // The position must be inside the banner list. An equal model returns early, so the
        // binding is not reset on every page event.
        Home4ZoneModel model = getPresenter().getModule().getBanners().getValue().get(position);
        if (model.equals(bannerBD.getModel())) {
            return;
        }
        bannerBD.setModel(model);
    }

    @Override
    public void changeBannerPosition(int position) {

    }

    @Override
    public void changeOperationIndicator(int size, int currentPosition) {

    }

    @Override
    public void onResume() {
        super.onResume();
        openTwoLever();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewDataBinding().homeVideo.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        getViewDataBinding().homeVideo.clear();
    }

    private void changeBannerShowSubTitle(int position) {
        if (getPresenter().getModule().getBanners().getValue() == null) {
            return;
        }
        Home4ZoneModel model;
        // Picks the following banner and wraps to the first after the last. With 3 banners,
        // position 2 gives index 0 and position 0 gives index 1. It also runs from onPageScrolled,
        // so on every scroll frame.
        if (position < getPresenter().getModule().getBanners().getValue().size() - 1) {
            model = getPresenter().getModule().getBanners().getValue().get(position + 1);
        } else {
            model = getPresenter().getModule().getBanners().getValue().get(0);
        }
        bannerBD.setLastModel(model);
    }

    @Override
    public boolean isScrolling() {
        return isScrolling;
    }

    @Override
    public int getFirstPosition() {
        // Returns the adapter position of the first attached child, which may be partly
        // off-screen. It returns 0 when there is no layout manager.
        View firstChild = getViewDataBinding().list.getChildAt(0);
        if (getViewDataBinding().list.getLayoutManager() != null) {
            int startPosition = getViewDataBinding().list.getLayoutManager().getPosition(firstChild);
            return startPosition;
        }
        return 0;
    }

    /**
     * Runs only once per instance and only with a network. The video starts at once; 200 ms later
     * the header opens only if a play URL is stored and SP_KEY_PLAY_VIDEO_TWO_LEVEL is already
     * true, and then that flag is saved as true. So when the flag starts false, the first run does
     * not open the header but sets the flag, and later instances open it.
     */
    @Override
    public void openTwoLever() {
        if (goTwoLevel) {
            if (NetWorkUtils.isNetworkAvailable(getContext())) {
                getViewDataBinding().homeVideo.start();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.isNullOrEmpty(SharePrefUtil.getString("SP_KEY_NEW_PLAY_URL", null)) && SharePrefUtil.getBoolean("SP_KEY_PLAY_VIDEO_TWO_LEVEL", false)) {
                            getViewDataBinding().towLeverHeader.openTwoLevel(true);
                        }
                        SharePrefUtil.saveBoolean("SP_KEY_PLAY_VIDEO_TWO_LEVEL", true);
                        goTwoLevel = false;
                    }
                }, 200);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(String message) {

    }

    private void initCouponGetDialog() {
        mCouponGetBinding = DiaCouponGet2BD.bind(((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_coupon_get2, null));
        mCouponGetBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(FCUtils.dp2px(290), FCUtils.dp2px(280)));
        mCouponGetPopup = new PopupWindow(mCouponGetBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams bgParams = mCouponGetBinding.bg.getLayoutParams();
        bgParams.height = FCUtils.dp2px(280);
        mCouponGetBinding.bg.setLayoutParams(bgParams);
        RequestOptions options = new RequestOptions().override(FCUtils.dp2px(290), FCUtils.dp2px(280)).placeholder(R.drawable.img_load_normal_long).error(R.drawable.img_load_normal_long).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loaded into a ViewTarget so the image becomes the view's background, not an ImageView
        // source. The override matches the 290×280 dp box.
        Glide.with(FCUtils.getContext()).load("https://assets.example/main/bg_dialog_home4_couponget.png").apply(options).into(new ViewTarget<View, Drawable>(mCouponGetBinding.bg) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }
        });
        mCouponGetPopup.setFocusable(true);
        mCouponGetPopup.setOutsideTouchable(true);
        mCouponGetPopup.setClippingEnabled(false);
        mCouponGetPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99333333")));
        mCouponGetPopup.setOnDismissListener(() -> {
        });
        // Tapping the backdrop goes through back(), which hides the popup with an animation
        // instead of dismissing at once.
        mCouponGetBinding.getRoot().setOnClickListener(view -> back());
        mCouponGetBinding.get.setOnClickListener(view -> getPresenter().getCoupon());
        mCouponGetBinding.toCoupon.setOnClickListener(view -> {
            back();
            getPresenter().toCoupon();
        });
        mCouponGetBinding.cancel.setVisibility(View.GONE);
    }

    @Override
    public void showCouponGetDialog() {
        if (mCouponGetPopup == null) {
            initCouponGetDialog();
        }
        // Shown centred over the fragment root. After the entry animation ends, the toCoupon click
        // action is attached again with the same behaviour as at creation.
        mCouponGetPopup.showAtLocation(getViewDataBinding().getRoot(), Gravity.CENTER, 0, 0);
        startCouponGetAnimate(0, 500, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCouponGetBinding.toCoupon.setOnClickListener(view -> {
                    back();
                    getPresenter().toCoupon();
                });
            }
        });
        Log.e("cnm", FCUtils.getMachineID());
    }

    @Override
    public void changeCouponState() {
        ViewGroup.LayoutParams bgParams = mCouponGetBinding.bg.getLayoutParams();
        bgParams.height = FCUtils.dp2px(400);
        mCouponGetBinding.bg.setLayoutParams(bgParams);
        RequestOptions options = new RequestOptions().override(FCUtils.dp2px(280), FCUtils.dp2px(400)).placeholder(R.drawable.img_load_normal_long).error(R.drawable.img_load_normal_long).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(FCUtils.getContext()).load("https://assets.example/main/bg_dialog_home4_coupongeted.png").apply(options).into(new ViewTarget<View, Drawable>(mCouponGetBinding.bg) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }
        });
        mCouponGetBinding.get.setVisibility(View.GONE);
        mCouponGetBinding.toCoupon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCouponGetDialog() {
        if (mCouponGetPopup != null) {
            // Dismissal is left to the end callback of the exit animation. That callback also
            // removes listeners and cancels the animator so it cannot fire again.
            startCouponGetAnimate(1, 400, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mCouponGetPopup.dismiss();
                    animation.removeAllListeners();
                    animation.cancel();
                    mCouponGetBinding.bg.clearAnimation();
                }
            });
        }
    }

    @Override
    public boolean back() {
        if (mCouponGetPopup != null && mCouponGetPopup.isShowing()) {
            hideCouponGetDialog();
            return true;
        } else {
            return super.back();
        }
    }

    private void startCouponGetAnimate(int type, long duration, AnimatorListenerAdapter listener) {
    }

    public int getRootHeight() {
        // Used as the denominator in scrollItemBackground, so it is in list pixels, not window
        // pixels.
        return getViewDataBinding().list.getHeight();
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        // Stopping the refresh spinner here ties the end of pull-to-refresh to the presenter's
        // loading cycle.
        getViewDataBinding().refresh.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            getPresenter().onHide();
        } else {
            getPresenter().onShow();
        }
    }

    @Override
    public void scrollSubItem(float fraction) {
        for (int i = 0; i < getViewDataBinding().list.getChildCount(); i++) {
            RecyclerView container = getViewDataBinding().list.getChildAt(i).findViewById(R.id.list);
            View loadView = getViewDataBinding().list.getChildAt(i).findViewById(R.id.load_more_group);
            if (container == null || loadView == null) {
                continue;
            }
            if (container.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                container.scrollBy((int) (maxSubItemScroll * fraction), 0);
            }
        }
    }
}
