/*
 * Shows a list of draw entries as rows inflated from item_myactivities. Each row shows the entry's
 * item name and a picture loaded with Glide. The caller owns the list: setDatas swaps in a
 * non-empty list and redraws every row, and addDatas appends to that same list and reports only
 * the new range. Clicks on the row container and on the look-number view both go to the one
 * registered OnItemClickListener, along with the row's position.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

import java.util.List;

public class MyActivitiesAdapter extends RecyclerView.Adapter<MyActivitiesAdapter.ClockViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<LuckDrawEntity.ResultBean.DrawListBean> data;
    private OnItemClickListener clickListener;


    public MyActivitiesAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    /**
     * A null or empty list is ignored, so the previous rows stay on screen. A non-empty list is
     * kept by reference rather than copied, so later changes the caller makes to it show up on the
     * next bind.
     */
    public void setDatas(List<LuckDrawEntity.ResultBean.DrawListBean> datas) {
        if (null != datas && datas.size() > 0) {
            this.data = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into the list given to setDatas and notifies only the inserted range. For example,
     * 10 existing rows plus 5 new ones notifies positions 10 to 14. setDatas has to run first,
     * because data.size() is read here.
     */
    public void addDatas(List<LuckDrawEntity.ResultBean.DrawListBean> datas) {
        if (null != datas && datas.size() > 0) {
            int positionStart = data.size();
            this.data.addAll(datas);
            notifyItemRangeInserted(positionStart, datas.size());
        }
    }

    private boolean isMoney = true;

    @NonNull
    @Override
    public ClockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.item_myactivities, parent, false);
        return new ClockViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClockViewHolder holder, final int position) {
        // Both listeners pass the clicked view and the position captured at bind time, so the
        // listener can tell the two click targets apart by the view.
        holder.rl_viewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    clickListener.onClickItem(view,position);
                }
            }
        });
        holder.item_look_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    clickListener.onClickItem(view,position);
                }
            }
        });
        // An exception while filling this row is printed and swallowed, so the other rows still
        // bind.
        try {
            if (null != data && data.size() > 0) {
                LuckDrawEntity.ResultBean.DrawListBean tzwPrizeBean = data.get(position);
                holder.item_title.setText(tzwPrizeBean.getTzwItemName());
                Glide.with(mContext)
                        .load(tzwPrizeBean.getTzwItemPicture())
                        .into(holder.item_myactivities_img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list has been set.
        if (null != data && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    class ClockViewHolder extends RecyclerView.ViewHolder {
        TextView item_title;
        ImageView item_myactivities_img;
        TextView item_look_number;

        RelativeLayout rl_viewgroup;

        public ClockViewHolder(View itemView) {
            super(itemView);

            rl_viewgroup = itemView.findViewById(R.id.rl_viewgroup);
            item_title = itemView.findViewById(R.id.item_title);
            item_myactivities_img = itemView.findViewById(R.id.item_myactivities_img);
            item_look_number = itemView.findViewById(R.id.item_look_number);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }
}
