/*
 * Binds each refund (after-sale) record to a list row. Each row shows only the first after-sale
 * detail: brand, item name, quantity, formatted price, image, refund kind and audit status. A
 * record that is null, has no details or has a null first detail is not bound at all.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.RefundListInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<RefundListInfo.PageBean.DomainListBean, BaseViewHolder> {
    public RefundAdapter() {
        // Every row uses the item_refund layout.
        super(R.layout.item_refund, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListInfo.PageBean.DomainListBean item, int pos) {
        if (item == null) {
            return;
        }
        //默认取数组第一个元素展示数据
        if ((item.getAfterSaleDetailList() != null)&&(item.getAfterSaleDetailList().size()>0)){
            List<RefundListInfo.PageBean.DomainListBean.AfterSaleDetailListBean> afterSaleDetailList = item.getAfterSaleDetailList();
            RefundListInfo.PageBean.DomainListBean.AfterSaleDetailListBean afterSaleDetailListBean = afterSaleDetailList.get(0);
            // A null first detail ends binding, even if later details exist.
            if (afterSaleDetailListBean==null)return ;

            String type = !TextUtils.isEmpty(afterSaleDetailListBean.getSerGoodsBrandName()) ? afterSaleDetailListBean.getSerGoodsBrandName() : "";
            helper.setText(R.id.item_type_title, type);
            String title = !TextUtils.isEmpty(afterSaleDetailListBean.getSerItemName()) ? afterSaleDetailListBean.getSerItemName() : "";
            helper.setText(R.id.tv_product_name, title);
            helper.getView(R.id.tv_goods_num).setVisibility(View.VISIBLE);
            // A missing count falls back to 1, so the row reads 数量: 1; the other text fields fall
            // back to an empty string instead.
            String count = !TextUtils.isEmpty(afterSaleDetailListBean.getSerCount()) ? afterSaleDetailListBean.getSerCount() : "1";
            helper.setText(R.id.tv_goods_num, "数量: " + count);
            String price = !TextUtils.isEmpty(afterSaleDetailListBean.getSerItemPrice()) ? afterSaleDetailListBean.getSerItemPrice() : "";

            // The price text goes through DateUtils.addComma before display; a missing price is
            // passed in as an empty string.
            String s = DateUtils.addComma(price);
            helper.getView(R.id.iv_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_product_price, s);
            String itemImg = !TextUtils.isEmpty(afterSaleDetailListBean.getSerItemImg()) ? afterSaleDetailListBean.getSerItemImg() : "";
            // The URL, which is an empty string when none is set, goes to ShowImgeUtils together
            // with the square placeholder drawable.
            ShowImgeUtils.showImg(mContext, itemImg, (ImageView) helper.getView(R.id.iv_shopcar_product), R.drawable.placeholder_square_z150_z150);
            //退款方式 ONLYMONEY 仅退款，其余为退款退货
            String serAfterSaleType = !TextUtils.isEmpty(afterSaleDetailListBean.getSerAfterSaleType()) ? afterSaleDetailListBean.getSerAfterSaleType() : "ONLYMONEY";
            // Only the exact string ONLYMONEY maps to 仅退款, and an absent type defaults to it; any
            // other value, including an unknown code, shows 退款退货.
            String typeMoney = serAfterSaleType.equals("ONLYMONEY") ? "仅退款" : "退款退货";
            helper.setText(R.id.item_tv_refund, typeMoney);
            //审核状态：1:待审核  2:审核通过,已退款  3:审核未通过  4:审核通过，待买家发货  5:待确认收货  6:确认收货,已退款  7:已撤销申请
            String state = !TextUtils.isEmpty(afterSaleDetailListBean.getSerAuditState()) ? afterSaleDetailListBean.getSerAuditState() : "";
            String s2 = "";
            // An empty state, or one outside 1 to 7, matches no case and leaves the status text
            // empty.
            switch (state) {
                case "1":
                    s2 = "待审核";
                    break;
                case "2":
                    s2 = "审核通过,已退款";
                    break;
                case "3":
                    s2 = "审核未通过";
                    break;
                case "4":
                    s2 = "审核通过，待买家发货";
                    break;
                case "5":
                    s2 = "待确认收货";
                    break;
                case "6":
                    s2 = "确认收货,已退款";
                    break;
                case "7":
                    s2 = "已撤销申请";
                    break;
            }

            helper.setText(R.id.item_tv_review_status, s2);
            // The item count view is always hidden in refund rows.
            helper.getView(R.id.tv_item_count).setVisibility(View.GONE);
        }
    }
}
