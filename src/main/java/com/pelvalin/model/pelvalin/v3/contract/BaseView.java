/*
 * View contract for presenter setup, two loading-indicator variants plus hiding, and showing or
 * hiding a check view.
 */
package com.pelvalin.model.pelvalin.v3.contract;

import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;

public interface BaseView {

    void setPresenter();

    void showLoadingView();

    void showLoadingWithBackGround();

    void hideLoadingView();

    void showCheckView(DialogCheckModule module);

    void hideCheckView();
}
