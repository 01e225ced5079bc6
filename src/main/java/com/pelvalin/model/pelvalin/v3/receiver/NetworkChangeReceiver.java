/*
 * Turns each connectivity broadcast into an app-wide event. onReceive asks ConnectivityManager for
 * the active network and posts an EventMessage keyed "changeNetworkLink" on RxBus. The message
 * carries true when a network is present and available and false otherwise, so subscribers learn
 * the link state without receiving the broadcast themselves.
 */
package com.pelvalin.model.pelvalin.v3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;

/**
 * 网络切换监听广播
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final String TAG = NetworkChangeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        //网络切换监听
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the check below tests
        // for null before calling isAvailable.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isAvailable()) {
            RxBus.get().post(new EventMessage("changeNetworkLink", true));
            Log.d(TAG, "当前网络已连接");
        } else {
            RxBus.get().post(new EventMessage("changeNetworkLink", false));
            Log.d(TAG, "当前无网络连接");
        }
    }
}
