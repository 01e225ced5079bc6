package com.pelvalin.model.pelvalin.v2;

import com.calnodor.light.BaseApplication;
import com.pelvalin.model.pelvalin.utils.util.ForegroundCallbacks;

/**
 * The app's Application, named in the manifest. It keeps the one instance for the view models that
 * are built outside an activity, and starts the foreground tracker that dialogs and pushes read the
 * current activity from.
 */
public class PelvaLinV2Application extends BaseApplication {

    private static PelvaLinV2Application instance;

    public static PelvaLinV2Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ForegroundCallbacks.init(this);
    }
}
