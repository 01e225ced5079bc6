/*
 * Feeds a home feed of zones where each IndZoneModel row shows a header image or looping video, a
 * title image, a strip of tabs and a horizontal, snapping list of the current tab's items followed
 * by a tail view. bindData applies a per-position show/hide flag to the tab section and hands the
 * model to Holder.update. Holder.update fills the tabs, loads the first tab's items into the
 * nested ItemAdapter and sets the see-more label. The zone's type string (SELL, RENT or MEMBER) is
 * passed from Holder to ItemAdapter to ItemHolder. That type decides the item layout, the tail
 * height, and what tab taps, item taps and see-more do. Row holders are marked not recyclable, so
 * each keeps its own nested adapters and video view.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.animation.Animator;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.pelvalin.model.pelvalin.databinding.ItemHome2BD;
import com.pelvalin.model.pelvalin.databinding.ItemMainClazzEndBD;
import com.pelvalin.model.pelvalin.databinding.ItemsHomeClazzBD;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.helper.ItemFullSnapHelper;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeAdapter2 extends BaseRecyclerAdapter<IndZoneModel, HomeAdapter2.Holder> {

    /**
     * Keyed by adapter position; true shows the tab section's container. A position seen for the
     * first time is stored as false, so sections start hidden.
     */
    private Map<Integer, Boolean> mClazzState = new ArrayMap<>();
    private RequestOptions options = new RequestOptions().override(FCUtils.dp2px(375), FCUtils.dp2px(640))
            .placeholder(R.drawable.placeholder_square_z150_z150)
            .error(R.drawable.placeholder_square_z150_z150)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Takes the still frame at 1,000,000 microseconds (one second) of a video URL, center-cropped,
     * as the header picture shown in img.
     */
    private RequestOptions videoOptions = new RequestOptions()
            .frame(1000000)
            .centerCrop()
            .error(R.drawable.placeholder_square_z150_z150)
            .placeholder(R.drawable.placeholder_square_z150_z150)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home2;
    }

    @Override
    protected void bindCustomData(BaseHolder holder, int position, int viewType) {
    }

    @Override
    public void bindData(Holder holder, int position, IndZoneModel model) {
        ConstraintLayout container = holder.getBinding().clazz.container;
        // Fill in the default before reading, so the unboxing on the next line never meets a null.
        if (mClazzState.get(position) == null) mClazzState.put(position, false);
        container.setVisibility(mClazzState.get(position) ? View.VISIBLE : View.GONE);
        holder.update(model);

        // A video URL gets its one-second frame in img and a looping video view. Any other URL
        // hides the video view and sets its URI to null, so no earlier video carries into this
        // bind.
        if (StringUtil.isVideoUrl(model.getSerBigImgUrl())) {
            Uri uri = Uri.parse(model.getSerBigImgUrl());
            Glide.with(FCUtils.getContext()).load(model.getSerBigImgUrl()).apply(videoOptions).into(holder.getBinding().img);
            if (holder.getBinding().video.getVisibility() != View.VISIBLE) {
                holder.getBinding().video.setVisibility(View.VISIBLE);
            }
            holder.getBinding().video.clear();
            holder.getBinding().video.setVideoURI(uri);
            holder.getBinding().video.setLooping(true);
        } else {
            // INVISIBLE rather than GONE keeps the video view's space in the layout.
            if (holder.getBinding().video.getVisibility() != View.INVISIBLE) {
                holder.getBinding().video.setVisibility(View.INVISIBLE);
            }
            holder.getBinding().video.clear();
            holder.getBinding().video.setVideoURI(null);
        }
    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int viewType) {
        return new Holder((ItemHome2BD) binding);
    }

    @Override
    public BaseHolder onCustomCreate(ViewDataBinding binding, int viewType) {
        BaseHolder holder = super.onCustomCreate(binding, viewType);
        // Row holders are never reused for another position, so each row's nested adapters,
        // inflated stubs and video state stay with it.
        holder.setIsRecyclable(false);
        return holder;
    }

    /**
     * Only records the flag under that position. The container changes when bindData next runs for
     * it, and a true value makes it visible.
     */
    public void changeClazzState(int clazz, boolean isHide) {
        mClazzState.put(clazz, isHide);
    }

    public Map<Integer, Boolean> getClazzState() {
        return mClazzState;
    }


    /**
     * Row holder owning two nested adapters, IndicatorAdapter for the tabs and ItemAdapter for the
     * item strip. It is also the strip's click listener and the load-more group's loading
     * listener, both driven by mItemType.
     */
    public static class Holder extends BaseHolder<ItemHome2BD> implements
            BaseRecyclerAdapter.OnItemClickListener<IndZoneModel.IndZoneItem, ItemHolder>, ParallaxViewGroup.LoadingLister {

        private int nowIndicatorPosition = 0;
        private IndicatorAdapter indicatorAdapter;
        private ItemAdapter adapter;
        /**
         * Title image options: the same icon as placeholder and error, fit-center scaling, and
         * only decoded resources kept in the disk cache.
         */
        RequestOptions options;
        private String mItemType;

        public Holder(ItemHome2BD bd) {
            super(bd);
            initIndicator();
            initContainer();
            getBinding().clazz.loadMoreGroup.setLoadingLister(this);
            // The see-more button runs the same action as the load-more gesture; OnLoad ignores
            // the zero state and progress.
            getBinding().clazz.loadMore.setOnClickListener(view -> OnLoad(0, 0));

            options = new RequestOptions()
                    .placeholder(R.mipmap.ic_home_second_active)
                    .error(R.mipmap.ic_home_second_active)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        }

        public void initIndicator() {
            getBinding().clazz.indicator.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
            indicatorAdapter = new IndicatorAdapter();
            indicatorAdapter.setPadding(FCUtils.dp2px(18), FCUtils.dp2px(14), FCUtils.dp2px(18), FCUtils.dp2px(14));
            indicatorAdapter.setFlanksMargin(FCUtils.dp2px(12), FCUtils.dp2px(12));
            getBinding().clazz.indicator.setAdapter(indicatorAdapter);

            indicatorAdapter.setItemListener(new IndicatorAdapter.ItemListener() {

                @Override
                public void OnItemClickListener(int position) {
                    nowIndicatorPosition = position;
                    // Member zones open a web page instead and leave the strip as it is.
                    if (onIndicatorItemClick(position)) return;

                    // The tab index matches the sub-list index because update built the titles
                    // from getIndZoneSubList in the same order.
                    updateItem(getBinding().getModel().getIndZoneSubList().get(position).getIndZoneItemList());
                    // Reveals the strip as a circle centred at indicatorAdapter.getDownX() on its
                    // top edge, growing from 10 px to 375 dp over 500 ms. The check is needed
                    // because createCircularReveal exists only from Lollipop.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                                getBinding().clazz.list,
                                indicatorAdapter.getDownX(),
                                0,
                                10, FCUtils.dp2px(375));
                        circularReveal.setDuration(500);
                        circularReveal.setInterpolator(new AccelerateInterpolator());
                        circularReveal.start();
                    }
                }

                @Override
                public void OnItemBindListener(IndicatorAdapter.ItemHolder holder, int position, boolean isSelect) {

                }
            });
        }

        public void initContainer() {
            new ItemFullSnapHelper().attachToRecyclerView(getBinding().clazz.list);
            getBinding().clazz.list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new ItemAdapter();
            getBinding().clazz.list.setAdapter(adapter);
            // Item taps land in onItemClick below.
            adapter.setOnItemClickListener(this);
        }

        public void update(IndZoneModel model) {
            // Must be set, and passed to ItemAdapter, before updateItem runs, because
            // ItemAdapter's bindData and loadMore read the type.
            mItemType = model.getSerNum();
            adapter.setItemType(mItemType);
            getBinding().setModel(model);

            // Titles follow sub-list order; an empty sub-list yields no tabs.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < model.getIndZoneSubList().size(); i++) {
                list.add(model.getIndZoneSubList().get(i).getSerName());
            }

            indicatorAdapter.clearData();
            indicatorAdapter.addTitles(list);
            // The nested list always starts on the first tab; an empty sub-list shows no items.
            updateItem(model.getIndZoneSubList().isEmpty() ? new ArrayList<>() : model.getIndZoneSubList().get(0).getIndZoneItemList());

            // Only the three known types get the label. Others get null text and INVISIBLE, which
            // keeps the button's space.
            String more = null;
            if (ItemHolder.TYPE_RENT.equals(mItemType)
                    || ItemHolder.TYPE_MALL.equals(mItemType)
                    || ItemHolder.TYPE_VIP.equals(mItemType)) {
                more = "查看更多";
            }
            getBinding().clazz.loadMore.setText(more);
            getBinding().clazz.loadMore.setVisibility(StringUtil.noNull(more) ? View.VISIBLE : View.INVISIBLE);

            Glide.with(FCUtils.getContext()).load(model.getSerNameBgImgUrl()).apply(options).into(getBinding().titleEu);
        }

        /**
         * Rebuilds the strip on every tab switch. When items are present it scrolls back toward
         * the start and clears them, then adds the new list and appends the tail view through
         * loadMore.
         */
        public void updateItem(List<IndZoneModel.IndZoneItem> list) {
            if (adapter.getDatas().size() > 0) {
                getBinding().clazz.list.smoothScrollToPosition(0);
                adapter.clearAllData();
            }
            adapter.addDatas(list);
            adapter.loadMore();
        }

        /**
         * Returns true for every tab of a member zone, even positions above 2, which open nothing;
         * tabs 0, 1 and 2 each open a fixed web page. Any other zone type returns false, so the
         * caller switches the strip.
         */
        private boolean onIndicatorItemClick(int position) {
            if (!ItemHolder.TYPE_VIP.equals(mItemType)) return false;
            switch (position) {
                case 2:
                    MS2GHH.toWeb("会员权益", HttpConstant.H5_VIP_RIGHTS_EXPLAIN);
                    break;
                case 1:
                    MS2GHH.toWeb("成为会员", HttpConstant.H5_JOIN_VIP);
                    break;
                case 0:
                    MS2GHH.toWeb("会员尊赏", HttpConstant.H5_VIP_DEMEANOUR);
                    break;
            }
            return true;
        }

        @Override
        public void onItemClick(ItemHolder holder, int position, IndZoneModel.IndZoneItem data) {
            if (StringUtil.noNull(mItemType)) {
                switch (mItemType) {
                    case ItemHolder.TYPE_VIP:
                        break;
                    case ItemHolder.TYPE_RENT:
                        MS2FC.toGoodsDetailsActivity(data.getFkGoods(), HttpParameters.getOrderTypeInt(data.getSerBusinessType()));
                        break;
                    case ItemHolder.TYPE_MALL:
                        MS2FC.toGoodsDetailsActivity(data.getFkGoods(), HttpParameters.getOrderTypeInt(data.getSerBusinessType()));
                        break;
                }
            }
        }

        @Override
        public void OnLoad(int state, int progress) {
            if (!StringUtil.noNull(mItemType)) return;
            switch (mItemType) {
                case ItemHolder.TYPE_VIP:
                    MS2GHH.toWeb("", HttpConstant.H5_VIP_DEMEANOUR_LIST);
                    break;
                case ItemHolder.TYPE_RENT:
                    // Ask the main activity to switch to the shopping mall tab
                    RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                    break;
                case ItemHolder.TYPE_MALL:
                    RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
                    break;
            }
        }

        /**
         * Starts playback after changeSound(false), or pauses. Rows without a video have a null
         * URI set in bindData.
         */
        public void playVideo(boolean play) {
            if (play) {
                getBinding().video.changeSound(false);
                getBinding().video.start();
            } else {
                getBinding().video.pause();
            }
        }
    }


    /**
     * Holder for one strip item whose body is a ViewStub, inflated at most once with a layout
     * chosen by the zone type.
     */
    public static class ItemHolder extends BaseHolder<ItemsHomeClazzBD> {

        /**
         * Compared against the zone's getSerNum value.
         */
        private static final String TYPE_MALL = "SELL";
        private static final String TYPE_RENT = "RENT";
        private static final String TYPE_VIP = "MEMBER";

        ViewStub vs;
        /**
         * Right margin from the item layout, captured on the first bind; null until then.
         */
        Integer defaultRightMargin;

        public ItemHolder(ItemsHomeClazzBD bd) {
            super(bd);
            vs = getBinding().vs.getViewStub();
        }

        public void initItemView(String itemType) {
            // The isInflated guard means the first known type fixes this holder's layout. RENT and
            // SELL share the goods layout and MEMBER uses the member layout. An empty or unknown
            // type leaves the stub uninflated.
            if (StringUtil.noNull(itemType) && !getBinding().vs.isInflated()) {
                switch (itemType) {
                    case TYPE_VIP:
                        vs.setLayoutResource(R.layout.items_home_vip);
                        vs.inflate();
                        break;
                    case TYPE_RENT:
                        vs.setLayoutResource(R.layout.items_home_goods);
                        vs.inflate();
                        break;
                    case TYPE_MALL:
                        vs.setLayoutResource(R.layout.items_home_goods);
                        vs.inflate();
                        break;
                }
            }
        }

        public void update(IndZoneModel.IndZoneItem item, String itemType) {
            initItemView(itemType);
            getBinding().setItem(item);
        }
    }

    public static class ItemAdapter extends BaseRecyclerAdapter<IndZoneModel.IndZoneItem, ItemHolder> {

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.items_home_clazz;
        }

        @Override
        protected ItemHolder onCreate(ViewDataBinding binding, int viewType) {
            return new ItemHolder((ItemsHomeClazzBD) binding);
        }

        /**
         * Member items inflate another layout into the item's stub than goods items, so their
         * item rows (view type 0) get a view type of their own: a holder is never handed from one
         * zone type to the other.
         */
        @Override
        public int getItemViewType(int position) {
            int viewType = super.getItemViewType(position);
            return viewType == 0 && ItemHolder.TYPE_VIP.equals(mItemType) ? 1 : viewType;
        }

        /**
         * Set by Holder.update before the zone's items are added. While null, stubs stay
         * uninflated and the tail uses the 228 dp height.
         */
        private String mItemType;

        public void setItemType(String itemType) {
            mItemType = itemType;
        }

        @Override
        public void bindData(ItemHolder holder, int position, IndZoneModel.IndZoneItem item) {
            holder.update(item, mItemType);
            // With 5 items, position 4 gets a 30 dp right margin and positions 0 to 3 get the
            // saved default. Saving the default lets a holder once bound last return to its own
            // margin when bound elsewhere.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (holder.defaultRightMargin == null) holder.defaultRightMargin = lp.rightMargin;
            lp.rightMargin = position == getDatas().size() - 1 ? FCUtils.dp2px(30) : holder.defaultRightMargin;
            holder.itemView.setLayoutParams(lp);
        }

        /**
         * Inflates the tail view with no parent and adds it after the data items. Its width wraps
         * content; its height is 160 dp for member zones and 228 dp otherwise, so setItemType must
         * run first.
         */
        public void loadMore() {
            ItemMainClazzEndBD endBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_main_clazz_end, null, false);
            addTailBinding(endBD);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (ItemHolder.TYPE_VIP.equals(mItemType)) {
                lp.height = FCUtils.dp2px(160);
            } else {
                lp.height = FCUtils.dp2px(228);
            }
            endBD.getRoot().setLayoutParams(lp);
        }
    }
}
