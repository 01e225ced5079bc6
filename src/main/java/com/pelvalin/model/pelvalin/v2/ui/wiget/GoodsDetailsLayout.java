/*
 * Lays out a product-details screen as a banner with a top bar over it and a web-content sheet
 * that slides between a low resting position and a spot just below the bar. onMeasure caches the
 * children by index (banner, indicator column, bar, web container), and onLayout derives minTop
 * and maxTop and places the sheet at mTop. Nested-scroll callbacks from the container move mTop
 * first, so the web content scrolls only once the sheet is fully open. Each move recolours the bar
 * and notifies the OnScrollListener. A short tap on the sheet's top band toggles it through a
 * fixed-speed fling, and mClosing lets the open sheet be pushed back down.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;

public class GoodsDetailsLayout extends ViewGroup implements NestedScrollingParent2 {

    private static final int TAG = 90;
    /**
     * Sheet top when fully open; it equals the bar's height, so the open sheet stops just beneath
     * the bar.
     */
    public int minTop;
    /**
     * Sheet top when closed, which leaves minHeight pixels of the sheet visible at the bottom.
     */
    public int maxTop;
    /**
     * Current sheet top, kept within [minTop, maxTop] by the scroll and drag paths; zero means not
     * yet placed, so the first onLayout starts the sheet at maxTop.
     */
    public int mTop;


    RecyclerView mBanner;
    LinearLayout mBannerIndicator;
    ViewGroup mBar;
    NestedScrollWebView mContainer;

    public GoodsDetailsLayout(Context context) {
        this(context, null);
    }

    public GoodsDetailsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured before this view sets its own size. The fields below are refreshed
        // on every measure pass, so onLayout and the scroll callbacks need one measure first and
        // expect exactly this child order and these types, or the casts throw.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mBanner = (RecyclerView) getChildAt(0);
        mBannerIndicator = (LinearLayout) getChildAt(1);
        mBar = (ViewGroup) getChildAt(2);
        mContainer = (NestedScrollWebView) getChildAt(3);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // The cast requires each child to carry MarginLayoutParams. The margins and the space
        // already used are subtracted from the parent spec before the child spec is derived.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();
        child.measure(ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + widthUsed, marginLayoutParams.width)
                , ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec, marginLayoutParams.topMargin + marginLayoutParams.bottomMargin + heightUsed, marginLayoutParams.height));
    }

    /**
     * Visible height of the closed sheet; maxTop is derived from it.
     */
    int minHeight = FCUtils.dp2px(128);

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Falls back to the navigation height while the bar has not measured any height.
        minTop = mBar.getMeasuredHeight() != 0 ? mBar.getMeasuredHeight() : FCUtils.getNavigationHeight();
        // Example: with a height of 2000 and minHeight at 384px, maxTop is 1616.
        maxTop = (b - t) - minHeight;

        // Only a layout that finds mTop at zero resets the sheet; later layouts keep its current
        // position.
        if (mTop == 0) mTop = maxTop;

        // The banner spans from the top down to maxTop, so the closed sheet covers none of it,
        // while the open sheet slides over it and the bar overlays its top.
        mBanner.layout(0, 0, r - l, maxTop);
        mBar.layout(0, 0, r - l, minTop);

        // Sheet height is the full height minus minTop, so at minTop its bottom meets this view's
        // bottom. For example, height 2000 and minTop 200 give 1800, and at maxTop 1616 only 384
        // px show.
        mContainer.layout(0, mTop, r - l, mTop + getContainerHeight());

        // Any child tagged "loading" covers everything below the bar, including the sheet,
        // whatever its index.
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if ("loading".equals(tag)) getChildAt(i).layout(0, minTop, r - l, b - t);
        }
    }

    private int getContainerHeight() {
        // Forces the container to an exact size before it is laid out, so its measured height
        // matches the returned value that the scroll callbacks later reuse.
        int widthMeasurespec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int heightMeasurespec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight() - minTop, View.MeasureSpec.EXACTLY);
        mContainer.measure(widthMeasurespec, heightMeasurespec);
        return getMeasuredHeight() - minTop;
    }


    public LinearLayout getBannerIndicatorView() {
        return mBannerIndicator;
    }

    /**
     * Needs a prior measure and layout, because it reads mBannerIndicator and the banner's right
     * and bottom; the column is then laid out by hand instead of waiting for a layout pass.
     */
    public void addBannerIndicator(View view, int width, int margin) {
        mBannerIndicator.addView(view);
        int widthMeasurespec = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.UNSPECIFIED);
        int heightMeasurespec = View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.UNSPECIFIED);
        mBannerIndicator.measure(widthMeasurespec, heightMeasurespec);


        // The column is anchored 12dp in from the banner's right and 66dp above its bottom, and it
        // grows upward by width+margin per child. For example, 3 dots of width 20 and margin 10
        // give top = bottom - 90, and the column is one dot wide.
        int right = mBanner.getRight() - FCUtils.dp2px(12);
        int bottom = mBanner.getBottom() - FCUtils.dp2px(66);
        int top = bottom - width * mBannerIndicator.getChildCount() - margin * mBannerIndicator.getChildCount();
        int left = right - width;

        mBannerIndicator.layout(left, top, right, bottom);


        postInvalidate();
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // mClosing is cleared only when a non-touch scroll ends, so it stays set through the fling
        // that openDeatils starts.
        if (type == ViewCompat.TYPE_NON_TOUCH) mClosing = false;
        mNestedScrollingParentHelper.onStopNestedScroll(target, type);
    }

    private NestedScrollingParentHelper mNestedScrollingParentHelper;
    private boolean mClosing;


    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Only touch-driven scrolls from the web container move the sheet here. dyUnconsumed is
        // the part the content could not scroll, so dragging down past its top closes the sheet;
        // for example, mTop 200 and dyUnconsumed -50 give 250.
        if (target != mContainer || type != 0) {
            return;
        }
        mTop = mTop - dyUnconsumed;
        if (mTop > maxTop) mTop = maxTop;
        if (mTop < minTop) mTop = minTop;
        mContainer.layout(0, mTop, getWidth(), mTop + mContainer.getMeasuredHeight());

        // The bar turns opaque white only when fully open and fully transparent otherwise. The
        // listener hears onOpen, onClose or onScroll after every step, so the same event can
        // repeat on consecutive steps.
        if (mTop == minTop) {
            mBar.setBackgroundColor(0xFFFFFFFF);
            if (mOnScrollListener != null) mOnScrollListener.onOpen();
        } else if (mTop == maxTop) {
            mBar.setBackgroundColor(0x00000000);
            if (mOnScrollListener != null) mOnScrollListener.onClose();
        } else {
            mBar.setBackgroundColor(0x00000000);
            if (mOnScrollListener != null) mOnScrollListener.onScroll();
        }

        postInvalidate();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Every nested scroll is accepted, on either axis and of either type.
        return true;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (target == mContainer || target == mContainer) {
            // Until the sheet is fully open (and while a tap on its band closes it) it takes all
            // of dy, so the web content scrolls only once mTop reaches minTop. If clamping stops
            // the sheet short, the rest is still reported as consumed and is dropped.
            if (mTop > minTop || mClosing) {
                consumed[1] = dy;
                // Positive dy, a finger moving up, lowers mTop and so opens the sheet; negative dy
                // closes it.
                mTop = mTop - dy;
                if (mTop > maxTop) mTop = maxTop;
                if (mTop < minTop) mTop = minTop;
                mContainer.layout(0, mTop, getWidth(), mTop + mContainer.getMeasuredHeight());

                // Same recolouring and notification as in onNestedScroll.
                if (mTop == minTop) {
                    mBar.setBackgroundColor(0xFFFFFFFF);
                    if (mOnScrollListener != null) mOnScrollListener.onOpen();
                } else if (mTop == maxTop) {
                    mBar.setBackgroundColor(0x00000000);
                    if (mOnScrollListener != null) mOnScrollListener.onClose();
                } else {
                    mBar.setBackgroundColor(0x00000000);
                    if (mOnScrollListener != null) mOnScrollListener.onScroll();
                }

                postInvalidate();
            }
        }

        // 完全展开且内容在顶部时，吞掉惯性滚动的剩余距离
        if (type == ViewCompat.TYPE_NON_TOUCH && mTop == minTop && mContainer.getScrollY() == 0) {
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // This applies only while the sheet is between its stops. The measured speed is replaced
        // by a fixed 6000 in the same direction, and returning true keeps the target from flinging
        // with its own velocity.
        if ((target == mContainer || target == mContainer) && mTop > minTop && mTop < maxTop) {
            int vc = (int) (velocityY / Math.abs(velocityY));//方向决定 1 or -1
            mContainer.fling(6000 * vc);
            return true;
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Every post-scroll fling is reported as consumed.
        return true;
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        // Pre-scroll distances are never passed on to this view's own ancestors.
        return false;
    }

    private void init() {
        minTop = 0;
        maxTop = 0;
        mTop = 0;
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        // The drag callback lets only the web container be captured and pins it horizontally at x
        // = 0. It clamps the container's top between minTop and maxTop and records it in mTop,
        // acting through the ViewDragHelper held in mViewDragHelper.
        mCallback = new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == mContainer;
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
            public void onViewCaptured(@NonNull View child, int activePointerId) {

            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {


                // The snap target defaults to maxTop, which is also the result when a slow release
                // leaves mTop exactly on differ / 2.
                int top = maxTop;
                // The thresholds compare mTop with fractions of this range. For example, minTop
                // 200 and maxTop 1616 give differ 1416, so a slow release at mTop 600 (below 708)
                // snaps open and one at 800 snaps closed.
                int differ = maxTop - minTop;
                if (yvel > 8000)//快速下滑关闭
                    top = maxTop;
                else if (yvel < -8000)//快速上滑打开
                    top = minTop;
                else if (yvel > 3000 && mTop < differ * 3 / 4)
                    top = maxTop;
                else if (yvel < -3000 && mTop > differ * 1 / 4)
                    top = minTop;
                else {
                    // 没有快速滑动
                    if (mTop > differ / 2)
                        top = maxTop;
                    else if (mTop < differ / 2)
                        top = minTop;
                }

                mTop = top;
                // The settle animation is then continued frame by frame in computeScroll.
                mViewDragHelper.settleCapturedViewAt(0, top);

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
                // Non-zero ranges tell ViewDragHelper the child can be dragged on both axes;
                // horizontal movement is still clamped to zero.
                return child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return child.getMeasuredHeight();
            }


            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return 0;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                if (top > maxTop) top = maxTop;
                if (top < minTop) top = minTop;
                mTop = top;
                return top;
            }
        };
    }

    @Override
    public void computeScroll() {
        if (mViewDragHelper != null) {
            // Keeps requesting frames until the settle animation started in onViewReleased
            // finishes.
            if (mViewDragHelper.continueSettling(true)) {
                invalidate();
            }
        }
    }

    float mDownX;
    float mDownY;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down position is recorded here; moves pass through, so nested scrolling still
        // reaches the container.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A tap that moves under 5 px on each axis and whose down point lies in the 32dp band
            // just below the sheet's top edge toggles the sheet. It is intercepted, so the web
            // content does not also receive it.
            if (Math.abs(Math.abs(ev.getX()) - Math.abs(mDownX)) < 5 && Math.abs(Math.abs(ev.getY()) - Math.abs(mDownY)) < 5 && mDownY > mTop && mDownY < (mTop + FCUtils.dp2px(32))) {
                openDeatils();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void openDeatils() {
        // When the sheet is fully open, mClosing is set only if the web content is at its top,
        // which lets onNestedPreScroll move the sheet down instead of the content, and the fling
        // is negative. Otherwise a positive fling is started, and any pre-scroll it reports lowers
        // mTop toward minTop.
        if (mTop == minTop) {
            mClosing = mContainer.getScrollY() == 0;
            mContainer.fling(-6000);
        } else
            mContainer.fling(6000);
        postInvalidate();
    }

    private ViewDragHelper mViewDragHelper;
    private ViewDragHelper.Callback mCallback;

    /**
     * Called after each sheet move from a nested scroll: onOpen at minTop, onClose at maxTop, and
     * onScroll between them.
     */
    public interface OnScrollListener {
        void onOpen();

        void onClose();

        void onScroll();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /**
     * Optional; every notification checks for null first.
     */
    OnScrollListener mOnScrollListener;

}
