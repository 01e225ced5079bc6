/*
 * Feeds both visibility signals, the pager hint from setUserVisibleHint and show/hide from
 * onHiddenChanged, into dispatchVisible, which acts only when the state changes. Signals that
 * arrive before the view exists are ignored; onViewCreated reports the starting state once
 * initView has run. The binding lives from onCreateView to onDestroyView, where the visible state
 * is reset so a rebuilt view can report visible again, while the first-visible flag lasts for the
 * fragment's whole life.
 */
package com.pelvalin.model.pelvalin.base;

import android.content.Context;
import android.content.Intent;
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
 * Data-binding fragment with lazy loading: the page is built in initView, and the first time the
 * fragment is shown to the user onFragmentFirstVisible runs, then onUserVisible (also on every
 * later showing). Hiding it calls onUserInvisible.
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    protected Context mContext;
    private DB dataBinding;
    /**
     * Never reset, so onFragmentFirstVisible runs at most once per fragment instance, even when
     * its view is rebuilt.
     */
    private boolean isFirstVisible = true;
    /**
     * The last state reported to subclasses; dispatchVisible compares against it to drop repeated
     * signals.
     */
    private boolean isUserVisible = false;

    protected abstract int setContentView();

    protected abstract void initView(View view);

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    protected abstract void onBaseDestroyView();

    /**
     * Runs once, the first time the fragment becomes visible to the user, before onUserVisible.
     */
    protected void onFragmentFirstVisible() {
    }

    public DB getDataBinding() {
        return dataBinding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Both must hold: a pager page that is not selected, or a hidden fragment, stays invisible
        // until a later callback.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; in that case onViewCreated reads it instead.
        if (getView() != null) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getView() != null) {
            dispatchVisible(!hidden);
        }
    }

    private void dispatchVisible(boolean visible) {
        // For example, a hint of true followed by an unhide: the second call finds the state
        // already true, so onUserVisible fires only once.
        if (visible == isUserVisible) {
            return;
        }
        isUserVisible = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset without calling onUserInvisible, so a recreated view starts from invisible and can
        // report visible again.
        isUserVisible = false;
        onBaseDestroyView();
        // getDataBinding returns null from here until the next onCreateView.
        dataBinding = null;
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
