/*
 * Presenter for MeShowFragment, built on MSPresenter2 with MeShowFragmentModule as its module
 * type. The constructor hands both the module and the presenter itself to the fragment's data
 * binding, so the layout can read module state and call presenter methods. loadData and each
 * lifecycle override have empty bodies.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v3.model.MeShowLabelEntity;
import com.pelvalin.model.pelvalin.v3.module.MeShowFragmentModule;
import com.pelvalin.model.pelvalin.v3.ui.fragment.MeShowFragment;

import java.util.List;

public class MeShowFragmentPresenter extends MSPresenter2<MeShowFragment, MeShowFragmentModule> {
    private MeShowFragment fragment;
    private Context mContext;
    private List<MeShowLabelEntity> labelList;
    private int length;
    private String index;

    /**
     * super runs first, then getModule() and this are bound into the fragment's binding. The
     * fragment's binding must therefore exist before this presenter is constructed.
     */
    public MeShowFragmentPresenter(MeShowFragment mView, Context context) {
        super(mView);
        fragment = mView;
        mContext = context;
        fragment.getViewDataBinding().setModule(getModule());
        fragment.getViewDataBinding().setPresenter(this);
    }


    @Override
    protected Class<MeShowFragmentModule> getModuleClass() {
        return MeShowFragmentModule.class;
    }

    @Override
    protected void loadData() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    protected void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    protected void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
    }

    @Override
    protected void onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    protected void onResume() {
    }
}
