/*
 * Keeps list state that outlives configuration changes, as an AndroidViewModel does. It holds a
 * business type in LiveData with no initial value, plus a page size of 10 and a page number of 1
 * in ObservableInts. Callers mutate the returned holders, since this class has no paging logic.
 */
package com.pelvalin.model.pelvalin.v3.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class MeShowFragmentModule extends AndroidViewModel {

    private MutableLiveData<String> businessType = new MutableLiveData<>();

    private ObservableInt size = new ObservableInt(10);
    /**
     * Starts at 1, so the first page is page 1.
     */
    private ObservableInt pager = new ObservableInt(1);

    public MeShowFragmentModule(@NonNull Application application) {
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
}
