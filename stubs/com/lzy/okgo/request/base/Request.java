// Stand-in for OkGo's com.lzy.okgo.request.base.Request: url, tag and headers of one request,
// sent through OkHttp3 by execute.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A later value for the same key replaces the earlier one; a null value is left out. */
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** Sets the method and body on the builder and builds the OkHttp request. */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);

    /**
     * Sends the request. A reply outside 2xx, a network failure, or a failure to build the request
     * or to convert the reply all end in onError; onFinish follows either outcome.
     */
    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = generateRequest(builder);
        } catch (Exception e) {
            deliverError(callback, e);
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    if (!rawResponse.isSuccessful()) {
                        throw new IOException("HTTP " + rawResponse.code() + " for " + url);
                    }
                    final T body = callback.convertResponse(rawResponse);
                    OkGo.runOnMain(() -> {
                        callback.onSuccess(Response.success(body));
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    deliverError(callback, e);
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, final Throwable e) {
        OkGo.runOnMain(() -> {
            callback.onError(Response.error(e));
            callback.onFinish();
        });
    }
}
