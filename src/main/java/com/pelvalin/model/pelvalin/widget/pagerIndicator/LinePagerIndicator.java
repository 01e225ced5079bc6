/*
 * Draws one bar whose two ends are moved between the positions of two adjacent titles as the pager
 * scrolls. onPositionDataProvide must hand over the titles' PositionData first; until then scroll
 * events are ignored. Each onPageScrolled call recomputes the bar's rectangle, and its colour when
 * colours are set, then invalidates, and onDraw only paints that stored rectangle. The mode picks
 * which edges of a title the bar spans.
 */
package com.pelvalin.model.pelvalin.widget.pagerIndicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * Line (or rounded bar) at the bottom of the navigator that slides from title to title with the
 * pager. Its width follows the mode: MODE_MATCH_EDGE the whole title, MODE_WRAP_CONTENT the
 * title's text, MODE_EXACTLY a fixed lineWidth. With several colours it blends from the colour of
 * one page to the next.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * The three modes are read by left() and right(); any other value falls back to the title's
     * outer edges, like MODE_MATCH_EDGE.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bounds of the bar, written only by onPageScrolled; before the first scroll event it is an
     * empty rectangle.
     */
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mYOffset;
    /**
     * When null or empty, onPageScrolled leaves the paint's colour untouched.
     */
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults are in pixels scaled from dp: at density 2 the bar is 6 px high and, in
        // MODE_EXACTLY, 20 px wide.
        float density = getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    /**
     * Colours cycle over the pages: page i uses colors[i % size].
     */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float left(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) return data.mContentLeft;
        // Centres a bar of mLineWidth on the title: a title from 100 to 200 has centre 150, so
        // with width 20 the bar runs from 140 to 160.
        if (mMode == MODE_EXACTLY) return data.horizontalCenter() - mLineWidth / 2;
        return data.mLeft;
    }

    private float right(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) return data.mContentRight;
        if (mMode == MODE_EXACTLY) return data.horizontalCenter() + mLineWidth / 2;
        return data.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            // With two colours, page 3 takes colours[1] and page 4 colours[0]; the evaluator
            // blends from current (offset 0) to next (offset 1).
            int current = mColors.get(Math.abs(position) % mColors.size());
            int next = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, current, next));
        }
        // Indices are capped at the last entry, so on the last page the "next" title is the same
        // one and the bar stays put.
        PositionData current = mPositionDataList.get(Math.min(position, mPositionDataList.size() - 1));
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        // Linear interpolation per edge: left 0 on the current title, 100 on the next, offset 0.25
        // gives 25.
        mLineRect.left = left(current) + (left(next) - left(current)) * positionOffset;
        mLineRect.right = right(current) + (right(next) - right(current)) * positionOffset;
        // The bar is anchored to the view's bottom, raised by mYOffset, and grows upward by
        // mLineHeight.
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> positionDataList) {
        // The list is kept as given, not copied.
        mPositionDataList = positionDataList;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
