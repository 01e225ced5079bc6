/*
 * Keeps the checked state and a separate progress value from 0 to 1 that drawing reads. setChecked
 * changes the state at once and then moves the progress either immediately or through a
 * ValueAnimator, invalidating on each step. onDraw paints only from progress and size, so a drawn
 * frame may lag the state while an animation runs. Every path to a change (click, toggle,
 * Checkable.setChecked) ends in setChecked(boolean, boolean).
 */
package com.pelvalin.model.pelvalin.widget.smoothcheckbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box: an empty grey ring when unchecked, a filled circle with a white tick when
 * checked; the change can be animated. A tap toggles it unless another click listener is set.
 * Changes reach the OnCheckedChangeListener only while setIsListener(true) (the default).
 */
public class SmoothCheckBox extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private static final int DURATION = 250;
    private static final int CHECKED_COLOR = Color.parseColor("#FB4846");
    private static final int UNCHECKED_COLOR = Color.parseColor("#DFDFDF");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private boolean mChecked;
    private boolean isListener = true;
    /** 0 shows unchecked, 1 checked; values between are the animation. */
    private float mProgress;
    /**
     * Kept so a later setChecked can cancel the running animation before it starts another.
     */
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Default tap toggles with animation; a click listener set later by a caller replaces this
        // one, since a View holds a single click listener.
        setOnClickListener(v -> toggle(true));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /** Whether changes are told to the OnCheckedChangeListener. */
    public void setIsListener(boolean isListener) {
        this.isListener = isListener;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The Checkable entry point never animates.
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Cancelling stops the old update listener from writing mProgress; the new animation
        // starts from the current progress, so unchecking at 0.6 animates 0.6 to 0.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Setting the state it already has neither animates nor notifies, but still snaps the
        // progress to the target.
        boolean changed = checked != mChecked;
        mChecked = checked;
        float target = checked ? 1f : 0f;
        if (animate && changed) {
            mAnimator = ValueAnimator.ofFloat(mProgress, target);
            mAnimator.setDuration(DURATION);
            mAnimator.addUpdateListener(a -> {
                mProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mProgress = target;
            invalidate();
        }
        // The listener hears the change as soon as the state is set, before any animation ends.
        if (changed && isListener && mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        toggle(false);
    }

    public void toggle(boolean animate) {
        setChecked(!mChecked, animate);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is 22 dp; resolveSize lets an exact spec override it and an at-most spec
        // cap it.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The drawing fits a square of the smaller content side: for 66 px the radius is 33 and
        // the stroke 5.5, never under 1 px.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        float stroke = Math.max(1f, size / 12f);

        // Grey ring, covered by the coloured disc as it grows from the centre.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(UNCHECKED_COLOR);
        // The ring's radius is reduced by half the stroke so the stroke stays inside the square.
        canvas.drawCircle(cx, cy, radius - stroke / 2, mPaint);
        // Fully unchecked draws only the grey ring.
        if (mProgress <= 0f) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(CHECKED_COLOR);
        canvas.drawCircle(cx, cy, radius * mProgress, mPaint);

        // The tick is drawn as far as the animation has come.
        mTick.reset();
        // Tick points are fractions of the radius, so the tick scales with the view.
        mTick.moveTo(cx - radius * 0.45f, cy);
        mTick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        mTick.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke * 1.5f);
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha((int) (255 * mProgress));
        canvas.drawPath(mTick, mPaint);
        // The shared paint's alpha is restored so the next frame's ring is drawn opaque.
        mPaint.setAlpha(255);
    }
}
