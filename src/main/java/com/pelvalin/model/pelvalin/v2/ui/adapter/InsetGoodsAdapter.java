/*
 * Lists order goods in the items_goods layout and writes, for each item, a text of its
 * specification name followed by a price line chosen by business type. Optional per-item check
 * flags live in isChecks, which stays null until bindChesks; each add and clear override keeps it
 * index-aligned with the adapter's data. A tap on a row's check goes through InteractiveListener
 * to onItemCheck, which stores the flag and reports to OnCheckAllListener whether all items are
 * now checked. Subclasses can override getItemOtherView and getTabShowOther to add a view under
 * the image or text after the price.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemsGoodsBD;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.util.ArrayList;
import java.util.List;

public class InsetGoodsAdapter extends BaseRecyclerAdapter<OrderGoodsModel, InsetGoodsAdapter.Holder> {

    private OnCheckAllListener mOnCheckAllListener = null;
    /**
     * Used only for ZHULIN rows, so set it before those rows bind.
     */
    private String serServiceFee;
    private boolean isMemberOrder = false;
    private boolean isShowCheck = false;
    private String mMemberType = null;
    /**
     * One flag per item, at the same index as the item; while null, getItemIsChecked returns
     * false, updataAllCheck and onItemCheck return early and bindData sets no check listener.
     */
    private List<Boolean> isChecks = null;

    /**
     * Items already held get no flag, so call this before adding data, or the indexes in isChecks
     * and the data list no longer match.
     */
    public void bindChesks() {
        isChecks = new ArrayList<>();
    }

    @Override
    public void addData(OrderGoodsModel data) {
        super.addData(data);
        if (isChecks != null) {
            isChecks.add(false);
        }
    }

    @Override
    public void addDatas(List<OrderGoodsModel> orders) {
        super.addDatas(orders);
        if (isChecks != null) {
            for (int i = 0; i < orders.size(); i++) {
                isChecks.add(false);
            }
        }
    }

    @Override
    public void addTopData(OrderGoodsModel data) {
        super.addTopData(data);
        if (isChecks != null) {
            // Inserting the flag at 0 mirrors the data insert, keeping each flag on its own item.
            isChecks.add(0, false);
        }
    }

    @Override
    public void clearDatas() {
        // All three clear variants also drop the flags, so the next item added starts at index 0
        // in both lists.
        super.clearDatas();
        if (isChecks != null) {
            isChecks.clear();
        }
    }

    @Override
    public void clearData() {
        super.clearData();
        if (isChecks != null) {
            isChecks.clear();
        }
    }

    @Override
    public void clearAllData() {
        super.clearAllData();
        if (isChecks != null) {
            isChecks.clear();
        }
    }

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    //判断服务费是否时会员
    public void setMemberOrder(boolean memberOrder) {
        isMemberOrder = memberOrder;
    }

    //判断商品是不是会员商品
    public void setmMemberType(String memberType) {
        mMemberType = memberType;
    }

    public void setOnCheckAllListener(OnCheckAllListener mOnCheckAllListener) {
        this.mOnCheckAllListener = mOnCheckAllListener;
    }

    /**
     * Returns false when checks are off; when they are on, the position must be inside the list.
     */
    public boolean getItemIsChecked(int position) {
        if (isChecks != null) {
            return isChecks.get(position);
        }
        return false;
    }

    /**
     * Sets every flag and redraws all rows; the check-all listener is not called here.
     */
    public void updataAllCheck(boolean check) {
        if (isChecks == null) {
            return;
        }
        for (int i = 0; i < isChecks.size(); i++) {
            isChecks.set(i, check);
        }
        notifyDataSetChanged();
    }

    /**
     * Stores one flag and, if a listener is set, reports whether every flag is true: [true, false]
     * with index 1 checked becomes [true, true] and reports true. No rows are redrawn; the handler
     * in bindData updates its own holder.
     */
    public void onItemCheck(int position, boolean check) {
        if (isChecks == null) {
            return;
        }
        isChecks.set(position, check);
        if (mOnCheckAllListener != null) {
            boolean ischeck = true;
            for (Boolean ic : isChecks) {
                if (!ic) {
                    ischeck = false;
                }
            }
            mOnCheckAllListener.onCleckAll(ischeck);
        }
    }

    @Override
    public void bindData(Holder viewHolder, int RealPosition, OrderGoodsModel item) {
        // Extra text from getTabShowOther goes in here so that updata appends it after the price
        // line.
        viewHolder.updata(RealPosition, item, isMemberOrder, mMemberType, getTabShowOther(RealPosition, item));
        viewHolder.setIshowCheck(isShowCheck);
        if (isChecks != null) {
            viewHolder.updataCheck(isChecks.get(RealPosition));
            // The handler flips the flag at the position captured on this bind and pushes the new
            // value straight into this row's binding.
            viewHolder.setInteractiveListener(new InteractiveListener() {
                @Override
                public void onItemCheck() {
                    InsetGoodsAdapter.this.onItemCheck(RealPosition, !isChecks.get(RealPosition));
                    viewHolder.updataCheck(isChecks.get(RealPosition));
                }
            });
        }
        // Runs on every bind, so a subclass view replaces the one this holder got on its previous
        // bind.
        viewHolder.updataOtherLayout(getItemOtherView(RealPosition));
    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int viewType) {
        return new Holder((ItemsGoodsBD) binding);
    }

    public void setServiceFee(String serServiceFee) {
        this.serServiceFee = serServiceFee;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.items_goods;
    }

    /**
     * Subclasses may return a view to place below the item image; the null returned here adds
     * nothing.
     */
    public View getItemOtherView(int Position) {
        return null;
    }

    /**
     * Subclasses may return text that is appended after the price when StringUtil.noNull accepts
     * it; the null returned here adds nothing.
     */
    public String getTabShowOther(int Position, OrderGoodsModel olderItem) {
        return null;
    }

    public interface OnCheckAllListener {
        void onCleckAll(boolean isCheck);
    }

    public interface InteractiveListener {
        void onItemCheck();
    }

    public class Holder extends BaseHolder<ItemsGoodsBD> {
        /**
         * Number of root children right after inflation, used later to tell whether an extra view
         * has been added.
         */
        int itemCount = -1;
        public Holder(ItemsGoodsBD binding) {
            super(binding);
            itemCount = ((ViewGroup) getBinding().getRoot()).getChildCount();
        }

        public void setIshowCheck(boolean showCheck) {
            getBinding().setIsShowCheck(showCheck);
        }

        public void updataCheck(boolean check) {
            getBinding().setIsChecked(check);
        }

        /**
         * Starts with the specification name; JIFEN, XIAOSHOU and ZHULIN items then get a new line
         * with their price. A type matches on serBusinessType or on HttpParameters.getBusinessType
         * of the item's type, and JIFEN also on operatingTypes MALL_POINTS_EXCHANGE. Any other
         * type shows only the name.
         */
        public void updata(int RealPosition, OrderGoodsModel item, boolean isMemberOrder, String mMemberType, String ShowString) {

            getBinding().setGoods(item);
            StringBuffer showPrice = new StringBuffer();//拼接规格
            showPrice.append(item.getSpecificationName());
            String isPoint = null;//积分价格

            if ("JIFEN".equals(item.getSerBusinessType()) || "JIFEN".equals(HttpParameters.getBusinessType(item.getType())) || "MALL_POINTS_EXCHANGE".equals(item.getOperatingTypes())) {
                // With a cash price above 0, the line shows cash plus points, the points taken
                // from serPointPrice when it is above 0 and otherwise from price; price 10 with
                // serPointPrice 0 shows 10 as both the cash and the points amount.
                if (MSUtils.getFloat(item.getPrice()) > 0) {//兼容积分和价格
                    isPoint = MSUtils.getFloat(item.getSerPointPrice()) > 0 ? item.getSerPointPrice() : item.getPrice();
                    showPrice.append("\n");
                    showPrice.append(MSUtils.getTextPrice(item.getPrice(), "CASH"));
                    showPrice.append("\r+\r");
                    showPrice.append(MSUtils.getTextPrice(isPoint, "POINTS"));
                } else {
                    // Without a cash price, only the points amount follows the 积分： label.
                    showPrice.append("\n");
                    showPrice.append("积分：");
                    showPrice.append(MSUtils.getFloat(item.getSerPointPrice()) > 0 ? item.getSerPointPrice() : item.getPrice());
                }

            } else if ("XIAOSHOU".equals(item.getSerBusinessType()) || "XIAOSHOU".equals(HttpParameters.getBusinessType(item.getType()))) {
                showPrice.append("\n");
                // Cash is serSinglePrice when StringUtil.noNull accepts it and price otherwise;
                // points are added only when serPointPrice is above 0.
                showPrice.append(MSUtils.getTextPrice(StringUtil.noNull(item.getSerSinglePrice()) ? item.getSerSinglePrice() : item.getPrice(), "CASH"));
                if (MSUtils.getFloat(item.getSerPointPrice()) > 0) {//兼容积分和价格
                    showPrice.append("\r+\r");
                    showPrice.append(MSUtils.getTextPrice(item.getSerPointPrice(), "POINTS"));
                }
            } else if ("ZHULIN".equals(item.getSerBusinessType()) || "ZHULIN".equals(HttpParameters.getBusinessType(item.getType()))) {
                showPrice.append("\n");
                showPrice.append("服务费：");
                // The fee comes from setServiceFee, shared by all rows, and not from the item.
                showPrice.append(MSUtils.getTextGoodsPrice(serServiceFee, "CASH", isMemberOrder));
                if (!"8".equals(item.getRefundStatus()) && !"9".equals(item.getRefundStatus())) {//判断是否退款成功
                    if (StringUtil.noNull(item.getSerRentCycleStr())) {
                        item.getSerRentCycleStr();
                    } else if (StringUtil.noNull(item.getSerRentCycle())) {
                        item.getSerRentCycle();
                    }
                }
                //如果特殊分类需要进一步修改则需要新的条件判断分类
            }

            if (StringUtil.noNull(ShowString)) {
                showPrice.append(ShowString);
            }
            getBinding().tabs.setText(showPrice);
        }

        public void setInteractiveListener(InteractiveListener mInteractiveListener) {
            getBinding().setListener(mInteractiveListener);
        }

        public void updataOtherLayout(View view) {
            // A null view returns early, so a view added on an earlier bind stays in place.
            if (view == null) return;
            ConstraintLayout parent = (ConstraintLayout) getBinding().getRoot();
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Places the added view below the item image.
            layoutParams.topToBottom = getBinding().img.getId();
            view.setLayoutParams(layoutParams);
            // More children than at creation means an earlier bind added a view as the last child,
            // so that view is removed before the new one is added.
            if (itemCount != -1 && itemCount < parent.getChildCount()) {
                parent.removeView(parent.getChildAt(parent.getChildCount() - 1));
            }
            parent.addView(view);
        }
    }

}
