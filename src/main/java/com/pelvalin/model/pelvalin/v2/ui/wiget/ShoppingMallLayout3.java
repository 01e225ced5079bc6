/*
 * Lays out a shopping-mall screen as an indicator bar at the top, an optional banner under it and
 * a content container below, and collapses the banner as nested content scrolls. onMeasure finds
 * the children by id and records the banner height. onLayout and every nested-scroll callback call
 * moveLayout, which places the children from mHiddenHeight, the banner pixels scrolled away.
 * onNestedPreScroll hides the banner on upward scrolls before the child moves, and onNestedScroll
 * reveals it with scroll the child leaves unused.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;

/**
 * 自定义布局
 * 购物中心界面：顶部指示器、banner及内容容器，嵌套滑动时隐藏banner
 */
public class ShoppingMallLayout3 extends ViewGroup implements NestedScrollingParent2 {

    private View mBanner;
    private int mBannerHeight;
    private View mIndicator;
    private View mContainer;
    private View mScreen;
    private View mBannerIndicator;

    /**
     * mBanner被隐藏的高度
     */
    private int mHiddenHeight;
    /**
     * True only when a view with id banner exists; it gates banner layout and nested scrolling.
     */
    private boolean isSide;

    public ShoppingMallLayout3(Context context) {
        this(context, null);
    }

    public ShoppingMallLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mBannerHeight = 0;
        mHiddenHeight = 0;
        isSide = false;

        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The indicator, container and screen are dereferenced later, so they must exist; when a
        // banner exists, banner_indicator must exist too.
        mBanner = findViewById(R.id.banner);
        mIndicator = findViewById(R.id.indicator);
        mContainer = findViewById(R.id.container);
        mScreen = findViewById(R.id.screen);
        mBannerIndicator = findViewById(R.id.banner_indicator);

        isSide = mBanner != null;

        if (isSide) {
            mBannerHeight = mBanner.getMeasuredHeight();
        }

        // Example: measured height 2000, indicator 120, status bar 60 and action bar 150 give the
        // container an exact height of 1670.
        int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - mIndicator.getMeasuredHeight() - FCUtils.getStatusHeight() - FCUtils.getActionBarSize(), MeasureSpec.EXACTLY);
        mContainer.measure(widthMeasureSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Ignores the given bounds and places children from mHiddenHeight, as the scroll callbacks
        // do.
        moveLayout();
    }

    /**
     * 子布局摆放位置
     */
    private void layoutChild(View view, int l, int t) {
        // 按照measure测量的尺寸摆放
        layoutChild(view, l, t, l + view.getMeasuredWidth(), t + view.getMeasuredHeight());
    }

    /**
     * 子布局摆放位置
     */
    private void layoutChild(View view, int l, int t, int r, int b) {
        view.layout(l, t, r, b);
    }

    protected void moveLayout() {
        int indicatorHeight = mIndicator.getMeasuredHeight();
        // Example: banner 400, hidden 150 and indicator 120 put the banner top at -30 and the
        // container top at 370.
        int containerTop = (mBannerHeight - mHiddenHeight) + (mIndicator != null ? indicatorHeight : 0);

        layoutChild(mIndicator, 0, 0);

        //screen
        layoutChild(mScreen, getWidth() - mScreen.getMeasuredWidth() - FCUtils.dp2px(8), (mIndicator.getMeasuredHeight() - mScreen.getMeasuredHeight()) / 2);

        //banner
        if (isSide) {
            layoutChild(mBanner, 0, indicatorHeight - mHiddenHeight);

            // Sits 12dp in from the right and from the visible banner's bottom edge, so it moves
            // up with the banner.
            layoutChild(mBannerIndicator, getWidth() - mBannerIndicator.getMeasuredWidth() - FCUtils.dp2px(12), indicatorHeight + mBannerHeight - mHiddenHeight - mBannerIndicator.getMeasuredHeight() - FCUtils.dp2px(12));
        }

        //container
        layoutChild(mContainer, 0, containerTop, getWidth(), getHeight());

        postInvalidate();
    }

    NestedScrollingParentHelper mNestedScrollingParentHelper;

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return isSide;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mNestedScrollingParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // dyUnconsumed is negative when the child is at its top and the user keeps pulling down.
        // Example: hidden 200 and dyUnconsumed -60 give 140; the result is clamped to
        // 0..mBannerHeight.
        mHiddenHeight += dyUnconsumed;
        if (mHiddenHeight > mBannerHeight) {
            mHiddenHeight = mBannerHeight;
        }
        if (mHiddenHeight < 0) {
            mHiddenHeight = 0;
        }
        moveLayout();
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Example: banner 400, hidden 350 and dy 80 consume 50 to hide the banner fully, leaving
        // 30 for the child.
        if (dy > 0) {
            if (mHiddenHeight + dy > mBannerHeight) {
                dy = mBannerHeight - mHiddenHeight;
            }
            if (mHiddenHeight + dy < 0) {
                dy = 0 - mHiddenHeight;
            }
            mHiddenHeight += dy;

            consumed[1] = dy;
            moveLayout();
        } else {
            return;
        }
    }

}
