/*
 * Drives a home screen whose vertical list hosts three header views built here: a horizontally
 * snapping banner, a snapping helper carousel, and a module with two looping videos and four
 * operation buttons. initList inflates these bindings and passes them with the list to the
 * presenter, which fills the list. Scroll listeners do four jobs: pause Glide while the list
 * moves, report the visible range when it settles, shift item images for a parallax effect, and
 * keep the banner's indicator dots in step. The presenter calls back into the view methods to
 * rebuild dots, advance the banner, load the video module, start videos and nudge nested goods
 * lists. initListener attaches the banner and video listeners only if initList has already created
 * those bindings.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtHomeBD;
import com.pelvalin.model.pelvalin.databinding.InsetHomeModuleBD;
import com.pelvalin.model.pelvalin.databinding.ViewRecyclerBD;
import com.pelvalin.model.pelvalin.v2.manager.ScrollSpeedLinearLayoutManger;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract2;
import com.pelvalin.model.pelvalin.v2.presenter.HomePresenter2;
import com.pelvalin.model.pelvalin.v2.ui.adapter.HomeAdapter2;

public class HomeFragment2 extends HomeContract2.View {

    /**
     * Set true on drag or settle and cleared on the next idle. scrollStateChanged receives it, and
     * the presenter can read it through isScrolling.
     */
    boolean sIsScrolling = false;

    private ViewRecyclerBD bannerBD, helperBD;
    private InsetHomeModuleBD videoModuleBD;

    /**
     * Horizontal pixels that scrollGoods moves per unit of byScale. At density 3 this is 600 px,
     * so a byScale of 0.25 scrolls 150 px.
     */
    int maxScrollGoods = FCUtils.dp2px(200);

    @Override
    protected void initView() {
        getViewDataBinding().list.setMaxVelocity(6000);

        // The up arrow is hidden only when the host is an AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getViewDataBinding().refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        initList();
    }

    private void initList() {
        getViewDataBinding().list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        // Each header is inflated with no parent, so its layout params are set by hand. The banner
        // gets a fixed height of 450dp.
        bannerBD = ViewRecyclerBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.view_recycler, null));
        bannerBD.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FCUtils.dp2px(450)));
        // PagerSnapHelper makes both carousels settle on one whole page per swipe.
        bannerBD.list.setLayoutManager(new ScrollSpeedLinearLayoutManger(FCUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper bannerPagerSnapHelper = new PagerSnapHelper();
        bannerPagerSnapHelper.attachToRecyclerView(bannerBD.list);

        helperBD = ViewRecyclerBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.view_recycler, null));
        helperBD.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FCUtils.dp2px(236)));
        helperBD.list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper helperPagerSnapHelper = new PagerSnapHelper();
        helperPagerSnapHelper.attachToRecyclerView(helperBD.list);

        videoModuleBD = InsetHomeModuleBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.inset_home_module, null));
        videoModuleBD.root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The presenter takes over the list together with the three header bindings, so these must
        // exist before it builds the adapter.
        getPresenter().initListconfig(getViewDataBinding().list, bannerBD, helperBD, videoModuleBD);
    }

    @Override
    protected void initListener() {
        getViewDataBinding().list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both values stay 0 except on the first idle after scrolling, so the presenter
                // gets 0 and 0 for drag and settle events.
                int firstPosition = 0;
                int lastPosition = 0;

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        sIsScrolling = true;
                        Glide.with(recyclerView).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Glide is resumed and the range measured only on the first idle after a
                        // drag or settle. The first and last attached children give the adapter
                        // positions of the visible range.
                        if (sIsScrolling) {
                            Glide.with(recyclerView).resumeRequests();
                            View first = recyclerView.getChildAt(0);  //获取第一个可见view
                            View last = recyclerView.getChildAt(recyclerView.getChildCount() - 1);  //获取最后一个可见的view
                            firstPosition = recyclerView.getLayoutManager().getPosition(first);
                            lastPosition = recyclerView.getLayoutManager().getPosition(last);
                        }
                        sIsScrolling = false;
                        break;
                }
                getPresenter().scrollStateChanged(sIsScrolling, firstPosition, lastPosition);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every attached child is cast to ViewGroup. Only children whose adapter position
                // is at or past the presenter's item start position get the parallax shift, with a
                // step of 20 and a limit of getItemScrollHeight.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    ViewGroup view = (ViewGroup) recyclerView.getChildAt(i);
                    if (recyclerView.getLayoutManager().getPosition(view) >= getPresenter().getItemStartPosition()) {
                        scrolledImage((ViewGroup) view.getChildAt(0), 20, getItemScrollHeight());
                    }
                }
            }
        });

        if (bannerBD != null)
            bannerBD.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    View view;
                    // When dx is positive the leftmost attached child is used, otherwise the
                    // rightmost. Its position modulo the dot count gives the dot index: with 5
                    // dots, position 7 maps to dot 2.
                    if (dx > 0)
                        view = recyclerView.getChildAt(0);
                    else
                        view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);

                    if (view != null) {
                        int p = manager.getPosition(view);
                        changeBannerIndicator(p % bannerBD.indicator.getChildCount());
                    }
                }
            });
        // The presenter handles pull-to-refresh, and hideLoadingView stops the spinner.
        getViewDataBinding().refresh.setOnRefreshListener(getPresenter());

        if (videoModuleBD != null) {
            // All four operation buttons go to one presenter method, which tells them apart by
            // view id.
            videoModuleBD.rent0.setOnClickListener(v -> getPresenter().onOperationsItemClick(v.getId()));
            videoModuleBD.unusedRentSale.setOnClickListener(v -> getPresenter().onOperationsItemClick(v.getId()));
            videoModuleBD.wizard.setOnClickListener(v -> getPresenter().onOperationsItemClick(v.getId()));
            videoModuleBD.recommend.setOnClickListener(v -> getPresenter().onOperationsItemClick(v.getId()));
        }
    }

    @Override
    protected HomeContract2.Presenter upPresenter() {
        return new HomePresenter2(this);
    }

    @Override
    protected int upBarMenuID() {
        return -1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged", "hidden=" + hidden);
        // The presenter's sensor is registered only while the fragment is visible and unregistered
        // when it is hidden.
        if (hidden)
            getPresenter().unregisterSensor();
        else
            getPresenter().registerSensor();
    }

    @Override
    public int getItemScrollHeight() {
        // This is the parallax limit, so an image moves at most 40dp up or down.
        return FCUtils.dp2px(40);
    }

    @Override
    public int getRootHeight() {
        return getViewDataBinding().list.getHeight();
    }

    @Override
    protected void scrolledImage(ViewGroup view, int step, int sHeight) {
        // Only the first child of the item moves. Its on-screen top plus half the container height
        // is compared with half the list height. The difference divided by step is clamped to the
        // range from -sHeight to sHeight. Example with list height 2000, top 1500, height 400,
        // step 20 and limit 120: (1700 - 1000) / 20 = 35, so the translation is 35.
        View showView = view.getChildAt(0);
        int overHeight = sHeight;
        int rootHeight = getRootHeight();

        int[] now = new int[2];
        showView.getLocationOnScreen(now);
        int nowH = now[1];
        int viewH = view.getHeight();
        int totalH = nowH + viewH / 2;
        int centerH = rootHeight / 2;
        int result = (totalH - centerH) / step;
        // The first line caps downward movement. The second caps upward movement: result -300 with
        // a limit of 120 gives -120.
        int move = result > overHeight ? overHeight : result;
        move = -move > overHeight ? -overHeight : move;
        showView.setTranslationY(move);
    }

    @Override
    public void addBannerIndicatorView(int size, int position) {
        if (bannerBD == null) return;
        int viewSize = FCUtils.dp2px(8);
        int margin = FCUtils.dp2px(12);
        // Old dots are removed so that repeated calls never pile up indicators.
        if (bannerBD.indicator.getChildCount() > 0) bannerBD.indicator.removeAllViews();
        for (int i = 0; i < size; i++) {
            bannerBD.indicator.addView(getBannerIndicatorView(viewSize, margin));
        }
        // The banner jumps to the page before the target and then animates one page forward. New
        // dots have no background until changeBannerIndicator runs.
        bannerBD.list.scrollToPosition(position - 1);
        bannerBD.list.smoothScrollToPosition(position);
    }

    public View getBannerIndicatorView(int viewSize, int margin) {
        View view = new View(FCUtils.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewSize, viewSize);
        // Half the margin goes on each side, so neighbouring 8dp dots end up a full 12dp apart.
        layoutParams.leftMargin = margin / 2;
        layoutParams.rightMargin = margin / 2;
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void changeBannerIndicator(int index) {
        if (bannerBD == null || bannerBD.indicator.getChildCount() <= 0) return;
        // The dot at index gets the highlighted shape and every other dot the normal one. An index
        // outside the range leaves all dots normal.
        for (int i = 0; i < bannerBD.indicator.getChildCount(); i++) {
            View view = bannerBD.indicator.getChildAt(i);
            if (view == null) continue;
            if (i == index) {
                view.setBackgroundResource(R.drawable.shape_home_banner_indicator_h);
            } else {
                view.setBackgroundResource(R.drawable.shape_home_banner_indicator_n);
            }
        }
    }

    @Override
    public void changeBannerPosition(int positon) {
        if (bannerBD == null) return;
        // A value of -1 means advance one page past the first attached child. If that child is at
        // position 4, the banner scrolls to 5.
        if (positon == -1) positon = bannerBD.list.getLayoutManager().getPosition(
                bannerBD.list.getChildAt(0)) + 1;
        bannerBD.list.smoothScrollToPosition(positon);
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
    public void updateOperations(String bgVideoUrl, String otherUrl) {
        // Glide's frame option takes microseconds, so each preview image is the frame at one
        // second. Both previews share the same options, placeholder and error drawable.
        RequestOptions options = new RequestOptions()
                .frame(1000000L).centerCrop()
                .error(R.drawable.placeholder_square_z150_z150)
                .placeholder(R.drawable.placeholder_square_z150_z150)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(FCUtils.getContext()).load(bgVideoUrl).apply(options).into(videoModuleBD.bgVideoBg);
        Glide.with(FCUtils.getContext()).load(otherUrl).apply(options).into(videoModuleBD.otherBg);

        // The videos get their URIs and are set to loop, but they are not started here.
        // changeItemLoading starts them once loading ends.
        videoModuleBD.bgVideo.setVideoURI(Uri.parse(bgVideoUrl));
        videoModuleBD.other.setVideoURI(Uri.parse(otherUrl));
        videoModuleBD.bgVideo.setLooping(true);
        videoModuleBD.other.setLooping(true);

        String text1 = "DISCOVER\rMIXIANG\rVIP";
        String text2 = "\n探\r索\r觅\r享\r会\r员";
        // Each label has two parts. The first is drawn at a fixed sp size. The second starts on a
        // new line and keeps the default size because its size is -1.
        videoModuleBD.rent0.setText(getShowText(new String[]{text1, text2},
                new int[]{FCUtils.sp2px(14), -1}));

        String text3 = "UNUSED\rTO\rRENT";
        String text4 = "\n闲\r置\r代\r租";
        videoModuleBD.unusedRentSale.setText(getShowText(new String[]{text3, text4},
                new int[]{FCUtils.sp2px(10), -1}));

        String text5 = "PELVALIN'S\rGUIDE ";
        String text6 = "\n觅\r上\r指\r南";
        videoModuleBD.wizard.setText(getShowText(new String[]{text5, text6},
                new int[]{FCUtils.sp2px(10), -1}));

        String text7 = "TOP\rRECOMMAND";
        String text8 = "\n人\r气\r星\r选";
        videoModuleBD.recommend.setText(getShowText(new String[]{text7, text8},
                new int[]{FCUtils.sp2px(10), -1}));
    }

    // Each text part gets the size at the same index; sizes <= 0 keep the default size
    public SpannableStringBuilder getShowText(String[] texts, int[] sizes) {
        // start marks where the current part begins, so each span covers only that part. For parts
        // "AB" and "CD" with sizes {14, -1}, a span covers 0 to 2 and "CD" gets none. Parts past
        // the end of sizes also get no span.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = 0;
        for (int i = 0; i < texts.length; i++) {
            builder.append(texts[i]);
            if (i < sizes.length && sizes[i] > 0)
                builder.setSpan(new AbsoluteSizeSpan(sizes[i]), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = builder.length();
        }
        return builder;
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        // Hiding the loading view also stops the pull-to-refresh spinner.
        getViewDataBinding().refresh.setRefreshing(false);
    }

    @Override
    public void changeItemLoading(boolean isLoading, int startPosition, int endPosition) {

        RecyclerView recyclerView = getViewDataBinding().list;
        // Nothing happens while isLoading is true. Once loading ends, each attached adapter holder
        // plays its video. Any attached video module calls changeSound(false) on both of its
        // videos and starts them.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            if (view == null) continue;
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            if (holder instanceof HomeAdapter2.Holder) {
                HomeAdapter2.Holder holder1 = (HomeAdapter2.Holder) holder;
                if (!isLoading)
                    holder1.playVideo(true);
            } else if (holder instanceof BaseHolder) {
                BaseHolder holder1 = (BaseHolder) holder;
                if (holder1.getBinding() instanceof InsetHomeModuleBD) {
                    InsetHomeModuleBD binding = (InsetHomeModuleBD) holder1.getBinding();
                    if (!isLoading) {
                        binding.bgVideo.changeSound(false);
                        binding.other.changeSound(false);
                        binding.bgVideo.start();
                        binding.other.start();
                    }
                }
            }
        }
    }

    @Override
    public void scrollGoods(float byScale) {
        RecyclerView parent = getViewDataBinding().list;
        // Each attached child that contains a nested list with id list is scrolled sideways by
        // maxScrollGoods times byScale, truncated to int. Nested lists that are being dragged or
        // are settling are skipped, so a scroll in progress is not disturbed.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
            if (recyclerView == null) continue;
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.scrollBy((int) (maxScrollGoods * byScale), 0);
            }
        }
    }

    @Override
    public void openItemSubLayout() {
    }
}
