/*
 * Renders a list of filter groups, each a title above a three-column grid of value chips that the
 * user can toggle. Selections are kept in one map owned by the outer adapter, keyed by group type
 * name, and every inner chip adapter reads and mutates its own group's list in that map. A group
 * whose multipleType is "NO" allows one chip at a time, and any other value allows several.
 * Callers read the selections through getCheckedLists and clear all of them with resetIsChecks.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.MallSreenModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FilterLabelAdapter extends CommonAdapter<MallSreenModel.RoutineBean> {
    /**
     * Creates an empty selection list for each group before anything is bound. Field initializers
     * run before this body, so the map already exists. Groups that share a type name end up
     * sharing one list, because the later put replaces the earlier one.
     */
    public FilterLabelAdapter(Context context, int layoutId, List<MallSreenModel.RoutineBean> mDatas) {
        super(context, layoutId, mDatas);
        for (MallSreenModel.RoutineBean bean : mDatas) {
            checkedLists.put(bean.getTypeName(), new ArrayList<MallSreenModel.RoutineBean.SearchValBean>());
        }
    }

    /**
     * Returns the live map rather than a snapshot, so later chip taps keep changing what the
     * caller holds.
     */
    public Map<String, List<MallSreenModel.RoutineBean.SearchValBean>> getCheckedLists() {
        return checkedLists;
    }

    //已选中的标签(通过TitleName区分)
    private Map<String, List<MallSreenModel.RoutineBean.SearchValBean>> checkedLists = new HashMap<>();

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new LabelHolder(view);
    }

    /**
     * 重置所有选中类型为：未选中
     */
    public void resetIsChecks() {
        // Only empties the existing lists and keeps every key, so the chip adapters can still look
        // up their group afterwards.
        Iterator<String> iterator = checkedLists.keySet().iterator();
        while (iterator.hasNext()) {
            checkedLists.get(iterator.next()).clear();
        }
        // Rebinding every group builds fresh chip adapters, and those read the now-empty lists, so
        // every chip is drawn unselected.
        notifyDataSetChanged();
    }


    @Override
    public void convert(RecyclerView.ViewHolder holder, MallSreenModel.RoutineBean item) {
        final LabelHolder labelHolder = (LabelHolder) holder;
        labelHolder.labelTitle.setText(item.getTypeName());

        // A new layout manager and chip adapter are made on every bind. Selection state survives
        // this because it lives in checkedLists, not in the inner adapter.
        labelHolder.labelList.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 3));
        // Only the exact string "NO" turns on single selection, and getMultipleType must not
        // return null here.
        labelHolder.labelList.setAdapter(new RoutineItemAdapter(item.getSearchVal(), item.getTypeName(), item.getMultipleType().equals("NO")));


    }


    class LabelHolder extends RecyclerView.ViewHolder {
        public TextView labelTitle;
        public RecyclerView labelList;

        public LabelHolder(View itemView) {
            super(itemView);
            labelTitle = itemView.findViewById(R.id.tv_label_title);
            labelList = itemView.findViewById(R.id.label_list);
        }
    }

    /**
     * 商品标签列表适配器
     */
    class RoutineItemAdapter extends RecyclerView.Adapter {
        List<MallSreenModel.RoutineBean.SearchValBean> mDatas;

        private String titleName;
        boolean isSingleSelect;

        /**
         * 类商品标签构造方法
         *
         * @param datas          标签列表内容
         * @param titleName      属于哪一个标签
         * @param isSingleSelect 是否单选
         */
        private RoutineItemAdapter(List<MallSreenModel.RoutineBean.SearchValBean> datas, String titleName, boolean isSingleSelect) {
            // Keeps the group's type name so that every lookup goes to that group's entry in the
            // shared map.
            mDatas = datas;
            this.isSingleSelect = isSingleSelect;
            this.titleName = titleName;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each chip is built in code rather than inflated, so the holder needs no extra fields
            // and its itemView is the TextView itself.
            return new RecyclerView.ViewHolder(getMainItemView()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


            TextView textView = (TextView) holder.itemView;
            final MallSreenModel.RoutineBean.SearchValBean searchValBean = mDatas.get(position);
            textView.setText(searchValBean.getVal());

            // Selection is decided by whether the bean is in the group's list, so a chip stays
            // highlighted across rebinds.
            if (checkedLists.get(titleName).contains(searchValBean)) {
                holder.itemView.setBackgroundResource(R.drawable.bg_buy_tab_h);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_buy_tab_n);
            }
            holder.itemView.setOnClickListener(v -> {
                // Tapping a selected chip deselects it. In single-select mode, with A selected,
                // tapping B clears the list to [B]. In multi-select mode the same tap gives [A,
                // B].
                if (checkedLists.get(titleName).contains(searchValBean)) {
                    //已选中
                    checkedLists.get(titleName).remove(searchValBean);
                } else {
                    //未选中
                    if (isSingleSelect) {
                        //单选
                        checkedLists.get(titleName).clear();
                    }
                    checkedLists.get(titleName).add(searchValBean);
                }
                // Redraws only this group's chips. The outer adapter is not notified.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // A null value list shows an empty grid instead of failing.
            return mDatas == null ? 0 : mDatas.size();
        }
    }

    private View getMainItemView() {
        TextView tv = new TextView(FCUtils.getContext());
        // A MATCH_PARENT width makes each chip fill its grid column, minus 12dp margins on each
        // side.
        GridLayoutManager.LayoutParams params = new GridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = FCUtils.dp2px(8);
        params.bottomMargin = FCUtils.dp2px(8);
        params.leftMargin = FCUtils.dp2px(12);
        params.rightMargin = FCUtils.dp2px(12);
        tv.setLayoutParams(params);
        // A plain float size is treated as sp.
        tv.setTextSize(14);
        tv.setTextColor(FCUtils.getColor(R.color.gray_999999));
        tv.setGravity(Gravity.CENTER);
        int vtPaddings = FCUtils.dp2px(6);
        int hzPaddings = FCUtils.dp2px(6);
        tv.setPadding(hzPaddings, vtPaddings, hzPaddings, vtPaddings);
        // Long values stay on one line and are cut off with a trailing ellipsis.
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);
        return tv;
    }

}
