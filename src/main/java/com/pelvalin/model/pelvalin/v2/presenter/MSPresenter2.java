/*
 * Builds its module itself from the view's application-scoped AndroidViewModelFactory during
 * construction, so subclasses only supply the module class.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelvalin.model.pelvalin.v2.mvp.MSView;

public abstract class MSPresenter2<V extends MSView, M extends AndroidViewModel> extends MSPresenter<V, M> {

    public MSPresenter2(V mView) {
        super(mView, null);
        // This runs inside the superclass constructor, before the subclass's own fields are
        // initialised, so getModuleClass must not depend on them.
        initViewModel();
    }

    protected void initViewModel() {
        ViewModelProvider.AndroidViewModelFactory viewModelFactory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(getView().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(getView(), viewModelFactory);
        // The ViewModelProvider is owned by the view, so presenters for the same view share a
        // single instance per class.
        M viewModel = viewModelProvider.get(getModuleClass());
        setmModule(viewModel);
    }

    protected abstract Class<M> getModuleClass();


}
