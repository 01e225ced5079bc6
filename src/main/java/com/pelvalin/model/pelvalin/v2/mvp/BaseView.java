/*
 * View contract for toggling a progress dialog and starting an activity class with a Bundle.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.os.Bundle;

public interface BaseView {

    void showProgressDialog();
    void dismissProgressDialog();

    void startToActivity(Class<?> clasz, Bundle bundle);
}
