package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;

/**
 * Adds a presenter of type P to MSAcitvity and fixes the startup order. The presenter comes from
 * upPresenter and is registered for lifecycle events, then the binding gets its lifecycle owner,
 * then initView and then initListener run. The options menu is inflated from upBarMenuID when that
 * is positive and is then passed to initMenu. Refresh requests go to the presenter.
 */
public abstract class MSActivity2<P extends MSPresenter2, DB extends ViewDataBinding> extends MSAcitvity<DB> {

    protected abstract P upPresenter();

    protected abstract void initView();

    protected abstract void initListener();

    private P mPresenter;

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initActivity() {
        // Has to run first, because getPresenter() is used right after and subclasses may use it
        // in initView.
        mPresenter = upPresenter();
        getLifecycle().addObserver(getPresenter());
        getViewDataBinding().setLifecycleOwner(this);
        initView();
        initListener();
    }

    @Override
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        super.changeWindowBar(statusBarColor, navigationBarColor);
        Toolbar toolbar = findViewById(R.id.bar);
        // The toolbar is optional here, and layouts without R.id.bar keep their default bar.
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onRefresh(View view) {
        getPresenter().onRefresh();
    }

    private Menu mMenu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mMenu = menu;
        int id = upBarMenuID();
        // The default of -1 skips inflation, and initMenu still runs with the empty menu.
        if (id > 0) {
            getMenuInflater().inflate(id, menu);
        }
        initMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    protected int upBarMenuID() {
        return -1;
    }

    protected void initMenu(Menu menu) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow uses the same path as the back key.
                back(null);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public Menu getMenu() {
        return mMenu;
    }
}
