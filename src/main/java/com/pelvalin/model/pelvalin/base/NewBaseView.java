package com.pelvalin.model.pelvalin.base;

/**
 * View side of the NewBasePresenter screens: showing and hiding the loading dialog.
 */
public interface NewBaseView {
    void showLoading();

    void dismissLoading();
}
