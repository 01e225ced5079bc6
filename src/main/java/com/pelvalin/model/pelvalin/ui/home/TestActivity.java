/*
 * Opens a full-screen WebView page and also holds two request builders for user and image data.
 * onCreate builds the layout in code rather than from XML: a LinearLayout holding a WebView that
 * fills it, with JavaScript and DOM storage turned on. initData needs a stored user id; it posts a
 * JSON body with AsyncHttpClient and shows a progress dialog until one of the callbacks dismisses
 * it. initview posts through OkGo instead. userId is written only by initData.
 */
package com.pelvalin.model.pelvalin.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.callback.netcallback.JsonCallback;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.HTTP;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends BaseActivity{

    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout webParentLayout = new LinearLayout(this);

        //声明WebView变量

        WebView wv;

        //初始化WebView

        wv = new WebView(this);

        // Layout params are set before the view is added so that the WebView fills its parent in
        // both directions.
        wv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

        webParentLayout.addView(wv);
        setContentView(webParentLayout);

        WebSettings settings  = wv.getSettings();
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even an expired one,
        // and goes to the network only on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The itemId, type and userId query values are fixed here and are not taken from the
        // stored user.
        wv.loadUrl(UrlValue.XJXQYM + "?itemId=280&type=2&userId=183");
    }

    private void initData(){
        userId = UserInfoUtils.getUserId(this);
        // With no stored id, the login screen opens and the method returns before the progress
        // dialog is shown, so no dialog is left open.
        if(TextUtils.isEmpty(userId)){
            startActivity(new Intent(this,LoginActivity.class));
            return;
        }
        showProcessDialog();
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        // jsonObject is the outer envelope: its data key holds data serialized to a string, not a
        // nested object, so the server receives JSON text inside a JSON string.
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("method", "userRegist");
            data.put("userid", "2");
            data.put("data", "data");
            data.put("token", "YOUR_TOKEN");
            // params repeats the same four values and is nested under data.
            JSONObject params = new JSONObject();
            params.put("method", "userRegist");
            params.put("userid", "2");
            params.put("data", "data");
            params.put("token", "YOUR_TOKEN");
            data.put("params", params);
            jsonObject.put("data", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.put("data",data.toString());

        Log.d("Tag",jsonObject.toString());

        // If the entity cannot be built, the exception is only printed and entity is still null
        // when it is passed to post.
        StringEntity entity = null;
        try {
            entity = new StringEntity(jsonObject.toString());
            Log.d("tag","{\"data\":\"a\"}");
            entity.setContentType(new BasicHeader
                    (HTTP.CONTENT_TYPE, "application/json"));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The body is the StringEntity built from jsonObject and sent as application/json;
        // requestParams is not passed to this call.
        client.post(this, UrlValue.USER,entity,"application/json",
                new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                dismissProcessDialog();
                try {
                    // A null response makes toString throw; the catch then prints the trace and
                    // shows a failure toast, after the dialog has already been dismissed.
                    if(!TextUtils.isEmpty(response.toString())){
                        Log.d("Tag",response.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("失败咯");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.d("Tag","获取失败");
                // Dismissing here as well as in onSuccess closes the dialog whichever way this
                // callback pair ends.
                dismissProcessDialog();
            }
        });
    }

    private void initview(){
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
try {
    data.put("method", "getImg");
    data.put("userid", "2");
    data.put("data", "data");
    data.put("token", "YOUR_TOKEN");
    JSONObject params = new JSONObject();
    params.put("userid", "2");
    data.put("params", params);
    // body nests data as an object, unlike initData, which stores it as a string.
    body.put("data", data);
    Log.e("tag", body.toString());
} catch (JSONException e) {
    e.printStackTrace();
}

        // tag(this) groups the request under this activity so it can be cancelled by tag; the
        // payload sent is the literal passed to upString, and body is only logged.
        PostRequest<TestBean> request = OkGo.<TestBean>post("http://192.168.1.67:9099/tzw/api/tzwDrawJSON!request.action")
                .tag(this);
        request.upString("{\"data\":\"a\"}", MediaType.parse("application/json"));
        request.execute(new JsonCallback<TestBean>() {
            @Override
            public void onSuccess(Response<TestBean> response) {

            }
        });

    }

    private void initwebview(){

    }
}
