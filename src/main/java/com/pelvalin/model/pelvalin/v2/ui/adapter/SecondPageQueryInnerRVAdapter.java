/*
 * Binds a list of query options that are toggled by tapping. In single-choice mode a tap clears
 * every other option and the whole list is redrawn. In multi-choice mode only the tapped option
 * flips. After each tap an EventBus event reports the query type, the option value and its new
 * selected state.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.model.EventBusQueryConditionBean;
import com.pelvalin.model.pelvalin.v3.model.QueryConditionEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SecondPageQueryInnerRVAdapter extends BaseQuickAdapter<QueryConditionEntity.UnitListBean, BaseViewHolder> {
    private boolean isSingleChoiceMode;
    private String type;
    public SecondPageQueryInnerRVAdapter(int layoutResId, List<QueryConditionEntity.UnitListBean> data, int rvType, boolean isSingleChoiceMode, String queryType) {
        super(layoutResId, data, rvType);
        this.isSingleChoiceMode = isSingleChoiceMode;
        this.type = queryType;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryConditionEntity.UnitListBean item, int position) {
        TextView textView = helper.itemView.findViewById(R.id.content);
        textView.setSelected(item.isChoice());
        textView.setText(item.getShowName());
        // The listener is set again on every bind and captures the position of that bind.
        helper.itemView.setOnClickListener(v -> {
            // Every other item is cleared first, so at most one option stays selected. Tapping the
            // selected option again leaves none selected.
            if (isSingleChoiceMode){
                for (int i = 0; i < mData.size(); i++) {
                    if(i != position) {
                        mData.get(i).setChoice(false);
                    }
                }
                mData.get(position).setChoice(!mData.get(position).isChoice());
                notifyDataSetChanged();
            } else {
                mData.get(position).setChoice(!mData.get(position).isChoice());
                notifyItemChanged(position);
            }
            // Single-choice mode sends the option's condition value, while multi-choice mode sends
            // its display name.
            EventBus.getDefault().post(new EventBusQueryConditionBean(type, isSingleChoiceMode?mData.get(position).getGoodsPageConditionVal():mData.get(position).getShowName(), mData.get(position).isChoice()));
        });
    }
}
