/*
 * A ViewModel with no state of its own, only the Application constructor that AndroidViewModel
 * requires.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class WearHomeModel  extends AndroidViewModel {

    public WearHomeModel(Application application) {
        super(application);
    }
}
