/*
 * Presenter for a review list view, typed on MeShowListView and EvaluationOrderListModule. Its
 * only logic is a page counter kept in the module.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v3.adapter.MeMessageAdapter;
import com.pelvalin.model.pelvalin.v3.adapter.MeShowAdapter;
import com.pelvalin.model.pelvalin.v3.contract.MeShowListView;
import com.pelvalin.model.pelvalin.v3.module.EvaluationOrderListModule;

public class MeShowListPresenter extends MSPresenter2<MeShowListView, EvaluationOrderListModule> {

    private MeShowAdapter meShowAdapter;

    private MeMessageAdapter messageAdapter;

    private String labelId;

    public MeShowListPresenter(MeShowListView mView) {
        super(mView);
    }

    /**
     * Post-increments the module's page number. If it holds 1, this returns 1 and leaves 2, so
     * each call yields the next page to request.
     */
    private int getPager() {
        int pager = getModule().getPager().get();
        getModule().getPager().set(pager + 1);
        return pager;
    }

    @Override
    protected Class<EvaluationOrderListModule> getModuleClass() {
        return EvaluationOrderListModule.class;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
