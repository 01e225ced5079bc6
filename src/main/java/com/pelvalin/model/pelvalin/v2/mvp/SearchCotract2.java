/*
 * Ties the search activity to its presenter. The view fixes the layout and exposes hooks for the
 * search text and the result. The presenter, backed by SearchModule2, mirrors the module's current
 * search text into the view.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.lifecycle.Observer;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActSearchBD;
import com.pelvalin.model.pelvalin.v2.module.SearchModule2;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSActivity2;

public class SearchCotract2 {
    public static abstract class View extends MSActivity2<Presenter, ActSearchBD> {

        @Override
        protected int getLayoutID() {
            return R.layout.activity_search2;
        }

        public abstract void updateSearchText(String text);

        public abstract void toResult(String text, String type);
    }

    public static abstract class Presenter extends MSPresenter2<View, SearchModule2> {

        public Presenter(View view) {
            super(view);
            // Because the view is the LifecycleOwner, updates reach updateSearchText only while
            // the activity is active, and LiveData redelivers the latest text when it becomes
            // active again. getModule() is used right after super(view), so the base constructor
            // must already have made the module available.
            getModule().getNowSearchText().observe(view, new Observer<String>() {
                @Override
                public void onChanged(String text) {
                    view.updateSearchText(text);
                }
            });
        }

        @Override
        protected Class<SearchModule2> getModuleClass() {
            return SearchModule2.class;
        }

        public abstract void search(String text);
    }
}
