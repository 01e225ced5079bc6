/*
 * Hosts a product-detail screen in which a content container slides up over a banner, driven by
 * nested scroll events from a scroll view inside that container. onMeasure fetches the four
 * children by position, and onLayout derives the open position (minTop) and the closed position
 * (maxTop) and places the container at mTop. onNestedPreScroll and onNestedScroll move mTop within
 * those bounds. Each move sets the bar colour and reports onOpen, onClose or onScroll to the
 * listener. A tap on the container's top strip calls openDeatils, which starts a fling on the
 * scroll view whose steps come back through the same nested callbacks.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;

/**
 * Children must come in this order: banner RecyclerView, indicator LinearLayout, bar ViewGroup,
 * then a ConstraintLayout container whose last child is a NestedScrollView.
 */
public class GoodsDetails2Layout extends ViewGroup implements NestedScrollingParent2 {
    NestedScrollView mScoll;
    RecyclerView mBanner;
    LinearLayout mBannerIndicator;
    ViewGroup mBar;
    ConstraintLayout mContainer;
    /**
     * Height of the container strip left visible when closed, since onLayout puts maxTop this far
     * above the bottom.
     */
    int minHeight = FCUtils.dp2px(128);
    private ViewDragHelper mViewDragHelper;
    /**
     * minTop is the container's top when fully open, just below the bar, and maxTop its top when
     * closed; the scroll handlers keep mTop between them.
     */
    public int minTop;
    public int maxTop;
    public int mTop;
    private NestedScrollingParentHelper mNestedScrollingParentHelper;
    private ViewDragHelper.Callback mCallback;
    float mDownX;
    float mDownY;
    OnScrollListener mOnScrollListener;
    /**
     * Lets onNestedPreScroll keep moving the container from minTop during a closing fling; it is
     * cleared when a non-touch nested scroll stops.
     */
    private boolean mClosing;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        void onOpen();

        void onClose();

