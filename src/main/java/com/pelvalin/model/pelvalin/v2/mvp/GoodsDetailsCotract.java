/*
 * Declares the abstract Presenter and View pair for a goods-detail activity bound to
 * ActGoodsDetailsBinding. The Presenter is typed on this View and any AndroidViewModel and also
 * implements ShareDialog.ClickBack. It adds actions for the cart, collection, a message list and
 * WebView setup. The View declares banner indicator, banner item and big-image hooks, plus a
 * web-price hook that takes a click listener. Neither class holds state.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.pelvalin.model.pelvalin.databinding.ActGoodsDetailsBinding;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;

public class GoodsDetailsCotract {

    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View,M> implements ShareDialog.ClickBack {

        public Presenter(View view, M model) {
            super(view, model);
        }

        public abstract void toShappingCar();

        public abstract void changeCollection();

        public abstract void initList(RecyclerView recyclerViewMsg);

        public abstract void initWebViewConfig(WebView mWebView);
    }

    public static abstract class View extends MSAcitvity<ActGoodsDetailsBinding> {


        public abstract void initView();

        public abstract void addBannerIndicatorView();

        public abstract void changeBannerIndicator(int index);

        public abstract ImageView getBannerItemView();

        public abstract void showBigImage(RequestBuilder<Drawable> requestBuilder);

        public abstract void updateWebPrice(android.view.View.OnClickListener onClickListener);
    }
}
