package com.pelvalin.model.pelvalin.base;

/**
 * Presenter typed by its view. The view attaches on creation and detaches when it is destroyed.
 */
public interface NewBasePresenter<V extends NewBaseView> {
    void attachView(V view);

    void detachView();
}
