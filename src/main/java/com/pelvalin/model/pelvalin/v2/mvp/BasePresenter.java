/*
 * Marks presenters as LifecycleObservers that must also provide initData.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.lifecycle.LifecycleObserver;

public interface BasePresenter extends LifecycleObserver {
    void initData();

}
