/*
 * sZoomableViews is static, so views marked once are found by every helper, while each helper
 * holds its own gesture state. While mCopy is null the helper only waits for a second finger on a
 * marked view. startZoom then cancels the gesture for the views below, snapshots the view into an
 * ImageView added to the decor view, and hides the view. Later moves scale and shift the copy. Any
 * finger lift runs endZoom, which animates the copy home, shows the view again and removes the
 * copy.
 */
package com.pelvalin.model.pelvalin.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Pinch-to-zoom over the whole screen for views marked with setViewZoomable: when two fingers
 * land on such a view, a copy of it is lifted above the activity's content and follows the fingers
 * (scale and move); when a finger lifts, the copy slides back and the view is shown again. The
 * activity passes every touch to onDispatchTouchEvent first and skips its own handling when that
 * returns true.
 */
public class ImageZoomHelper {

    /**
     * Weak keys let marked views be garbage-collected without being unmarked; the set is
     * unsynchronised and is used from the touch path.
     */
    private static final Set<View> sZoomableViews = Collections.newSetFromMap(new WeakHashMap<>());

    private final Activity mActivity;
    private View mZoomedView;
    private ImageView mCopy;
    private float mStartDistance;
    /**
     * Finger midpoint at the start of the zoom, in event coordinates; later translations are
     * measured from it.
     */
    private float mStartMidX, mStartMidY;
    private final int[] mLocation = new int[2];

    public ImageZoomHelper(Activity activity) {
        mActivity = activity;
    }

    public static void setViewZoomable(View view) {
        sZoomableViews.add(view);
    }

    public boolean onDispatchTouchEvent(MotionEvent ev) {
        if (mCopy == null) {
            // The zoom starts only when the second finger lands; a third finger, or two fingers
            // outside one marked view, start nothing.
            if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && ev.getPointerCount() == 2) {
                View view = findZoomable(ev);
                if (view != null) {
                    startZoom(view, ev);
                    return true;
                }
            }
            return false;
        }
        // Once a zoom is running every event is consumed until a finger lifts, so views below see
        // none of it.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() >= 2) {
                    // Scale is current finger distance over starting distance, never below 1:
                    // start 200px, now 500px gives 2.5; now 100px gives 1.
                    float scale = Math.max(1f, distance(ev) / mStartDistance);
                    mCopy.setScaleX(scale);
                    mCopy.setScaleY(scale);
                    // E.g. a start midpoint of (400,600) and a current one of (450,580) move the
                    // copy by (50,-20).
                    mCopy.setTranslationX((ev.getX(0) + ev.getX(1)) / 2 - mStartMidX);
                    mCopy.setTranslationY((ev.getY(0) + ev.getY(1)) / 2 - mStartMidY);
                }
                break;
            // Lifting any one finger ends the zoom, even if others stay down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endZoom();
                break;
        }
        return true;
    }

    /**
     * Returns the first marked view that is shown, laid out and holds both pointers in its window
     * rectangle. WeakHashMap order is unspecified, so between overlapping marked views either may
     * win.
     */
    private View findZoomable(MotionEvent ev) {
        Rect rect = new Rect();
        for (View view : sZoomableViews) {
            if (view == null || !view.isShown() || view.getWidth() == 0) continue;
            view.getLocationInWindow(mLocation);
            rect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(), mLocation[1] + view.getHeight());
            if (rect.contains((int) ev.getX(0), (int) ev.getY(0)) && rect.contains((int) ev.getX(1), (int) ev.getY(1))) {
                return view;
            }
        }
        return null;
    }

    private void startZoom(View view, MotionEvent ev) {
        // The views under the fingers lose this gesture.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // The cancel, a copy of the current event, goes to the whole decor view so any child
        // tracking the first finger drops it; the copy is recycled as it came from obtain.
        mActivity.getWindow().getDecorView().dispatchTouchEvent(cancel);
        cancel.recycle();

        // The snapshot is at the view's current size in ARGB_8888, 4 bytes per pixel, e.g.
        // 1080x800 is about 3.5MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        mCopy = new ImageView(mActivity);
        mCopy.setImageBitmap(bitmap);
        view.getLocationInWindow(mLocation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        int[] decorLocation = new int[2];
        decor.getLocationInWindow(decorLocation);
        // Margins turn the view's window position into a position inside the decor view, so the
        // copy lands exactly over the view.
        params.leftMargin = mLocation[0] - decorLocation[0];
        params.topMargin = mLocation[1] - decorLocation[1];
        decor.addView(mCopy, params);

        // The 1px floor keeps the scale division in ACTION_MOVE from dividing by zero.
        mStartDistance = Math.max(1f, distance(ev));
        mStartMidX = (ev.getX(0) + ev.getX(1)) / 2;
        mStartMidY = (ev.getY(0) + ev.getY(1)) / 2;
        // The pivot is the finger midpoint relative to the view, so the copy grows around the
        // fingers.
        mCopy.setPivotX(mStartMidX - mLocation[0]);
        mCopy.setPivotY(mStartMidY - mLocation[1]);
        mZoomedView = view;
        // INVISIBLE rather than GONE keeps the view's space, so the layout under the copy does not
        // shift.
        view.setVisibility(View.INVISIBLE);
    }

    private void endZoom() {
        final ImageView copy = mCopy;
        final View view = mZoomedView;
        // Fields are cleared before the animation, so the next events see the idle state and a new
        // zoom can start while the old copy returns.
        mCopy = null;
        mZoomedView = null;
        copy.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(200)
                .withEndAction(() -> {
                    view.setVisibility(View.VISIBLE);
                    ((ViewGroup) copy.getParent()).removeView(copy);
                }).start();
    }

    /**
     * Uses pointers 0 and 1 only; callers call it only when there are at least two.
     */
    private static float distance(MotionEvent ev) {
        float dx = ev.getX(0) - ev.getX(1);
        float dy = ev.getY(0) - ev.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
