/*
 * A base fragment that ties a presenter to the fragment's lifecycle, sets up an optional toolbar,
 * and manages a full-screen loading and error overlay inside the binding's root view. initFragment
 * runs the setup in a fixed order: create the presenter, register it as a lifecycle observer, bind
 * LiveData, then build the toolbar, views and listeners. The loading overlay, its flag and the
 * menu are shared state across the show, hide, error and refresh methods. Check dialogs are passed
 * on to the host activity when it is an MSAcitvity.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.view.BaseFragment;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.mvp.MSView;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;

public abstract class MSFragment<P extends MSPresenter2, DB extends ViewDataBinding> extends BaseFragment<DB> implements MSView {
    private View mLoadingView;
    /**
     * True while mLoadingView is attached to the root layout; it stops the same view from being
     * added twice.
     */
    private boolean isShowLoading = false;
    private Menu mMenu;

    private P mPresenter;

    @Override
    protected void initFragment() {
        // The presenter must be assigned first, because getPresenter reads this field when
        // registering the observer and from onRefresh later.
        mPresenter = upPresenter();
        getLifecycle().addObserver(getPresenter());
        // With a lifecycle owner set, LiveData bound in the layout updates automatically.
        getViewDataBinding().setLifecycleOwner(this);
        initActionBar();
        initView();
        initListener();
    }

    public void initActionBar() {
        Toolbar actionBar = getViewDataBinding().getRoot().findViewById(R.id.bar);
        // Runs only when the layout has a Toolbar with id bar and the host is an
        // AppCompatActivity. setHasOptionsMenu makes the menu callbacks below fire.
        if (actionBar != null && getActivity() instanceof AppCompatActivity) {
            setHasOptionsMenu(true);
            AppCompatActivity appCompatActivity = ((AppCompatActivity) getActivity());
            appCompatActivity.setSupportActionBar(actionBar);
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void showLoadingView() {
        showLoadingView(false);
    }

    @Override
    public void showLoadingView(boolean show) {
        // The first call inflates and attaches the overlay. Later calls while it is shown skip
        // straight to restyling it.
        if (!isShowLoading) {
            if (mLoadingView == null) {
                mLoadingView = View.inflate(FCUtils.getContext(), R.layout.layout_loading, null);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                TypedArray typedArray = FCUtils.getContext().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                // The top margin equals the theme's actionBarSize, so the overlay starts below the
                // toolbar's height. It falls back to 0 if the attribute cannot be resolved.
                layoutParams.topMargin = (int) typedArray.getDimension(0,0);
                typedArray.recycle();
                mLoadingView.setLayoutParams(layoutParams);
            }
            mLoadingView.setTag("loading");
            getLoadingRootLayout().addView(mLoadingView);
            // The listener consumes taps so they do not reach the views underneath.
            mLoadingView.setOnClickListener(v -> MSFragment.this.nullClick(v));
            isShowLoading = true;
        }
        // true gives an opaque white overlay with status text, and false gives a transparent one
        // without text.
        if (show) {
            mLoadingView.setBackgroundColor(Color.WHITE);
            mLoadingView.findViewById(R.id.text_state).setVisibility(View.VISIBLE);
        } else {
            mLoadingView.setBackgroundColor(Color.TRANSPARENT);
            mLoadingView.findViewById(R.id.text_state).setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoadingView() {
        if (isShowLoading) {
            getLoadingRootLayout().removeView(mLoadingView);
            // Clearing the reference forces a fresh inflation next time, so error text and icons
            // from an earlier failure do not carry over.
            mLoadingView = null;
            isShowLoading = false;
        }
    }

    public void nullClick(View view) {
    }

    @Override
    public void changeLoadingState(int code) {
        // Does nothing once the overlay has been hidden.
        if (mLoadingView != null) {
            ((TextView) mLoadingView.findViewById(R.id.text_state)).setText("网络异常，请稍后重试");
            mLoadingView.findViewById(R.id.progress).setVisibility(View.GONE);
            mLoadingView.findViewById(R.id.img_err).setVisibility(View.VISIBLE);
            // Only code 404 shows the refresh button. Other codes, for example 500, show the error
            // image with no retry.
            if (code == 404) {
                mLoadingView.findViewById(R.id.refresh).setVisibility(View.VISIBLE);
                mLoadingView.findViewById(R.id.refresh).setOnClickListener(v -> MSFragment.this.onRefresh(v));
            }
        }
    }

    /**
     * Same as changeLoadingState(int), except the status text is supplied by the caller instead of
     * the fixed message.
     */
    public void changeLoadingState(int code, String msg) {
        if (mLoadingView != null) {
            ((TextView) mLoadingView.findViewById(R.id.text_state)).setText(msg);
            mLoadingView.findViewById(R.id.progress).setVisibility(View.GONE);
            mLoadingView.findViewById(R.id.img_err).setVisibility(View.VISIBLE);
            if (code == 404) {
                mLoadingView.findViewById(R.id.refresh).setVisibility(View.VISIBLE);
                mLoadingView.findViewById(R.id.refresh).setOnClickListener(v -> MSFragment.this.onRefresh(v));
            }
        }
    }

    @Override
    public void showCheckView(DialogCheckModule dialogCheckModule) {
        // If the host is any other activity, the request is dropped.
        if (getActivity() instanceof MSAcitvity)
            ((MSAcitvity) getActivity()).showCheckView(dialogCheckModule);
    }

    @Override
    public void hideCheckView() {
        if (getActivity() instanceof MSAcitvity)
            ((MSAcitvity) getActivity()).hideCheckView();
    }

    public ViewGroup getLoadingRootLayout() {
        // The root must be a ViewGroup. The overlay is appended as its last child, so it draws
        // above the content.
        return (ViewGroup) getViewDataBinding().getRoot();
    }

    @Override
    public Application getApplication() {
        return getActivity().getApplication();
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void toActivity(Intent intent) {
        getActivity().startActivity(intent);
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mMenu = menu;
        // The default of -1, or any id ≤ 0, leaves the menu as it is, with no clear or inflate.
        int resource = upBarMenuID();
        if (resource > 0) {
            menu.clear();
            inflater.inflate(resource, menu);
            initMenu(menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    protected void initMenu(Menu menu) {
    }

    protected int upBarMenuID() {
        return -1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow leads through back and close to finishing the activity. super still runs
        // and its result is returned.
        if (item.getItemId() == android.R.id.home)
            back(null);
        return super.onOptionsItemSelected(item);
    }

    public void back(View view) {
        close();
    }

    /**
     * Puts the overlay back into its loading look (progress visible, error and refresh hidden)
     * before the presenter reloads.
     */
    public void onRefresh(View view) {
        ((TextView) mLoadingView.findViewById(R.id.text_state)).setText("加载中...");
        mLoadingView.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        mLoadingView.findViewById(R.id.img_err).setVisibility(View.GONE);
        mLoadingView.findViewById(R.id.refresh).setVisibility(View.GONE);
        getPresenter().onRefresh();
    }

    protected abstract void initListener();

    protected abstract P upPresenter();

    protected abstract void initView();
}
