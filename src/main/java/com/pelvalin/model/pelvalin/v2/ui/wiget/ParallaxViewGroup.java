/*
 * Adds an overscroll pull to a horizontally scrolling child. When the child can scroll no further,
 * leftover horizontal deltas from nested scrolling build up in mScroll and shift the child left by
 * that amount, and scrolling back is consumed here first until the offset is zero again. Past 10
 * px, the first child is laid out once as a small indicator that drifts at half the child's speed.
 * When the offset reaches getStartLoadPoint(), the indicator grows and fades, the child fades, the
 * listener gets the indicator's centre in window coordinates, and the child is returned; releasing
 * short of that point animates everything back. isExecution keeps these animations from starting
 * twice, and mAnimatorView is cleared after each run so the next pull places the indicator again.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.customview.widget.ViewDragHelper;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 视差滑动
 * </p>
 */
public class ParallaxViewGroup extends RelativeLayout implements NestedScrollingParent {
    private ViewDragHelper.Callback mCallback;
    private ViewDragHelper mViewDragHelper;
    private NestedScrollingParentHelper mNestedScrollingParentHelper;
    /**
     * Cached indicator, the first child; filled and laid out by getAnimatorView() and set back to
     * null when the return or load animations finish, so the next call positions it again.
     */
    private View mAnimatorView;
    private boolean isCenter = false;
    private static final int THRESHOLD = 0;

    /**
     * Read only when getAnimatorView() lays out the indicator, so a change takes effect on the
     * next layout after the cache is cleared.
     */
    public void setCenter(boolean center) {
        isCenter = center;
    }

