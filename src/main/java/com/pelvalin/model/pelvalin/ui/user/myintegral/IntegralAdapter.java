/*
 * Binds points records to rows of item_integral, showing the score, the formatted creation time
 * and the remark for each. The owning fragment calls setDatas for the first page and addDatas for
 * later pages. The list passed to setDatas is kept by reference, so addDatas appends into that
 * same list.
 */
package com.pelvalin.model.pelvalin.ui.user.myintegral;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ClockViewHolder> {
    private List<IntegralInfo.ResultBean.UserScoretListBean> data;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener clickListener;
    private SparseArray<CountDownTimer> countDownMap;
    private boolean isMoney=true;

    /**
     * Only the inflater is needed to build rows; data stays null until setDatas is given a
     * non-empty list.
     */
    public IntegralAdapter(Context context) {
        countDownMap = new SparseArray<>();
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }


    /**
     * A null or empty list is ignored, so the rows already shown stay in place; otherwise the new
     * reference replaces the old list and the whole view is redrawn.
     */
    public void setDatas(List<IntegralInfo.ResultBean.UserScoretListBean> datas) {
        if (datas != null && datas.size() > 0) {
            data = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current rows and notifies only the inserted range; for example, 10 rows
     * plus 10 more notifies positions 10 to 19.
     */
    public void addDatas(List<IntegralInfo.ResultBean.UserScoretListBean> datas) {
        if (datas != null && datas.size() > 0) {
            int startIndex = data.size();
            data.addAll(datas);
            notifyItemRangeInserted(startIndex, datas.size());
        }
    }
    @Override
    public ClockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_integral, parent, false);
        return new ClockViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClockViewHolder holder, final int position) {
        // The click handler captures the position at bind time and passes it to the listener set
        // through setOnItemClickListener, if there is one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onClickItem(view, position);
            }
        });
        try {
            if (data != null && data.size() > 0) {
                IntegralInfo.ResultBean.UserScoretListBean userScoretListBean = data.get(position);
                holder.item_tv_num.setText(TextUtils.isEmpty(userScoretListBean.getScore())?"":userScoretListBean.getScore());
                // The creation time is parsed as a long before formatting; a non-numeric value
                // throws, is caught below, and skips the remaining setters for that row.
                if (!TextUtils.isEmpty(userScoretListBean.getCreateTime())) {
                    String time = DateUtils.stampToDate(Long.parseLong(userScoretListBean.getCreateTime()));
                    holder.item_tv_order_number.setText(time);
                } else {
                    holder.item_tv_order_number.setText("");
                }
                // Missing fields are shown as empty text, so a recycled row does not keep the
                // previous row's value.
                holder.item_tv_title.setText(!TextUtils.isEmpty(userScoretListBean.getRemark())?userScoretListBean.getRemark():"");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ClockViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView item_tv_time;//交易时间
        TextView item_tv_title;//积分标题
        TextView item_tv_num;//积分数
        TextView item_tv_order_number;

        public ClockViewHolder(View view) {
            super(view);
            this.itemView = view;
            item_tv_time = (TextView) view.findViewById(R.id.item_tv_time);
            item_tv_title = (TextView) view.findViewById(R.id.item_tv_title);
            item_tv_num = (TextView) view.findViewById(R.id.item_tv_num);
            item_tv_order_number = (TextView) view.findViewById(R.id.item_tv_order_number);
        }
    }
}
