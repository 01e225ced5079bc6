/*
 * AndroidViewModel subclass with no state; it only passes the Application to its parent.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BuyVipFragmentModule extends AndroidViewModel {
    public BuyVipFragmentModule(Application application) {
        super(application);
    }
}
