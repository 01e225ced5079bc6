/*
 * Binds a list of discount coupons to the dialog_vip_coupon layout through data binding, showing
 * each coupon's primary name, its validity in days and an amount. bindData fills in the name and
 * the day count, then calls update to pick the amount field that matches the coupon's view way.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import androidx.databinding.ViewDataBinding;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DialogVipCouponBD;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;

public class BuyVipGiveCouponAdapter extends BaseRecyclerAdapter<DiscountCouponModel, BuyVipGiveCouponAdapter.Holder> {


    public BuyVipGiveCouponAdapter() {

    }

    @Override
    public void bindData(Holder holder, int position, DiscountCouponModel data) {
        holder.getBinding().tvCouponName.setText(data.getSerTicketPrimaryName());
        // The day count from getSerGetUnEffectiveAfterDays is placed between two fixed literals.
        holder.getBinding().tvCouponEffectiveTime.setText("有效期"+data.getSerGetUnEffectiveAfterDays()+"天");
        update(data,holder.getBinding());
    }

    @Override
    protected Holder onCreate(ViewDataBinding binding, int position) {
        return new Holder((DialogVipCouponBD) binding);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.dialog_vip_coupon;
    }

    public class Holder extends BaseHolder<DialogVipCouponBD> {

        public Holder(DialogVipCouponBD binding) {
            super(binding);
        }
    }

    /**
     * Only VIP_RENEW, DEPOSIT_FREE and VIP_UPGRADE set an amount; any other view way writes an
     * empty string, which also clears text left over from a recycled row.
     */
    public void update(DiscountCouponModel data, DialogVipCouponBD binding){

        String text = "";
        switch (data.getSerViewWay()) {
            case "VIP_RENEW":
                text = data.getVipRenewDeduction()+"";
                break;
            case "DEPOSIT_FREE":
                text = data.getSerDepositFree()+"";
                break;
            case "VIP_UPGRADE":
                text = data.getSerVipUpgradeDeduction()+"";
                break;
        }
        binding.tvCouponPrice.setText(text);
    }

}
