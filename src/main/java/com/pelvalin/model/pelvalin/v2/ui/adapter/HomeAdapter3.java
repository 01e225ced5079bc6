/*
 * Displays home-page zones as rows, each row a horizontal list of the zone's items, with a looping
 * video or a still image, a title image, and a pull-to-load group. HomeAdapter3 binds one
 * IndZoneModel per row through Holder.update, which passes the zone's serNum to the nested
 * ItemAdapter before it adds the first sub-list's items. ItemAdapter and ItemHolder use that
 * serNum to pick the item layout and the view type. Pulling the load-more group or tapping the
 * title calls OnLoad, which opens a web page for member zones or posts an RxBus event for the two
 * shop zones.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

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
import com.pelvalin.model.pelvalin.databinding.ItemHome3BD;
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

public class HomeAdapter3 extends BaseRecyclerAdapter<IndZoneModel, HomeAdapter3.Holder> {


    private RequestOptions options = new RequestOptions()
            .override(FCUtils.dp2px(375), FCUtils.dp2px(640))
            .placeholder(R.drawable.img_load_normal)
            .error(R.drawable.img_load_normal)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * 视频参数
     */
    private RequestOptions videoOptions = new RequestOptions()
            .frame(1000000L)
            .centerCrop()
            .error(R.drawable.img_load_normal)
            .placeholder(R.drawable.img_load_normal)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Binds the row text through holder.update first, then picks the load-more visibility and the
     * media mode from the zone's serNum and big-image URL.
     */
    @Override
    public void bindData(Holder holder, int position, IndZoneModel model) {
        holder.update(model);

        // Member zones hide the pull-to-load group; the other zones make it visible again, since
        // the row may have been bound to a member zone before.
        if (ItemHolder.TYPE_VIP.equals(model.getSerNum())) {
            holder.getBinding().loadMoreGroup.setVisibility(View.GONE);
        } else {
            if (holder.getBinding().loadMoreGroup.getVisibility() != View.VISIBLE)
                holder.getBinding().loadMoreGroup.setVisibility(View.VISIBLE);
        }

        // For a video URL, Glide draws a frame of that video into img as a poster, and the video
        // view gets the same URI with looping on. Playback does not start here; playVideo starts
        // it.
        if (StringUtil.isVideoUrl(model.getSerBigImgUrl())) {
            //判断视频
            Uri uri = Uri.parse(model.getSerBigImgUrl());
            Glide.with(FCUtils.getContext())
                    .load(model.getSerBigImgUrl())
                    .apply(videoOptions)
                    .into(holder.getBinding().img);
            if (holder.getBinding().video.getVisibility() != View.VISIBLE)
                holder.getBinding().video.setVisibility(View.VISIBLE);
            holder.getBinding().video.clear();
            holder.getBinding().video.setVideoURI(uri);
            holder.getBinding().video.setLooping(true);
        } else {
            // For a still image the video view is set INVISIBLE rather than GONE, so it keeps its
            // layout space, and its URI is set to null so no earlier source is left in it.
            if (holder.getBinding().video.getVisibility() != View.INVISIBLE)
                holder.getBinding().video.setVisibility(View.INVISIBLE);
            holder.getBinding().video.clear();
            holder.getBinding().video.setVideoURI(null);

        }

    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int viewType) {
        // The cast holds because getItemLayoutId always returns item_home3, whose binding class is
        // ItemHome3BD.
        return new Holder((ItemHome3BD) binding);
    }

    @Override
    public BaseHolder onCustomCreate(ViewDataBinding binding, int viewType) {
        // Holders made through onCustomCreate are marked non-recyclable, so RecyclerView does not
        // reuse them for other positions.
        BaseHolder holder = super.onCustomCreate(binding, viewType);
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    protected void bindCustomData(BaseHolder holder, int type, int position) {

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home3;
    }


    /**
     * One zone row. It listens to its own loadMoreGroup, so a pull on that group reaches OnLoad.
     */
    public static class Holder extends BaseHolder<ItemHome3BD> implements ParallaxViewGroup.LoadingLister {

        /**
         * The serNum of the zone bound last; the item click handler and OnLoad switch on it when
         * they run.
         */
        private String mItemType;

        /**
         * In a relative member href, this path segment is swapped for H5_HTTP_PARENT_PATH.
         */
        public static final String H5_NATIVE_PARENT_PATH = "pelvalinAppWeb";
        public static final String H5_HTTP_PARENT_PATH = "share";


        public Holder(ItemHome3BD itemHome3BD) {
            super(itemHome3BD);
            // initContainer must run before any update call, because update uses the adapter that
            // initContainer creates.
            initContainer();
            getBinding().loadMoreGroup.setLoadingLister(this);
            getBinding().loadMoreGroup.setCenter(true);
            // Title images use fitCenter and cache only decoded resources, unlike the outer
            // adapter's options.
            options = new RequestOptions().placeholder(R.mipmap.ic_home_second_active)
                    .error(R.mipmap.ic_home_second_active)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        }

        private ItemAdapter adapter;

        public void initContainer() {
            new ItemFullSnapHelper().attachToRecyclerView(getBinding().list);
            // Items scroll horizontally, and the snap helper attached above settles the scroll on
            // an item.
            getBinding().list.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new ItemAdapter();
            getBinding().list.setAdapter(adapter);
            // The listener reads mItemType when the click happens, so it follows whichever zone
            // the row holds at that time.
            adapter.setOnItemClickListener((holder, position, listItem) -> {
                if (StringUtil.noNull(mItemType)) {
                    switch (mItemType) {
                        case ItemHolder.TYPE_VIP:

                            break;
                        case ItemHolder.TYPE_MALL:
                            // Mall and rent items both open goods details, with the item's goods
                            // key and an order type taken from its business type.
                            MS2FC.toGoodsDetailsActivity(listItem.getFkGoods(), HttpParameters.getOrderTypeInt(listItem.getSerBusinessType()));
                            break;
                        case ItemHolder.TYPE_RENT:
                            MS2FC.toGoodsDetailsActivity(listItem.getFkGoods(), HttpParameters.getOrderTypeInt(listItem.getSerBusinessType()));
                            break;
                    }
                }
            });
        }

        /**
         * 绘制专区
         */
        public void update(IndZoneModel model) {
            mItemType = model.getSerNum();
            // The item type must reach the adapter before updateItem adds data, because
            // getItemViewType and bindData read it.
            adapter.setItemType(mItemType);
            getBinding().setModel(model);
            // Only the first sub-list is shown; an empty sub-list shows no items.
            if (model.getIndZoneSubList().isEmpty()) {
                updateItem(new ArrayList<>());
            } else {
                updateItem(model.getIndZoneSubList().get(0).getIndZoneItemList());
            }
            Glide.with(FCUtils.getContext())
                    .load(model.getSerNameBgImgUrl())
                    .apply(options)
                    .into(getBinding().title);

            // A title tap does the same as a pull on the load-more group; OnLoad ignores both
            // arguments.
            getBinding().title.setOnClickListener(v -> {
                OnLoad(0, 0);
            });
        }

        /**
         * Holder's own request options, assigned in the constructor and used for the title image.
         */
        RequestOptions options;

        /**
         * Replaces the list contents with the given items. If the list already holds data, it
         * scrolls back to the start and clears the data first, then adds the items and the end
         * view. An empty list still gets the end view.
         */
        public void updateItem(List<IndZoneModel.IndZoneItem> indZoneItemList) {
            if (adapter.getDatas().size() > 0) {
                getBinding().list.smoothScrollToPosition(0);
                adapter.clearAllData();
            }
            adapter.addDatas(indZoneItemList);
            adapter.loadMore();
        }

        @Override
        public void OnLoad(int offset, int indicatorPosition) {
            // Only runs when a zone type is set. A serNum matching none of the three types does
            // nothing.
            if (StringUtil.noNull(mItemType)) {
                switch (mItemType) {
                    case ItemHolder.TYPE_VIP:
                        String url = getBinding().getModel().getHref();
                        // A href without "http" is treated as relative. Example:
                        // "/pelvalinAppWeb/x" becomes HttpConstant.SERVER_H5 + "/share/x".
                        if (!StringUtil.noNull(url) || !url.contains("http")) {
                            url = HttpConstant.SERVER_H5 + (url == null ? "" : url.replace(H5_NATIVE_PARENT_PATH, H5_HTTP_PARENT_PATH));
                        }
                        MS2GHH.toWeb(null, url);
                        break;
                    case ItemHolder.TYPE_MALL:
                        // Mall and rent post the same event name and differ only in the payload
                        // string, "XIAOSHOU" or "ZHULIN".
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
                        break;
                    case ItemHolder.TYPE_RENT:
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                        break;
                }
            }
        }


        /**
         * Called from outside this adapter. It only starts or pauses, using the URI that bindData
         * set, so it must run after the row is bound.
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
     * One zone item. Its layout comes from a ViewStub that is filled once, the first time the
     * holder is bound.
     */
    public static class ItemHolder extends BaseHolder<ItemsHomeClazzBD> {

        public ItemHolder(ItemsHomeClazzBD itemsHomeBD) {
            super(itemsHomeBD);
        }

        /**
         * Field initializers run after super(), so getBinding() already returns the binding when
         * this stub is read.
         */
        ViewStub vs = getBinding().vs.getViewStub();

        /**
         * These are serNum values. The outer adapter and Holder compare zones against them too.
         */
        private static final String TYPE_MALL = "SELL";
        private static final String TYPE_VIP = "MEMBER";
        private static final String TYPE_RENT = "RENT";

        /**
         * 初始化holder
         *
         * @param itemType 所属容器类型
         */
        public void initItemView(String itemType) {
            if (StringUtil.noNull(itemType)) {
                // Only the first call inflates anything. A holder keeps that layout for life, and
                // getItemViewType keeps member and goods holders apart for this reason. Mall and
                // rent share the goods layout, and an unknown type leaves the stub empty.
                if (!getBinding().vs.isInflated()) {
                    switch (itemType) {
                        case TYPE_MALL://商城
                            vs.setLayoutResource(R.layout.items_home3_goods);
                            vs.inflate();
                            break;
                        case TYPE_RENT://租赁商城
                            vs.setLayoutResource(R.layout.items_home3_goods);
                            vs.inflate();
                            break;
                        case TYPE_VIP://会员
                            vs.setLayoutResource(R.layout.items_home_vip);
                            vs.inflate();
                            break;

                        default:
                            break;
                    }
                }
            }
        }


        /**
         * 绘制item
         *
         * @param itemType 所属容器类型
         */
        public void update(IndZoneModel.IndZoneItem item, String itemType) {
            // The stub is filled before the item is set, so the item is bound with the chosen
            // layout in place.
            initItemView(itemType);
            getBinding().setItem(item);
        }
    }

    public static class ItemAdapter extends BaseRecyclerAdapter<IndZoneModel.IndZoneItem, ItemHolder> {

        @Override
        public void bindData(ItemHolder holder, int position, IndZoneModel.IndZoneItem item) {
            // mItemType comes from setItemType, which Holder.update calls before adding data.
            holder.update(item, mItemType);
            //最后一项的右边距
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) params;
            // Only the last data item gets a 30dp right margin. With 5 items, position 4 gets 30dp
            // and positions 0 to 3 get 0, which resets any margin a reused holder had.
            lp.rightMargin = position == getDatas().size() - 1 ? FCUtils.dp2px(30) : 0;
            holder.itemView.setLayoutParams(lp);

        }

        /**
         * Member items inflate another layout into the item's stub than goods items, so their
         * item rows (view type 0) get a view type of their own: a holder is never handed from one
         * zone type to the other.
         */
        @Override
        public int getItemViewType(int position) {
            int viewType = super.getItemViewType(position);
            // Example: base type 0 in a MEMBER zone becomes 1; every other case returns the base
            // type unchanged.
            return viewType == 0 && ItemHolder.TYPE_VIP.equals(mItemType) ? 1 : viewType;
        }

        @Override
        protected ItemHolder onCreate(ViewDataBinding binding, int viewType) {
            return new ItemHolder((ItemsHomeClazzBD) binding);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.items_home_clazz;
        }

        public void loadMore() {
            // Inflates the end-of-list view with no parent, so its LayoutParams are set below:
            // wrap width, full height.
            ItemMainClazzEndBD bd = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_main_clazz_end, null, false);
            addTailBinding(bd);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
            bd.getRoot().setLayoutParams(params);
        }

        /**
         * The zone serNum of the outer row. It drives the view type and which layout each
         * ItemHolder inflates.
         */
        private String mItemType;

        public void setItemType(String itemType) {
            mItemType = itemType;
        }
    }
}
