package com.pelvalin.model.pelvalin.base;

/**
 * Presenter that keeps its view in mView while the view is attached.
 */
public class RxPresenter<V extends NewBaseView> implements NewBasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
