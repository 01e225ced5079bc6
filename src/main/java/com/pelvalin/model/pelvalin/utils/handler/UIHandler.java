/*
 * Android Handler base that holds its target only through a weak reference, so getRef returns null
 * once the target is collected.
 */
package com.pelvalin.model.pelvalin.utils.handler;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Handler 封装类
 */
public class UIHandler<T> extends Handler {

    protected WeakReference<T> ref;

    public UIHandler(T obj) {
        ref = new WeakReference<>(obj);
    }

    public T getRef() {
        return ref != null ? ref.get() : null;
    }
}
