/*
 * Abstract fragment base that binds MeShowListPresenter to FgtSearchResultBD, reusing the
 * search-result layout that EvaluationListView also returns, so layout changes reach both.
 */
package com.pelvalin.model.pelvalin.v3.contract;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtSearchResultBD;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v3.presenter.MeShowListPresenter;

public abstract class MeShowListView  extends MSFragment<MeShowListPresenter, FgtSearchResultBD> {

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_search_result;
    }
}
