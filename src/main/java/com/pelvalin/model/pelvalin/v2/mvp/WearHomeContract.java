/*
 * Contract for a wear home screen. The presenter is typed to this View through NewBasePresenter
 * and loads paged list data. The view receives an adapter setup per zone, goods appended at an
 * item position, and a set of error-state flags with a message.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import com.pelvalin.model.pelvalin.base.NewBasePresenter;
import com.pelvalin.model.pelvalin.base.NewBaseView;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

import java.util.List;

public class WearHomeContract {

    public interface Presenter extends NewBasePresenter<View> {

        void loadListData(int pageNo, int pageSzie);

        void getWearListData(int code, int page);
    }

    public interface View extends NewBaseView {

        void addDataNotify(List<SearchGoodsEntity.ListBean> list, int itemPosition);

        void setAdapter(Home4ZoneModel.ZoneList zoneList, List<SearchGoodsEntity.ListBean> goodsList, int position);

        void errorState(boolean isEdit, boolean isNetWorkShow, boolean isData, String msg);
    }

}
