/*
 * Shows a user's collected goods as cards with brand, name, image and a price whose format depends
 * on the item's service type. Items whose shelf state is "OFF" are drawn greyed out and disabled.
 * setDatas replaces the shown list and addDatas appends to it, so setDatas must store a list
 * before any append. The card click and the delete-icon click both go to one listener with the
 * same position, and the receiver tells them apart by the view it gets. Even positions get a 6dp
 * right margin and odd positions a 6dp left margin.
 */
package com.pelvalin.model.pelvalin.ui.user.collect;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.ui.user.collect.bean.MyCollectionGood;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.util.List;

public class MyCollectionGoodAdapter extends RecyclerView.Adapter<MyCollectionGoodAdapter.ClockViewHolder> {

    /**
     * Null until setDatas accepts a list; the caller's list itself is stored, so addDatas appends
     * into that same list object.
     */
    private List<MyCollectionGood.ResultBean.MyCollectionListBean> data;
    private Context mContext;
    private OnItemClickListener clickListener;
    private final LayoutInflater mLayoutInflater;
    private boolean isMoney = true;

    public MyCollectionGoodAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    /**
     * Null or empty input is ignored, so this can never clear the list; whatever was shown before
     * stays.
     */
    public void setDatas(List<MyCollectionGood.ResultBean.MyCollectionListBean> datas) {
        if (datas != null && datas.size() > 0) {
            this.data = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * Needs data already set by setDatas. The insert range starts at the old size: with 10 items
     * and 5 new ones, positions 10 to 14 are notified.
     */
    public void addDatas(List<MyCollectionGood.ResultBean.MyCollectionListBean> result) {
        if (result != null && result.size() > 0) {
            int index = data.size();
            data.addAll(result);
            notifyItemRangeInserted(index, result.size());
        }
    }

    @Override
    public ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.v2_item_store_goods, parent, false);
        return new ClockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClockViewHolder holder, final int position) {
        // The position is captured at bind time and handed to the listener as it was then.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickItem(v, position);
            }
        });
        // Same listener as the card click; the view passed in is the delete icon, which is how a
        // handler can tell a delete from an open.
        holder.iv_delete.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickItem(v, position);
            }
        });
        // Any exception while binding is printed and skipped, leaving the holder's views as they
        // were.
        try {
            if (data != null && data.size() > 0) {
                MyCollectionGood.ResultBean.MyCollectionListBean bean = data.get(position);
                holder.tv_brandName.setText(TextUtils.isEmpty(bean.getTzwItemBrand()) ? "" : bean.getTzwItemBrand());
                holder.tv_goodName.setText(TextUtils.isEmpty(bean.getItemName()) ? "" : bean.getItemName());

                // A missing business type is treated as "2".
                String mServiceType = TextUtils.isEmpty(bean.getSerBusinessType()) ? "2" : bean.getSerBusinessType();
                String mPrice = DateUtils.addComma(bean.getPrice());

                mPrice = TextUtils.isEmpty(mPrice) ? "" : mPrice;

                //“JIFEN”是积分，只显示整数部分
                if (mServiceType.equals("JIFEN") && mPrice.contains(".")) {
                    // For points prices only the integer part is kept, e.g. "1,200.50" becomes
                    // "1,200".
                    mPrice = mPrice.split("[.]")[0];
                }

                // Lease items ("ZHULIN") show the non-member lease price per day instead of the
                // regular price.
                holder.tv_goodPrice.setText("ZHULIN".equals(mServiceType) ?
                        MSUtils.getTextPrice(bean.getSerNonmemberLeasePrice(), mServiceType) + "/天" :
                        // the grouping commas are taken out again: getTextPrice parses the number
                        MSUtils.getTextPrice(mPrice.replace(",", ""), mServiceType)
                );


                ShowImgeUtils.showImg(mContext, bean.getImg(), holder.iv_good,
                        R.drawable.placeholder_banner_z375_z450);

                // Both branches set every attribute they touch, because holders are recycled and a
                // reused greyed card would otherwise stay grey.
                if ("OFF".equals(bean.getSerShelfState())) {//下架

                    // Saturation 0 turns the image to greyscale.
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0); //饱和度 0为灰色
                    // 创建 ColorMatrixColorFilter 对象
                    ColorMatrixColorFilter grayFilter = new ColorMatrixColorFilter(cm);

                    holder.iv_good.setColorFilter(grayFilter);
                    holder.tv_brandName.setAlpha(0.5f);
                    holder.tv_goodName.setAlpha(0.5f);
                    holder.tv_goodPrice.setAlpha(0.5f);

                    holder.tv_lose.setVisibility(View.VISIBLE);
                    //失效 灰色，不能点击
                    holder.itemView.setEnabled(false);
                } else {
                    // Restores the normal, clickable look for items still on the shelf.
                    holder.iv_good.clearColorFilter();
                    holder.tv_brandName.setAlpha(1f);
                    holder.tv_goodName.setAlpha(1f);
                    holder.tv_goodPrice.setAlpha(1f);

                    holder.tv_lose.setVisibility(View.GONE);
                    holder.itemView.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //处理左右间隔
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Position 3 is odd, so it gets a 6dp left margin and no right margin; position 4 gets 6dp
        // on the right.
        if ((position % 2) == 1) {
            layoutParams.leftMargin = FCUtils.dp2px(6);
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = FCUtils.dp2px(6);
            layoutParams.leftMargin = 0;
        }
        // Reapplies the changed params so the new margins take effect.
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    /**
     * Holds the card's views; the delete icon is made visible for every card.
     */
    class ClockViewHolder extends RecyclerView.ViewHolder {

        TextView tv_brandName;
        TextView tv_goodName;
        TextView tv_goodPrice;
        TextView tv_lose;
        ImageView iv_good;
        ImageView iv_delete;

        public ClockViewHolder(View itemView) {
            super(itemView);
            tv_goodPrice = itemView.findViewById(R.id.tv_price);
            iv_good = itemView.findViewById(R.id.img_logo);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            iv_delete.setVisibility(View.VISIBLE);

            tv_goodName = itemView.findViewById(R.id.tv_goodName);
            tv_brandName = itemView.findViewById(R.id.tv_brandName);
            tv_lose = itemView.findViewById(R.id.tv_lose);
        }
    }

    /**
     * Returns the live list, not a copy, or null before any setDatas.
     */
    public List<MyCollectionGood.ResultBean.MyCollectionListBean> getData() {
        return data != null ? data : null;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

}
