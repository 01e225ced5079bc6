/*
 * Zoomable image view whose zoom and drag live in mZoom, a matrix applied over the normal image
 * drawing in onDraw. Pinches from the ScaleGestureDetector and calls to setScale change that
 * matrix, and fixBounds then shifts it so the mapped view rectangle has no gap at any edge.
 * onTouchEvent tracks the average position of the fingers down, drags only when zoomed and the
 * finger count has not changed since the previous event, and stops the parent from intercepting
 * while zoomed or while more than one finger is down.
 */
package com.pelvalin.model.pelvalin.v3.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that can be zoomed: by two fingers (1x to 4x) or in code with setScale(scale, px, py),
 * which sets the zoom around a point. A zoomed picture can be dragged, unless disableDrag(true).
 * The zoom is drawn on top of the chosen scale type and always covers the whole view.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    /**
     * Extra transform concatenated on the canvas before the image draws; identity means no zoom or
     * drag.
     */
    private final Matrix mZoom = new Matrix();
    private final RectF mRect = new RectF();
    /**
     * Scratch array for reading mZoom's values without allocating.
     */
    private final float[] mValues = new float[9];
    private ScaleGestureDetector mScaleDetector;
    private boolean mDragDisabled;
    private float mLastX, mLastY;
    /**
     * Finger count at the previous handled event, used to skip the move in which the count
     * changed.
     */
    private int mPointerCount;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new total scale is clamped to 1..4, and the step applied is target over
                // current. At 3.5 with a factor of 1.5, 5.25 clamps to 4, so the step is 4/3.5,
                // about 1.14.
                float target = Math.max(MIN_SCALE, Math.min(getCurrentScale() * detector.getScaleFactor(), MAX_SCALE));
                float factor = target / getCurrentScale();
                mZoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                return true;
            }
        });
    }

    /** Sets the zoom to scale (1 is unzoomed) around the point (px, py) of the view. */
    public void setScale(float scale, float px, float py) {
        // Replaces all earlier zoom and drag rather than multiplying onto them.
        mZoom.setScale(scale, scale, px, py);
        fixBounds();
    }

    public void disableDrag(boolean disable) {
        mDragDisabled = disable;
    }

    protected float getCurrentScale() {
        mZoom.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /** Resets the zoom to 1. */
    protected void resetZoom() {
        // Identity maps the view onto itself, so no bounds fix is needed.
        mZoom.reset();
        invalidate();
    }

    /** Moves the zoomed picture so that it still covers the whole view. */
    private void fixBounds() {
        // Maps the view's rectangle through the zoom to see where the picture's edges now fall. At
        // scale 2 on a 1000-wide view dragged right by 100, left is 100 > 0, so dx = -100 pulls it
        // back to the edge.
        mRect.set(0, 0, getWidth(), getHeight());
        mZoom.mapRect(mRect);
        float dx = 0, dy = 0;
        if (mRect.left > 0) dx = -mRect.left;
        else if (mRect.right < getWidth()) dx = getWidth() - mRect.right;
        if (mRect.top > 0) dy = -mRect.top;
        else if (mRect.bottom < getHeight()) dy = getHeight() - mRect.bottom;
        mZoom.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore confine the zoom to this drawing and leave the canvas as it was for
        // anything drawn afterwards.
        int save = canvas.save();
        canvas.concat(mZoom);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Read after the detector has applied any pinch in this event.
        boolean zoomed = getCurrentScale() > MIN_SCALE;
        switch (event.getActionMasked()) {
            // A finger landing or lifting moves the average point, so it is re-anchored instead of
            // becoming a jump.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                mLastX = averageX(event);
                mLastY = averageY(event);
                mPointerCount = event.getPointerCount();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = averageX(event), y = averageY(event);
                // On ACTION_POINTER_UP the count still includes the lifting finger, so the next
                // move's count differs and only re-anchors.
                if (zoomed && !mDragDisabled && mPointerCount == event.getPointerCount()) {
                    mZoom.postTranslate(x - mLastX, y - mLastY);
                    fixBounds();
                }
                mLastX = x;
                mLastY = y;
                mPointerCount = event.getPointerCount();
                break;
        }
        // While zoomed or pinching, the parent (a pager or list) must not take the gesture.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        }
        // The base class still sees the event; returning true keeps the rest of the gesture coming
        // here.
        super.onTouchEvent(event);
        return true;
    }

    private static float averageX(MotionEvent event) {
        float sum = 0;
        // On ACTION_POINTER_UP the leaving finger is still in the event and is skipped. With
        // fingers at x 100 and 300 and the second lifting, the average is 100, not 200.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) continue;
            sum += event.getX(i);
            count++;
        }
        // Guards against dividing by zero when every pointer is skipped.
        return count == 0 ? 0 : sum / count;
    }

    private static float averageY(MotionEvent event) {
        float sum = 0;
        // Skips the lifting finger, the same way averageX does.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) continue;
            sum += event.getY(i);
            count++;
        }
        return count == 0 ? 0 : sum / count;
    }
}
