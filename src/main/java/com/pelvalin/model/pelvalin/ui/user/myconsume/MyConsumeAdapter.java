/*
 * RecyclerView adapter for consumption records. Each row shows the create date, a signed amount
 * and a title chosen by record type. setDatas swaps in the caller's list, and addDatas appends to
 * that same list in place and notifies only the inserted range. Row clicks are forwarded with the
 * bound position to an optional listener.
 */
package com.pelvalin.model.pelvalin.ui.user.myconsume;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;

import java.util.List;

public class MyConsumeAdapter extends RecyclerView.Adapter<MyConsumeAdapter.ClockViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener clickListener;
    private boolean isMoney=true;
    /**
     * Holds the caller's list by reference. It stays null until setDatas gets a non-empty list,
     * and addDatas mutates it.
     */
    private List<MyConsumeListInfo.ResultBean.RecordListBean> data;




    public MyConsumeAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<MyConsumeListInfo.ResultBean.RecordListBean> recordListBean) {
        // A null or empty argument is ignored, so the previous rows stay.
        if (recordListBean != null && recordListBean.size() > 0) {
            this.data= recordListBean;
            notifyDataSetChanged();
        }
    }

    public void addDatas(List<MyConsumeListInfo.ResultBean.RecordListBean> recordListBeans) {
        if (recordListBeans != null && recordListBeans.size() > 0) {
            // Example: with 10 rows, adding 10 appends them and reports an insert of 10 items
            // starting at position 10.
            int positionStart = data.size();
            data.addAll(recordListBeans);
            notifyItemRangeInserted(positionStart, recordListBeans.size());
        }
    }

    @Override
    public ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_my_consume, parent, false);
        return new ClockViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ClockViewHolder holder, int position) {
        // The click handler keeps the position from bind time and passes it to the listener.
        holder.itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(v, position);
                }
            }
        });
        try {
            if (data != null && data.size() > 0) {
                MyConsumeListInfo.ResultBean.RecordListBean bean= data.get(position);
                holder.item_consume_time.setText(bean.getCreateDate());
                // type2 equal to 1 gives "+" and any other value gives "-". For example, num "5"
                // with type2 1 shows "+5".
                String sign = "" ;
                //金额的正负号
                if(bean.getType2()==1){
                    sign = "+";
                }else{
                    sign = "-";
                }

                holder.item_consume_num.setText(sign+bean.getNum());
                // type equal to 1 shows the purchase title and any other value shows the
                // refund-only title.
                String title = "";
                //消费还是退款
                if(bean.getType()==1){
                    title = "购买商品";
                }else{
                    title = "仅退款";
                }
                holder.item_consume_title.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 for a null or empty list, so nothing is bound until setDatas has run.
        return (data != null && data.size() > 0) ? data.size() : 0;
    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ClockViewHolder extends RecyclerView.ViewHolder {
        View itemview;
        TextView item_consume_title;
        TextView item_consume_num;
        TextView item_consume_time;


        /**
         * The three text views are looked up once per holder and reused on every bind.
         */
        public ClockViewHolder(View itemView) {
            super(itemView);
            this.itemview = itemView;
            item_consume_title=itemView.findViewById(R.id.item_consume_title);
            item_consume_num=itemView.findViewById(R.id.item_consume_num);
            item_consume_time=itemView.findViewById(R.id.item_consume_time);
        }
    }

}
