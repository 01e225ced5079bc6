package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Intent;

public class MessageListContract {

    public interface Presenter extends BasePresenter {
        /**
         * Setup is driven by an Intent.
         */
        void init(Intent intent);
    }

    public interface View extends BaseView {
        void twinklingRefreshLayoutClose();
    }
}
