/*
 * Callback interface with one hook for success and one for error.
 */
package com.pelvalin.model.pelvalin.v2.manager;

public interface AppConfigCallBack {
    void success();

    void error();
}
