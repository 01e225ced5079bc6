/*
 * Builds JSON search requests for a product list page, posts them through the shared Retrofit API
 * and passes the outcome to the view. Each of the two loaders calls showLoading first and sends
 * one request with the thread setup from IOUtils.setThread. Its observer then dismisses loading
 * and either reports an empty or failed state, or clears the state and hands the item list to
 * notifyAdapterData. loadData targets the search endpoint with optional filters, while
 * loadSaleData targets a separate endpoint whose response is a bare list.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.base.RxPresenter;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.contract.SecondPageDetailContract;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SecondPageDetailPresent extends RxPresenter<SecondPageDetailContract.View> implements SecondPageDetailContract.Presenter {
    /**
     * pageNo and pageSize are sent in both branches. When isadron is true, every other filter
     * argument is ignored and the request is fixed to the ADORN business type sorted by
     * SORT_NUMBER_ASC.
     */
    @Override
    public void loadData(String level2ClassifySerialNo, int pageNo, int pageSize, String multiField, String brandId, String businessType,String brandNames,String labelNames,String sortType,boolean isadron ) {
        mView.showLoading();
        JsonObject json=new JsonObject();
        if (isadron){
            json.addProperty("sortType", "SORT_NUMBER_ASC");
            json.addProperty("pageNo", pageNo);
            json.addProperty("pageSize", pageSize);
            json.addProperty("inventoryYNFlag","A");
            JsonArray array=new JsonArray();
            array.add("ADORN");
            json.add("businessTypeV190906List", array);
        }else {
            // Null or empty optional strings are left out of the JSON entirely rather than sent as
            // blank values, so the request carries only the filters that were actually given.
            if (!StringUtils.isNullOrEmpty(sortType)) {
                json.addProperty("sortType", sortType);
            }
            json.addProperty("pageNo", pageNo);
            json.addProperty("pageSize", pageSize);
            json.addProperty("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            if (!StringUtils.isNullOrEmpty(level2ClassifySerialNo)) {
                // A second-level classification is always sent together with
                // level1ClassifySerialNo fixed at 1. If level2ClassifySerialNo is empty, neither
                // key is sent.
                json.addProperty("level1ClassifySerialNo", 1);
                json.addProperty("level2ClassifySerialNo", level2ClassifySerialNo);
            }
            if (!StringUtils.isNullOrEmpty(brandNames)) {
                json.addProperty("brandNames", brandNames);
            }
            if (!StringUtils.isNullOrEmpty(labelNames)) {
                json.addProperty("labelNames", labelNames);
            }
            if (!StringUtils.isNullOrEmpty(brandId)) {
                json.addProperty("brandId", brandId);
            }
            json.addProperty("inventoryYNFlag", "A");
            if (!StringUtils.isNullOrEmpty(multiField)){
                json.addProperty("multiField",multiField);
            }
          // businessType is wrapped as a one-element array with no empty check, so a null argument
          // becomes a JSON null element in the list.
          JsonArray array=new JsonArray();
          array.add(businessType);
          json.add("businessTypeV190906List",array);
        }
        RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitFactory.getInstence().API().getSearchGoodsList(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<SearchGoodsEntity, MS2Entity<SearchGoodsEntity>>() {
            @Override
            protected void onSuccees(MS2Entity<SearchGoodsEntity> t) throws Exception {
                mView.dismissLoading();
                // Null data, a null list and an empty list are all handled alike. The second
                // errorState flag is set with a fixed message and notifyAdapterData is not called.
                if (t.getData()==null||t.getData().getList()==null||t.getData().getList().size()==0){
                    mView.errorState(false,true,false, "暂无相关数据");
                    return;
                }
                // All errorState flags are reset to false before the list and the server's total
                // are handed to the view.
                mView.errorState(false,false,false,"");
                mView.notifyAdapterData(t.getData().getList(),t.getData().getTotal());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // On a network error the exception's own message goes out with the third flag, and
                // any other failure sets the first flag with a fixed message. dismissLoading runs
                // after either.
                if (isNetWorkError){
                    mView.errorState(false,false,true,e.getMessage());
                }else {
                    mView.errorState(true,false,false,"网络有问题请检查重试");
                }
                mView.dismissLoading();

            }
        });

    }

    /**
     * Requests one page of items for subtype with desc fixed to NO. subtype is added without an
     * empty check, so null is sent as a JSON null.
     */
    @Override
    public void loadSaleData(int pageNo, int pageSize, String subtype) {
        mView.showLoading();
        JsonObject json=new JsonObject();
        json.addProperty("pageNo", pageNo);
        json.addProperty("pageSize", pageSize);
        json.addProperty("desc", "NO");
        json.addProperty("subtype",subtype);
        RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitFactory.getInstence().API().getShowTJShop(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<SearchGoodsEntity.ListBean>, MS2Entity<List<SearchGoodsEntity.ListBean>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<SearchGoodsEntity.ListBean>> t) throws Exception {
                mView.dismissLoading();
                if (t.getData()==null||t.getData().size()==0){
                    mView.errorState(false,true,false, "暂无相关数据");
                    return;
                }
                mView.errorState(false,false,false,"");
                // This response carries no total, so a fixed 9999999 is passed where loadData
                // passes the server's total.
                mView.notifyAdapterData(t.getData(),9999999);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Failure handling matches loadData: the third flag and the exception message for
                // network errors, the first flag and a fixed message otherwise, then
                // dismissLoading.
                if (isNetWorkError){
                    mView.errorState(false,false,true,e.getMessage());
                }else {
                    mView.errorState(true,false,false,"网络有问题请检查重试");
                }
                mView.dismissLoading();

            }
        });
    }
}
