/*
 * Checks that opening the app from its launcher ends on MainActivity2, with the home fragment
 * visible in the R.id.root container, and that this fragment's own view, not the whole window,
 * comes to show the expected zone text.
 */
package com.pelvalin.model.pelvalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v3.ui.fragment.HomeFragment5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app opens from its launcher, through the splash, on the main screen's home tab, which shows
 * the zones the server stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToMainScreenWithHomeTab() throws Exception {
        Activity main = AppUser.openApp();
        assertEquals(MainActivity2.class, main.getClass());
        // findFragmentById gives whatever fragment occupies R.id.root now, so the instanceof check
        // below both asserts the home tab and rules out null.
        Fragment shown = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.root);
        assertTrue("home tab shown: " + shown, shown instanceof HomeFragment5 && shown.isVisible());
        AppUser.await(() -> AppUser.shownTexts(shown.getView()).contains("新品推介"));
        assertTrue(AppUser.shownTexts(shown.getView()).toString(), AppUser.shownTexts(shown.getView()).contains("新品推介"));
    }
}
