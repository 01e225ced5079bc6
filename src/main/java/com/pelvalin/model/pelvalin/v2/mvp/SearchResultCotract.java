/*
 * Declares the search-result fragment and its presenter. The view only fixes the layout. The
 * presenter, backed by SearchResultModule rather than SearchModule2, must implement search by text
 * and type and set up the RecyclerView handed to initList.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtSearchResultBD;
import com.pelvalin.model.pelvalin.v2.module.SearchResultModule;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;

public class SearchResultCotract {
    public static abstract class View extends MSFragment<Presenter, FgtSearchResultBD> {

        @Override
        protected int getLayoutID() {
            return R.layout.fragment_search_result;
        }
    }

    public static abstract class Presenter extends MSPresenter2<View, SearchResultModule> {

        public Presenter(View view) {
            super(view);
        }


        /**
         * Supplies the module type to MSPresenter2 as a class object instead of an instance.
         */
        @Override
        protected Class<SearchResultModule> getModuleClass() {
            return SearchResultModule.class;
        }

        public abstract void search(String text, String type);

        public abstract void initList(RecyclerView list);
    }
}
