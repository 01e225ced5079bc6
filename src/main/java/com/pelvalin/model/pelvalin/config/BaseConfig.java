package com.pelvalin.model.pelvalin.config;

import com.calnodor.light.utils.SharePrefUtil;

/**
 * Server roots of the app: BASE for the REST API (Retrofit, OkGo), BASE_URL for the old
 * "tzw/*!request.action" API, BASE_H5 for the H5 pages. The test or release hosts are chosen once
 * from the "debug" preference (set on the debug screen).
 * <p>
 * The system property {@value #SERVER_PROPERTY}, when set (for example to
 * "http://127.0.0.1:8080/"), replaces every one of these hosts by that base URL; it is read once.
 */
public class BaseConfig {

    public static final String SERVER_PROPERTY = "pelvalin.server";

    private static final String SERVER = System.getProperty(SERVER_PROPERTY);

    private static final boolean DEBUG = SharePrefUtil.getBoolean("debug", false);

    public static final String BASE = host(DEBUG ? "https://testapi.shop.example/" : "https://api.shop.example/");

    public static final String BASE_URL = BASE + "tzw";

    public static final String BASE_H5 = host(DEBUG ? "https://testm.shop.example/" : "https://m.shop.example/");

    /**
     * @return the base URL set through {@value #SERVER_PROPERTY} (ending in "/"), or the written
     * host when the property is not set
     */
    public static String host(String writtenHost) {
        if (SERVER == null || SERVER.isEmpty()) {
            return writtenHost;
        }
        return SERVER.endsWith("/") ? SERVER : SERVER + "/";
    }
}
