/*
 * Fills each past-draw row from a LuckDrawEntity draw entry. The winner's avatar and number are
 * shown only once the draw is opened, and the original price is struck through. A badge icon is
 * picked from the draw people count, and a status line is chosen from openState and rewardState.
 * Each view's visibility is set on every bind, so a row reused from another item does not keep the
 * old state.
 */
package com.pelvalin.model.pelvalin.work.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

public class DrawRetrospectNewAdapter extends BaseQuickAdapter<LuckDrawEntity.ResultBean.DrawListBean, BaseViewHolder> {
    private boolean isMoney = true;

    public DrawRetrospectNewAdapter() {
        super(R.layout.item_past_draw_new, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckDrawEntity.ResultBean.DrawListBean item, int position) {
        // A null item leaves the row exactly as it was bound before.
        if (item != null) {
            boolean openState = item.isOpenState();//是否已开奖

            TextView tv_not_involved = helper.getView(R.id.tv_not_involved);
            ImageView iv_type = helper.getView(R.id.iv_type);
            //中奖用户信息头像
            ImageView draw_user_img = helper.getView(R.id.draw_user_img);
            // The avatar is loaded every time but stays visible only when openState is true; the
            // number below follows the same rule.
            draw_user_img.setVisibility(View.VISIBLE);
            ShowImgeUtils.showCircleImg(mContext, item.getWinningAvatarUrl(), draw_user_img, R.mipmap.ic_user_img);
            draw_user_img.setVisibility(openState ? View.VISIBLE : View.GONE);//是否开奖，ture已开奖，false待开奖
            //中奖用户信息 用户中奖码
            TextView item_tv_number = helper.getView(R.id.item_tv_number);
            item_tv_number.setVisibility(View.VISIBLE);
            // A null or empty number is shown as an empty string.
            String winningNumber = TextUtils.isEmpty(item.getNumber()) ? "" : item.getNumber();
            helper.setText(R.id.item_tv_number, winningNumber);
            item_tv_number.setVisibility(openState ? View.VISIBLE : View.GONE);//是否开奖，ture已开奖，false待开奖


            //商品图片
            ShowImgeUtils.showImg(mContext, item.getTzwItemPicture(), (ImageView) helper.getView(R.id.item_img), R.drawable.placeholder_square_z150_z150);
            //商品原价
            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            tv_original_price.getPaint().setAntiAlias(true);
            // setFlags replaces all paint flags, so anti-aliasing is passed again next to the
            // strike-through flag.
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (!TextUtils.isEmpty(item.getTzwItemPrice1())) {
                item.getTzwItemPrice1();
            }
            tv_original_price.setText(DateUtils.addComma(item.getTzwItemPrice1()));//需要显示的 商品原价


            //商品名称
            helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getTzwItemName()) ? item.getTzwItemName() : "");
            //类型
            iv_type.setVisibility(View.VISIBLE);
            // Only "10", "100", "1000" and "10000" have a badge icon; any other value, or an empty
            // one, hides it.
            if (!TextUtils.isEmpty(item.getTzwItemDrawPeople())) {
                if (item.getTzwItemDrawPeople().equals("1000")) {
                    iv_type.setBackgroundResource(R.mipmap.huodong_icon_qianlitiaoyi3x);
                } else if (item.getTzwItemDrawPeople().equals("100")) {
                    iv_type.setBackgroundResource(R.mipmap.huodong_icon_bailitiaoyi3x);
                } else if (item.getTzwItemDrawPeople().equals("10")) {
                    iv_type.setBackgroundResource(R.mipmap.huodong_icon_shilitiaoyi3x);
                } else if (item.getTzwItemDrawPeople().equals("10000")) {
                    iv_type.setBackgroundResource(R.mipmap.huodong_icon_wanlitiaoyi3x);
                } else {
                    iv_type.setVisibility(View.GONE);
                }
            } else {
                iv_type.setVisibility(View.GONE);
            }
            //开奖时间
            helper.setText(R.id.tv_kjsj, "开奖时间: " + DateUtils.stampToDate(Long.parseLong(item.getOpenTimeStamp())));//开奖时间
            int rewardState = item.getRewardState();//是否中奖(2为中奖，1为未中奖，0为没有参与本次抽奖)
            // Both 1 and 2 give a result only when opened, for example rewardState 2 with
            // openState false shows the pending text; every other value shows the not-participated
            // text whatever openState is.
            if (rewardState == 2 || rewardState == 1) {
                if (openState) {
                    if (rewardState == 2) {//已开奖恭喜中奖
                        tv_not_involved.setText("恭喜您,已中奖");
                    } else {
                        tv_not_involved.setText("很遗憾,您未中奖");
                    }
                } else {
                    tv_not_involved.setText("待开奖");
                }
            } else
                tv_not_involved.setText("您未参与本次抽奖");

        }

    }

    /**
     * Stores the flag in isMoney; convert does not read it.
     */
    public void setMoney(boolean money) {
        isMoney = money;
    }
}
