/*
 * Lists discount coupons as selectable rows, each with a radio button, a styled name block and a
 * description block, using CommonAdapter's data list mDatas. Selection is held as a single index,
 * checkedPosition, which is set directly or by matching a coupon's uuid, and every change redraws
 * the whole list. convert hands each row to MyViewHolder.updata, which checks the radio only for
 * the row at that index. The isNormal flag turns on the golden name colour and full opacity, while
 * false dims every row to 30% alpha.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;

public class CouponAdapter2 extends CommonAdapter<DiscountCouponModel> {

    private boolean isNormal;
    /**
     * -1 means no row is selected, so no radio button is checked.
     */
    private int checkedPosition = -1;

    public CouponAdapter2(Context context, int layoutId) {
        // Starts with a null data list; rows are supplied later through the base adapter.
        super(context, layoutId, null);
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    /**
     * 设置item被选中
     */
    public void setCheckedPosition(int position){
        checkedPosition = position;
        // Redraws every row so that both the old and the new selection update their radio buttons.
        notifyDataSetChanged();
    }

    /**
     * 返回当前选中的item的position
     */
    public int getCheckedPosition(){
        return checkedPosition;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void convert(RecyclerView.ViewHolder viewHolder, DiscountCouponModel data) {
        ((MyViewHolder) viewHolder).updata(data, viewHolder.getAdapterPosition());
    }


    /**
     * Finds the row whose uuid equals the given coupon's. If several rows match, the last one
     * wins, and with no match the earlier selection stays. A null argument returns without
     * redrawing.
     */
    public void setCheckedModal(DiscountCouponModel checkedModal) {
        if (checkedModal == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getUuid().equals(checkedModal.getUuid())) {
                checkedPosition = i;
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView couponName, couponDescribe;
        public RadioButton radioButton;
        /**
         * These spans are created once per holder and reused on every bind, and each new builder
         * attaches the same span objects.
         */
        public final ForegroundColorSpan colorGolden = new ForegroundColorSpan(Color.parseColor("#cba970"));
        public final AbsoluteSizeSpan size12 = new AbsoluteSizeSpan(FCUtils.sp2px(12));
        public final AbsoluteSizeSpan size30 = new AbsoluteSizeSpan(FCUtils.sp2px(30));
        public final ForegroundColorSpan color6 = new ForegroundColorSpan(FCUtils.getColor(R.color.gray_666666));

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            couponDescribe = itemView.findViewById(R.id.tv_coupon_describe);
            couponName = itemView.findViewById(R.id.tv_coupon_name);
            radioButton = itemView.findViewById(R.id.radio_coupon_check);
        }

        public void updata(DiscountCouponModel data, int position) {

            if (checkedPosition == position) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            SpannableStringBuilder span_name = new SpannableStringBuilder();
            SpannableStringBuilder span_des = new SpannableStringBuilder();

            // The first generic field that passes StringUtil.noNull supplies a default number and
            // unit, checked in this order: shopping discount, added days, platinum days, all-zero
            // days. The view way switch below may replace that default.
            String number = null;
            String unit = null;

            if (StringUtil.noNull(data.getSerShoppingDiscount())) {
                number = data.getSerShoppingDiscount();
                unit = "折";
            } else if (StringUtil.noNull(data.getSerAddDays())) {
                number = data.getSerAddDays();
                unit = "天";
            } else if (StringUtil.noNull(data.getSerExperiencePlatinumDays())) {
                number = data.getSerExperiencePlatinumDays();
                unit = "天";
            } else if (StringUtil.noNull(data.getSerAllZeroRentDays())) {
                number = data.getSerAllZeroRentDays();
                unit = "天";
            }
            // With a null view way, the name and description are cleared and only the alpha is
            // applied.
            if(data.getSerViewWay()==null){
                couponName.setText("");
                couponDescribe.setText("");
                itemView.setAlpha(isNormal ? 1f : 0.3f);
                return;
            }
            // RENT, SHOPPING and EXPERIENCE_PLATINUM keep the default from the chain above. An
            // unknown view way shows 1 with the same unit literal as ADDITIONAL_RENT.
            switch (data.getSerViewWay()) {
                case "EXCHANGE_VIP":
                    number = getVipDays(data.getExchangeVipType());
                    unit = "天";
                    break;
                case "FULL_REDUCE":
                case "ONCE_SERVICE_FEE_FULL_REDUCE":
                    // Amounts are run through getMoneyText so that whole values show no trailing
                    // fraction.
                    number = getMoneyText(data.getSerReduceMoney());
                    unit = "元";
                    break;
                case "GOLDEN_ZERO":
                    number = data.getSerGoldenZeroRentDays()+"";
                    unit = "天";
                    break;
                case "RENT":
                    break;
                case "PICK_SHOPPING":
                    number = data.getSerPickShoppingDiscount();
                    unit = "折";
                    break;
                case "AMERICAN_SHOPPING":
                    number = data.getSerAmericanShoppingDiscount();
                    unit = "折";
                    break;
                case "SHOPPING":
                    break;
                case "EXPERIENCE_PLATINUM":
                    break;
                case "ADDITIONAL_RENT":
                    number = 1+"";
                    unit = "件";
                    break;
                case "All_ZERO":
                    number = data.getSerAllZeroRentDays();
                    unit=  "天";
                    break;
                case "VIP_RENEW":
                    number = data.getVipRenewDeduction()+"";
                    unit = "元";
                    break;
                case "DEPOSIT_FREE":
                    number = String.valueOf(data.getSerDepositFree());
                    unit = "元";
                    break;
                case "SHIP_DEDUCTION":
                    number = String.valueOf(data.getSerShipDeduction());
                    unit = "元";
                    break;
                case "VIP_UPGRADE":
                    number = String.valueOf(data.getSerVipUpgradeDeduction());
                    unit = "元";
                    break;

                case "PICK_AMERICAN":
                    number = data.getSerPickAmericanShoppingDiscount();
                    unit = "折";
                    break;
                default:
                    number = 1+"";
                    unit = "件";
                    break;
            }

            // If no number was found, both text views keep whatever they showed before, and only
            // the alpha below is updated.
            if (StringUtil.noNull(number) ) {
                span_name.append(number);
                // The 30sp span is set before the unit is appended and is exclusive at both ends,
                // so only the number itself is enlarged, for example just the digits of 20 and not
                // the unit after them.
                span_name.setSpan(size30, 0, span_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span_name.append(unit);
                span_name.append("\n").append(data.getSerTicketPrimaryName());
                // Set after the primary name is appended, so the gold colour covers the number,
                // unit and primary name but not the deputy name added next.
                if (isNormal) span_name.setSpan(colorGolden, 0, span_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span_name.append("\n").append(data.getSerTicketDeputyName());
                couponName.setText(span_name);
                if (!StringUtils.isNullOrEmpty(data.getSerPushContent())) {
                    span_des.append(data.getSerPushContent());
                }
                // The grey colour and 12sp size cover only the push content; the date line
                // appended afterwards falls outside these exclusive spans.
                span_des.setSpan(color6, 0, span_des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span_des.setSpan(size12, 0, span_des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Each time string is cut to its first ten characters, so both values must be at
                // least that long.
                span_des.append("\n").append(data.getSerEffectiveTime().substring(0, 10)).append("\t-\t").append(data.getSerUnEffectiveTime().substring(0, 10));
                couponDescribe.setText(span_des);
            }
            if (isNormal) {
                itemView.setAlpha(1f);
            } else {
                itemView.setAlpha(0.3f);
            }
        }


        /**
         * Formats an amount without a zero fraction. 20.0 becomes "20" because the digits after
         * the point parse to 0, while 20.5 stays "20.5". For large values String.valueOf gives
         * scientific form such as 1.0E10; the fraction part "0E10" then fails to parse, and the
         * catch falls through to return the full text.
         */
        private String getMoneyText(double data) {
            String text = "";
            text += String.valueOf(data);
            try {
                if (text.contains(".")) {
                    String[] temp = text.split("\\.");
                    int ceil = Integer.valueOf(temp[1]);
                    if (ceil > 0) {
                        ///// 有小数位
                        return text;
                    } else {
                        return temp[0];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return text;
        }

        /**
         * Maps an exchange VIP type to a day count; an empty, null or unrecognised type yields
         * "0".
         */
        private String getVipDays(String data) {
            String temp = "0";
            if (!TextUtils.isEmpty(data)) {
                switch (data) {
                    case "TEN_DAY":
                        temp = "10";
                        break;
                    case "MONTH":
                        temp = "30";
                        break;
                    case "QUARTER":
                        temp = "90";
                        break;
                    case "HALF_YEAR":
                        temp = "180";
                        break;
                    case "YEAR":
                        temp = "365";
                        break;
                }
            }
            return temp;
        }
    }


}
