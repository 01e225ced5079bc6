/*
 * Fills item_draw_history_new rows through BaseQuickAdapter's convert callback, which supplies the
 * helper and the item for each position. Missing name, picture and price fall back to empty
 * strings. Numeric codes on the item select the status text and the cost wording, and the
 * draw-people string selects the draw-size label.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myactivities.bean.DrawHistroyInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class MyDrawHistoryNewAdapter extends BaseQuickAdapter<DrawHistroyInfo.ResultBean.MyDrawHistoryBean, BaseViewHolder> {

    public MyDrawHistoryNewAdapter() {
        super(R.layout.item_draw_history_new, -1);
    }


    @Override
    protected void convert(BaseViewHolder helper, DrawHistroyInfo.ResultBean.MyDrawHistoryBean item, int position) {
        // Everything runs inside one try block. If parsing the validity stamp throws, the
        // exception is printed and none of the later fields of that row are set.
        try {
            String name = "";
            if (!TextUtils.isEmpty(item.getTzwItemName())) {
                name = item.getTzwItemName();
            }
            String time = "";
            // With no validity stamp the time line is left blank.
            if (!TextUtils.isEmpty(item.getValidityTimeStamp())) {
                long tmpTime = Long.parseLong(item.getValidityTimeStamp());
                time = "有效期至:" + DateUtils.stampToDate(tmpTime);
            }
            helper.setText(R.id.item_tv_time, time);
            helper.setText(R.id.item_tv_goods_name, name);
            // 0 means unclaimed, 1 claimed, and any other value expired.
            int activityState = item.getActivityState();
            String status = "未领取";
            if (activityState == 0) {
                status = "未领取";
            } else if (activityState == 1) {
                status = "已领取";
            } else {
                status = "已过期";
            }
            helper.setText(R.id.item_tv_status, status);
            String pic = "";
            if (!TextUtils.isEmpty(item.getTzwItemPicture())) {
                pic = item.getTzwItemPicture();
            }
            ShowImgeUtils.showImg(mContext, pic, (ImageView) helper.getView(R.id.item_goods_logo), R.drawable.placeholder_square_z150_z150);
            String tzwItemPrice1 = item.getTzwItemPrice1();
            if (TextUtils.isEmpty(tzwItemPrice1)) {
                tzwItemPrice1 = "";
            }
            // An empty price is passed on as an empty string rather than null.
            String price = DateUtils.addComma(tzwItemPrice1);
            helper.setText(R.id.item_tv_goods_price, price);
            String tzwItemDrawMoney = item.getTzwItemDrawMoney();
            String content = "";
            if (!TextUtils.isEmpty(tzwItemDrawMoney)) {
                // Type 3 words the count as free draw tickets and any other type as points. With
                // no count the line stays blank.
                content = item.getType() == 3 ? tzwItemDrawMoney + "张免费抽奖券" : tzwItemDrawMoney + "积分抽奖";
            }

            helper.setText(R.id.item_tv_draw_count, content);
            TextView iv_type = (TextView) helper.getView(R.id.item_tv_type);
            // Visibility is reset first, because the row may be recycled from one whose label was
            // hidden.
            iv_type.setVisibility(View.VISIBLE);

            String tzwItemDrawPeople = item.getTzwItemDrawPeople();
            // Only 10, 100, 1000 and 10000 get a text label, and any other or empty value hides
            // it.
            if (!TextUtils.isEmpty(tzwItemDrawPeople)) {

                if (tzwItemDrawPeople.equals("100")) {
                    iv_type.setText("百里挑一");
                } else if (tzwItemDrawPeople.equals("1000")) {
                    iv_type.setText("千里挑一");
                } else if (tzwItemDrawPeople.equals("10000")) {
                    iv_type.setText("万里挑一");
                } else if (tzwItemDrawPeople.equals("10")) {
                    iv_type.setText("十里挑一");
                } else {
                    iv_type.setVisibility(View.GONE);
                }
            }else{
                iv_type.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
