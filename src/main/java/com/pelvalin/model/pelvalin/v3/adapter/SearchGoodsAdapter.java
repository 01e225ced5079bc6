/*
 * Binds search result items into item_search_goods rows through data binding, for either a
 * horizontal strip or a vertical list. The orientation and show position are fixed in the
 * constructor. Holder reads them once when a row is created, to shape the image area, and bindData
 * reads them on every bind, to set margins. bindData also decides whether the brand name is shown,
 * and bindCustomData asks the listener for more items.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemSearchGoodsBD;
import com.pelvalin.model.pelvalin.v2.ui.adapter.GoodsListAdapter;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

public class SearchGoodsAdapter extends BaseRecyclerAdapter<SearchGoodsEntity.ListBean, SearchGoodsAdapter.Holder> {

    private GoodsListAdapter.Listener mListener;
    /**
     * Index of the child inside the binding's img group that each new Holder makes visible; -1 and
     * 0 both pick the first child.
     */
    int mShowPosition = -1;
    private int mOrientation;

    public void setListener(GoodsListAdapter.Listener listener) {
        this.mListener = listener;
    }

    public SearchGoodsAdapter(int adapterShowPosition) {
        this(adapterShowPosition,RecyclerView.HORIZONTAL);
    }
    public SearchGoodsAdapter(int adapterShowPosition,int orientation) {
        this.mShowPosition = adapterShowPosition;
        this.mOrientation = orientation;
    }

    @Override
    public void bindData(Holder holder, int position, SearchGoodsEntity.ListBean bean) {
        // Every branch writes both margins because row views are recycled and would otherwise keep
        // the margins of an earlier position; an orientation other than these two leaves the
        // margins untouched.
        if(mOrientation == RecyclerView.HORIZONTAL) {
            // With a single item, position 0 is also the last, so this branch wins and the row
            // gets a 0 left and 16dp right margin.
            if (position == getDatas().size() - 1) {

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = FCUtils.dp2px(16);
                holder.itemView.setLayoutParams(layoutParams);
            } else if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.leftMargin = FCUtils.dp2px(4);
                layoutParams.rightMargin = 0;
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }else if(mOrientation == RecyclerView.VERTICAL){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if(position % 2 == 0){
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = FCUtils.dp2px(6);
            }else{
                layoutParams.leftMargin = FCUtils.dp2px(6);
                layoutParams.rightMargin = 0;
            }
            holder.itemView.setLayoutParams(layoutParams);
        }
        holder.getBinding().setInfo(bean);
        // When the business type is null the brand name keeps whatever visibility the recycled row
        // had; otherwise XIAOSHOU shows it, and for other types an UNUSED source type hides it
        // with INVISIBLE, which keeps its space in the layout.
        if(null != bean.getBusinessType()) {

            if ("XIAOSHOU".equals(bean.getBusinessType())) {
                holder.getBinding().brandName.setVisibility(View.VISIBLE);
            }else{
                if ("UNUSED".equals(bean.getGoodsSourceType()) ) {
                    holder.getBinding().brandName.setVisibility(View.INVISIBLE);
                } else {
                    holder.getBinding().brandName.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Requests more data only when the list already holds at least one item and a listener was
     * set, so an empty list never triggers onLoadMore.
     */
    @Override
    protected void bindCustomData(BaseHolder holder, int position, int type) {
        if (getDatas().size() > 0 && mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int viewType) {
        return new Holder((ItemSearchGoodsBD) binding);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_search_goods;
    }

    public class Holder extends BaseHolder<ItemSearchGoodsBD> {
        private int mScreenWidth = 0;


        /**
         * Runs once per created row, so this image setup is not redone on rebinding. In vertical
         * mode the width is half the screen minus 6dp: a 1080-pixel screen with dp2px(6) returning
         * 18 gives 540 - 18 = 522.
         */
        public Holder(ItemSearchGoodsBD binding) {
            super(binding);

            ConstraintLayout.LayoutParams params
                    = (ConstraintLayout.LayoutParams) getBinding().img.getLayoutParams();
            if(mOrientation == RecyclerView.HORIZONTAL) {
                params.leftMargin = FCUtils.dp2px(12);
                params.rightMargin = 0;
                getBinding().img.setLayoutParams(params);
            }else if(mOrientation == RecyclerView.VERTICAL){
                params.width = getScreenWidth()/2 - FCUtils.dp2px(6);
                getBinding().img.setLayoutParams(params);
            }

            getBinding().img.getChildAt(
                    mShowPosition>0?mShowPosition:0
            )
                        .setVisibility(View.VISIBLE);



        }

        /**
         * Reads the width from the default display on first use and caches it in the holder; the
         * DisplayMetrics filled here does not feed the returned value.
         */
        public int getScreenWidth() {
            if (mScreenWidth <= 0) {
                WindowManager wm = (WindowManager) getBinding().getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics localDisplayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(localDisplayMetrics);
                mScreenWidth = wm.getDefaultDisplay().getWidth();
            }
            return mScreenWidth;

        }
    }

    public interface Listener{
        void onLoadMore();
    }
}
