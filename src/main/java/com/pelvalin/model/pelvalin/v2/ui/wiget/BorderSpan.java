/*
 * Draws a span's text over an optional filled rounded rectangle, and keeps the span exactly as
 * wide as its text. getSize measures the text and caches the width in mWidth. draw then uses that
 * width for the rectangle's right edge, so draw relies on getSize having run first for the same
 * text.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.calnodor.light.utils.FCUtils;

public class BorderSpan extends ReplacementSpan {

    private int mTextColor, mBackgroundColor, mHeight, mWidth;

    public BorderSpan(int backgroundColor, int textColor, int height) {
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
        mHeight = height;
    }

    public BorderSpan(int backgroundColor, int textColor) {
        this(backgroundColor, textColor, -1);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mWidth = (int) paint.measureText(text, start, end);
        return mWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int top_line, bottom_line;
        if (mBackgroundColor != 0) {
            // The box bottom sits at the baseline plus the font's bottom extent. With a positive
            // height the box rises height plus 3sp above that; otherwise it reaches the line top.
            bottom_line = (int) (y + paint.getFontMetrics().bottom);
            top_line = mHeight > 0 ? bottom_line - mHeight - FCUtils.sp2px(3) : top;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mBackgroundColor);
            canvas.drawRoundRect(new RectF(x, top_line, mWidth + x, bottom_line), FCUtils.dp2px(2), FCUtils.dp2px(2), paint);
        }
        if (mTextColor != 0) {
            paint.setColor(mTextColor);
            canvas.drawText(text, start, end, x, y, paint);
        }
    }
}
