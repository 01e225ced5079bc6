/*
 * Same loading and check-view methods as BaseView, but it has no setPresenter and does not extend
 * BaseView.
 */
package com.pelvalin.model.pelvalin.v3.contract;

import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;

public interface FragBaseView {

    void showLoadingView();

    void showLoadingWithBackGround();

    void hideLoadingView();

    void showCheckView(DialogCheckModule module);

    void hideCheckView();
}
