/*
 * Holds the observable state of a search result screen: a business type and the current search
 * text as LiveData, plus a page size and a page number as ObservableInt values for data binding.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SearchResultModule extends AndroidViewModel {

    private MutableLiveData<String> businessType = new MutableLiveData<>();
    private MutableLiveData<String> nowSearchText = new MutableLiveData<>();
    /**
     * Page size starts at 10 and the page number at 1. There are no setters, so callers change
     * both through the observables the getters return.
     */
    private ObservableInt size = new ObservableInt(10);
    private ObservableInt pager = new ObservableInt(1);

    public SearchResultModule(Application application) {
        super(application);
    }

    public MutableLiveData<String> getBusinessType() {
        return businessType;
    }

    public ObservableInt getSize() {
        return size;
    }

    public ObservableInt getPager() {
        return pager;
    }

    public MutableLiveData<String> getNowSearchText() {
        return nowSearchText;
    }
}
