/*
 * Positions a picture box, a caption band, a more button and a corner decoration by hand on top of
 * ConstraintLayout's layout, mirrored by the orientation set through setTypeOrientation. When the
 * host calls move(), it compares window positions against the parent's height. Once the box is at
 * or below that height, the caption collapses to zero width and turns transparent. Once the
 * caption has risen more than its own height above that line, startExplainAnimation grows it back
 * with a slight overshoot, relaying out the children on every frame.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnodor.light.utils.FCUtils;

public class Home4ItemLayout extends ConstraintLayout {


    public static final int TYPE_ORIENTATION_LEFT = 1;
    public static final int TYPE_ORIENTATION_RIGHT = 2;

    TextView mExplain;
    View mShow, mMore;


    /**
     * Pixel geometry of the picture box; its top and height are fixed in dp, and its width follows
     * the measured width.
     */
    private int showInitialLeft, showInitialTop, showInitialWidth, showInitialHeight, showWidth, showLeft, showTop;
    int marginHorizontal;
    /**
     * Caption band geometry: eWidth and eLeft are animated, while eTop pins the band to the box's
     * bottom edge, at 24dp + 546dp - 80dp = 490dp from the top.
     */
    int eInitialLeft, eInitialWidth, eWidth, eHeight, eLeft, eTop, eMarginHorizontal;
    int rootHeight;

    /**
     * Set once the caption has been collapsed and is waiting to animate in.
     */
    boolean isStartExplainAnimation = false;

    private ValueAnimator mExplainAnimator;

    float eWidthRatio;
    private int orientation;

    /**
     * Call this after construction, because init resets these values. LEFT starts the caption at
     * the 40dp margin and RIGHT at the 10dp one, while the box always starts 10dp in. Any other
     * value leaves move() inert.
     */
    public void setTypeOrientation(int orientation) {
        this.orientation = orientation;

        showInitialLeft = marginHorizontal;
        showLeft = marginHorizontal;

        eInitialLeft = orientation == TYPE_ORIENTATION_LEFT ? eMarginHorizontal : marginHorizontal;
        eLeft = orientation == TYPE_ORIENTATION_LEFT ? eMarginHorizontal : marginHorizontal;
    }

    public Home4ItemLayout(Context context) {
        this(context, null);
    }

    public Home4ItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Home4ItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        eWidthRatio = 0f;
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
        eWidth = 0;
        eTop = showInitialTop + showInitialHeight - eHeight;

        eInitialLeft = 0;
        eLeft = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are taken by index: box, caption TextView, more button, and a decoration at
        // index 3 used in moveLayout. The parent must be a View with a measured height.
        mShow = getChildAt(0);
        mExplain = (TextView) getChildAt(1);
        mMore = getChildAt(2);

        showInitialWidth = getMeasuredWidth() - marginHorizontal;
        showWidth = showInitialWidth;

        rootHeight = ((View) getParent()).getMeasuredHeight();

        // The caption spans the width minus both margins; for example, a 1080 px width at 3x
        // density, less 120 px and 30 px, gives 930 px.
        eInitialWidth = (getMeasuredWidth() - eMarginHorizontal - marginHorizontal);
        eWidth = eInitialWidth;

        if (mExplain != null) {
            mExplain.setVisibility(explainVisible ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);
        // Children are repositioned after ConstraintLayout's pass, so constraints decide only
        // their measured sizes here.
        moveLayout();
    }

    private void moveLayout() {


        layoutChild(mShow, showInitialLeft, showInitialTop, showInitialWidth, showInitialTop + showInitialHeight);


        //查看详情定位
        int left = orientation == TYPE_ORIENTATION_LEFT ? showInitialWidth - mMore.getMeasuredWidth() : showInitialLeft;
        // The more button sits at the box's right edge for LEFT and at its left edge otherwise,
        // level with the caption band.
        layoutChild(mMore, left, eTop);


        //盒子内装饰底部定位
        int margin = FCUtils.dp2px(10);


        // The caption leaves room for the more button on the side the button occupies. For LEFT,
        // its right edge eLeft + eWidth stays fixed while eLeft moves, so it grows leftward.
        int explainLeft = orientation == TYPE_ORIENTATION_RIGHT ? eLeft + mMore.getMeasuredWidth() : eLeft;
        int explainRight = orientation == TYPE_ORIENTATION_RIGHT ? eLeft + eWidth : eLeft + eWidth - mMore.getMeasuredWidth();
        layoutChild(mExplain, explainLeft, eTop, explainRight, eTop + eHeight);

        //盒子内装饰定位
        left = orientation == TYPE_ORIENTATION_RIGHT ? showInitialWidth - mMore.getMeasuredWidth() : showInitialLeft;
        // The decoration sits 10dp in from the box's top, on the right side for RIGHT and on the
        // left otherwise.
        layoutChild(getChildAt(3), left + margin, showInitialTop + margin);
    }

    private void layoutChild(View child, int left, int top) {
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    private void layoutChild(View child, int left, int top, int right, int bottom) {
        child.layout(left, top, right, bottom);
    }


    public void move() {
        // Does nothing while the caption is hidden or no orientation has been set.
        if (!explainVisible || (orientation != TYPE_ORIENTATION_LEFT && orientation != TYPE_ORIENTATION_RIGHT))
            return;
        int[] locals = new int[2];
        mShow.getLocationInWindow(locals);
        // Ratio of the box's window top to the parent height; a value of 1 or more means the box
        // starts at or below that height.
        float showAmassTop = (float) locals[1] / rootHeight;
        mExplain.getLocationInWindow(locals);
        // The caption's offset from the parent height, measured in caption heights. Below -1 means
        // it sits more than one band above that line; for example, rootHeight 2000 and eHeight 240
        // start the animation once its top is under 1760.
        float eAmassTop = (float) (locals[1] - rootHeight) / eHeight;
        boolean explainShow = showAmassTop >= 1;
        // The collapse happens once and the flag then waits, so the animation runs only after the
        // item was first below the parent height and then scrolled back up.
        if (!isStartExplainAnimation && explainShow) {
            isStartExplainAnimation = true;
            eWidth = 0;
            mExplain.setAlpha(0f);
            if (orientation == TYPE_ORIENTATION_LEFT)
                eLeft = eInitialLeft + eInitialWidth - eWidth;
        }

        if (isStartExplainAnimation && eAmassTop < -1) {
            isStartExplainAnimation = false;
            startExplainAnimation();
        }
    }

    public void startExplainAnimation() {
        // Any running animation is cancelled so two never write eWidth at once.
        if (mExplainAnimator != null) mExplainAnimator.cancel();
        // The width rises to 20dp past full, dips 3dp under, then settles at full, over 1300 ms
        // with linear timing between keyframes. Alpha follows width divided by full width, so the
        // computed value passes 1 during the overshoot.
        ValueAnimator pictureAnimator = ValueAnimator.ofInt(0,eInitialWidth + FCUtils.dp2px(20),   eInitialWidth - FCUtils.dp2px(3), eInitialWidth);
        mExplainAnimator = pictureAnimator;
        pictureAnimator.addUpdateListener(animation -> {
            eWidth = (int) animation.getAnimatedValue();
            float alpha = (float) eWidth / eInitialWidth;
            mExplain.setAlpha(alpha);
            if (orientation == TYPE_ORIENTATION_LEFT)
                eLeft = eInitialLeft + eInitialWidth - eWidth;
            // Children are placed directly on each frame instead of through requestLayout.
            moveLayout();
        });
        pictureAnimator.setInterpolator(new LinearInterpolator());
        pictureAnimator.setDuration(1300);
        pictureAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        pictureAnimator.start();
    }

    private boolean explainVisible;
    CharSequence explainTextCache;

    /**
     * The visibility itself is applied in the next onMeasure, which requestLayout triggers.
     */
    public void setExplainVisible(boolean visible) {
        explainVisible = visible;
        requestLayout();
    }


}
