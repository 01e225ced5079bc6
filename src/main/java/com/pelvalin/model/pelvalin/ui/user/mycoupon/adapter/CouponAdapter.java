/*
 * Binds each coupon row: it writes the validity range from the creation and expiry timestamps,
 * then picks the background, action label and accent colors from the coupon status. Status 0 gets
 * the active look, and every other status gets the gray look.
 */
package com.pelvalin.model.pelvalin.ui.user.mycoupon.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.bean.CouponListInfo;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class CouponAdapter extends BaseQuickAdapter<CouponListInfo.ResultBean.UserDraTicketListBean, BaseViewHolder> {

    private boolean isUse;

    public CouponAdapter() {
        super(R.layout.item_coupon, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListInfo.ResultBean.UserDraTicketListBean item, int position) {
        TextView tv_use = helper.getView(R.id.item_tv_use);
        RelativeLayout rl_bg = helper.getView(R.id.item_rl_bg);
        TextView tv_vip = helper.getView(R.id.item_tv_vip);
        TextView tv_day_time = helper.getView(R.id.item_tv_time);
        TextView tv_title = helper.getView(R.id.item_tv_title);
        String createTime = item.getCreateTime();
        String expireDay = item.getExpireDay();
        // Both fields are timestamps held as strings. The range text is cleared when either is
        // empty.
        if(TextUtils.isEmpty(createTime)|| TextUtils.isEmpty(expireDay)){
            tv_day_time.setText("");
        } else {
            // Long.parseLong throws NumberFormatException on non-numeric text, so a malformed
            // timestamp fails the bind instead of clearing the text. A valid pair renders as
            // start, a spaced dash, then end.
            tv_day_time.setText(DateUtils.stampToDate_ymd_(Long.parseLong(createTime))+" - "+ DateUtils.stampToDate_ymd_(Long.parseLong(expireDay)));
        }
        // Every nonzero status grays the row. Only status 2 gets the 已过期 label, and any other
        // nonzero value, such as 1, falls to 已使用.
        if (item.getStatus()!=0) {
            rl_bg.setBackgroundResource(R.drawable.youhuiquan_yiguoqi2x);
            tv_use.setText(item.getStatus() == 2 ? "已过期" : "已使用");
            tv_use.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
            tv_vip.setBackgroundColor(mContext.getResources().getColor(R.color.gray_999999));
        }else{
            // Status 0 is the only case where both the label text and the tv_vip background use
            // the gold accent.
            rl_bg.setBackgroundResource(R.drawable.youhuiquan_qushiyong2x);
            tv_use.setText("去使用");
            tv_use.setTextColor(mContext.getResources().getColor(R.color.color_d0b887));
            tv_vip.setBackgroundColor(mContext.getResources().getColor(R.color.color_d0b887));
        }

    }

    public void setIsUse(boolean isUse) {
        this.isUse = isUse;
    }
}
