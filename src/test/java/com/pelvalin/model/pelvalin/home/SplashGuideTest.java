/*
 * Starts the splash from the launcher intent, as on a first start, and steps through it. It checks
 * the preload service start, closes the first-start notice, and swipes the guide pages. It then
 * waits for the presenter's version check flag and taps through to the main screen. The second
 * test publishes a forced version on the test server, checks the update dialog's message, and
 * checks the download request its positive button makes. The finally block publishes nulls, so
 * later tests see no newer version.
 */
package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.presenter.SplashPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.SplashActivity;
import com.pelvalin.model.pelvalin.v3.PreLoadImageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The first start: the splash preloads the login pictures and pages through the guide to the main
 * screen; a forced version the shop publishes holds it with the update dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGuideTest {

    @Test
    public void guidePagesLeadToTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent gives the splash the same intent a tap on the app icon would.
        Activity splash = AppUser.launch(SplashActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The first service the splash starts is the picture preload.
        assertEquals(PreLoadImageService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
        AppUser.dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure).performClick(); // the first-start notice, shown at once
        // Lets the notice close and the guide come up before its views are checked.
        AppUser.idle(1000);

        View guide = splash.findViewById(R.id.guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // The button to enter the main screen stays hidden on the first guide page.
        assertEquals(View.GONE, splash.findViewById(R.id.bt_jump_main).getVisibility());
        // Three swipes go from page 1 to page 4, the last page.
        for (int page = 1; page < 4; page++) {
            Screen.swipeLeft(guide);
        }
        // On the last page the skip text is hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.tv_skip).getVisibility());

        // 进入 leads on only once the splash took the version check's answer (which shows nothing when no version is newer)
        Field checked = SplashPresenter.class.getDeclaredField("isUpGradeApp");
        checked.setAccessible(true);
        // awaitHeld polls the presenter's private flag through reflection until the version
        // check's answer has set it.
        AppUser.awaitHeld(() -> checked.getBoolean(((SplashActivity) splash).getPresenter()));
        splash.findViewById(R.id.bt_jump_main).performClick();
        Intent next = null;
        // Polls up to 200 times, 100 ms apart (about 20 seconds), and stops at the first activity
        // started.
        for (int i = 0; i < 200 && next == null; i++) {
            AppUser.idle(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forcedVersionHoldsTheSplashAndDownloads() throws Exception {
        // The third argument publishes the version as forced.
        AppUser.SERVER.shop().publishVersion("9.9.0", "必要的安全更新", true);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Activity splash = AppUser.launch(SplashActivity.class,
                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            AppUser.dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
            // A one-element array lets the lambda below store the dialog it finds, since a lambda
            // cannot assign a local variable.
            AlertDialog[] offer = new AlertDialog[1];
            // Loops until a shown dialog has the platform's message view, then keeps it as the
            // update offer.
            AppUser.await(() -> (offer[0] = (AlertDialog) AppUser.dialogWith(android.R.id.message)) != null);
            String message = String.valueOf(shadowOf(offer[0]).getMessage());
            // The message must name the installed version 3.2.0, the published 9.9.0 and the
            // forced-update wording.
            assertTrue(message, message.contains("当前版本:\r3.2.0") && message.contains("9.9.0") && message.contains("必要更新"));

            // The positive button starts the download, and the idle lets the request reach the
            // DownloadManager.
            offer[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppUser.idle(300);
            DownloadManager downloads = (DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE);
            // The first request the shadow DownloadManager recorded must point at the apk under
            // the server's base URL.
            assertEquals(AppUser.SERVER.baseUrl() + "apk/pelvalin-9.9.0.apk",
                    shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        } finally {
            AppUser.SERVER.shop().publishVersion(null, null);
        }
    }
}
