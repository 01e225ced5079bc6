/*
 * Binds lucky-draw items that have not yet opened into rows of a BaseQuickAdapter list. Each row
 * shows the name, a struck-through original price, the cost text, the picture, a participant
 * badge, the start time and a remind-me checkbox. The checkbox is registered as a child-click view
 * and tagged with the item's UUID, so a child-click listener set on the adapter can tell which
 * draw the reminder belongs to. The base adapter calls convert once for each row it binds.
 */
package com.pelvalin.model.pelvalin.work.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

public class UnLuckDrawNewAdapter extends BaseQuickAdapter<LuckDrawEntity.ResultBean.DrawListBean,BaseViewHolder> {

    private boolean isMoney = true;

    public UnLuckDrawNewAdapter() {
        super(R.layout.item_unluck_draw_new,-1);

    }

    @Override
    protected void convert(BaseViewHolder helper, LuckDrawEntity.ResultBean.DrawListBean item ,int position) {

                // A null item leaves the recycled row showing whatever it was last bound with.
                if (item != null){
                    // 提醒我
                    CheckBox cbDrawRemind = (CheckBox) helper.getView(R.id.cb_draw_remind);
                    // The checked state comes from the item's receive-message flag; toggling it is
                    // handled outside, through the adapter's child-click callback.
                    cbDrawRemind.setChecked(item.isReceiveMsgFlag());
                    // Stored under R.id.active_id so the click handler can read the item UUID
                    // straight from the view without needing the position.
                    cbDrawRemind.setTag(R.id.active_id, item.getTzwItemUuid());
                    helper.addOnClickListener(cbDrawRemind);
                    // 数量描述
                    ImageView iv_type = (ImageView) helper.getView(R.id.iv_type);
                    // 原价
                    TextView tvOriginalPrice = (TextView) helper.getView(R.id.tv_original_price);
                    tvOriginalPrice.getPaint().setAntiAlias(true);
                    // Setting both flags replaces the paint's other flags and draws the original
                    // price struck through.
                    tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // 商品名称
                    helper.setText(R.id.tv_name, item.getTzwItemName());
                    //商品原价
                    tvOriginalPrice.setText(DateUtils.addComma(item.getTzwItemPrice1()));

                    //免费抽奖券
                    if(item.getType().equals("3")){
                        // Type "3" shows the amount as free draw tickets and other types as
                        // points. An empty amount shows blank text rather than a bare suffix.
                        helper.setText(R.id.tv_new_user_isFree, TextUtils.isEmpty(item.getTzwItemDrawMoney()) ? "" : item.getTzwItemDrawMoney() + "张免费抽奖券");
                    }else{
                        helper.setText(R.id.tv_new_user_isFree, TextUtils.isEmpty(item.getTzwItemDrawMoney()) ? "" : item.getTzwItemDrawMoney() + "积分抽奖");
                    }


                    //商品图片
                    ImageView ivGoodsIcon = (ImageView) helper.getView(R.id.item_img);
                    ShowImgeUtils.showImg(mContext,item.getTzwItemPicture(),ivGoodsIcon,R.drawable.placeholder_square_z150_z150);

                    //参与人数
                    if(!TextUtils.isEmpty(item.getTzwItemDrawPeople())){
                        //打标签
                        iv_type.setVisibility(View.VISIBLE);
                        // Same badge rule as the started-draw list: "10", "100", "1000" and
                        // "10000" get an image, and any other value hides it.
                        if(item.getTzwItemDrawPeople().equals("1000")){
                            iv_type.setBackgroundResource(R.mipmap.huodong_icon_qianlitiaoyi3x);
                        }else if (item.getTzwItemDrawPeople().equals("100")){
                            iv_type.setBackgroundResource(R.mipmap.huodong_icon_bailitiaoyi3x);
                        }else if (item.getTzwItemDrawPeople().equals("10")){
                            iv_type.setBackgroundResource(R.mipmap.huodong_icon_shilitiaoyi3x);
                        } else if (item.getTzwItemDrawPeople().equals("10000")){
                            iv_type.setBackgroundResource(R.mipmap.huodong_icon_wanlitiaoyi3x);
                        }else{
                            iv_type.setVisibility(View.GONE);
                        }
                    }else{
                        iv_type.setVisibility(View.GONE);
                    }

                    // 显示开始时间
                    String startTime = TextUtils.isEmpty(item.getStartTimeStamp()) ? "" : "开始时间: " + DateUtils.stampToDate(Long.parseLong(item.getStartTimeStamp()));
                    // An empty start stamp gives blank text. Otherwise the stamp is parsed as a
                    // long and formatted by DateUtils.stampToDate, so a non-numeric stamp throws
                    // out of convert.
                    helper.setText(R.id.tv_time, startTime);


                }
    }


    public void setMoney(boolean isMoney) {
        this.isMoney = isMoney;
    }
}
