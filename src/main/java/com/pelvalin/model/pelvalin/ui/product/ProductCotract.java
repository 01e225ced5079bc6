/*
 * Sets out the contract between the product screen and its presenter. Presenter takes user
 * actions, the launch intent and the web view. View offers the calls the presenter uses to
 * navigate, show or hide the buy sheet, and toggle a progress dialog.
 */
package com.pelvalin.model.pelvalin.ui.product;

import android.content.Intent;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;

import io.reactivex.functions.Consumer;

public class ProductCotract {
    public interface Presenter extends LifecycleObserver {
        void buy();

        void toBuy();

        void collection();

        void putGocart();

        void refresh();

        void initData(Intent intent);

        /**
         * Because of this annotation, a lifecycle that has the presenter as an observer calls
         * onResume on every ON_RESUME event.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume();

        void amountChange(int amount);

        void shareWeChat();

        void shareWeChatMoments();

        void shareQQ();

        void shareQQZone();

        void shareSina();

        void initWebViewConfig(WebView webView);

        void toServer();
    }

    public interface View {

        void toActivity(Intent intent);

        void showBuy(String sType, int type, TzwItemListBeanX bean, Consumer consumer);

        void hideBuy();

        void showProcessDialog();

        void dismissProcessDialog();
    }
}
