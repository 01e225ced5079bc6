/*
 * Abstract fragment base that binds EvaluationListPresenter to the FgtSearchResultBD binding;
 * subclasses inherit the search-result layout and supply the rest of the MSFragment contract.
 */
package com.pelvalin.model.pelvalin.v3.contract;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtSearchResultBD;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v3.presenter.EvaluationListPresenter;

public abstract class EvaluationListView extends MSFragment<EvaluationListPresenter, FgtSearchResultBD> {

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_search_result;
    }
}
