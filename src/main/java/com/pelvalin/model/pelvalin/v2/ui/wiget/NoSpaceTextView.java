/*
 * A TextView sized and drawn to the tight pixel bounds of its glyphs rather than the font's line
 * height. calculateTextParams fills mBounds for the current text and size, onMeasure takes the
 * view's size from it, and onDraw places the glyph box at the view's top-left.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoSpaceTextView extends AppCompatTextView {

    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final String text = calculateTextParams();
        int left = mBounds.left;
        int bottom = mBounds.bottom;
        mBounds.offset(-mBounds.left, -mBounds.top);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getCurrentTextColor());
        // The baseline y works out to −top: bounds top −40 and bottom 10 give y = 50 − 10 = 40, so
        // the glyph tops touch the view's top.
        canvas.drawText(text, -left, mBounds.bottom - bottom, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        calculateTextParams();
        // The extra width is textSize / 30, so 60px text gets 2px more.
        setMeasuredDimension(mBounds.right - mBounds.left + ((int) getTextSize()) / 30, -mBounds.top + mBounds.bottom);

    }

    private String calculateTextParams() {
        final String text = getText().toString();
        final int textLength = text.length();
        mPaint.setTextSize(getTextSize());
        mPaint.getTextBounds(text, 0, textLength, mBounds);
        if (textLength == 0) {
            mBounds.right = mBounds.left;
        }
        return text;
    }
}
