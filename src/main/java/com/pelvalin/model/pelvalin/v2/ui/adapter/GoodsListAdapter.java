/*
 * Displays Goods2Model items in a RecyclerView using the item_mall_goods layout. Spacing follows
 * mOrientation: 0 gives a horizontal row with special margins on the first and last items, and 1
 * gives a two-column grid with alternating side margins. Each Holder sizes its image once when it
 * is created and reveals one child of the image container, chosen by mShowPosition. bindCustomData
 * forwards to the Listener so the host can load more items.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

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
import com.pelvalin.model.pelvalin.databinding.ItemMallGoodsBD;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;

public class GoodsListAdapter extends BaseRecyclerAdapter<Goods2Model, GoodsListAdapter.Holder> {
    /**
     * Index of the child inside img that is made visible; zero or a negative value falls back to
     * child 0.
     */
    int mShowPosition = -1;

    public interface Listener {
        void onLoadMore();
    }

    private Listener mListener;

    //layoutManager的类型(是横向还是影响店家间距)
    private int mOrientation;

    /**
     * layoutManagerType is stored as mOrientation. Values other than 0 and 1 leave item margins
     * untouched.
     */
    public GoodsListAdapter(int showPosition, int layoutManagerType) {
        mShowPosition = showPosition;
        mOrientation = layoutManagerType;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public GoodsListAdapter(int showPosition) {
        this(showPosition, 0);
    }

    @Override
    public void bindData(Holder holder, int position, Goods2Model model) {
        //判断是横向还是网格方式与条目间距
        if (mOrientation == 0) {
            // The last-item check comes first, so a single-item list, where position 0 is also
            // last, gets left 0 and right 16dp.
            if (position == getDatas().size() - 1) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.leftMargin = 0;
                lp.rightMargin = FCUtils.dp2px(16);
                holder.itemView.setLayoutParams(lp);
            } else if (position == 0) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.leftMargin = FCUtils.dp2px(4);
                lp.rightMargin = 0;
                holder.itemView.setLayoutParams(lp);
            } else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                holder.itemView.setLayoutParams(lp);
            }
        } else if (mOrientation == 1) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Even positions sit in the left column and odd positions in the right, which leaves a
            // 12dp gap between the two columns.
            if (position % 2 == 0) {
                lp.leftMargin = 0;
                lp.rightMargin = FCUtils.dp2px(6);
            } else {
                lp.leftMargin = FCUtils.dp2px(6);
                lp.rightMargin = 0;
            }
            holder.itemView.setLayoutParams(lp);
        }
        holder.getBinding().setInfo(model);
    }

    @Override
    protected void bindCustomData(BaseHolder holder, int position, int viewType) {
        // Calls onLoadMore only when the list is non-empty and a listener has been set.
        if (getDatas().size() > 0 && mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int viewType) {
        return new Holder((ItemMallGoodsBD) binding);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_mall_goods;
    }

    public class Holder extends BaseHolder<ItemMallGoodsBD> {
        private int mScreenWidth = 0;

        /**
         * Runs once for each created view, so these image margins and widths are not recalculated
         * on rebinding.
         */
        public Holder(ItemMallGoodsBD binding) {
            super(binding);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getBinding().img.getLayoutParams();
            if (mOrientation == 0) {
                lp.leftMargin = FCUtils.dp2px(12);
                lp.rightMargin = 0;
                getBinding().img.setLayoutParams(lp);
            } else if (mOrientation == 1) {
                // For example, on a 1080-pixel screen where dp2px(6) returns 18, the image width
                // is 540 − 18 = 522 pixels.
                lp.width = getScreenWidth() / 2 - FCUtils.dp2px(6);
                getBinding().img.setLayoutParams(lp);
            }
            //显示的位置
            getBinding().img.getChildAt(mShowPosition > 0 ? mShowPosition : 0).setVisibility(View.VISIBLE);
        }

        /**
         * The width is read from the default display on the first call and cached in this holder
         * afterwards.
         */
        public int getScreenWidth() {
            if (mScreenWidth <= 0) {
                WindowManager wm = (WindowManager) getBinding().getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                mScreenWidth = wm.getDefaultDisplay().getWidth();
            }
            return mScreenWidth;
        }
    }
}
