/*
 * Shows the user's draw history as rows inflated from item_draw_history_new. Each row shows the
 * item name, the entry's number text and a picture loaded with Glide. setDatas replaces the list
 * only with a non-empty one, and addDatas appends to that list and reports the inserted range. A
 * click anywhere on a row goes to the registered OnItemClickListener with that row's position.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.ui.user.myactivities.bean.DrawHistroyInfo;

import java.util.List;

public class MyDrawHistoryAdapter extends RecyclerView.Adapter<MyDrawHistoryAdapter.ClockViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<DrawHistroyInfo.ResultBean.MyDrawHistoryBean> data;
    private OnItemClickListener clickListener;


    public MyDrawHistoryAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    /**
     * Null or empty input is ignored, leaving the current rows. The given list is kept by
     * reference, and later appends go into it.
     */
    public void setDatas(List<DrawHistroyInfo.ResultBean.MyDrawHistoryBean> datas) {
        if (null != datas && datas.size() > 0) {
            this.data = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * Adds to the list from setDatas, which must have been called first, and notifies only the new
     * positions. For example, 8 rows plus 2 new ones notifies positions 8 and 9.
     */
    public void addDatas(List<DrawHistroyInfo.ResultBean.MyDrawHistoryBean> datas) {
        if (null != datas && datas.size() > 0) {
            int positionStart = data.size();
            this.data.addAll(datas);
            notifyItemRangeInserted(positionStart, datas.size());
        }
    }

    @NonNull
    @Override
    public ClockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.item_draw_history_new, parent, false);
        return new ClockViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClockViewHolder holder, final int position) {
        // The listener gets the position fixed at bind time together with the whole row view.
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    clickListener.onClickItem(view,position);
                }
            }
        });

        // Any exception while filling the row is printed and swallowed, so the list keeps binding.
        try {
            if (null != data && data.size() > 0) {
                DrawHistroyInfo.ResultBean.MyDrawHistoryBean tzwPrizeBean = data.get(position);
                holder.item_draw_history_title.setText(tzwPrizeBean.getTzwItemName());
                holder.item_draw_history_number.setText(tzwPrizeBean.getNumber());
                Glide.with(mContext)
                        .load(tzwPrizeBean.getTzwItemPicture())
                        .into(holder.item_draw_history_img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list has been set.
        if (null != data && data.size() > 0) {
            return data.size();
        }
        return 0;
    }

    class ClockViewHolder extends RecyclerView.ViewHolder {
        TextView item_draw_history_title;
        ImageView item_draw_history_img;
        TextView item_draw_history_number;
        TextView item_draw_history_get;
        View itemview;

        /**
         * Keeps the row view in its own field so bind can attach the row click to it.
         */
        public ClockViewHolder(View itemView) {
            super(itemView);

            itemview = itemView;
            item_draw_history_title = itemView.findViewById(R.id.item_draw_history_title);
            item_draw_history_img = itemView.findViewById(R.id.item_draw_history_img);
            item_draw_history_number = itemView.findViewById(R.id.item_draw_history_number);
            item_draw_history_get = itemView.findViewById(R.id.item_draw_history_get);

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }
}
