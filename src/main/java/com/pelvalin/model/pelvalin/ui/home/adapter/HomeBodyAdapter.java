/*
 * Binds the home page's zone rows, each of which picks one of six layouts by its item type. Every
 * row first loads its title background image and then binds a part that depends on its type: type
 * 1 builds a horizontal goods strip under a big image, type 2 a horizontal image strip, type 5 a
 * GIF and type 6 a video player. Clicks inside the strips are reported through the single listener
 * stored by setOnItemClickListener, with the tapped child's data attached to the clicked view as a
 * tag.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemChildItemClickListener;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class HomeBodyAdapter extends BaseMultiItemQuickAdapter<NewHomeInfo.ListBean,BaseViewHolder> {

    /**
     * Read when a click happens, not at bind time, so it may be set after rows are bound; while it
     * is null, strip clicks are ignored.
     */
    private OnItemChildItemClickListener clickListener;
    public HomeBodyAdapter(List<NewHomeInfo.ListBean> data) {
        super(data);
        // Types 3 and 4 share item_home_other and get only the common background image bound
        // below.
        addItemType(1, R.layout.item_home_goods);
        addItemType(2, R.layout.item_home_bigimg);
        addItemType(3, R.layout.item_home_other);
        addItemType(4, R.layout.item_home_other);
        addItemType(5, R.layout.item_img_gif);
        addItemType(6, R.layout.item_home_video);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final NewHomeInfo.ListBean item,final int
            position) {
        // Any exception is logged, and the rest of that row's binding is skipped.
        try {
            ImageView item_iv_type = helper.getView(R.id.item_iv_type);
            ShowImgeUtils.showImg(mContext,item.getSerNameBgImgUrl(),item_iv_type,-1);
            switch (item.getItemType()){
                case 1:
                    View itemView = helper.getView(R.id.item_home_group);
                    ImageView goodsImgView = helper.getView(R.id.item_home_goods_img);


                    // serNum is parsed before anything else in this case; a non-numeric value
                    // throws NumberFormatException, which leaves the big image and the goods strip
                    // of this row unbound.
                    itemView.setTag(R.id.item_home_group,Integer.parseInt(item.getIndZoneTemplate()
                            .getSerNum()));
                    ShowImgeUtils.showImg(mContext,item.getSerBigImgUrl(),goodsImgView,R.drawable.placeholder_rectangle_z375_z200);

                    //商品图
                    RecyclerView goodsRecyclerView = helper.getView(R.id.item_home_goods_recyclerview);
                    // A one-row horizontal grid with vertical scrolling turned off, so vertical
                    // drags go to the outer list while the strip scrolls sideways; the overscroll
                    // helper adds a bounce at the edges.
                    goodsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView
                            .HORIZONTAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    OverScrollDecoratorHelper.setUpOverScroll(goodsRecyclerView, OverScrollDecoratorHelper
                            .ORIENTATION_HORIZONTAL);
                    // A new child adapter is created on every bind, so a recycled row never shows
                    // the previous row's goods.
                    HomeNewGoodsAdapter goodsAdapter = new HomeNewGoodsAdapter();
                    goodsAdapter.setNewData(item.getIndZoneItemList());
                    goodsRecyclerView.setAdapter(goodsAdapter);

                    goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int childPosition) {
                            if(clickListener!=null){
                                // The tapped goods bean is set as a tag on the clicked view before
                                // the call so the listener can read it; position is the outer row,
                                // and childPosition is the index within this item's list.
                                view.setTag(R.id.goods_item_data,item.getIndZoneItemList().get(childPosition));
                                clickListener.onClickItemGoods(view,
                                        position, childPosition);
                            }
                        }
                    });

                    //标题文字处理
                    goodsImgView.setTag(R.id.myorder_zone_title,item.getSerName());
                    // Registers the big image as a child-click view, so taps on it go to the
                    // adapter's child-click listener, which can read the zone title from the tag.
                    helper.addOnClickListener(goodsImgView);

                    break;

                case 2:
                    RecyclerView imgRecyclerView = helper.getView(R.id.item_home_img_recyclerview);
                    BigImageAdapter_ bigImageAdapter = new BigImageAdapter_();
                    imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView
                            .HORIZONTAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });

                    OverScrollDecoratorHelper.setUpOverScroll(imgRecyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
                    // Held in a final local so that the click handler indexes the same list that
                    // was given to the adapter.
                    final List<NewHomeInfo.ListBean.IndZoneItemListBean> listBeans = item
                            .getIndZoneItemList();
                    bigImageAdapter.setNewData(listBeans);
                    imgRecyclerView.setAdapter(bigImageAdapter);

                    bigImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int childPosition) {
                            if(clickListener!=null){
                                view.setTag(R.id.goods_item_data,listBeans.get(childPosition));
                                clickListener.onClickItemImg(view,
                                        position, childPosition);
                            }
                        }
                    });

                    break;

                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    ImageView item_home_img_gif = helper.getView(R.id.item_home_img_gif);
                    // The big-image URL field also serves as the GIF source for type 5 and as the
                    // video source for type 6.
                    ShowImgeUtils.loadGif(mContext,item.getSerBigImgUrl(),item_home_img_gif);
                    break;
                case 6:
                    JzvdStd videoPlayer = (JzvdStd)helper.getView(R.id.item_home_jzvideo);
                    videoPlayer.setUp(item.getSerBigImgUrl(), "", 1);
                    break;
            }
        }catch (Exception e){
            // The position in the message identifies which row failed.
            Log.e("HomeBodyAdapter", "Failed to bind home zone row at position " + position, e);
        }

    }

    /**
     * 设置item内部控件监听
     */
    public void setOnItemClickListener(OnItemChildItemClickListener clickListener){
        // Takes an OnItemChildItemClickListener, so it overloads the base adapter's row-click
        // setter rather than replacing it.
        this.clickListener = clickListener;
    }
}
