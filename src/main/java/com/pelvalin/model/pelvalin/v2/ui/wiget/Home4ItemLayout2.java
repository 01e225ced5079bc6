/*
 * Lays out four children by hand: a large panel at index 0, a text strip at index 1 along the
 * panel's bottom, a side view at index 2 beside the strip, and a corner view at index 3 near the
 * panel's top. onMeasure caches the children and their widths, and onLayout and each animation
 * frame call moveLayout to place them from those fields. On each call, move() compares window
 * positions with the parent's height. When the panel drops to or below that height, it collapses
 * and hides the strip. When the strip rises back above it, startExplainAnimation grows the strip
 * and fades it in.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnodor.light.utils.FCUtils;

/**
 * 演示或者说明的Item
 */
public class Home4ItemLayout2 extends RelativeLayout {
    /**
     * These are the orientation values for setTypeOrientation; with any other value move() does
     * nothing.
     */
    public static final int TYPE_ORIENTATION_LEFT = 1; // 左边
    public static final int TYPE_ORIENTATION_RIGHT = 2; // 右边

    // view
    TextView mExplain;
    View mShow;
    View mMore;

    /**
     * This is set when the panel passes the parent's height and the strip collapses, and cleared
     * as the reveal starts, so each trip out and back plays the animation once.
     */
    boolean isStartExplainAnimation = false; // 是否开始了说明的动画;

    private ValueAnimator mExplainAnimator;

    CharSequence explainTextCache;

    // 初始值
    private int orientation;
    private int showInitialWidth;
    private int showInitialHeight;

    private int showInitialLeft;
    private int showInitialTop;

    int eInitialWidth;
    int eHeight;
    int eInitialLeft;

    int eTop;

    // 真实值
    private int showLeft;
    private int showTop;
    private int showWidth;
    int rootHeight; // 父元素的Height
    float eWidthRatio; // 说明文本距离可视范围的比例
    int eWidth;
    int eLeft;

    int marginHorizontal; // 左右两端距离
    int eMarginHorizontal; // 说明文本，左右两端距离


    public Home4ItemLayout2(Context context) {
        this(context, null);
    }

    public Home4ItemLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Home4ItemLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTypeOrientation(int typeOrientation) {
        this.orientation = typeOrientation;
        showInitialLeft = orientation == TYPE_ORIENTATION_LEFT ? marginHorizontal : marginHorizontal;
        showLeft = showInitialLeft;

        // With LEFT the strip starts eMarginHorizontal from the left, otherwise marginHorizontal;
        // the margins come from init, so this works any time after construction.
        eInitialLeft = orientation == TYPE_ORIENTATION_LEFT ? eMarginHorizontal : marginHorizontal;
        eLeft = eInitialLeft;    // 说明文本的Left

    }

    private void init() {
        eWidthRatio = 0;
        orientation = 0;
        rootHeight = 0;

        showInitialWidth = 0;
        showInitialLeft = 0;
        showInitialHeight = FCUtils.dp2px(546);
        showInitialTop = FCUtils.dp2px(24);

        marginHorizontal = FCUtils.dp2px(10);

        showTop = showInitialTop;

        eMarginHorizontal = FCUtils.dp2px(40);
        eHeight = FCUtils.dp2px(80);

        eWidth = 0; // 总是从0开始
        // The strip sits flush with the panel's bottom edge: 24dp + 546dp − 80dp = 490dp from the
        // top.
        eTop = showInitialTop + showInitialHeight - eHeight;
        eInitialLeft = 0;
        eLeft = 0;

    }

    private boolean explainVisible;