    public ParallaxViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        Log.d("阻泥", "方法:onStartNestedScroll\n" +
                "axes:[" + axes + "]\n");
        // Accepts every nested scroll on any axis; only horizontal deltas change mScroll below.
        return true;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        Log.d("阻泥", "方法:onNestedScrollAccepted\n" +
                "axes:[" + axes + "]\n");
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes);

    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        mNestedScrollingParentHelper.onStopNestedScroll(target);
        Log.e("阻泥", "方法:onStopNestedScroll\n" +
                "mScroll:[" + mScroll + "]\n");
        // Released short of the load point, so animate back. At the load point the load animation
        // returns the child itself, and at zero there is nothing to undo.
        if (mScroll > 0 && mScroll < getStartLoadPoint()) {
            startRegainAnimator(target);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        Log.d("阻泥", "方法:onNestedScroll\n" +
                "dxConsumed:[" + dxConsumed + "]\n" +
                "dyConsumed:[" + dyConsumed + "]\n" +
                "dxUnconsumed:[" + dxUnconsumed + "]\n" +
                "dyUnconsumed:[" + dyUnconsumed + "]\n");

        // THRESHOLD is 0: a positive dxUnconsumed means the child hit its end. Once shifted, negative
        // unconsumed deltas are applied too, so the offset tracks both directions.
        if (dxUnconsumed > THRESHOLD || mScroll > THRESHOLD) {
            mScroll += dxUnconsumed;

            // Upper cap of the width minus FCUtils.dp2px(30); once past the 10 px threshold, moveX
            // clamps further to the load point.
            if (mScroll > getMaxScroll()) {
                mScroll = getMaxScroll();
            }
            moveX(target);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Runs before the child scrolls: while shifted, a backward drag (negative dx) first
        // reduces the offset and is marked fully consumed, so the child does not scroll as well.
        // Example: mScroll 40 and dx -60 leave mScroll at 0 after the clamp, yet consumed[0] is
        // still -60.
        if (mScroll > 0 && dx < 0) {
            mScroll += dx;
            if (mScroll < 0) {
                mScroll = 0;
            }
            moveX(target);
            consumed[0] = dx;
        }

        Log.d("阻泥", "方法:onNestedPreScroll\n" +
                "dx:[" + dx + "]\n" +
                "dy:[" + dy + "]\n" +
                "consumedX:[" + consumed[0] + "]\n" +
                "consumedY:[" + consumed[1] + "]\n");
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        Log.d("阻泥", "方法:onNestedFling\n" +
                "velocityX:[" + velocityX + "]\n" +
                "velocityY:[" + velocityY + "]\n" +
                "consumed:[" + consumed + "]\n");
        // Returning false leaves flings to the child; neither fling callback changes mScroll.
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        Log.d("阻泥", "方法:onNestedPreFling\n" +
                "velocityX:[" + velocityX + "]\n" +
                "velocityY:[" + velocityY + "]\n");
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        // Reports the axes the helper stored in onNestedScrollAccepted; its onStopNestedScroll
        // resets them to none.
        return mNestedScrollingParentHelper.getNestedScrollAxes();
    }

    /**
     * Current leftward offset of the scrolling child in px, 0 at rest; written by the
     * nested-scroll callbacks and reset when the animations end.
     */
    int mScroll = 0;

    private void init() {
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        mCallback = new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return false;
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {

            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                mViewDragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }

            @Override
            public void onEdgeTouched(int edgeFlags, int pointerId) {
                super.onEdgeTouched(edgeFlags, pointerId);
            }

            @Override
            public boolean onEdgeLock(int edgeFlags) {
                return super.onEdgeLock(edgeFlags);
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                super.onEdgeDragStarted(edgeFlags, pointerId);
            }

            @Override
            public int getOrderedChildIndex(int index) {
                return super.getOrderedChildIndex(index);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return child.getMeasuredHeight();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                return top;
            }
        };
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, mCallback);

    }

    @Override
    public void computeScroll() {
        // Keeps invalidating while the drag helper is settling a view; continueSettling returns
        // false once it is idle.
        if (mViewDragHelper != null && mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    private View getAnimatorView() {
        if (mAnimatorView == null) {

            mAnimatorView = getChildAt(0);
            // Requires the last child to be a ViewGroup whose last child is also a ViewGroup
            // holding at least one child; the indicator is aligned against that innermost first
            // child.
            ViewGroup lastView = ((ViewGroup) getChildAt(getChildCount() - 1));
            ViewGroup lastForthView = ((ViewGroup) lastView.getChildAt(lastView.getChildCount() - 1));
            View view = lastForthView.getChildAt(0);
            // Positioned only when that view has LinearLayout params, because its rightMargin is
            // read; otherwise the first child keeps its normal layout.
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                // Top is 6 dp above either this group's vertical centre (isCenter) or the
                // reference view's centre, so the 12 dp box is centred on that line.
                int t = isCenter ? (getMeasuredHeight() / 2) - FCUtils.dp2px(6) : ((view.getTop() + view.getBottom()) / 2) - FCUtils.dp2px(6);
                // Right edge sits the reference view's right margin plus the 10 px threshold in
                // from this group's right edge: width 1080 and rightMargin 30 give r = 1040.
                int r = getWidth() - (((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin) - getShowLoadAnimatorScroll();
                int l = r - FCUtils.dp2px(12);
                mAnimatorView.layout(l, t, r, t + FCUtils.dp2px(12));
                mAnimatorView.setAlpha(1.0f);
                postInvalidate();
            }

        }
        return mAnimatorView;
    }

    private void moveX(View target) {
        target.setTranslationX(-mScroll);
        // Within the first 10 px of pull the indicator stays hidden.
        if (mScroll > getShowLoadAnimatorScroll()) {
            if (getAnimatorView().getVisibility() != VISIBLE) {
                getAnimatorView().setVisibility(VISIBLE);
            }
            int loadPoint = (int) getStartLoadPoint();
            // A pull beyond the load point is held there, and reaching it starts the load
            // animation; calls made while that animation runs return at the isExecution check.
            if (mScroll > loadPoint) {
                mScroll = loadPoint;
            }
            getAnimatorView().setTranslationX(getAnimatorScroll());
            if (mScroll == loadPoint) {
                startLoadAnimator(target);
            }
        } else {
            if (getAnimatorView().getVisibility() != INVISIBLE) {
                getAnimatorView().setVisibility(INVISIBLE);
            }
        }

    }

    private int getShowLoadAnimatorScroll() {
        return 10;
    }

    private int getMaxScroll() {
        return getWidth() - FCUtils.dp2px(30);
    }

    private float getAnimatorRatio() {
        return 0.5F;
    }

    /**
     * Half-speed drift past the threshold: mScroll 110 gives (-110 + 10) * 0.5 = -50, while the
     * target sits at -110.
     */
    private float getAnimatorScroll() {
        return (-mScroll + getShowLoadAnimatorScroll()) * getAnimatorRatio();
    }

    private float getStartLoadPoint() {
        // Integer half-width minus FCUtils.dp2px(63): width 1080 with dp2px(63) = 189 gives 351.
        return getWidth() / 2 - FCUtils.dp2px(63);
    }

    private boolean isExecution = false;

    /**
     * Slides the child and the indicator back to translation 0 over 300 ms and is skipped while
     * isExecution is set. Both listeners reset mScroll, but only the indicator's clears the cached
     * view, so the indicator is placed again on the next pull.
     */
    private void startRegainAnimator(View target) {
        if (isExecution) return;
        target.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isExecution = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mScroll = 0;
                isExecution = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
        mAnimatorView.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isExecution = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mScroll = 0;
                if (mAnimatorView != null)
                    mAnimatorView.setVisibility(INVISIBLE);
                mAnimatorView = null;
                isExecution = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void startLoadAnimator(View target) {
        if (isExecution) return;
        // Scale factor animated over 300 ms and applied by re-laying the indicator around its
        // original centre: a 36 px indicator at factor 4.5 widens by 36 * 3.5 / 2 = 63 px on each
        // side, and at factor 8 it is eight times its start size.
        ValueAnimator animator = ValueAnimator.ofFloat(1F, 8F);
        animator.setDuration(300L);
        //记录原始宽,高
        int aw = mAnimatorView.getWidth();
        int ah = mAnimatorView.getHeight();
        // Bounds are captured before start, so each frame scales from these fixed values rather
        // than from the previous frame's enlarged layout.
        int l = mAnimatorView.getLeft(), t = mAnimatorView.getTop(),
                r = mAnimatorView.getRight(), b = mAnimatorView.getBottom();
        animator.addUpdateListener(animation -> {
            //1f-> 8f
            float valueF = (float) animation.getAnimatedValue();
            if (mAnimatorView != null) {
                //左》左-(原宽*(新倍数-1))/2 ,上》上-(原高*(新倍数-1))/2 ,右》右+(原宽*(新倍数-1))/2
                mAnimatorView.layout(
                        (int) (l - (aw * (valueF - 1)) / 2),
                        (int) (t - (ah * (valueF - 1)) / 2),
                        (int) (r + (aw * (valueF - 1)) / 2),
                        (int) (b + (ah * (valueF - 1)) / 2));
                //透明度 1f > 0f
                mAnimatorView.setAlpha(1f - (valueF / 7f));
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator, ObjectAnimator.ofFloat(target, "alpha", 1f, 0f));
        // Applies 300 ms to both children, including the target's fade from 1 to 0.
        set.setDuration(300L);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isExecution = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                int[] loc = new int[2];
                //动画网上滑时，原点会突然发生变化，使用时注意
                getAnimatorView().getLocationInWindow(loc);
                if (mLoadingLister != null) {
                    // Centre of the enlarged indicator in window coordinates: its window position
                    // plus half its current width and height.
                    mLoadingLister.OnLoad(loc[0] + mAnimatorView.getWidth() / 2,
                            loc[1] + mAnimatorView.getHeight() / 2);
                }

                if (mAnimatorView != null)
                    mAnimatorView.setVisibility(INVISIBLE);
                // Cleared before startRegainAnimator, which would otherwise return at its guard.
                isExecution = false;
                startRegainAnimator(target);
                // After 1000 ms, on the scheduler chosen by IOUtils.setThread(), the child's alpha
                // and translation are set back with zero duration, and the cache and offset are
                // reset for the next pull.
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .compose(IOUtils.setThread())
                        .subscribe(time -> {
                            target.animate().alpha(1).setDuration(0).start();
                            target.animate().translationX(0).setDuration(0).start();
                            mAnimatorView = null;
                            mScroll = 0;
                        });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    /**
     * Optional; while null, the end of the load animation notifies nobody.
     */
    LoadingLister mLoadingLister;

    public void setLoadingLister(LoadingLister loadingLister) {
        mLoadingLister = loadingLister;
    }


    public void regain() {
    }

    public interface LoadingLister {
        /**
         * 加载完之后的位置，无加载UI自己实现
         *
         * @param finalX 横向中间位置
         * @param finalY 纵向中间位置
         */
        void OnLoad(int finalX, int finalY);
    }
}
