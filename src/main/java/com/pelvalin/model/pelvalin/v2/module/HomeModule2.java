/*
 * View model that holds home-page banner and item lists as LiveData and forwards each new value to
 * a presenter. bindPresenter must run once a presenter exists; it observes both lists with the
 * presenter's view as lifecycle owner, so updates stop once that owner is destroyed.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.mvp.HomeContract2;

import java.util.List;

public class HomeModule2 extends AndroidViewModel {

    MutableLiveData<List<IndZoneModel>> items = new MutableLiveData<>();
    MutableLiveData<List<IndZoneModel>> banners = new MutableLiveData<>();

    /**
     * Calling it twice adds a second pair of observers, so each new value reaches the presenter
     * twice.
     */
    public void bindPresenter(HomeContract2.Presenter presenter) {
        banners.observe(presenter.getView(), new Observer<List<IndZoneModel>>() {
            @Override
            public void onChanged(List<IndZoneModel> indZoneModels) {
                presenter.updateBanner(indZoneModels);
            }
        });

        items.observe(presenter.getView(), new Observer<List<IndZoneModel>>() {
            @Override
            public void onChanged(List<IndZoneModel> indZoneModels) {
                presenter.updateData(indZoneModels);
            }
        });
    }

    public HomeModule2(Application application) {
        super(application);
    }

    public MutableLiveData<List<IndZoneModel>> getBanners() {
        return banners;
    }

    public MutableLiveData<List<IndZoneModel>> getItems() {
        return items;
    }
}
