/*
 * Builds the dialog shown after a VIP purchase. It compares the level held before payment, passed
 * in by the caller, with the level read from UserInfoUtils when the helper is constructed.
 * handleResult turns that pair into a title and a description. initDialog inflates the layout,
 * fills in that text, and either lists the coupons given or shows a mall button. showDialog runs
 * both on its first call only, and later calls show the same dialog again, so the text always
 * reflects the level read at construction.
 */
package com.pelvalin.model.pelvalin.v3.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v3.adapter.BuyVipGiveCouponAdapter;

import java.util.List;

/**
 * 购买VIP结果显示
 */
public class BuyVipResultHelper {
    private Context context;
    /**
     * Coupons granted by the purchase. A null or empty list hides the coupon section and shows the
     * mall button instead.
     */
    private List<DiscountCouponModel> couponList;
    /**
     * The level code before payment, such as "MONTH". A null or unrecognised code selects the
     * first-purchase branch at the end of handleResult.
     */
    private String preVipStatus;
    /**
     * Read once here, so a helper built before the stored level changes compares against the old
     * level.
     */
    private String currentVipStatus;
    /**
     * Stays null until the first showDialog. Once set, the result text has already been computed
     * and is not recomputed.
     */
    private Dialog mCouponDialog;

    private String resultTitle;
    private String resultDesc;

    public BuyVipResultHelper(Context context, List<DiscountCouponModel> couponList, String preVipStatus) {
        this.context = context;
        this.couponList = couponList;
        this.preVipStatus = preVipStatus;
        this.currentVipStatus = UserInfoUtils.getUserVipLevel(context);
    }

    /**
     * handleResult must run before initDialog, because initDialog copies resultTitle and
     * resultDesc into the text views.
     */
    public void showDialog() {
        if (mCouponDialog == null) {
            handleResult();
            initDialog();
        }
        mCouponDialog.show();
    }

    private void initDialog() {
        mCouponDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_vip_result, null);
        mCouponDialog.setContentView(view);
        mCouponDialog.setCanceledOnTouchOutside(true);

        // The close button only dismisses, so a later showDialog call shows this same dialog
        // again.
        view.findViewById(R.id.btn_close).setOnClickListener(view1 -> {
            mCouponDialog.dismiss();
        });


        TextView tvBuyResultTitle = view.findViewById(R.id.tv_buy_result_title);
        tvBuyResultTitle.setText(resultTitle);
        TextView tvBuyResultDesc = view.findViewById(R.id.tv_buy_result_desc);
        tvBuyResultDesc.setText(resultDesc);

