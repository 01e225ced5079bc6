/*
 * Adapts a list of zone items into rows of WearItemView, handing each view its item and adapter
 * position so it can draw itself.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.wiget.WearItemView;

import java.util.List;

public class WearFLBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<Home4ZoneModel.MultiZone> list;

    public WearFLBannerAdapter(Context mContext, List<Home4ZoneModel.MultiZone> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whose wear_item child does all the drawing.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_child_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.wearItemView.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called and list.get never runs
        // on null.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        WearItemView wearItemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            wearItemView = itemView.findViewById(R.id.wear_item);
        }
    }

}
