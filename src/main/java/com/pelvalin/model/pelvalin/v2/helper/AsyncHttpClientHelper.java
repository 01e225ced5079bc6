/*
 * Forwards HTTP GET and POST calls to OkGoUtils and adds the application context from FCUtils, so
 * callers pass only a tag, URL, optional JSON body and response handler. Callers reach it through
 * with(), which returns one shared instance created lazily by the holder class.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.okgo.OkGoUtils;

import org.json.JSONObject;

//封装一层Http请求的方法，这样不依赖于底层的请求方法
public class AsyncHttpClientHelper {
    private static AsyncHttpClientHelper helper;

    public static AsyncHttpClientHelper with() {
        return SingletonLoader.INSTANCE;
    }

    private AsyncHttpClientHelper() {

    }

    private static class SingletonLoader {
        // 实现单例
        private static final AsyncHttpClientHelper INSTANCE = new AsyncHttpClientHelper();
    }

    /**
     * The tag, body and handler go through unchanged; what the handler receives depends on
     * OkGoUtils.post.
     */
    public void post(String tag, String url, JSONObject content, AsyncHttpClientUtils.HttpResponseHandler handler) {
        //先借用okhttp的方法来使用
        OkGoUtils.post(tag, FCUtils.getContext(), url, content, handler);
    }

    //普通请求的post方法
    public void post_(String tag, String url, JSONObject content, AsyncHttpClientUtils.HttpResponseHandler handler) {
        //先借用okhttp的方法来使用
        OkGoUtils.post_(tag, FCUtils.getContext(), url, content, handler);
    }

    /**
     * GET sends no body, so any parameters must already be in url.
     */
    public void get(String tag, String url, AsyncHttpClientUtils.HttpResponseHandler handler) {
        //先借用okhttp的方法来使用
        OkGoUtils.get(tag, FCUtils.getContext(), url, handler);
    }
}
