/*
 * Shows product attributes, each a title above a flow-laid row of value tabs, with exactly one tab
 * selected per attribute. The outer adapter owns a map from attribute position to selected value
 * index, filled with 0 for every attribute. The same map instance goes to the listener once during
 * construction and again after each change. Each inner ItemAdapter is tied to one attribute
 * position and updates only that entry.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v3.widget.FlowLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailAttrAdapter extends CommonAdapter<BaseGoodsModel.GoodsAttribute> {
    //分类：索引
    private Map<Integer, Integer> checkedLists;
    private OnSelectTabListener onSelectTabListener;

    /**
     * The listener is called before the constructor returns, so it must be non-null and ready to
     * receive the default all-zero selection.
     */
    public GoodsDetailAttrAdapter(Context context, List<BaseGoodsModel.GoodsAttribute> mDatas, OnSelectTabListener onSelectTabListener) {
        super(context, R.layout.item_goods_detail_attrs, mDatas);
        this.onSelectTabListener = onSelectTabListener;
        checkedLists = new HashMap<>();
        for (int i = 0; i < mDatas.size(); i++) {
            checkedLists.put(i, 0);
        }
        onSelectTabListener.onTabSelected(checkedLists);
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, BaseGoodsModel.GoodsAttribute item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textView.setText(item.getName());
        viewHolder.recyclerView.setLayoutManager(new FlowLayoutManager(mContext, true));
        // The holder's adapter position becomes the map key, which links this row of tabs to its
        // attribute's entry.
        viewHolder.recyclerView.setAdapter(new ItemAdapter(item.getGooBaseGoodsAttributeValueList(), holder.getAdapterPosition()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, null, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_attrs_title);
            recyclerView = itemView.findViewById(R.id.rv_goods_attr_item);
        }
    }


    class ItemAdapter extends CommonAdapter<BaseGoodsModel.GoodsAttributeValue> {
        private int titlePosition;

        public ItemAdapter(List<BaseGoodsModel.GoodsAttributeValue> mDatas, int titlePosition) {
            // Layout id 0 is passed because onCreateViewHolder below inflates its own tab layout.
            super(FCUtils.getContext(), 0, mDatas);
            this.titlePosition = titlePosition;
        }

        @Override
        public void convert(RecyclerView.ViewHolder holder, BaseGoodsModel.GoodsAttributeValue item) {

            // An attribute with no entry falls back to its first value.
            int checkedItemIndex = checkedLists.get(titlePosition) == null ? 0 : checkedLists.get(titlePosition);

            if (holder.getAdapterPosition() == checkedItemIndex) {
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.tabView.setTextColor(Color.WHITE);
                itemHolder.tabView.setBackgroundColor(Color.BLACK);
            } else {
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.tabView.setTextColor(Color.parseColor("#333333"));
                itemHolder.tabView.setBackgroundResource(R.drawable.bg_buy_tab_n);
            }

            ((ItemHolder) holder).tabView.setText(item.getName());
            holder.itemView.setOnClickListener(v -> {
                // Tapping the already-selected tab does nothing, so a selection can be moved but
                // never cleared. For example, if attribute 1 holds 0 and the user taps its third
                // tab, the map gets 1→2, the listener is told, and the row is redrawn.
                if (holder.getAdapterPosition() != checkedLists.get(titlePosition)) {
                    checkedLists.put(titlePosition, holder.getAdapterPosition());
                    onSelectTabListener.onTabSelected(checkedLists);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_good_detail_attr_tab, null, false);
            return new ItemHolder(view);
        }
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tabView;

        public ItemHolder(View itemView) {
            super(itemView);
            tabView = itemView.findViewById(R.id.tv_goods_tab);
        }
    }


    /**
     * Receives the adapter's own map rather than a copy, so its contents keep changing after the
     * call returns.
     */
    public interface OnSelectTabListener {
        void onTabSelected(Map<Integer, Integer> checkedLists);
    }


}
