/*
 * Backs a RecyclerView of collected circle entries, inflating item_fashion_list rows and
 * forwarding row taps and delete-button taps to listeners set by the caller. Data arrives through
 * setDatas, which replaces the list, and addDatas, which appends to it; getItemCount reads the
 * same list. A delete tap reports the holder's current adapter position to onSwipeListener.onDel.
 */
package com.pelvalin.model.pelvalin.ui.user.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionListInfo;

import java.util.List;

public class MyCollectionCircleAdapter extends RecyclerView.Adapter<MyCollectionCircleAdapter.ClockViewHolder> {
    private OnItemClickListener clickListener;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<FashionListInfo.PageBean.DomainListBean> data;
    private boolean isMoney = true;

    public MyCollectionCircleAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Null or empty input is ignored, so this cannot clear the list; a non-empty list is stored as
     * given, and later appends by addDatas go into that same list object.
     */
    public void setDatas(List<FashionListInfo.PageBean.DomainListBean> datas) {
        if (datas != null && datas.size() > 0) {
            this.data = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current items and notifies only the new range: with 10 items and 5 new
     * ones it calls notifyItemRangeInserted(10, 5). It expects setDatas to have stored a list
     * first, since it reads data.size().
     */
    public void addDatas(List<FashionListInfo.PageBean.DomainListBean> datas) {
        if (datas != null && datas.size() > 0) {
            int curSize = data.size();
            data.addAll(datas);
            notifyItemRangeInserted(curSize, datas.size());
        }
    }

    @Override
    public ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_fashion_list, parent, false);
        return new ClockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClockViewHolder holder, final int position) {
        // The row click reports the position captured when this row was bound, while delete below
        // asks the holder for its position at tap time, which may be RecyclerView.NO_POSITION (-1)
        // while the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClickItem(view, position);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除指定条目
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(holder.getAdapterPosition());
                }
            }
        });
        try {
            if (data != null) {
                int size = data.size();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    class ClockViewHolder extends RecyclerView.ViewHolder {
        TextView item_circle_title;
        ImageView item_circle_img;
        Button delete;
        TextView item_circle_desc;
        View itemView;

        public ClockViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            item_circle_title = (TextView) itemView.findViewById(R.id.item_circle_title);
            item_circle_img = (ImageView) itemView.findViewById(R.id.item_circle_img);
            delete = itemView.findViewById(R.id.btnDelete);
            item_circle_desc = itemView.findViewById(R.id.item_circle_desc);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    private onSwipeListener mOnSwipeListener;

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * Delete taps call onDel with the adapter position; the adapter itself never calls onTop.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }
}
