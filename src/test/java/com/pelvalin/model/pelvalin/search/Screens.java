package com.pelvalin.model.pelvalin.search;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.AppUser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the search and mall tests need besides AppUser: frames, finding a text, the shown page. */
final class Screens {

    private Screens() {}

    /**
     * Lets about a second of frames pass on the screen under the view, so paging and scrolling
     * animations finish as they would on a device, then waits for the answers they ask for.
     */
    static void frames(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(bitmap));
        }
        AppUser.idle(800);
    }

    /** The shown TextView whose text ends with the given text, or null. */
    static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether a progress bar shows under the view (a page's loading view, a list's load-more
     * footer): an answer is still to come, and the mall's lists drop a reload asked for meanwhile.
     */
    static boolean loading(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The page the pager shows now. */
    static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Of the texts shown, those that are among the given ones, in the order shown. */
    static List<String> only(List<String> shown, String... wanted) {
        List<String> out = new ArrayList<>();
        for (String text : shown) {
            for (String w : wanted) {
                if (text.equals(w)) {
                    out.add(text);
                }
            }
        }
        return out;
    }
}
