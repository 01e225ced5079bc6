package com.calnodor.light.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder around the data binding of its row.
 */
public class BaseHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B mBinding;

    /**
     * Takes any binding, so a plain holder can wrap the binding handed to onCreate; getBinding()
     * casts it to B.
     */
    @SuppressWarnings("unchecked")
    public BaseHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = (B) binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
