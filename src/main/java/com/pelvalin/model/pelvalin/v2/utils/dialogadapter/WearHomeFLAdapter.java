/*
 * Shows a list of zone entries as tappable buttons, one per item, each labelled with the entry's
 * getNameZh value. The caller passes the list to the constructor and registers an
 * OnItemClickListener. A tap hands that listener the bound entry plus a flag that is true only
 * when the name equals the fixed literal tested in the click handler. The listener must be
 * registered before any button is tapped, because the handler calls it without a null check.
 */
package com.pelvalin.model.pelvalin.v2.utils.dialogadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;

import java.util.List;

/**
 * 商品类型标签adapter
 */

public class WearHomeFLAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    private List<Home4ZoneModel.MultiZone> list;

    public WearHomeFLAdapter(Context context, List<Home4ZoneModel.MultiZone> list) {
        mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates with attachToRoot false so that RecyclerView adds the view to the parent
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fl_adapter_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // A null or empty name clears the title, so a recycled holder does not keep the text from
        // its previous item.
        if (!StringUtils.isNullOrEmpty(list.get(position).getNameZh())) {
            myViewHolder.mTextViewTitle.setText(list.get(position).getNameZh());
        } else {
            myViewHolder.mTextViewTitle.setText("");
        }
        // A new listener is attached on every bind, and it reads the list at the position captured
        // for this bind.
        myViewHolder.mTextViewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("全部商品".equals(list.get(position).getNameZh())) {
                    onItemClickListener.onClick(view, list.get(position), true);
                } else {
                    onItemClickListener.onClick(view, list.get(position), false);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private Button mTextViewTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextViewTitle = itemView.findViewById(R.id.tv_content);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, Home4ZoneModel.MultiZone data, boolean enter);
    }
}
