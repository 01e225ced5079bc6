/*
 * Binds each Home4ZoneModel row of the home list and routes taps on it by the row's serial number.
 * Each row shows one of two things: a looping HomePagerAdapter pager when its line-zone list has
 * items, or else a single background video or image. Each row's Holder also holds a horizontal
 * snapping list of multi-zone items (ItemAdapter) that ends in a "more" tail view. Taps on a pager
 * page, a list item, the more view or the load-more drag each either post RxBus EventMessages or
 * call MS2FC. Holder.update has to run first in bindData, because it sets the binding model and
 * copies the serial number into the nested adapter that later steps read.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemHome4BD;
import com.pelvalin.model.pelvalin.databinding.ItemHome4MultiZoneBD;
import com.pelvalin.model.pelvalin.databinding.ItemMainClazzEndBD;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.ItemFullSnapHelper;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.ui.utils.ViewPagerPageTransformer;
import com.pelvalin.model.pelvalin.v2.ui.wiget.Home4ItemLayout;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup;
import com.pelvalin.model.pelvalin.v3.utils.AnimationUtils;

import java.util.List;

public class HomeAdapter4 extends BaseRecyclerAdapter<Home4ZoneModel, HomeAdapter4.Holder> {
    /**
     * Starts true and turns false for good on the first scroll-state change (see
     * onAttachedToRecyclerView); setAnimation reads it to pick staggered or uniform timing.
     */
    private boolean on_attach = true;
    /**
     * Base animation time in milliseconds, the unit ObjectAnimator uses.
     */
    long DURATION = 500;
    private RequestOptions options = new RequestOptions().override(FCUtils.dp2px(375), FCUtils.dp2px(640)).placeholder(R.drawable.img_load_normal)
            .error(R.drawable.img_load_normal).diskCacheStrategy(DiskCacheStrategy.ALL);

    //加载视频固定帧
    private RequestOptions videoOptions = new RequestOptions().frame(1000000).centerCrop()
            .error(R.drawable.img_load_normal)
            .placeholder(R.drawable.img_load_normal)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public void bindData(Holder holder, int position, Home4ZoneModel data) {
        // Odd positions lay out to the left and even ones to the right; for example, position 3
        // gets TYPE_ORIENTATION_LEFT. HomePagerAdapter uses the same parity for its caption panel.
        boolean isSwitch = position % 2 == 1;
        holder.getBinding().root.setTypeOrientation(isSwitch ? Home4ItemLayout.TYPE_ORIENTATION_LEFT : Home4ItemLayout.TYPE_ORIENTATION_RIGHT);
        //VIP部分不用加载说明
        holder.getBinding().root.setExplainVisible(!"V3VIP".equals(data.serialNo));

        // Must come before setBannerShowOrHind, whose false branch reads binding.getModel() to
        // decide the explain flag.
        holder.update(data);
        // A null list and an empty list both hide the load-more group. That keeps OnLoad, which
        // reads the list's first item, from running on an empty list.
        if (data.getMultiZoneList() != null && data.getMultiZoneList().size() > 0)
            holder.getBinding().loadMoreGroup.setVisibility(View.VISIBLE);
        else holder.getBinding().loadMoreGroup.setVisibility(View.GONE);

        //横向轮播图
        if (data.getLineZoneList() != null && data.getLineZoneList().size() != 0) {
            setBannerShowOrHind(true, holder);
            // A new pager adapter is built on every bind. The row position is passed in so the
            // pager puts its captions on the same side as the row's orientation.
            HomePagerAdapter homePagerAdapter = new HomePagerAdapter(FCUtils.getContext(), data.getLineZoneList(), position);
            holder.getBinding().viewPager.setAdapter(homePagerAdapter);
            // ViewPager raises any limit below 1 to 1, so one page is kept on each side.
            holder.getBinding().viewPager.setOffscreenPageLimit(0);
            holder.getBinding().viewPager.setPageTransformer(false, new ViewPagerPageTransformer());
            // The listener indexes this same list. HomePagerAdapter already wraps its huge page
            // index into 0..size-1 before calling back.
            setPageClick(homePagerAdapter, data.getLineZoneList());
        } else {
            //有视频的话显示视频，否则显示图片
            setBannerShowOrHind(false, holder);
            if ((StringUtil.isVideoUrl((data.getBgImgURL())))) {
                Uri uri = Uri.parse(data.getBgImgURL());
                // setBannerShowOrHind(false) has just made the video visible, so this check only
                // matters if that order changes.
                if (holder.getBinding().video.getVisibility() != View.VISIBLE)
                    holder.getBinding().video.setVisibility(View.VISIBLE);
                // Clears the old playback before the new URI is set. Playback does not start here;
                // playVideo starts it.
                holder.getBinding().video.clear();
                holder.getBinding().video.setVideoURI(uri);
                holder.getBinding().video.setLooping(true);
            } else {
                // INVISIBLE instead of GONE keeps the video view's space in the layout while the
                // image shows.
                if (holder.getBinding().video.getVisibility() != View.INVISIBLE)
                    holder.getBinding().video.setVisibility(View.INVISIBLE);
                holder.getBinding().video.clear();
                // A null URI removes any video left from an earlier bind, so it cannot play behind
                // the image.
                holder.getBinding().video.setVideoURI(null);
                Glide.with(FCUtils.getContext())
                        .load(data.getBgImgURL())
                        .apply(videoOptions)
                        .into(holder.getBinding().img);
            }
        }
    }

    /**
     * true shows only the pager and hides the image, video, explain text and more view; false does
     * the reverse. Both branches also set the root's explain flag; the false branch keeps it off
     * for VIP rows, as bindData does.
     */
    private void setBannerShowOrHind(boolean click, Holder holder) {
        if (click) {
            holder.getBinding().img.setVisibility(View.GONE);
            holder.getBinding().video.setVisibility(View.GONE);
            holder.getBinding().explain.setVisibility(View.GONE);
            holder.getBinding().more.setVisibility(View.GONE);
            holder.getBinding().viewPager.setVisibility(View.VISIBLE);
            holder.getBinding().root.setExplainVisible(false);
        } else {
            holder.getBinding().img.setVisibility(View.VISIBLE);
            holder.getBinding().video.setVisibility(View.VISIBLE);
            holder.getBinding().explain.setVisibility(View.VISIBLE);
            holder.getBinding().more.setVisibility(View.VISIBLE);
            holder.getBinding().viewPager.setVisibility(View.GONE);
            holder.getBinding().root.setExplainVisible(!"V3VIP".equals(holder.getBinding().getModel().serialNo));
        }
    }

    /**
     * Turns a tap on a pager page into navigation chosen by that page's own serial number, not the
     * row's. A serial rejected by StringUtil.noNull does nothing.
     */
    private void setPageClick(HomePagerAdapter homePagerAdapter, List<Home4ZoneModel.MultiZone> list) {
        homePagerAdapter.setOnClickListener((view, position) -> {
            Home4ZoneModel.MultiZone model = list.get(position);
            if (StringUtil.noNull(model.getSerialNo())) {
                switch (model.getSerialNo()) {
                    // Posts two events in order: first the MainActivity2-keyed "toShoppingMall"
                    // tag, then the MallFargment4-keyed "globalSwiperPoint" tag that selects the
                    // mall section.
                    case "V3-PICK-GOODS":
                        //bus->首页珠宝
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                        //bus->商城甄选
                        RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "ZHENXUAN"));
                        break;
                    case "V3SELL":
                        //bus->首页销售
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
                        break;
                    // These four serials fall through to the same call, which opens the page's
                    // href.
                    case "V32-JADEITE":
                    case "V32X-BANQUET":
                    case "V32X-SHOW_TIME":
                    case "V32X-SY-LINDY":
                        //跳演出
                        MS2FC.toShowTime(model.getHref());
                        break;
                    case "V3VIP":
                        //跳VIP页
                        MS2FC.toBuyVip();
                        break;
                    case "V32X-ACTIVITY":
                        // Passes the page model, unlike the no-argument toActivityFrag used by the
                        // Holder and the more view.
                        MS2FC.toActivityFrag(model);
                        break;
                    case "V32XJEWEL_CASE":
                        //bus->首页珠宝
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                        //bus->商城售饰盒
                        RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "SHOUSHIHE"));
                        break;
                    // An unlisted serial opens the href only when href and serial are both
                    // non-empty and tempSerNo is not "NONE"; otherwise the tap does nothing.
                    default:
                        //跳演出
                        if (!StringUtils.isNullOrEmpty(model.getHref()) && !StringUtils.isNullOrEmpty(model.getSerialNo()) &&
                                !"NONE".equals(model.getTempSerNo())) {
                            MS2FC.toShowTime(model.getHref());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Slides and fades a view in. Before the first scroll each position waits in turn; after it,
     * every view gets the same timing.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (!on_attach) {
            position = -1;
        }
        // Position -1 marks the after-scroll mode, whether it was forced above or passed in.
        boolean not_first_item = position == -1;
        int p = position + 1;
        viewToAnimate.setTranslationY(400);
        viewToAnimate.setAlpha(0);
        // 组合动画
        AnimatorSet s = new AnimatorSet();
        // 移动动画
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(viewToAnimate, "translationY", -400f, 0);
        // 渐显动画
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(viewToAnimate, "alpha", 1.f);
        ObjectAnimator alpha_no = ObjectAnimator.ofFloat(viewToAnimate, "alpha", 0f);
        // Runs on its own, outside the AnimatorSet, with the default duration.
        alpha_no.start();
        // Example: before any scroll, position 2 gives p = 3, so a 1500 ms delay and a 500 ms
        // slide. After a scroll the delay is 500 ms and the slide 1000 ms.
        anim1.setStartDelay(not_first_item ? DURATION : (p * DURATION));
        anim1.setDuration(not_first_item ? 2 * DURATION : DURATION);
        s.playTogether(anim1, anim2);
        s.start();

    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int posiiton) {
        // The cast holds because getItemLayoutId returns item_home4 for every view type.
        return new Holder((ItemHome4BD) binding);
    }

    @Override
    public BaseHolder onCustomCreate(ViewDataBinding binding, int posiiton) {
        BaseHolder holder = super.onCustomCreate(binding, posiiton);
        // Tells RecyclerView not to recycle holders made through onCustomCreate, so each one keeps
        // its own views.
        holder.setIsRecyclable(false);
        return holder;
    }

    /**
     * Custom holders get no data here.
     */
    @Override
    protected void bindCustomData(BaseHolder holder, int position, int type) {
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home4;
    }


    /**
     * Implements LoadingLister so that a drag on loadMoreGroup calls OnLoad.
     */
    public static class Holder extends BaseHolder<ItemHome4BD> implements ParallaxViewGroup.LoadingLister {
        RequestOptions options;
        private ItemAdapter adapter;
        /**
         * Serial number of the bound row. Click handlers read it when the tap happens, so they
         * always see the latest update.
         */
        private String mItemType;
        /**
         * Stays 0 in this class, so OnLoad reads the first multi-zone item.
         */
        private int nowIndicatorPosition = 0;


        public Holder(ItemHome4BD binding) {
            super(binding);
            // Runs before any update, so the nested adapter is built with a null type; update
            // copies the real value in later.
            initContainer();
            getBinding().loadMoreGroup.setLoadingLister(this);
            getBinding().loadMoreGroup.setCenter(true);

            options = new RequestOptions()
                    .placeholder(R.mipmap.ic_home_second_active)
                    .error(R.mipmap.ic_home_second_active)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        }

        public void initContainer() {
            //全屏滑动
            ItemFullSnapHelper snapHelper = new ItemFullSnapHelper();
            snapHelper.attachToRecyclerView(getBinding().list);

            // 横向滑动
            getBinding().list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false));
            adapter = new ItemAdapter(mItemType);
            getBinding().list.setAdapter(adapter);
            // Item taps open goods details with "2" for pick-goods and sell rows and "5" for
            // jewel-case rows. Activity rows open a web page only when the user is logged in.
            // Other types do nothing.
            adapter.setOnItemClickListener((holder, position, item) -> {
                if (StringUtil.noNull(mItemType)) {
                    switch (mItemType) {
                        case "V3-PICK-GOODS":
                            MS2FC.toGoodsDetailsActivity(item.getRelevanceObjectId(), "2");
                            break;
                        case "V3SELL":
                            MS2FC.toGoodsDetailsActivity(item.getRelevanceObjectId(), "2");
                            break;
                        case "V32XJEWEL_CASE":
                            MS2FC.toGoodsDetailsActivity(item.getRelevanceObjectId(), "5");
                            break;
                        case "V32X-ACTIVITY":
                            if (UserInfoUtils.isLogin(FCUtils.getContext())) {
                                // Example: member M and activity A give
                                // H5_ACTIVITY_DETAIL?memberid=M&activityid=A&hideTopHeight=true.
                                String url = HttpConstant.H5_ACTIVITY_DETAIL + "?memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext());
                                url += "&activityid=" + item.getActivityUuid();
                                url += "&hideTopHeight=true";
                                MS2FC.toWeb(url, "", false, Color.BLACK, Color.WHITE);
                            }
                            break;
                    }

                }
            });
        }

        public void update(Home4ZoneModel home3ZoneMultiModel) {
            // Kept on the holder as well, because the item-click lambda and OnLoad read the
            // holder's copy.
            mItemType = home3ZoneMultiModel.getSerialNo();
            if (adapter != null)
                adapter.mItemType = mItemType;
            getBinding().setModel(home3ZoneMultiModel);
            updateItem(home3ZoneMultiModel.getMultiZoneList());
        }

        public void updateItem(List<Home4ZoneModel.MultiZone> list) {
            // When bindData runs again on a holder that already has items, the list scrolls back
            // to the start and the old items are cleared before the new ones are added.
            if (adapter.getDatas().size() > 0) {
                getBinding().list.smoothScrollToPosition(0);
                adapter.clearAllData();
            }

            adapter.addDatas(list);
            // Inflates and adds a new "more" tail view on every update, after the items.
            adapter.loadMore();
        }

        @Override
        public void OnLoad(int currentProgress, int totalProgress) {
            if (StringUtil.noNull(mItemType)) {
                //专区ID
                Home4ZoneModel.MultiZone model = getBinding().getModel().getMultiZoneList().get(nowIndicatorPosition);
                switch (mItemType) {
                    case "V3-PICK-GOODS":
                        //bus->首页珠宝
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                        //bus->商城甄选
                        RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "ZHENXUAN"));
                        break;
                    case "V3SELL":
                        //bus->首页销售
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
                        break;
                    case "V32XJEWEL_CASE":
                        //bus->首页珠宝
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                        //bus->商城售饰盒
                        RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "SHOUSHIHE"));
                        break;
                    case "V32X-ACTIVITY":
                        MS2FC.toActivityFrag();
                        break;
                }
            }
        }

        /**
         * true starts the row's video set up in bindData; false pauses it.
         */
        public void playVideo(boolean isStart) {
            if (isStart) {
                getBinding().video.changeSound(false);
                getBinding().video.start();
            } else {
                getBinding().video.pause();
            }
        }
    }

    /**
     * Holds a row's multi-zone items. mItemType is set in the constructor and replaced by
     * Holder.update, and it decides the default business type and where the tail view goes.
     */
    public static class ItemAdapter extends BaseRecyclerAdapter<Home4ZoneModel.MultiZone, BaseHolder<ItemHome4MultiZoneBD>> {
        /**
         * 30 dp in pixels, used as the side padding of the strip's items.
         */
        int margin = FCUtils.dp2px(30);
        String mItemType;

        public ItemAdapter(String mItemType) {
            this.mItemType = mItemType;
        }

        @Override
        protected BaseHolder<ItemHome4MultiZoneBD> onCreate(ViewDataBinding binding, int viewType) {
            return new BaseHolder<>(binding);
        }

        @Override
        public void bindData(BaseHolder<ItemHome4MultiZoneBD> holder, int position, Home4ZoneModel.MultiZone data) {
            // Fills in a missing business type on the item object itself: "ZHULIN" for jewel-case
            // rows and "XIAOSHOU" for every other type.
            if (!StringUtil.noNull(data.getBusinessType())) {
                data.setBusinessType("V32XJEWEL_CASE".equals(mItemType) ? "ZHULIN" : "XIAOSHOU");
            }
            holder.getBinding().setItem(data);
            // Every item gets left padding. Only the last element of getDatas() also gets right
            // padding; for example, with 3 items only position 2 is padded on both sides.
            holder.itemView.setPadding(margin, 0, position == getDatas().size() - 1 ? margin : 0, 0);

            //现在状态
            if ("ONGOING".equals(data.activeState)) {
                holder.getBinding().activityGoing.setText("进行中");
            } else if ("NOT_STARTED".equals(data.activeState)) {
                holder.getBinding().activityGoing.setText("未开始");
            } else {
                holder.getBinding().activityGoing.setText("");
            }
        }

        public void loadMore() {
            //更多
            ItemMainClazzEndBD moreBinding = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_main_clazz_end, null, false);
            View moreView = moreBinding.getRoot().findViewById(R.id.view_more_go);
            AnimationUtils.xhScaleAnim(FCUtils.getContext(), moreView);
            AnimationUtils.setScaleAnimation(FCUtils.getContext(), moreView);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads mItemType when the tap happens, so it uses the value set by
                    // Holder.update, not the null one from the constructor.
                    if (StringUtil.noNull(mItemType)) {
                        switch (mItemType) {
                            case "V3-PICK-GOODS":
                                //bus->首页珠宝
                                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                                //bus->商城甄选
                                RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "ZHENXUAN"));
                                break;
                            case "V3SELL":
                                //bus->首页销售
                                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
                                break;
                            case "V32XJEWEL_CASE":
                                //bus->首页珠宝
                                RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                                //bus->商城售饰盒
                                RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "SHOUSHIHE"));
                                break;
                            case "V32X-ACTIVITY":
                                MS2FC.toActivityFrag();
                                break;
                        }
                    }
                }
            });

            addTailBinding(moreBinding);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
            moreBinding.getRoot().setLayoutParams(layoutParams);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_home4_multi_zone;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any state change, including the first drag, turns off setAnimation's staggered start for
        // the life of the adapter.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                on_attach = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }
}
