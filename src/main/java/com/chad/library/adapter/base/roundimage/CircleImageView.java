/*
 * Clips an image view's drawing to a circle: onDraw rebuilds one reused Path from the current size
 * and padding, clips the canvas to it, lets AppCompatImageView draw the image, then restores the
 * canvas.
 */
package com.chad.library.adapter.base.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cut to the largest circle centred in its content area.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Reused on every frame so onDraw allocates nothing; it is reset before each rebuild.
     */
    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        circle.reset();
        // The radius is half the shorter side, so a 200x120 content area gives a radius of 60 and
        // the sides of a wide image are cut off.
        circle.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so drawing done later on the same canvas
        // is not cut.
        canvas.restoreToCount(save);
    }
}
