/*
 * Hosts search for one business type, read from the launching Intent's "businessType" extra. It
 * sends that type to the main fragment when the fragment announces its onCreate. A search records
 * the term through RxBus and opens the results view.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.pelvalin.model.pelvalin.v2.module.SearchModule2;
import com.pelvalin.model.pelvalin.v2.mvp.SearchCotract2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.SearchMainFragment;

public class SearchPresenter2 extends SearchCotract2.Presenter {

    public SearchPresenter2(SearchCotract2.View view) {
        super(view);
        getModule().getBusinessType().setValue(view.getIntent().getStringExtra("businessType"));
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onEvent(int code, String tag, Object obj) {
        // Handles terms relayed by SearchMainPresenter.updateNowSearch: the text is shown, then
        // searched.
        if (tag.contains("updateNowSearch") && obj instanceof String) {
            String text = (String) obj;
            getModule().getNowSearchText().setValue(text);
            search(text);
        } else if (tag.equals(SearchMainFragment.class.getName() + "onCreate")) {
            RxBus.get().post(new EventMessage(1, SearchMainFragment.class.getName() + "setBusinessType", getModule().getBusinessType().getValue()));
        }
    }

    @Override
    public void search(String str) {
        // SearchMainPresenter.putRecord receives this and skips terms already in the history.
        RxBus.get().post(new EventMessage(1, SearchMainFragment.class.getName() + "putRecord", str));
        getView().toResult(str,getModule().getBusinessType().getValue());

    }

}
