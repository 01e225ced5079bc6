/*
 * Fetches the filter options for one second-level category and hands them to the view. loadData
 * shows loading and posts JSON to postMoreSelect2 with the given level2ClassifyId, a fixed ZHULIN
 * business type and an empty level1ClassifyId. Its observer dismisses loading before reporting the
 * result.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.base.RxPresenter;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.contract.SecondPageQueryConditionContract;
import com.pelvalin.model.pelvalin.v3.model.QueryConditionEntity;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SecondPageQueryConditionPresent extends RxPresenter<SecondPageQueryConditionContract.View> implements SecondPageQueryConditionContract.Presenter {
    @Override
    public void loadData(String level2ClassifyId) {
        mView.showLoading();
        JsonObject json=new JsonObject();
        // level2ClassifyId is sent as given with no empty check, so a null argument becomes a JSON
        // null.
        json.addProperty("level2ClassifyId", level2ClassifyId);
        json.addProperty("businessType","ZHULIN");
        json.addProperty("level1ClassifyId", "");
        RequestBody body = RequestBody.create( MediaType.parse("application/json; charset=utf-8"), json.toString());
        RetrofitFactory.getInstence().API().postMoreSelect2(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<QueryConditionEntity>, MS2Entity<List<QueryConditionEntity>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<QueryConditionEntity>> t) throws Exception {
                mView.dismissLoading();
                // A null or empty option list sets the second errorState flag with a fixed message
                // and skips onLoadDataSuccess.
                if (t.getData()==null||t.getData().size()==0){
                    mView.errorState(false, true,false, "暂无相关数据");
                    return;
                }
                mView.errorState(false, false, false, "");
                mView.onLoadDataSuccess(t.getData());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Network errors show the exception's message under the third flag, and other
                // failures show a fixed message under the first. Loading is dismissed after
                // either.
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
