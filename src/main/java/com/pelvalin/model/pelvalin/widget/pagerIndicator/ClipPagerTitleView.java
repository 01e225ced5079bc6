/*
 * Draws a centred title twice: once whole in the text color, and once in the clip color inside a
 * rectangle that covers mClipPercent of the width, starting from the side given by mLeftToRight.
 * The navigator drives onEnter and onLeave, which set those two fields. The content getters report
 * the text's own bounds, so an indicator can match the text rather than the padded view.
 */
package com.pelvalin.model.pelvalin.widget.pagerIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IMeasurablePagerTitleView;

/**
 * Title text drawn in textColor, with the part the indicator has reached drawn in clipColor: the
 * clipped part grows across the text as the pager moves onto this title and shrinks as it leaves.
 */
public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private int mTextColor;
    private int mClipColor;
    private boolean mLeftToRight;
    private float mClipPercent;
    /**
     * Added on both sides of the text width when measuring; onDraw centres the text instead of
     * reading this value.
     */
    private final int mPadding;

    public ClipPagerTitleView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // The size uses scaledDensity, so it follows the user's font scale, unlike the padding.
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mPadding = (int) (10 * density);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) mPaint.measureText(mText) + 2 * mPadding;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) (fm.bottom - fm.top) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = mPaint.measureText(mText);
        float x = (getWidth() - textWidth) / 2;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Baseline that centres the text box vertically: top is negative, so (height - bottom -
        // top) / 2 places the glyphs' midpoint at the view's middle.
        float y = (getHeight() - fm.bottom - fm.top) / 2;

        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);

        if (mClipPercent <= 0f) {
            return;
        }
        canvas.save();
        if (mLeftToRight) {
            // At 0.3 on a 100 px view, the clip color shows over x 0 to 30, or over 70 to 100 when
            // coming from the other side.
            canvas.clipRect(0, 0, getWidth() * mClipPercent, getHeight());
        } else {
            canvas.clipRect(getWidth() * (1 - mClipPercent), 0, getWidth(), getHeight());
        }
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.restore();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mLeftToRight = leftToRight;
        mClipPercent = enterPercent;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirrors onEnter: leaving by 0.25 keeps 0.75 clipped, anchored on the side opposite to
        // the one entering would use.
        mLeftToRight = !leftToRight;
        mClipPercent = 1f - leavePercent;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public int getContentLeft() {
        // Left edge of the centred text, offset by getLeft so that it is in the parent's
        // coordinates.
        return getLeft() + (getWidth() - (int) mPaint.measureText(mText)) / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) (getHeight() / 2 - (fm.bottom - fm.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getContentLeft() + (int) mPaint.measureText(mText);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (int) (getHeight() / 2 + (fm.bottom - fm.top) / 2);
    }
}
