/*
 * Shows the goods rows of one order and starts an after-sale request for a chosen goods item. The
 * owning screen passes an optional shared TextWatcher to the constructor and sets the order status
 * and the member flag before binding. Each GoodsHodler reads those adapter fields on every bind.
 * bindData first fills the item binding through updata and then adjusts the row's top margin.
 * afterSale, which the binding can reach once the holder is set on it, reads the adapter's order
 * status to choose which after-sale screen to open.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Intent;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemGoodsBD;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.ApplyRefundActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.SelectServerTypeActivity;
import com.pelvalin.model.pelvalin.v2.model.GoodsListPack;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;

public class OrderGoodsListAdapter extends BaseRecyclerAdapter<GoodsListPack, OrderGoodsListAdapter.GoodsHodler> {

    /**
     * Read on every bind to decide whether the binding gets the status and holder. afterSale also
     * reads it to pick the normal or buy-out after-sale screen.
     */
    private String mOrderStatus;
    /**
     * One watcher instance is shared by the remark field of every row, so it must be detached from
     * rows that should not report edits.
     */
    private TextWatcher mTextWatcher;
    private boolean isMemberOrder = false;
    public OrderGoodsListAdapter() {
    }

    public OrderGoodsListAdapter(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
    }


    public void setmOrderStatus(String mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
    }

    public void setMemberOrder(boolean memberOrder) {
        isMemberOrder = memberOrder;
    }

    /**
     * The margin is set in both branches because holders are recycled and could keep a previous
     * row's value. For example, a row at position 3 with a brand name gets 4dp, while position 0
     * always gets 0.
     */
    @Override
    public void bindData(GoodsHodler holder, int position, GoodsListPack model) {
        holder.updata(model,isMemberOrder);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (StringUtil.noNull(model.getBrandName()) && position!=0){
            params.topMargin= FCUtils.dp2px(4);
        }else {
            params.topMargin= 0;
        }
        holder.itemView.setLayoutParams(params);
    }

    @Override
    protected GoodsHodler onCreate(ViewDataBinding binding, int viewType) {
        return new GoodsHodler((ItemGoodsBD) binding);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_goods;
    }

    public class GoodsHodler extends BaseHolder<ItemGoodsBD> {
        public GoodsHodler(ItemGoodsBD binding) {
            super(binding);
        }

        public void updata(GoodsListPack pack,boolean isMemberOrder) {
            getBinding().setGoods(pack);
            getBinding().setIsMemberOrder(isMemberOrder);
            // Because | binds tighter than &&, this reads as: a status is set and either the raw
            // order type or its mapped type is "CASH". Only then can the binding reach afterSale
            // through the holder.
            if (StringUtil.noNull(mOrderStatus) && ("CASH".equals(pack.getSerOrderType()))|
                    ("CASH".equals(HttpParameters.getOrderType(pack.getSerOrderType())))) {
                getBinding().setOrderStatus(mOrderStatus);
                getBinding().setHolder(this);
            }
            // Removing before adding keeps the watcher from being attached twice when the same
            // holder is rebound. Rows without a delivery type have it removed, so a recycled field
            // stops feeding the shared watcher.
            if (mTextWatcher!=null && StringUtil.noNull(pack.getTypeDelivery())){
                getBinding().remark.removeTextChangedListener(mTextWatcher);
                getBinding().remark.addTextChangedListener(mTextWatcher);
            }else if (mTextWatcher!=null){
                getBinding().remark.removeTextChangedListener(mTextWatcher);
            }
        }

        //申请售后
        public void afterSale(String serGoodsStatus) {
            Log.e("申请售后", "refundStatus=" + serGoodsStatus);
            //refundStatus,0未审核，1通过 2已发货，3 已退货，4已退款
            //serGoodsStatus,1未审核 2已发货 3已退货 4已退款 5已拒绝 6已取消

            boolean appliedNotCancelled = "1".equals(serGoodsStatus) | "2".equals(serGoodsStatus) |
                    "3".equals(serGoodsStatus) |
                    "4".equals(serGoodsStatus) | "5".equals(serGoodsStatus);
            // Status values 1 to 6 all mean a request already exists, so nothing opens. Any other
            // value, including null or "0", goes on to open a screen.
            if ("6".equals(serGoodsStatus) | appliedNotCancelled ) {
                //申请过售后，不能再申请
            } else {

                // Status "2" opens the normal refund form. Any other status opens the service-type
                // selection screen.
                if (mOrderStatus.equals("2")) {
                    //普通售后 售后申请页
                    Intent intent = new Intent(FCUtils.getContext(), ApplyRefundActivity.class);
                    // Android requires this flag when an activity is started from a context that
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 1);//1普通售后申请 2会员
                    intent.putExtra("buyType", 1);//售后选择类别 1退款退货  2只退款  订单状态等2时传1
                    // The same order uuid is sent under both the serOrderId and serOrderUuId keys.
                    intent.putExtra("serOrderId", getBinding().getGoods().getSerOrderUuid());//订单id
                    intent.putExtra("serOrderUuId", getBinding().getGoods().getSerOrderUuid());
                    intent.putExtra("serGoodsStatus", "0");//售后状态，传1表示以前申请售后过，但是退款完成了，又发生租赁时，需要重新申请售后，传0表示以前没有申请售后过
                    intent.putExtra("goodsUuid", getBinding().getGoods().getUuid());//商品id
                    FCUtils.getContext().startActivity(intent);

                } else {
                    //买断售后(会员)
                    Intent intent = new Intent(FCUtils.getContext(), SelectServerTypeActivity.class);
                    // This flag is needed for the same reason as in the normal branch.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 2);//1普通售后申请 2会员
                    intent.putExtra("serOrderId", getBinding().getGoods().getSerOrderUuid());//订单id
                    intent.putExtra("serOrderUuId", getBinding().getGoods().getSerOrderUuid());
                    intent.putExtra("goodsUuid", getBinding().getGoods().getUuid());//商品id
                    FCUtils.getContext().startActivity(intent);
                }
            }


        }
    }

}
