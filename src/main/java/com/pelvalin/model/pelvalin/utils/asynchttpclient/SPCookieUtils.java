/*
 * Gives each client a cookie store kept in app storage, so cookies outlive single clients.
 */
package com.pelvalin.model.pelvalin.utils.asynchttpclient;

import com.calnodor.light.utils.FCUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;

/**
 * Cookie 工具类
 */
public class SPCookieUtils {
    /**
     * 设置cookie
     */
    public static void setCookie(AsyncHttpClient httpClient) {
        // The application context keeps the store from holding on to an activity.
        httpClient.setCookieStore(new PersistentCookieStore(FCUtils.getContext().getApplicationContext()));
    }
}
