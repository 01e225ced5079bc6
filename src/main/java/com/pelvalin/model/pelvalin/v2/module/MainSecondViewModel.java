/*
 * Adds nothing to BaseViewModel beyond a constructor that passes the Application up, giving a
 * screen its own view-model type.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.annotation.NonNull;

public class MainSecondViewModel extends BaseViewModel {


    public MainSecondViewModel(@NonNull Application application) {
        super(application);

    }
}
