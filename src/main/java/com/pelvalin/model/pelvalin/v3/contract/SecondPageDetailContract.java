/*
 * Pairs a view and presenter for a paged goods list: the presenter loads either a filtered
 * category query or a brand's sale list, and the view takes one page of SearchGoodsEntity items or
 * an error with three flags.
 */
package com.pelvalin.model.pelvalin.v3.contract;

import com.pelvalin.model.pelvalin.base.NewBasePresenter;
import com.pelvalin.model.pelvalin.base.NewBaseView;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

import java.util.List;

public interface SecondPageDetailContract {

    interface View extends NewBaseView {
        void notifyAdapterData(List<SearchGoodsEntity.ListBean> data, int page);

        void errorState(boolean springRefresh, boolean recycler, boolean refresh, String error);
    }

    interface Presenter extends NewBasePresenter<View> {
        void loadData(String categoryUuid, int page, int size, String sortFiled, String sort, String brandUuids, String categoryUuids, String price, String properties, boolean isUsedGoods);

        void loadSaleData(int page, int size, String brandUuid);
    }
}
