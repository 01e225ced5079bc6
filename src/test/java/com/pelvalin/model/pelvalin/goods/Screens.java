package com.pelvalin.model.pelvalin.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** What the goods tests do on screens: open them as the device does, find, tap and read views. */
final class Screens {

    static {
        // the stand-in runs and the app's hosts point at it before any screen opens
        AppUser.SERVER.baseUrl();
    }

    private Screens() {
    }

    /** Opens a screen from its intent; its window gets the focus a device gives it after the first layout. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
        AppUser.idle(800);
        return activity;
    }

    /** Opens the screen of the intent the app just started (from an activity or the application). */
    @SuppressWarnings("unchecked")
    static Activity follow(Intent next) throws ClassNotFoundException {
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        return open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /** The next screen the app asked to start through its application context. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the activity itself started. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The shown dialog holding a view of this id, as the user sees it (waiting for it). */
    static View dialog(int id) throws Exception {
        return AppUser.shownDialog(id).getWindow().getDecorView();
    }

    static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown view whose text is exactly the given one (waiting for it). */
    static TextView text(View root, String text) {
        AppUser.await(() -> AppUser.withText(root, text) != null);
        TextView found = AppUser.withText(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + AppUser.shownTexts(root));
        }
        return found;
    }

    /** Taps the shown text (or the list item holding it), then lets the answers come. */
    static void tap(View root, String text) {
        View v = text(root, text);
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppUser.idle(600);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppUser.idle(600);
    }

    /**
     * Taps a goods picture in the home feed: the zone with the given title is scrolled into view
     * and its item at the index is tapped. Returns the screen the app asked to start.
     */
    static Intent tapHomeGoods(Activity main, String zone, int index) throws Exception {
        waitFor("the home feed", () -> main.findViewById(R.id.list) != null
                && ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount() > 0);
        RecyclerView list = main.findViewById(R.id.list);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppUser.idle(200);
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                TextView title = item.findViewById(R.id.tv_title);
                if (title != null && zone.contentEquals(title.getText())) {
                    RecyclerView goods = item.findViewById(R.id.rl_shop_detail);
                    goods.getChildAt(index).findViewById(R.id.iv_item_bg).performClick();
                    AppUser.idle(200);
                    return started();
                }
            }
        }
        throw new AssertionError("no zone " + zone + " on the home tab");
    }

    /** Lets the app work (main looper and answers) until the condition holds, or fails after twenty seconds. */
    static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            if (condition.call()) {
                return;
            }
            AppUser.idle(50);
        }
        throw new AssertionError("waited in vain for " + what);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