        void onScroll();
    }
    public GoodsDetails2Layout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoodsDetails2Layout(Context context) {
        this(context, null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against this view's own specs before super.onMeasure records this
        // view's size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are fetched by index on every measure, so a child of another type at one of
        // these positions throws ClassCastException.
        mBanner = (RecyclerView)getChildAt(0);
        mBannerIndicator = (LinearLayout) getChildAt(1);
        mBar = (ViewGroup) getChildAt(2);
        mContainer = (ConstraintLayout) getChildAt(3);
        mScoll = (NestedScrollView) mContainer.getChildAt(mContainer.getChildCount() - 1);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams params = (MarginLayoutParams)child.getLayoutParams();
        int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,params.leftMargin + params.rightMargin + widthUsed ,params.width);
        int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,params.topMargin + params.bottomMargin + heightUsed ,params.height);
        child.measure(childWidthMeasureSpec,childHeightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bar's height marks the open position; if the bar measures 0, the navigation height
        // from FCUtils is used instead.
        minTop = mBar.getMeasuredHeight() != 0 ? mBar.getMeasuredHeight() : FCUtils.getNavigationHeight();
        // Example: a height of 2000 and minHeight = 384 px give maxTop = 1616.
        maxTop = (b - t) - minHeight;
        // A zero mTop marks the first layout, which starts closed; later layouts keep the current
        // position.
        if(mTop == 0)
            mTop = maxTop;
        mBanner.layout(0,0,r - l,maxTop);
        mBar.layout(0,0,r - l,minTop);

        // The container's height equals the visible height minus minTop, so it fills the view
        // exactly when open. Example: height 2000, minTop 150 and maxTop 1616 give a height of
        // 1850; at maxTop only 384 px stay on screen.
        mContainer.layout(0,mTop,r - l,mTop + getContainerHeight());

        for (int i = 0; i < getChildCount(); i++) {
            // Children tagged "loading" cover everything below the bar.
            if("loading".equals(getChildAt(i).getTag())) {
                getChildAt(i).layout(0, minTop, r - l, b - t);
            }

        }

    }

    /**
     * Remeasures the container at the open-state size on every layout, so its children always see
     * the same height whatever mTop is.
     */
    private int getContainerHeight() {
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() ,MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - minTop ,MeasureSpec.EXACTLY);
        mContainer.measure(childWidthMeasureSpec, childHeightMeasureSpec);

        return getMeasuredHeight() - minTop;
    }

    public LinearLayout getBannerIndicatorView() {
        return mBannerIndicator;
    }

    /**
     * Must run after layout, because it reads the banner's bounds; onLayout never positions the
     * indicator, so this is the only place it is placed.
     */
    public void addBannerIndicator(View view,int size,int spacing) {
        mBannerIndicator.addView(view);
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getWidth() ,MeasureSpec.UNSPECIFIED);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getHeight() ,MeasureSpec.UNSPECIFIED);
        mBannerIndicator.measure(childWidthMeasureSpec, childHeightMeasureSpec);

        int r = mBanner.getRight() - FCUtils.dp2px(12);
        int b = mBanner.getBottom() - FCUtils.dp2px(66);
        // The column grows upward from 66dp above the banner's bottom. Example: 3 dots with size
        // 20 and spacing 10 give t = b - 90.
        int t = b - size * mBannerIndicator.getChildCount() - spacing * mBannerIndicator.getChildCount();
        mBannerIndicator.layout(r - size, t, r, b);

        postInvalidate();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Accepts every nested scroll, on any axis, from any descendant.
        return true;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // Only a non-touch stop ends mClosing, so a closing fling keeps control until its last
        // step.
        if (type == ViewCompat.TYPE_NON_TOUCH) mClosing = false;
        mNestedScrollingParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Only finger-driven scrolls of the content reach here, and dyUnconsumed is what the
        // content could not use. Example: open, content at top, finger drags down 30 px;
        // pre-scroll takes nothing, the content cannot scroll up, and dyUnconsumed = -30 lowers
        // the container by 30.
        if(target == mScoll && type == ViewCompat.TYPE_TOUCH) {

            mTop -= dyUnconsumed;
            if (mTop > maxTop) {
                mTop = maxTop;
            }
            if (mTop < minTop) {
                mTop = minTop;
            }
            // Moves the container without remeasuring, keeping the height set in onLayout.
            mContainer.layout(0, mTop, getWidth(), mTop + mContainer.getMeasuredHeight());
            if (this.mTop == this.minTop ){
                mBar.setBackgroundColor(Color.WHITE);
                if (mOnScrollListener != null) {
                    mOnScrollListener.onOpen();
                }
            } else if( this.mTop == this.maxTop ) {
                mBar.setBackgroundColor(Color.TRANSPARENT);
                if (mOnScrollListener != null) {
                    mOnScrollListener.onClose();
                }
            } else {
                mBar.setBackgroundColor(Color.TRANSPARENT);
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll();
                }
            }
            postInvalidate();

        }

    }

    /**
     * Until the container is fully open (and while a tap on its top strip closes it) it takes all
     * of dy, so the content scrolls only once mTop reaches minTop. Positive dy (finger moving up)
     * opens. Fling steps (non-touch) move the container here too.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if(target == mScoll || target == mContainer) {
            // Example: mTop = 1000, minTop = 150, dy = 40 gives mTop = 960 and no content scroll.
            // dy = -700 clamps at maxTop 1616, but all of dy is still reported as consumed.
            if (mTop > minTop || mClosing) {
                consumed[1] = dy;
                mTop -= dy;
                if (mTop > maxTop) {
                    mTop = maxTop;
                }
                if (mTop < minTop) {
                    mTop = minTop;
                }
                mContainer.layout(0, mTop, getWidth(),  mTop + mContainer.getMeasuredHeight());
                if (mTop == minTop) {
                    mBar.setBackgroundColor(Color.WHITE);
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onOpen();
                    }
                } else if (mTop == maxTop ) {
                    mBar.setBackgroundColor(Color.TRANSPARENT);
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onClose();
                    }
                } else {
                    mBar.setBackgroundColor(Color.TRANSPARENT);
                    if (mOnScrollListener != null) {
                        mOnScrollListener.onScroll();
                    }
                }
                postInvalidate();
            }

        }

        // Swallow fling momentum once the container is fully open and the content is at its top
        if(type == ViewCompat.TYPE_NON_TOUCH && mTop == minTop && mScoll.getScrollY() == 0) {
            consumed[1] = dy;
        }

    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // ViewGroup's default forwards to dispatchNestedPreScroll, which is overridden below to
        // return false.
        super.onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        if((target == mScoll || target == mContainer)) {
            // While the container is partway, a content fling is replaced by a fixed 6000 px/s
            // fling in the same direction, whose steps then drive the container to an end through
            // onNestedPreScroll. A zero velocityY gives NaN, which casts to 0.
            if (mTop > minTop && mTop < maxTop) {
                mScoll.fling((int)(6000 * (velocityY / Math.abs(velocityY))));
                return true;

            }
        }
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {

        // Reports every fling as consumed, whatever the child did.
        return true;
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        // Returning false without dispatching means no pre-scroll distance is ever passed on to
        // this layout's own nested-scroll parent.
        return false;
    }

    /**
     * All three positions start at 0, which makes onLayout treat the first pass as closed.
     */
    private void init() {
        minTop = 0;
        maxTop = 0;
        mTop = 0;
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        mCallback = new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View view, int i) {
                return view == mContainer ;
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
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int finalTop = maxTop;
                int all = maxTop - minTop;
                if(yvel > 8000) {
                    finalTop = maxTop;
                } else if(yvel < -8000) {
                    finalTop = minTop;
                } else if(yvel > 3000 && mTop <  all * 3/4){
                    finalTop = maxTop;
                } else if(yvel < -3000 && mTop > all * 1/4){
                    finalTop = minTop;
                }
                else if(mTop > all / 2){
                    finalTop = maxTop;
                }else if(mTop < all / 2){
                    finalTop = minTop;
                }

                mTop = finalTop;
                mViewDragHelper.settleCapturedViewAt(0, mTop);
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

            // Keeps the dragged top within minTop..maxTop and records it in mTop as the drag goes.
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                if(top > maxTop) {
                    top = maxTop;
                }
                if(top < minTop) {
                    top = minTop;
                }
                mTop = top;
                return top;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Pins the dragged view to the left edge, so drags are vertical only.
                return 0;
            }
        };

    }

    @Override
    public void computeScroll() {
        // Keeps redrawing while the drag helper is still settling a view.
        if(mViewDragHelper != null && mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down position is kept so that the up event can tell a tap from a drag.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        if(ev.getAction() == MotionEvent.ACTION_UP) {
            // A tap on the top strip of the container toggles it open or closed
            if(Math.abs(Math.abs(ev.getX()) - Math.abs(mDownX)) < 5 &  Math.abs(Math.abs(ev.getY()) - Math.abs(mDownY)) < 5){
                // The strip runs from the container's top edge down 32dp. Example: mTop = 1616 at
                // 3x density gives 1616..1712 px. Returning true intercepts the up event, so the
                // child under the finger gets a cancel instead of a click.
                if(mDownY > mTop && mDownY <  mTop + FCUtils.dp2px(32)) {
                    openDeatils();
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    /**
     * The fling's steps pass through onNestedPreScroll, which consumes them while mTop > minTop,
     * or, for closing with the content at its top, while mClosing lasts (until the fling stops).
     */
    public void openDeatils() {
        // When open, a fling of -6000 gives negative dy, which pushes mTop up and closes. If the
        // content is scrolled, mClosing stays false, so the fling only scrolls the content back to
        // its top.
        if(mTop == minTop) {
            mClosing = mScoll.getScrollY() == 0;
            mScoll.fling(-6000);
        } else {
            // A positive fling gives positive pre-scroll dy, which lowers mTop toward minTop and
            // opens the container.
            mScoll.fling(6000);
        }
        postInvalidate();
    }

}
