/*
 * Opens the app's main screen, then a web page over it through MS2FC.toWeb. It sends connectivity
 * broadcasts first with the network taken away, then with it put back, and counts the page's
 * reloads on Robolectric's WebView shadow: none after the drop, one after the return.
 */
package com.pelvalin.model.pelvalin.draw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen listens for network changes: a web page shown over it loads again when the
 * connection comes back, not when it drops.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void webPageReloadsWhenTheConnectionComesBack() throws Exception {
        AppUser.openApp();
        MS2FC.toWeb(AppUser.SERVER.baseUrl() + "share/html/Mycenter/AboutUs.html", "关于我们");
        WebView page = Drawer.follow(WebActivity.class).findViewById(R.id.web);
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be restored later.
        android.net.NetworkInfo connected = network.getActiveNetworkInfo();

        shadowOf(network).setActiveNetworkInfo(null);
        // The broadcast is sent by hand after each change so the main screen's receiver runs
        // against the new network state.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppUser.idle(300);
        // Zero reloads after the drop show that a lost connection does not reload the page.
        assertEquals(0, shadowOf(page).getReloadInvocations());

        shadowOf(network).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppUser.idle(300);
        // Exactly one reload means a single broadcast reloads the page once.
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }
}
