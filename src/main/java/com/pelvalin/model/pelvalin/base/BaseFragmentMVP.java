/*
 * Fragment base for the presenter pattern, where the fragment itself is the view handed to
 * attachView. Each new view gets fresh ButterKnife bindings and a freshly created presenter, so a
 * rebuilt view never keeps the previous presenter. This class detaches the presenter only in
 * onDestroy and unbinds only in onDetach; neither happens when just the view is destroyed.
 */
package com.pelvalin.model.pelvalin.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment with a presenter: it inflates getLayoutId, binds the ButterKnife views, attaches the
 * presenter from createPresenter and then calls initEventAndData. The presenter is detached in
 * onDestroy; the views are unbound in onDetach, after it, so a subclass's onDestroy still reaches
 * them.
 */
public abstract class BaseFragmentMVP<T extends NewBasePresenter> extends Fragment implements NewBaseView {

    protected T mPresenter;
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract T createPresenter();

    protected abstract void initEventAndData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound before createPresenter and initEventAndData, so both can use the injected views.
        mUnbinder = ButterKnife.bind(this, view);
        // A view rebuilt on the same instance, such as on return from the back stack, still holds
        // the old presenter, so it is detached before being replaced.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // createPresenter may return null; then no view is attached, and mPresenter stays null for
        // the checks here and in onDestroy.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null if no view was ever created; cleared after unbinding so the same bindings are not
        // unbound again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
