/*
 * Detects the soft keyboard from global layout passes of the activity's content view and reports
 * each switch between shown and hidden to one listener. The constructor registers the layout
 * callback and never removes it, so the observer lives as long as that view tree. onLayout
 * compares each visible height with the last one it saw.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Watches the screen's content height to tell when the soft keyboard opens (the visible area
 * shrinks by more than a quarter of the screen) and closes.
 */
public class KeyboardStateObserver {

    private final View contentView;
    private int lastVisibleHeight;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Observes the first child of the content frame when there is one, and the frame itself
        // otherwise.
        contentView = content.getChildAt(0) != null ? content.getChildAt(0) : content;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    /**
     * Example with a 2000 px root view: the keyboard counts as shown when the visible height is
     * under 1500 px. On the first pass wasShown is false, because lastVisibleHeight is still 0. A
     * later pass at 1200 px makes shown true and calls onKeyboardShow. Passes without a height
     * change, and changes that do not flip the state, call nothing.
     */
    private void onLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        int fullHeight = contentView.getRootView().getHeight();
        boolean wasShown = lastVisibleHeight != 0 && fullHeight - lastVisibleHeight > fullHeight / 4;
        boolean shown = fullHeight - visibleHeight > fullHeight / 4;
        // The height is recorded before the listener check, so changes made while no listener is
        // set still update the baseline.
        lastVisibleHeight = visibleHeight;
        if (listener == null || shown == wasShown) {
            return;
        }
        if (shown) {
            listener.onKeyboardShow();
        } else {
            listener.onKeyboardHide();
        }
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
