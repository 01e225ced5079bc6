package com.chad.library.adapter.base.databindadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.databindadapter.viewholder.BaseBindingViewHolder;

/**
 * BaseListAdapter whose rows are data-binding layouts: subclasses name the layout of each position
 * and fill its binding in onBindItem. A tap on a row goes to the item click listener.
 */
public abstract class BaseBindingListAdapter<T, B extends ViewDataBinding> extends BaseListAdapter<T, BaseBindingViewHolder> {

    @LayoutRes
    protected abstract int getItemLayout(int position);

    protected abstract void onBindItem(B binding, int position, BaseBindingViewHolder holder);

    /**
     * The view type is the row's layout id.
     */
    @Override
    public int getItemViewType(int position) {
        return getItemLayout(position);
    }

    @NonNull
    @Override
    public BaseBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        final BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(getItems().get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, position, holder);
        binding.executePendingBindings();
    }
}
