/*
 * Keeps the rows in an observable list owned by the adapter and relays each list-change callback
 * to the matching RecyclerView notify call, so subclasses only create and bind holders. The item
 * count is the list size. The click listener field is left for subclasses to wire to their rows.
 */
package com.chad.library.adapter.base.databindadapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over an ObservableArrayList: changing the list from getItems() updates the rows by
 * itself, no notify call needed.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Final and created here, so the callback registered in the constructor stays attached to it.
     * Callers change its contents rather than replace it.
     */
    private final ObservableArrayList<T> items = new ObservableArrayList<>();
    protected OnItemClickListener<T> itemClickListener;

    public BaseListAdapter() {
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                // Sent for changes the list reports without a range, so every row is rebound.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                // A move of itemCount rows is redrawn in full, since one notifyItemMoved call
                // shifts a single row.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    /**
     * The live list shown by this adapter.
     */
    public ObservableArrayList<T> getItems() {
        return items;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