    public void setExplainVisible(boolean explainVisible) {
        this.explainVisible = explainVisible;
        // The layout request leads to onMeasure, which applies the new visibility to the strip.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // moveLayout uses all four children by index, so the layout needs at least four.
        mShow = getChildAt(0);
        mExplain = (TextView) getChildAt(1);
        mMore = getChildAt(2);

        showWidth = showInitialWidth = getMeasuredWidth() - marginHorizontal;
        // The parent's height is the reference for move(); the parent must be a View.
        rootHeight = ((View) getParent()).getMeasuredHeight();

        // Every measure pass resets the strip to full width, which is the total width minus both
        // margins.
        eWidth = eInitialWidth = getMeasuredWidth() - eMarginHorizontal - marginHorizontal; // 控制好这里的Width，不要被限制
        if (mExplain != null) {
            mExplain.setVisibility(explainVisible ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        moveLayout();
    }

    private void moveLayout() {
        // showInitialWidth is passed as the right coordinate, so the panel spans from its left
        // margin to measured width − marginHorizontal.
        layoutChild(mShow, showInitialLeft, showInitialTop, showInitialWidth, showInitialTop + showInitialHeight);
        layoutChild(mMore, orientation == TYPE_ORIENTATION_LEFT ? (showInitialWidth - mMore.getMeasuredWidth()) : showInitialLeft, eTop);
        int px10 = FCUtils.dp2px(10);
        // 说明文本要给mMore让出位置
        int left = orientation == TYPE_ORIENTATION_RIGHT ? (eLeft + mMore.getMeasuredWidth()) : eLeft;
        int right = orientation == TYPE_ORIENTATION_RIGHT ? (eLeft + eWidth) : (eLeft + eWidth - mMore.getMeasuredWidth());
        layoutChild(mExplain, left, eTop, right, eTop + eHeight);
        layoutChild(getChildAt(3), (orientation == TYPE_ORIENTATION_RIGHT ? (showInitialWidth - mMore.getMeasuredWidth()) : showInitialLeft) + px10, showInitialTop + px10);
    }

    private void layoutChild(View childAt, int left, int top) {
        childAt.layout(left, top, left + childAt.getMeasuredWidth(), top + childAt.getMeasuredHeight());
    }


    private void layoutChild(View childAt, int left, int top, int right, int bottom) {
        childAt.layout(left, top, right, bottom);
    }

    public void move() {
        if (!explainVisible) return;

        if (orientation != TYPE_ORIENTATION_LEFT && orientation != TYPE_ORIENTATION_RIGHT) {
            return;
        }

        int[] showLocation = new int[2];
        mShow.getLocationInWindow(showLocation);
        float showRatio = showLocation[1] / (float) rootHeight;

        int[] explainLocation = new int[2];
        mExplain.getLocationInWindow(explainLocation);
        // A value below −1 means the strip's window y is more than eHeight above rootHeight; for
        // example, rootHeight 2000, eHeight 240 and y 1700 give −1.25.
        float explainRatio = (explainLocation[1] - rootHeight) / (float) eHeight;

        if (!isStartExplainAnimation && showRatio >= 1) {
            isStartExplainAnimation = true;
            eWidth = 0;
            mExplain.setAlpha(0);
            if (orientation == TYPE_ORIENTATION_LEFT) { // 只是右边
                // For LEFT, width 0 puts eLeft at the strip's full right edge, so the strip grows
                // leftward from there.
                eLeft = eInitialLeft + eInitialWidth - eWidth;
            }

        }
        if (isStartExplainAnimation && explainRatio < -1) {
            isStartExplainAnimation = false;
            startExplainAnimation();
        }
    }


    public void startExplainAnimation() {
        if (mExplainAnimator != null) mExplainAnimator.cancel();
        // The width runs 0 → full + 20dp → full − 3dp → full, an overshoot and settle, over 1300
        // ms at linear pace.
        ValueAnimator va = ValueAnimator.ofInt(0, eInitialWidth + FCUtils.dp2px(20), eInitialWidth - FCUtils.dp2px(3), eInitialWidth);
        mExplainAnimator = va;
        // 添加更新值的监听
        va.addUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
            eWidth = (int) animation.getAnimatedValue();

            mExplain.setAlpha(eWidth / (float) eInitialWidth);
            if (orientation == TYPE_ORIENTATION_LEFT) { // 当为右边时
                // This keeps the right edge at eInitialLeft + eInitialWidth; with full width 300
                // and current width 100, eLeft = eInitialLeft + 200.
                eLeft = eInitialLeft + eInitialWidth - eWidth;
            }
            // Each frame repositions the children directly, with no layout pass.
            moveLayout();
        });

        va.setInterpolator(new LinearInterpolator());
        va.setDuration(1300);
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        va.start();
    }
}
