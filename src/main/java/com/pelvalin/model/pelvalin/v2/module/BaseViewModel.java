/*
 * Base view model carrying two observable flags, error and has-data, both false at start, with
 * plain boolean getters for binding expressions.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public ObservableBoolean isError = new ObservableBoolean();
    public ObservableBoolean haveData = new ObservableBoolean();

    public BaseViewModel(Application application) {
        super(application);
    }

    public boolean getIsError() {
        return isError.get();
    }

    public boolean getHaveData() {
        return haveData.get();
    }
}
