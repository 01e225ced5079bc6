package com.pelvalin.model.pelvalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.pelvalin.model.pelvalin.config.BaseConfig;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/**
 * Test helper that opens the app as a user would: from the manifest's launcher, through the splash
 * (agreeing to the first-start notice and skipping the guide), to the main screen. Loading it starts
 * the shop server stand-in once and points the app's hosts at it.
 */
public final class AppUser {

    public static final ShopServer SERVER;

    static {
        try {
            SERVER = ShopServer.start();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty(BaseConfig.SERVER_PROPERTY, SERVER.baseUrl());
    }

    private AppUser() {}

    /** Runs the main looper (and background answers) for about the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle(300);
        return controller.get();
    }

    /** Starts the launcher activity and follows the splash to the activity it opens. */
    @SuppressWarnings("unchecked")
    public static Activity openApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = launch(cls, launch);
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) {
            notice.findViewById(R.id.tv_sure).performClick();
            idle(300);
        }
        View skip = splash.findViewById(R.id.tv_skip);
        if (skip != null && skip.getVisibility() == View.VISIBLE) {
            skip.performClick();
        }
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            idle(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash opened no screen");
        }
        return launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /**
     * Logs in as a member the way a user does on the login screen: phone number, the verification
     * code the stand-in "sent", the agreement box, then the login button. A new phone registers.
     */
    public static void login(String phone) {
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.ed_phonenumber)).setText(phone);
        login.findViewById(R.id.bu_getyzm).performClick();
        for (int i = 0; i < 400 && SERVER.lastCode(phone) == null; i++) {
            idle(50);
        }
        ((EditText) login.findViewById(R.id.edit_code)).setText(SERVER.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.bu_login).performClick();
        for (int i = 0; i < 400 && UserInfoUtils.getUsertoken(login).isEmpty(); i++) {
            idle(50);
        }
        if (UserInfoUtils.getUsertoken(login).isEmpty()) {
            throw new AssertionError("login as " + phone + " failed");
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