        if (couponList != null && couponList.size() > 0) {
            TextView tvCouponCount = view.findViewById(R.id.tv_coupon_count);
            // The count comes from the list size. For example, three coupons give "获得优惠券3张".
            tvCouponCount.setText("获得优惠券" + couponList.size() + "张");

            BuyVipGiveCouponAdapter adapter = new BuyVipGiveCouponAdapter();
            adapter.addDatas(couponList);
            RecyclerView recyclerView = view.findViewById(R.id.rv_coupon);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            // Without coupons the coupon block is removed. The mall button takes its place, and it
            // opens the shopping mall before dismissing the dialog.
            view.findViewById(R.id.cl_coupon).setVisibility(View.GONE);
            view.findViewById(R.id.btn_goto_mall).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btn_goto_mall).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MS2FC.toShoppingMall("ZHULIN");
                    mCouponDialog.dismiss();
                }
            });
        }


    }

    /**
     * Maps the pair of levels, before and after payment, to the dialog text. An upgrade that the
     * branch recognises gives "恭喜您" with the new tier's description. Anything else, including
     * renewing the same tier, gives "支付成功" with an empty description. For example, "MONTH" then
     * "QUARTER" yields "成为尊贵的季卡VIP", while "YEAR" then "YEAR" yields "支付成功".
     */
    private void handleResult() {
        // From TEN_DAY the title is set first and is overwritten only in the final else, when the
        // new level is none of the five listed.
        if ("TEN_DAY".equals(preVipStatus)) {
            resultTitle = "恭喜您";
            if ("MONTH".equals(currentVipStatus)) {
                resultDesc = "成为尊贵的月卡VIP";
            } else if ("QUARTER".equals(currentVipStatus)) {
                resultDesc = "成为尊贵的季卡VIP";
            } else if ("HALF_YEAR".equals(currentVipStatus)) {
                resultDesc = "成为尊贵的半年卡VIP";
            } else if ("YEAR".equals(currentVipStatus)) {
                resultDesc = "成为尊贵的年卡VIP";
            } else if ("HIGH_STAR".equals(currentVipStatus)) {
                resultDesc = "成为尊贵的星耀VIP";
            } else {
                resultTitle = "支付成功";
                resultDesc = "";
            }
        } else if ("MONTH".equals(preVipStatus)) {
            if ("MONTH".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else if ("QUARTER".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的季卡VIP";
            } else if ("HALF_YEAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的半年卡VIP";
            } else if ("YEAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的年卡VIP";
            } else if ("HIGH_STAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的星耀VIP";
            } else {
                resultTitle = "支付成功";
                resultDesc = "";
            }
        } else if ("QUARTER".equals(preVipStatus)) {
            if ("MONTH".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else if ("QUARTER".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else if ("HALF_YEAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的半年卡VIP";
            } else if ("YEAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的年卡VIP";
            } else if ("HIGH_STAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的星耀VIP";
            } else {
                resultTitle = "支付成功";
                resultDesc = "";
            }
        } else if ("HALF_YEAR".equals(preVipStatus)) {
            // From HALF_YEAR only YEAR and HIGH_STAR count as upgrades. HALF_YEAR or any other
            // level falls to "支付成功".
            if ("YEAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的年卡VIP";
            } else if ("HIGH_STAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的星耀VIP";
            } else {
                resultTitle = "支付成功";
                resultDesc = "";
            }
        } else if ("YEAR".equals(preVipStatus)) {
            if ("MONTH".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else if ("QUARTER".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else if ("YEAR".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else if ("HIGH_STAR".equals(currentVipStatus)) {
                resultTitle = "恭喜您";
                resultDesc = "成为尊贵的星耀VIP";
            } else {
                resultTitle = "支付成功";
                resultDesc = "";
            }
        } else if ("HIGH_STAR".equals(preVipStatus)) {
            // From HIGH_STAR every outcome is "支付成功", whatever the new level is.
            if ("MONTH".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else if ("QUARTER".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else if ("YEAR".equals(currentVipStatus)) {
                resultTitle = "支付成功";
                resultDesc = "";
            } else {
                resultTitle = "支付成功";
                resultDesc = "";
            }
        } else if ("TEN_DAY".equals(currentVipStatus)) {
            // Reached when the previous level is null or none of the six codes above, so a listed
            // current level is treated as a first purchase. TEN_DAY gets the generic "成为尊贵的VIP"
            // text.
            resultTitle = "恭喜您";
            resultDesc = "成为尊贵的VIP";
        } else if ("MONTH".equals(currentVipStatus)) {
            resultTitle = "恭喜您";
            resultDesc = "成为尊贵的月卡VIP";
        } else if ("QUARTER".equals(currentVipStatus)) {
            resultTitle = "恭喜您";
            resultDesc = "成为尊贵的季卡VIP";
        } else if ("YEAR".equals(currentVipStatus)) {
            resultTitle = "恭喜您";
            resultDesc = "成为尊贵的年卡VIP";
        } else if ("HIGH_STAR".equals(currentVipStatus)) {
            resultTitle = "恭喜您";
            resultDesc = "成为尊贵的星耀VIP";
        } else {
            // HALF_YEAR is not in this chain, so a first purchase that lands on HALF_YEAR shows
            // "支付成功" with no description.
            resultTitle = "支付成功";
            resultDesc = "";
        }
    }
}
