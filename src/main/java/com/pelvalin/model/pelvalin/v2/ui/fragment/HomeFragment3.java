/*
 * Runs a vertical home feed whose two header rows, a horizontal banner carousel and a VIP strip,
 * are inflated here and handed to the presenter, which fills the outer list. Scroll callbacks on
 * the outer list pause Glide while the list moves and report the visible range to the presenter.
 * They also give item images a parallax offset and offer the coupon once the VIP experience button
 * sits fully on screen. The coupon offer is a full-screen PopupWindow built on first show and
 * reused after that; its card animates between the VIP button and the screen centre. The presenter
 * calls back into the banner, loading, video and goods-scroll methods that the contract declares.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGet2BD;
import com.pelvalin.model.pelvalin.databinding.FgtHome3BD;
import com.pelvalin.model.pelvalin.databinding.InsetHomeModuleBD;
import com.pelvalin.model.pelvalin.databinding.InsetHomeVipBD;
import com.pelvalin.model.pelvalin.databinding.ViewRecyclerBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.ItemFullSnapHelper;
import com.pelvalin.model.pelvalin.v2.manager.ScrollSpeedLinearLayoutManger;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract3;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.presenter.HomePresenter3;
import com.pelvalin.model.pelvalin.v2.ui.adapter.HomeAdapter3;

public class HomeFragment3 extends HomeContract3.View {

    /*优惠券*/
    private DiaCouponGet2BD mCouponGetBinding;
    /**
     * Built once by initCouponGetDialog, together with mCouponGetBinding. While it is null the
     * popup has never been shown, and back and hideCouponGetDialog test for that.
     */
    private PopupWindow mCouponGetPopup;
    /*容器dialog*/
    private Dialog mCouponGetDialog;

    /*列表子item*/
    private ViewRecyclerBD bannerBD;
    /**
     * Header bindings are set in initList. initListener reads vipBD with no null check, so
     * initList must have run before it.
     */
    private InsetHomeVipBD vipBD;

    /*是否正在滑动*/
    boolean sIsScrolling = false;
    /**
     * sIsScrolling is true from a drag or fling until the list goes idle. maxScrollGoods is 200 dp
     * in pixels, and scrollGoods scales it by dy, so dy 0.5 moves a goods row 100 dp.
     */
    int maxScrollGoods = FCUtils.dp2px(200);

    @Override
    protected void initView() {
        getViewDataBinding().list.setMaxVelocity(6000);
        getViewDataBinding().refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Header views must exist before initListener attaches their listeners.
        initList();
    }

    private void initList() {
        getViewDataBinding().list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        bannerBD = ViewRecyclerBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.view_recycler, null));
        // The banner row is inflated without a parent, so it gets explicit params: full width and
        // a fixed 560 dp height.
        bannerBD.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FCUtils.dp2px(560)));
        bannerBD.list.setLayoutManager(new ScrollSpeedLinearLayoutManger(FCUtils.getContext(), ScrollSpeedLinearLayoutManger.HORIZONTAL, false));
        ItemFullSnapHelper snapHelper2 = new ItemFullSnapHelper();
        snapHelper2.attachToRecyclerView(bannerBD.list);
        /*配置vip*/
        vipBD = InsetHomeVipBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.inset_home_vip, null));
        // The VIP strip binds the presenter's own module object, so the isShowCoupon flag cleared
        // in the scroll listener is the same flag the presenter sees.
        vipBD.setModule(getPresenter().getModule());
        vipBD.root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        vipBD.list.setLayoutManager(new ScrollSpeedLinearLayoutManger(FCUtils.getContext(), ScrollSpeedLinearLayoutManger.HORIZONTAL, false));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(vipBD.list);
        // The presenter receives the outer list and both header bindings and builds the feed from
        // them.
        getPresenter().initListconfig(getViewDataBinding().list, bannerBD, vipBD);
    }

    @Override
    protected void initListener() {
        getViewDataBinding().list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int topRowVertical = 0;
                int lastRowVertical = 0;
                // Glide requests are paused while the list is dragged or flinging and resumed at
                // idle, so images are not fetched for rows that are only passing by.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    sIsScrolling = true;
                    Glide.with(recyclerView).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The visible range is measured only when idle follows a real scroll. Any
                    // other state change reports 0 and 0. Child 0 and the last child are the first
                    // and last attached views, mapped to adapter positions.
                    if (sIsScrolling) {
                        Glide.with(recyclerView).resumeRequests();
                        //获取最顶部子view
                        View topView = recyclerView.getChildAt(0);
                        View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        topRowVertical = recyclerView.getLayoutManager().getPosition(topView);
                        lastRowVertical = recyclerView.getLayoutManager().getPosition(lastView);
                    }
                    sIsScrolling = false;
                    // The coupon is offered automatically only once, because the flag is cleared
                    // before loadCoupon. The button's window top must lie strictly between 0 and
                    // the root height minus the button height, so it is fully in view: with root
                    // 1800 and button 120, top must fall in (0, 1680).
                    if (getPresenter().getModule() != null && getPresenter().getModule().getIsShowCoupon().get() && vipBD != null) {
                        int[] location = new int[2];
                        vipBD.vipExperience.getLocationInWindow(location);
                        float yTop = location[1];
                        if (yTop > 0 && yTop < (getViewDataBinding().getRoot().getMeasuredHeight() - vipBD.vipExperience.getMeasuredHeight())) {
                            getPresenter().getModule().getIsShowCoupon().set(false);
                            getPresenter().loadCoupon(true);
                        }
                    }
                }
                // Runs on every state change, so the presenter also receives scrolling=true with
                // range 0 and 0 while dragging.
                getPresenter().scrollStateChanged(sIsScrolling, topRowVertical, lastRowVertical);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only rows at or after the presenter's item start position get parallax, which
                // skips the header rows above them. Each row's first child group is shifted with
                // divisor 20 and a cap of 40 dp.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    ViewGroup item = (ViewGroup) recyclerView.getChildAt(i);
                    int position = recyclerView.getLayoutManager().getPosition(item);
                    int above = getPresenter().getItemStartPosition();
                    if (position >= above) {
                        ViewGroup viewGroup = (ViewGroup) item.getChildAt(0);
                        scrolledImage(viewGroup, 20, getItemScrollHeight());
                    }
                }

            }
        });

        if (bannerBD != null) {
            bannerBD.list.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 按滑动方向取边缘可见 view 的位置
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    View firstChild = null;
                    // Moving with dx > 0 reads the first attached child, and any other dx reads
                    // the last one.
                    if (dx > 0) {
                        firstChild = recyclerView.getChildAt(0);
                    } else {
                        firstChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    }

                    int position = -1;
                    if (firstChild != null) {
                        int count = 0;
                        if (getPresenter() != null && getPresenter().getModule().getBanners().getValue() != null) {
                            count = getPresenter().getModule().getBanners().getValue().size();
                        }
                        // The modulo wraps the adapter position into 0..count-1 for the indicator:
                        // position 53 with 5 banners gives index 3, shown as "4/5".
                        position = layoutManager.getPosition(firstChild) % count;
                        changeBannerIndicator(count, position);
                    }

                }
            });
        }

        /*刷新*/
        getViewDataBinding().refresh.setOnRefreshListener(getPresenter());

        // A tap loads the coupon even when the automatic offer has already fired.
        vipBD.vipExperience.setOnClickListener(v -> {
            getPresenter().loadCoupon(true);
        });

        vipBD.vipKnow.setOnClickListener(v -> {
            // Passes the member id, device id, the channel name stored under the "UMENG_CHANNEL"
            // key and the distributor code as query parameters to the web page.
            String url = HttpConstant.H5_HOME_WIZARD + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&deviceid=" + FCUtils.getMachineID() + "&channelName=" + FCUtils.getChannelName("UMENG_CHANNEL") + "&distributorCode=" + RetrofitFactory.getDistributorCode();
            MS2FC.toWeb(url, "");
        });

    }

    @Override
    protected HomeContract3.Presenter upPresenter() {
        return new HomePresenter3(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged", "hidden=" + hidden);
        // The presenter pauses or resumes with visibility, and the banner is realigned each time
        // the fragment is shown again.
        if (hidden) {
            getPresenter().onHidden();
        } else {
            getPresenter().onShow();
            orientationBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationBanner();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * description: 当fragment刚显示 或者 返回时调用 保证其方位居中
     */
    public void orientationBanner() {
        // Needs at least two attached banner children. The row is scrolled by the negative of
        // child 1's window x, so a child at x 40 gives scrollBy(-40, 0).
        if (bannerBD != null && bannerBD.list.getChildCount() > 1) {
            View view = bannerBD.list.getChildAt(1);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            bannerBD.list.scrollBy(-location[0], 0);
        }
    }

    @Override
    public int getItemScrollHeight() {
        // Maximum parallax translation for feed images, in pixels.
        return FCUtils.dp2px(40);
    }

    @Override
    public int getRootHeight() {
        // The outer list's height serves as the viewport that images are centred against.
        return getViewDataBinding().list.getHeight();
    }

    @Override
    protected void scrolledImage(ViewGroup group, int divisor, int maxTranslation) {
        View view = group.getChildAt(0);
        int rootHeight = getRootHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The offset is the image's screen top plus half the group height minus half the list
        // height, divided by divisor. Top 1000, group 400, list 1600 and divisor 20 give (1000 +
        // 200 - 800) / 20 = 20 px. Rows above the centre get negative values.
        int moveY = (location[1] + (group.getHeight() / 2) - (rootHeight / 2)) / divisor;
        moveY = moveY > maxTranslation ? maxTranslation : moveY;
        // Clamps to ±maxTranslation: with a cap of 120, -150 becomes -120 and 150 becomes 120.
        moveY = (-moveY) > maxTranslation ? -maxTranslation : moveY;
        view.setTranslationY(moveY);
    }

    @Override
    public void addBannerIndicatorView(int count, int position) {
        if (bannerBD == null) return;
        /*轮播indicator*/
        bannerBD.textIndicator.setAlpha(0.5f);
        // The indicator is 1-based: position 2 of 5 reads "3/5".
        bannerBD.textIndicator.setText((position + 1) + "/" + count);
        // Jumping to the item before the target and then smooth-scrolling makes the carousel
        // animate exactly one step into place.
        bannerBD.list.scrollToPosition(position - 1);
        bannerBD.list.smoothScrollToPosition(position);
    }

    @Override
    public void changeBannerIndicator(int count, int position) {
        if (bannerBD == null) return;
        bannerBD.textIndicator.setText((position + 1) + "/" + count);
    }

    @Override
    public void changeBannerPosition(int position) {
        if (bannerBD == null) return;
        int scrollPosition = position;
        // -1 means advance: the target becomes the first attached banner's position plus one.
        if (scrollPosition == -1) {
            scrollPosition = bannerBD.list.getLayoutManager().getPosition(bannerBD.list.getChildAt(0)) + 1;
        }
        getViewDataBinding().list.setFocusable(false);
        if (mCouponGetPopup != null) {
            mCouponGetPopup.isShowing();
        }
        // smoothScrollToPosition goes through the banner's ScrollSpeedLinearLayoutManger, which
        // sets how the scroll moves.
        bannerBD.list.smoothScrollToPosition(scrollPosition);

    }

    /**
     * Builds the coupon popup at match-parent size so its translucent background dims the whole
     * screen, while the card stays 280x332 dp. Its background image goes through a ViewTarget that
     * sets the view's background rather than an image source. Tapping the backdrop or "to coupon"
     * closes the popup through back, which animates it away. Cancel dismisses it at once, with no
     * animation.
     */
    private void initCouponGetDialog() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View handleView = mLayoutInflater.inflate(R.layout.dialog_coupon_get2, null);
        mCouponGetBinding = DiaCouponGet2BD.bind(handleView);
        mCouponGetBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(FCUtils.dp2px(280), FCUtils.dp2px(332)));
        mCouponGetPopup = new PopupWindow(mCouponGetBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        /*图加载*/
        RequestOptions requestOption = new RequestOptions()
                .override(FCUtils.dp2px(280), FCUtils.dp2px(400))
                .placeholder(R.drawable.img_load_normal_long)
                .error(R.drawable.img_load_normal_long)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(FCUtils.getContext())
                .load("https://assets.example/home/bg_dialog_home_couponget.png")
                .apply(requestOption)
                .into(new ViewTarget<View, Drawable>(mCouponGetBinding.bg) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        this.getView().setBackground(resource);
                    }
                });
        mCouponGetPopup.setFocusable(true); // 设置PopupWindow可获得焦点
        mCouponGetPopup.setOutsideTouchable(true);
        mCouponGetPopup.setClippingEnabled(false);
        // A semi-transparent dark backdrop fills the full-screen popup around the card.
        mCouponGetPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99333333"))); // 设置背景颜色
        mCouponGetPopup.setOnDismissListener(() -> {
        });
        mCouponGetBinding.getRoot().setOnClickListener(view -> {
            back();
        });
        /*领券按钮 / 领券中心按钮*/
        mCouponGetBinding.get.setOnClickListener(v -> getPresenter().getCoupon());
        mCouponGetBinding.toCoupon.setOnClickListener(v -> {
            back();
            getPresenter().toCoupon();
        });
        mCouponGetBinding.cancel.setOnClickListener(v -> {
            mCouponGetPopup.dismiss();
        });
    }

    @Override
    public void showCouponGetDialog() {
        // The popup is built on first use.
        if (mCouponGetPopup == null) initCouponGetDialog();
        mCouponGetPopup.showAtLocation(getViewDataBinding().getRoot(), Gravity.CENTER, 0, 0);
        // Zero duration first snaps the card, shrunk, onto the VIP button. The 500 ms run then
        // grows it to full size at the centre.
        startCouponGetAnimate(1, 0, null);
        startCouponGetAnimate(0, 500, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Binds the same action set in initCouponGetDialog again once the entrance
                // animation ends.
                mCouponGetBinding.toCoupon.setOnClickListener(v -> {
                    back();
                    getPresenter().toCoupon();
                });
            }
        });
        Log.e("cnm", FCUtils.getMachineID());
    }

    @Override
    public void changeCouponState() {
        /*修改高度*/
        ViewGroup.LayoutParams params = mCouponGetBinding.bg.getLayoutParams();
        params.height = FCUtils.dp2px(400);
        mCouponGetBinding.bg.setLayoutParams(params);
        /*换图*/
        RequestOptions requestOption = new RequestOptions()
                .override(FCUtils.dp2px(280), FCUtils.dp2px(400))
                .placeholder(R.drawable.img_load_normal_long)
                .error(R.drawable.img_load_normal_long)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(FCUtils.getContext())
                .load("https://assets.example/home/bg_dialog_home_coupongeted.png")
                .apply(requestOption)
                .into(new ViewTarget<View, Drawable>(mCouponGetBinding.bg) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        this.getView().setBackground(resource);
                    }
                });

        mCouponGetBinding.get.setVisibility(View.GONE);
        mCouponGetBinding.toCoupon.setVisibility(View.VISIBLE);
    }

    /**
     * Type 1 targets the VIP button at scale 0.1; any other type targets the root centre at scale
     * 1. Card width is taken as 280 dp, and its height is the measured height when above 100 px,
     * else 332 dp. A root 1080 px wide with an 840 px card gives endX (1080 - 840) / 2 = 120.
     */
    private void startCouponGetAnimate(int type, long duration, AnimatorListenerAdapter listener) {
        /*动画造假*/
        int[] location = new int[2];
        vipBD.vipExperience.getLocationInWindow(location);
        int textMeasuredWidth = FCUtils.dp2px(280);
        int viewMeasuredHeight = mCouponGetBinding.bg.getMeasuredHeight() > 100 ? mCouponGetBinding.bg.getMeasuredHeight() : FCUtils.dp2px(332);
        float startX = location[0] + (vipBD.vipExperience.getMeasuredWidth() - textMeasuredWidth) / 2;
        float startY = location[1] + (vipBD.vipExperience.getMeasuredHeight() - viewMeasuredHeight) / 2;
        float endX = (getViewDataBinding().getRoot().getMeasuredWidth() - textMeasuredWidth) / 2;
        float endY = (getViewDataBinding().getRoot().getMeasuredHeight() - viewMeasuredHeight) / 2;
        // 起点在屏幕下方时从根布局底部开始位移
        float startYBy = location[1] > getViewDataBinding().getRoot().getMeasuredHeight() ? getViewDataBinding().getRoot().getMeasuredHeight() : startY;
        // For type 1 the end point becomes the start point centred on the VIP button, so the card
        // flies back to where it came from.
        endY = type == 1 ? startY : endY;
        endX = type == 1 ? startX : endX;
        mCouponGetBinding.bg.animate()
                .scaleXBy(type == 1 ? 1 : 0.1f)
                .scaleYBy(type == 1 ? 1 : 0.1f)
                .scaleX(type == 1 ? 0.1f : 1)
                .scaleY(type == 1 ? 0.1f : 1)
                .translationXBy(startX)
                .translationYBy(startYBy)
                .translationX(endX)
                .translationY(endY)
                .setDuration(duration)
                .setListener(listener)
                .start();
    }

    @Override
    public void hideCouponGetDialog() {
        if (mCouponGetPopup != null) {
            // Hiding runs the 400 ms shrink back to the VIP button and dismisses the popup only
            // once that ends.
            startCouponGetAnimate(1, 400, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mCouponGetPopup.dismiss();
                    // Listeners are removed and the animation cancelled so this end callback does
                    // not fire again on the card's animator.
                    animation.removeAllListeners();
                    animation.cancel();
                    mCouponGetBinding.bg.clearAnimation();
                }
            });
        }
    }

    @Override
    public boolean back() {
        // Back is consumed while the coupon popup is showing, and closing it animates. Otherwise
        // the base class handles back.
        if (mCouponGetPopup != null && mCouponGetPopup.isShowing()) {
            hideCouponGetDialog();
            return true;
        }
        return super.back();
    }

    @Override
    protected int upBarMenuID() {
        return -1;
    }

    @Override
    public boolean isScrolling() {
        return sIsScrolling;
    }

    @Override
    public ViewGroup getLoadingRootLayout() {
        return super.getLoadingRootLayout();
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        // Hiding the loading view also stops the swipe-refresh spinner.
        getViewDataBinding().refresh.setRefreshing(false);
    }

    @Override
    public void changeItemLoading(boolean isLoading, int firstVisibleItemVertical, int lastVisibleItemPosition) {
        // When loading has finished, every attached HomeAdapter3 holder starts its video. Module
        // rows start both videos with sound switched off. While loading is true, nothing happens.
        RecyclerView rv = this.getViewDataBinding().list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child != null) {
                RecyclerView.ViewHolder childViewHolder = rv.getChildViewHolder(child);
                if (childViewHolder instanceof HomeAdapter3.Holder) {
                    if (!isLoading) {
                        ((HomeAdapter3.Holder) childViewHolder).playVideo(true);
                    }
                } else if (childViewHolder instanceof BaseHolder) {
                    ViewDataBinding binding = ((BaseHolder) childViewHolder).getBinding();
                    if (binding instanceof InsetHomeModuleBD) {
                        if (!isLoading) {
                            ((InsetHomeModuleBD) binding).bgVideo.changeSound(false);
                            ((InsetHomeModuleBD) binding).other.changeSound(false);
                            ((InsetHomeModuleBD) binding).bgVideo.start();
                            ((InsetHomeModuleBD) binding).other.start();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void scrollGoods(float dy) {
        /*goods滚动动画*/
        for (int i = 0; i < getViewDataBinding().list.getChildCount(); i++) {
            // Only rows that contain both a list and a load_more_group, and whose inner list is
            // idle, are moved. This leaves rows the user is dragging alone. The shift is
            // maxScrollGoods times dy, truncated to int.
            RecyclerView childLinear = getViewDataBinding().list.getChildAt(i).findViewById(R.id.list);
            View tilte = getViewDataBinding().list.getChildAt(i).findViewById(R.id.load_more_group);
            if (childLinear != null && tilte != null && childLinear.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                childLinear.scrollBy((int) (maxScrollGoods * dy), 0);
            }
        }
    }
}
