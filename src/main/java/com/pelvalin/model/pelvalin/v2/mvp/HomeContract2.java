/*
 * Declares the home screen's Presenter and View as abstract classes typed on each other. The
 * Presenter extends MSPresenter2 with HomeModule2 as its module and implements
 * SwipeRefreshLayout.OnRefreshListener, so concrete presenters must also provide onRefresh. The
 * View is an MSFragment with its layout fixed to fragment_home2, and its hooks cover banner
 * indicators, scrolling, item loading and operations content. registerSensor and unregisterSensor
 * are declared as a pair.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtHomeBD;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.module.HomeModule2;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;

import java.util.List;

public class HomeContract2 {

    public static abstract class Presenter extends MSPresenter2<View, HomeModule2> implements SwipeRefreshLayout.OnRefreshListener {

        public Presenter(View view) {
            super(view);
        }

        /**
         * The constructor takes only the view, so the module type is supplied by this override
         * instead.
         */
        @Override
        protected Class<HomeModule2> getModuleClass() {
            return HomeModule2.class;
        }

        /**
         * The bindings are varargs, so any number, including none, may be passed along with the
         * list.
         */
        public abstract void initListconfig(RecyclerView homeListView, ViewDataBinding... binding);

        public abstract void scrollStateChanged(boolean hasScrolling, int position, int scroll);

        public abstract void onOperationsItemClick(int action);

        public abstract void registerSensor();

        public abstract void unregisterSensor();

        public abstract void updateBanner(List<IndZoneModel> data);

        public abstract void updateData(List<IndZoneModel> data);

        public abstract int getItemStartPosition();
    }

    public static abstract class View extends MSFragment<Presenter, FgtHomeBD> {
        public abstract boolean isScrolling();

        public abstract void addBannerIndicatorView(int height, int count);

        public abstract void changeBannerIndicator(int index);

        public abstract void changeBannerPosition(int index);

        /**
         * Protected rather than public, so it can only be called from the fragment hierarchy or
         * this package.
         */
        protected abstract void scrolledImage(ViewGroup viewGroup, int height, int start);

        public abstract void scrollGoods(float position);

        /**
         * Every concrete home fragment inherits this fixed layout unless it overrides it again.
         */
        @Override
        protected int getLayoutID() {
            return R.layout.fragment_home2;
        }

        public abstract void changeItemLoading(boolean vHasLoading, int position, int start);

        public abstract int getItemScrollHeight();

        public abstract int getRootHeight();

        public abstract void openItemSubLayout();

        public abstract void updateOperations(String imageUrl, String context);
    }

}
