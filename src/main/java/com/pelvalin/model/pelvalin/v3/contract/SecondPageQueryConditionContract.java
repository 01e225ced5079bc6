/*
 * View and presenter pair that loads query conditions by category UUID; the view takes the
 * QueryConditionEntity list on success, or an error message with three state flags.
 */
package com.pelvalin.model.pelvalin.v3.contract;

import com.pelvalin.model.pelvalin.base.NewBasePresenter;
import com.pelvalin.model.pelvalin.base.NewBaseView;
import com.pelvalin.model.pelvalin.v3.model.QueryConditionEntity;

import java.util.List;

public interface SecondPageQueryConditionContract {

    interface View extends NewBaseView {
        void onLoadDataSuccess(List<QueryConditionEntity> list);
        void errorState(boolean springRefresh, boolean recycler, boolean refresh, String error);
    }

    interface Presenter extends NewBasePresenter<View> {
        void loadData(String categoryUuid);
    }
}
