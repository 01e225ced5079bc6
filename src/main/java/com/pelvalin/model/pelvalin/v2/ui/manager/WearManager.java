/*
 * Sends a request that adds an item to or removes it from the logged-in user's collection, with a
 * loading dialog shown while it runs. changeCollection builds a nested JSON body and posts it
 * through the Retrofit API. It then dismisses the dialog and reports the outcome to an optional
 * OnCollectionResult.
 */
package com.pelvalin.model.pelvalin.v2.ui.manager;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WearManager {

    /**
     * Callback for changeCollection: success() carries no data, and error() receives the
     * throwable's message, which may be null.
     */
    public interface OnCollectionResult {
        void success();

        void error(String error);
    }

    /**
     * The dialog is shown before the login check, so every path that returns early must dismiss
     * it. A null listener is allowed, and the result is then ignored.
     */
    public static void changeCollection(String type, String pid, OnCollectionResult mCollectionResult) {
        LoadingDialogUtils.getInstance().showLoadingDialog(FCUtils.getContext());
        // When the user is not logged in, the call returns silently and the listener is never
        // invoked.
        if(!MS2FC.isLogin() ){//判断是否登录
            LoadingDialogUtils.getInstance().dismissDialog();
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // Only an exact "N" selects clickCollection; any other type, including "n", selects
            // deleteMyCollection.
            json.put("method", type.equals("N")?"clickCollection":"deleteMyCollection");

            json.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            json.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));

            JSONObject params = new JSONObject();
            params.put("tzwCollectionType", "4");
            params.put("tzwCollectionPid", pid);

            json.put("params", params);

            // The inner object is stored as a string, so the body is encoded twice, e.g.
            // {"data":"{\"method\":\"clickCollection\",...}"}.
            JSONObject data = new JSONObject();//最外层的包装json
            data.put("data", json.toString());

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, data.toString());

            RetrofitFactory.getInstence().API()
                    .postGoodsCollect(  body)
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<Object, PelvalinEntity<Object>>() {

                        @Override
                        protected void onSuccees(PelvalinEntity<Object> data) throws Exception {
                            // The dialog is dismissed before the callback runs, and the response
                            // body is not inspected here.
                            LoadingDialogUtils.getInstance().dismissDialog();
                            if (mCollectionResult != null) {
                                mCollectionResult.success();
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            if (mCollectionResult != null) {
                                mCollectionResult.error(e.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
