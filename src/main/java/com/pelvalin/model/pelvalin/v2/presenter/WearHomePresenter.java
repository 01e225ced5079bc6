/*
 * Loads a screen in two steps: first the zone configuration for the RENT_INDEX position, then a
 * page of goods search results, and hands both to the view. getWearListData shows the loading
 * state, stores the zones in dataList on success and chains into loadListData; loadListData on its
 * own serves later pages. Page 1 builds the adapter from the stored zones plus the goods, and
 * other pages append, so dataList must be set by an earlier getWearListData before page 1 results
 * arrive.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.base.RxPresenter;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.mvp.WearHomeContract;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description: WearHome页面
 */
public class WearHomePresenter extends RxPresenter<WearHomeContract.View>  implements WearHomeContract.Presenter {
    /**
     * Zones from the last successful getWearListData; still null if loadListData runs first.
     */
    private Home4ZoneModel.ZoneList dataList;
    @Override
    public void getWearListData(int pageNo,int pageSize) {
        mView.showLoading();
        // The zone request is a JSON body with a fixed appVersion V32 and position RENT_INDEX.
        // pageNo and pageSize are only passed on to loadListData.
        JsonObject paObject = new JsonObject();
        paObject.addProperty("appVersion", "V32");
        paObject.addProperty("position", "RENT_INDEX");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paObject.toString());
        RetrofitFactory.getInstence().API()
                .postZoneAll(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Home4ZoneModel.ZoneList, MS2Entity<Home4ZoneModel.ZoneList>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Home4ZoneModel.ZoneList> t) throws Exception {
                        // A response with no data shows the empty state with its message and skips
                        // the goods request. With data, the error state is cleared before the
                        // goods load starts, and the loading indicator stays up until loadListData
                        // finishes.
                        if (t != null && t.getData() != null){
                            dataList = t.getData();
                            //刷新主页面内容
                            mView.errorState(false,false,false,"");
                            loadListData(pageNo,pageSize);
                        }else {
                            mView.dismissLoading();
                            mView.errorState(false,true,false,"暂无相关数据哦~");
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Failures show the error state with the exception message and hide the
                        // loading indicator.
                        mView.errorState(false,false,true,""+ e.getMessage());
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void loadListData(int pageNo,int pageSize) {
        JsonObject localHttpParams = new JsonObject();
        // Asks for ADORN goods sorted by SORT_NUMBER_ASC with inventory flag A, one page of
        // pageSize items at pageNo.
        localHttpParams.addProperty("sortType","SORT_NUMBER_ASC");
        localHttpParams.addProperty("pageNo",pageNo);
        localHttpParams.addProperty("pageSize",pageSize);
        localHttpParams.addProperty("inventoryYNFlag","A");
        JsonArray jsonArray = new JsonArray();
        jsonArray.add("ADORN");
        localHttpParams.add("businessTypeV190906List", jsonArray);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), localHttpParams.toString());
        RetrofitFactory.getInstence().API()
                .getSearchGoodsList(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<SearchGoodsEntity, MS2Entity<SearchGoodsEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<SearchGoodsEntity> t) throws Exception {
                        mView.errorState(false,false,false,"");
                        mView.dismissLoading();
                        // pageNo 1 replaces the adapter with zones, list and total; any other page
                        // appends to the existing list.
                        if (pageNo == 1) mView.setAdapter(dataList,t.getData().getList(),t.getData().getTotal());
                        else mView.addDataNotify(t.getData().getList(),t.getData().getTotal());
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed page 1 still builds the adapter with zones and no goods. A
                        // failed later page is reported as a failed load-more.
                        mView.dismissLoading();
                        if (pageNo == 1) mView.setAdapter(dataList,null,999);
                        else mView.errorState(false,false,true,""+ e.getMessage());
                    }
                });
    }
}
