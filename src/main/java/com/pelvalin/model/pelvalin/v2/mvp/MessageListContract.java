package com.pelvalin.model.pelvalin.v2.mvp;

import android.content.Intent;

import com.pelvalin.model.pelvalin.v2.model.MessageListInfo;

public class MessageListContract {

    public interface Presenter extends BasePresenter {
        /**
         * Setup is driven by an Intent.
         */
        void init(Intent intent);
    }

    public interface View extends BaseView {
        void twinklingRefreshLayoutClose();

        /** One page of messages of the screen's kind arrived (page 1 replaces the rows). */
        void showMessages(MessageListInfo info, int page);
    }
}
