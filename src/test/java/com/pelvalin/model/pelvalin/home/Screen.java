package com.pelvalin.model.pelvalin.home;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;

import java.util.ArrayList;
import java.util.List;

/** What the home tests do on a screen: find views, pull a list, read the shown tab. */
final class Screen {

    private Screen() {}

    /** The fragment the main screen shows in its tab container. */
    static Fragment shownTab(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.root);
    }

    /**
     * Shows a fragment that no tab of this version opens in the main screen's tab container, in
     * place of the tabs, and lets it load until it shows these texts.
     */
    static <T extends Fragment> T host(Activity main, T fragment, String... awaited) {
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().replace(R.id.root, fragment).commitNow();
        AppUser.await(() -> AppUser.shownTexts(fragment.getView()).containsAll(List.of(awaited)));
        return fragment;
    }

    /** The shown views under root with this id, in layout order. */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Swipes a finger from right to left across the view, as to turn to the next page. */
    static void swipeLeft(View view) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float from = view.getWidth() * 0.9f;
        float to = view.getWidth() * 0.1f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, to, y, 0));
        AppUser.idle(800);
    }

    /** Drags a finger down (dy > 0) or up (dy < 0) across the view and lifts it. */
    static void drag(View view, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? view.getHeight() / 8f : view.getHeight() * 7 / 8f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
        AppUser.idle(300);
    }
}
