/*
 * Declares the calls a presenter can make on any screen: loading and check dialogs, loading state,
 * navigation by Intent, closing and application access. Extending ViewModelStoreOwner makes every
 * such screen a ViewModelStore owner as well.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelStoreOwner;

import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;

public interface MSView extends ViewModelStoreOwner {

    void showLoadingView();

    void hideLoadingView();

    void toActivity(Intent intent);

    void close();

    void showLoadingView(boolean isCancel);

    void showCheckView(DialogCheckModule model);

    void hideCheckView();

    Application getApplication();

    void changeLoadingState(int state);
}
