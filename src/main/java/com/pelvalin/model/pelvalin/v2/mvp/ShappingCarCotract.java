/*
 * Declares the shopping-cart screen contract: an abstract view over MSAcitvity with its binding,
 * and a presenter generic in an AndroidViewModel subtype. That model is passed into MSPresenter at
 * construction rather than named through a class object. The presenter must provide back, submit,
 * goods-list setup, edit-mode toggling and select-all.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.databinding.ActShappingCarBD;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;

public class ShappingCarCotract {
    public static abstract class View extends MSAcitvity<ActShappingCarBD> {

    }

    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View, M> {
        public Presenter(View view, M model) {
            super(view, model);
        }

        public abstract void back();

        public abstract void submit();

        public abstract void initGoodsList(RecyclerView list);

        public abstract void changeEditModel();

        public abstract void checkAll();
    }

}
