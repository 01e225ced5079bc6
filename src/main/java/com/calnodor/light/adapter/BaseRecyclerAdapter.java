package com.calnodor.light.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data-binding RecyclerView adapter: header bindings, then the data rows D, then tail bindings
 * (e.g. a load-more footer). Data rows are inflated from getItemLayoutId and wrapped by onCreate;
 * headers and tails ("custom" rows) are wrapped by onCustomCreate and bound by bindCustomData.
 * bindData receives the row's index in getDatas(), not its adapter position.
 */
public abstract class BaseRecyclerAdapter<D, H extends BaseHolder> extends RecyclerView.Adapter<BaseHolder> {

    private static final int TYPE_DATA = 0;
    private static final int TYPE_CUSTOM = 100000;

    private final List<D> mDatas = new ArrayList<>();
    private final List<ViewDataBinding> mHeaders = new ArrayList<>();
    private final List<ViewDataBinding> mTails = new ArrayList<>();
    /**
     * Every header or tail binding gets its own view type, so a holder is only ever reused for
     * the binding it was made from.
     */
    private final Map<ViewDataBinding, Integer> mCustomTypes = new IdentityHashMap<>();
    private int mNextCustomType = TYPE_CUSTOM;
    private OnItemClickListener<D, H> mOnItemClickListener;
    private RecyclerView mRecyclerView;

    public interface OnItemClickListener<D, H> {
        void onItemClick(H holder, int realPosition, D model);
    }

    public abstract int getItemLayoutId(int viewType);

    protected abstract H onCreate(ViewDataBinding binding, int viewType);

    public abstract void bindData(H holder, int position, D data);

    /**
     * Binds a header or tail row; position is the adapter position.
     */
    protected void bindCustomData(BaseHolder holder, int position, int viewType) {
    }

    /**
     * Wraps a header or tail binding.
     */
    public BaseHolder onCustomCreate(ViewDataBinding binding, int viewType) {
        return new BaseHolder<>(binding);
    }

    /**
     * The index in getDatas() of the row the holder shows.
     */
    public int getRealPosition(BaseHolder holder) {
        return holder.getLayoutPosition() - getHeaderSize();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderSize()) {
            return mCustomTypes.get(mHeaders.get(position));
        }
        int tail = position - getHeaderSize() - mDatas.size();
        if (tail >= 0 && tail < getTailSize()) {
            return mCustomTypes.get(mTails.get(tail));
        }
        return TYPE_DATA;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) parent;
        }
        if (viewType >= TYPE_CUSTOM) {
            for (Map.Entry<ViewDataBinding, Integer> entry : mCustomTypes.entrySet()) {
                if (entry.getValue() == viewType) {
                    return onCustomCreate(detach(entry.getKey()), viewType);
                }
            }
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getItemLayoutId(viewType), parent, false);
        return onCreate(binding, viewType);
    }

    /**
     * A header or tail root can only have one parent, so it leaves an earlier one first.
     */
    private ViewDataBinding detach(ViewDataBinding binding) {
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final BaseHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType >= TYPE_CUSTOM) {
            bindCustomData(holder, position, viewType);
            return;
        }
        int realPosition = position - getHeaderSize();
        holder.itemView.setOnClickListener(v -> {
            int clickPosition = getRealPosition(holder);
            if (mOnItemClickListener != null && clickPosition >= 0 && clickPosition < mDatas.size()) {
                mOnItemClickListener.onItemClick((H) holder, clickPosition, mDatas.get(clickPosition));
            }
        });
        bindData((H) holder, realPosition, mDatas.get(realPosition));
    }

    @Override
    public int getItemCount() {
        return getHeaderSize() + mDatas.size() + getTailSize();
    }

    public void setOnItemClickListener(OnItemClickListener<D, H> listener) {
        mOnItemClickListener = listener;
    }

    public List<D> getDatas() {
        return mDatas;
    }

    /**
     * The data row at index position of getDatas().
     */
    public D getData(int position) {
        return mDatas.get(position);
    }

    public void addData(D data) {
        mDatas.add(data);
        notifyChange(() -> notifyItemInserted(getHeaderSize() + mDatas.size() - 1));
    }

    /**
     * Appends the rows. Into an empty list this refreshes everything, otherwise only the new range.
     */
    public void addDatas(List<D> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        final int start = getHeaderSize() + mDatas.size();
        final boolean wasEmpty = mDatas.isEmpty();
        mDatas.addAll(datas);
        final int count = datas.size();
        notifyChange(() -> {
            if (wasEmpty) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(start, count);
            }
        });
    }

    /**
     * The same for the lists the list pagers pass: their entities (List&lt;T&gt;) or a subclass of D,
     * taken as rows of D.
     */
    @SuppressWarnings("unchecked")
    public void addDatas(Collection<?> datas) {
        addDatas((List<D>) datas);
    }

    /**
     * Puts the row first, right after the headers.
     */
    public void addTopData(D data) {
        mDatas.add(0, data);
        notifyChange(() -> notifyItemInserted(getHeaderSize()));
    }

    /**
     * Removes the data row at index position of getDatas(); an index out of range does nothing.
     */
    public void removedData(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        mDatas.remove(position);
        notifyChange(() -> notifyItemRemoved(getHeaderSize() + position));
    }

    /**
     * clearData and clearDatas remove the data rows only; headers and tails stay.
     */
    public void clearData() {
        mDatas.clear();
        notifyChange(this::notifyDataSetChanged);
    }

    public void clearDatas() {
        final int count = mDatas.size();
        mDatas.clear();
        notifyChange(() -> notifyItemRangeRemoved(getHeaderSize(), count));
    }

    /**
     * Removes the data rows and the tails (a load-more footer); headers stay.
     */
    public void clearAllData() {
        mDatas.clear();
        for (ViewDataBinding tail : mTails) mCustomTypes.remove(tail);
        mTails.clear();
        notifyChange(this::notifyDataSetChanged);
    }

    public void addHeaderBinding(ViewDataBinding binding) {
        mHeaders.add(binding);
        mCustomTypes.put(binding, mNextCustomType++);
        notifyChange(this::notifyDataSetChanged);
    }

    public int getHeaderSize() {
        return mHeaders.size();
    }

    public void addTailBinding(ViewDataBinding binding) {
        mTails.add(binding);
        mCustomTypes.put(binding, mNextCustomType++);
        notifyChange(this::notifyDataSetChanged);
    }

    public ViewDataBinding getTail(int index) {
        return mTails.get(index);
    }

    public void removedTail(int index) {
        if (index < 0 || index >= mTails.size()) {
            return;
        }
        mCustomTypes.remove(mTails.remove(index));
        notifyChange(this::notifyDataSetChanged);
    }

    public int getTailSize() {
        return mTails.size();
    }

    /**
     * Rows may change while the RecyclerView is binding (a load-more footer added from bindData);
     * the notification then waits until that layout pass is over.
     */
    private void notifyChange(Runnable notify) {
        if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
            mRecyclerView.post(notify);
        } else {
            notify.run();
        }
    }
}
