/*
 * Shows home-page zone items in the item_main_clazz layout, where each holder inflates either the
 * VIP stub or the goods stub, chosen by the adapter's layout type when the holder is created. On
 * bind, the last data item gets a wider right margin that the holder can restore when it is reused
 * at another position. loadMore adds a tail view whose height depends on the same layout type.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemMainClazzBD;
import com.pelvalin.model.pelvalin.databinding.ItemMainClazzEndBD;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;

public class MainSecondGoodsAdapter extends BaseRecyclerAdapter<NewHomeInfo.ListBean.IndZoneItemListBean, MainSecondGoodsAdapter.Holder> {

    /**
     * Layout choices read when a holder is built; TYPE_ACTIVITY, like any value other than
     * TYPE_VIP, gets the goods stub.
     */
    public static final int TYPE_GOODS = 0;
    public static final int TYPE_VIP = 1;
    public static final int TYPE_ACTIVITY = 2;

    private int mLayoutType = TYPE_GOODS;

    /**
     * Only holders created after this call use the new type, because the stub is inflated in the
     * Holder constructor.
     */
    public void setLayoutType(int layoutType) {
        this.mLayoutType = layoutType;
    }

    public int getLayoutType() {
        return mLayoutType;
    }

    @Override
    public void bindData(Holder viewHolder, int RealPosition, NewHomeInfo.ListBean.IndZoneItemListBean item) {
        // The holder saves its layout margin the first time it binds as the last item, so a later
        // bind at another position restores it; 8 px becomes 30 dp and then goes back to 8 px.
        if (RealPosition == getDatas().size() - 1) {//最后一条添加30dp
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            if (viewHolder.defaultRightMargin < 0) {
                viewHolder.defaultRightMargin = layoutParams.rightMargin;
            }
            layoutParams.rightMargin = FCUtils.dp2px(30);
            viewHolder.itemView.setLayoutParams(layoutParams);
        } else if (viewHolder.defaultRightMargin >= 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            layoutParams.rightMargin = viewHolder.defaultRightMargin;
            viewHolder.itemView.setLayoutParams(layoutParams);
        }
        viewHolder.getBinding().setItem(item);

    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int viewType) {
        return new Holder((ItemMainClazzBD) binding);
    }

    @Override
    protected void bindCustomData(BaseHolder viewHolder, int RealPosition, int ViewType) {
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_main_clazz;
    }

    public class Holder extends BaseHolder<ItemMainClazzBD> {
        ViewStub goodsVS;
        ViewStub vipVS;
        /**
         * -1 means this holder has never been bound as the last item, so there is nothing to
         * restore.
         */
        int defaultRightMargin = -1;

        public Holder(ItemMainClazzBD binding) {
            super(binding);
            goodsVS = getBinding().getRoot().findViewById(R.id.vs_goods);
            vipVS = getBinding().getRoot().findViewById(R.id.vs_vip);
            // Reads the adapter's mLayoutType at this moment, so the stub choice is fixed for the
            // holder's whole life.
            if (mLayoutType == TYPE_VIP) {
                vipVS.inflate();
            } else {
                goodsVS.inflate();
            }
        }
    }

    /**
     * Inflated without a parent, the end view has no layout params, so RecyclerView params are set
     * here: wrap-content width and a height of 160 dp for TYPE_VIP or 228 dp for every other type.
     */
    public void loadMore() {
        Log.e("加载更多***", "加载更多****");
        ItemMainClazzEndBD itemMainClazzBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_main_clazz_end, null, false);
        addTailBinding(itemMainClazzBD);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        if (mLayoutType != TYPE_VIP) {
            layoutParams.height = FCUtils.dp2px(228);
        } else {
            layoutParams.height = FCUtils.dp2px(160);
        }
        itemMainClazzBD.getRoot().setLayoutParams(layoutParams);
    }
}
