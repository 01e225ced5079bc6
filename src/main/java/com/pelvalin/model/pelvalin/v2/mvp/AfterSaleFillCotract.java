/*
 * Declares the after-sale fill screen's abstract View, bound to ActAfterSaleFillBD, and a
 * Presenter typed on it and any AndroidViewModel. The View supplies two pager pages: a selection
 * page, and a fill page built around a given TextWatcher. The Presenter sets up the upload
 * RecyclerView, the NoSlideViewPager and the form, adds a picture by index and Uri, and submits
 * the application.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.net.Uri;
import android.text.TextWatcher;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.databinding.ActAfterSaleFillBD;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;

public class AfterSaleFillCotract {
    public static abstract class View extends MSAcitvity<ActAfterSaleFillBD> {

        public abstract android.view.View getSelectPager();

        public abstract android.view.View getFillPager(TextWatcher textWatcher);
    }

    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View,M> {

        public Presenter(View view, M model) {
            super(view, model);
        }
        public abstract void initUploading(RecyclerView recyclerView);
        public abstract void addPicture(final int index,final Uri url);

        public abstract void initFill();

        public abstract void initViewPager(NoSlideViewPager viewPager);

        public abstract void submitApply();
    }
}
