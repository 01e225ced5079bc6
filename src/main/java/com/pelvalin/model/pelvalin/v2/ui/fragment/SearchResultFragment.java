/*
 * Shows search results. initView hands the list view to the presenter, and initListener reads
 * "title" and "type" from the arguments and starts the search with them.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.os.Bundle;
import android.util.Log;

import com.pelvalin.model.pelvalin.v2.mvp.SearchResultCotract;
import com.pelvalin.model.pelvalin.v2.presenter.SearchResultPresenter;

public class SearchResultFragment extends SearchResultCotract.View {

    @Override
    protected void initView() {
        getPresenter().initList(getViewDataBinding().list);
    }

    @Override
    protected void initListener() {
        Bundle bundle = getArguments();
        // Without an arguments bundle, no search is started and the list stays as the presenter
        // set it up.
        if (bundle != null) {
            String text = bundle.getString("title");
            String businessType = bundle.getString("type");
            Log.d("result", "text:" + text + ",type:" + businessType);

            getPresenter().search(text, businessType);
        }
    }

    @Override
    protected SearchResultCotract.Presenter upPresenter() {
        return new SearchResultPresenter(this);
    }
}
