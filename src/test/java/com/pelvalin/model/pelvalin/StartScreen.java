/*
 * Boots the app under Robolectric on a 360x640dp xhdpi screen with native graphics, waits until
 * the main window shows the home zones' text, then prints the activity's simple name and every
 * text AppUser.shownTexts collects, and saves a screenshot.
 */
package com.pelvalin.model.pelvalin;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Opens the app from its launcher and prints the main screen's texts; saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {
    @Test
    public void start() throws Exception {
        Activity main = AppUser.openApp();
        // The texts are read only after this wait, so the printout includes the zones that arrive
        // after the screen first appears.
        AppUser.await(() -> AppUser.shownTexts(main.getWindow().getDecorView()).contains("新品推介")); // the home tab's zones came
        System.out.println("== " + main.getClass().getSimpleName());
        for (String text : AppUser.shownTexts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
        AppUser.screenshot(main, "target/screen.png");
        System.out.println("== screenshot: target/screen.png");
    }
}
