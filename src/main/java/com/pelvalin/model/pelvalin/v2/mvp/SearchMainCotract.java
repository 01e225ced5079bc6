/*
 * Pairs the main search fragment with a presenter that observes three SearchModule2 streams: the
 * record list, the hot list and the current text. Each stream is routed into an abstract hook that
 * a subclass implements. The view side exposes updateRecordLayout and updateHotLayout for
 * rendering those lists, and the presenter adds actions for clearing records and tapping a record
 * or hot term.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtSearchMainBD;
import com.pelvalin.model.pelvalin.v2.module.SearchModule2;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;

import java.util.List;

public class SearchMainCotract {
    public static abstract class View extends MSFragment<Presenter, FgtSearchMainBD> {

        @Override
        protected int getLayoutID() {
            return R.layout.fragment_search_main;
        }

        public abstract void updateRecordLayout(List<String> recordList);

        public abstract void updateHotLayout(List<String> hotList);

    }

    public static abstract class Presenter extends MSPresenter2<View, SearchModule2> {

        public Presenter(View view) {
            super(view);
            // All three observers use the fragment as LifecycleOwner, so they are dropped when it
            // is destroyed. Each one receives the module's current value once the fragment becomes
            // active, before any later change.
            getModule().getRecordList().observe(view, list -> updateRecord(list));
            getModule().getHotList().observe(view, list -> updateHot(list));
            getModule().getNowSearchText().observe(view, text -> updateNowSearch(text));
        }

        @Override
        protected Class<SearchModule2> getModuleClass() {
            return SearchModule2.class;
        }

        protected abstract void updateNowSearch(String text);

        protected abstract void updateRecord(List<String> list);

        protected abstract void updateHot(List<String> list);

        public abstract void cancelRecord();

        public abstract void downRecord(String text);

        public abstract void downHot(String text);
    }
}
