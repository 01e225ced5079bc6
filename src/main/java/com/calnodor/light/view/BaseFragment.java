package com.calnodor.light.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Data-binding base fragment. Its view is the layout of getLayoutID(), and initFragment() runs
 * once that view is created.
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    private DB mViewDataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragment();
    }

    protected abstract int getLayoutID();

    protected abstract void initFragment();

    public DB getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * Offers a back press to the fragment; true when it handled it. By default it does not.
     */
    public boolean back() {
        return false;
    }
}
