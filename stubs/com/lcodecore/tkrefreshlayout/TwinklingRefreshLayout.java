// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a FrameLayout around one
// scrolling content view. Pulling down at the top shows the header and, past the header height,
// refreshes; pulling up at the bottom loads more. The caller ends each with finishRefreshing() /
// finishLoadmore().
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    /**
     * A fixed half rate here, whereas the library damps the pull more and more as it nears the
     * maximum header height.
     */
    private static final float DRAG_RATE = 0.5f;

    private RefreshListenerAdapter mListener;
    private View mTargetView;
    private View mHeaderView;
    private View mFooterView;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableOverScroll = true;
    private boolean mOverScrollBottomShow = true;
    private boolean mFloatRefresh;
    private float mHeaderHeightDp = 60;
    private float mMaxHeadHeightDp = 120;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDrag;
    private float mOffset;
    private ValueAnimator mAnimator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mTargetView == null && getChildCount() > 0) {
            mTargetView = getChildAt(0);
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setTargetView(View targetView) {
        mTargetView = targetView;
    }

    /**
     * This stub takes any View as header, unlike the library, whose setHeaderView takes an
     * IHeaderView and tells it how far the pull has gone.
     */
    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(mHeaderHeightDp), Gravity.TOP));
        moveTo(mOffset);
    }

    /** Header height in dp; pulling this far and letting go refreshes. */
    public void setHeaderHeight(float headerHeightDp) {
        mHeaderHeightDp = headerHeightDp;
        if (mHeaderView != null) {
            mHeaderView.getLayoutParams().height = dp(headerHeightDp);
            mHeaderView.requestLayout();
        }
    }

    /** The furthest the header can be pulled, in dp. */
    public void setMaxHeadHeight(float maxHeadHeightDp) {
        mMaxHeadHeightDp = maxHeadHeightDp;
    }

    /** When true the header floats over the content instead of pushing it down. */
    public void setFloatRefresh(boolean floatRefresh) {
        mFloatRefresh = floatRefresh;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    /** When true the content still follows a pull (and springs back) where refresh or load-more is off. */
    public void setEnableOverScroll(boolean enableOverScroll) {
        mEnableOverScroll = enableOverScroll;
    }

    /** When false, a pull up with load-more off does not move the content. */
    public void setOverScrollBottomShow(boolean overScrollBottomShow) {
        mOverScrollBottomShow = overScrollBottomShow;
    }

    /** Opens the header and refreshes as if the user had pulled. */
    public void startRefresh() {
        post(() -> {
            if (!mRefreshing && !mLoadingMore) {
                beginRefresh();
            }
        });
    }

    public void finishRefreshing() {
        if (mRefreshing) {
            mRefreshing = false;
            animateTo(0);
        }
    }

    public void finishLoadmore() {
        if (mLoadingMore) {
            mLoadingMore = false;
            animateTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDrag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                checkDragStart(dy);
                if (mDrag > 0) {
                    moveTo(Math.min(Math.max(dy, 0) * DRAG_RATE, dp(mMaxHeadHeightDp)));
                } else if (mDrag < 0) {
                    moveTo(Math.max(Math.min(dy, 0) * DRAG_RATE, -dp(mMaxHeadHeightDp)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void checkDragStart(float dy) {
        if (mDrag != 0 || mRefreshing || mLoadingMore) {
            return;
        }
        View target = target();
        if (dy > mTouchSlop && (mEnableRefresh || mEnableOverScroll)
                && (target == null || !target.canScrollVertically(-1))) {
            mDrag = 1;
        } else if (dy < -mTouchSlop && (mEnableLoadmore || (mEnableOverScroll && mOverScrollBottomShow))
                && (target == null || !target.canScrollVertically(1))) {
            mDrag = -1;
        }
        if (mDrag != 0 && mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private void release() {
        if (mDrag > 0 && mEnableRefresh && mOffset >= dp(mHeaderHeightDp)) {
            beginRefresh();
        } else if (mDrag < 0 && mEnableLoadmore && -mOffset >= dp(mHeaderHeightDp) / 2f) {
            beginLoadMore();
        } else if (mDrag != 0) {
            animateTo(0);
        }
        mDrag = 0;
    }

    private void beginRefresh() {
        mRefreshing = true;
        animateTo(dp(mHeaderHeightDp));
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        mLoadingMore = true;
        animateTo(-dp(mHeaderHeightDp));
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    private void animateTo(float offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    /** Places header, footer and content for a pull of offset px (positive down, negative up). */
    private void moveTo(float offset) {
        mOffset = offset;
        int height = dp(mHeaderHeightDp);
        if (offset > 0 && mHeaderView == null) {
            setHeaderView(new ProgressLayout(getContext()));
            return;
        }
        if (mHeaderView != null) {
            mHeaderView.setVisibility(offset > 0 ? VISIBLE : GONE);
            mHeaderView.setTranslationY(Math.min(offset, height) - height);
        }
        if (offset < 0 && mFooterView == null && mEnableLoadmore) {
            mFooterView = new ProgressLayout(getContext());
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        }
        if (mFooterView != null) {
            mFooterView.setVisibility(offset < 0 && mEnableLoadmore ? VISIBLE : GONE);
            mFooterView.setTranslationY(height + Math.max(offset, -height));
        }
        View target = target();
        if (target != null) {
            target.setTranslationY(offset > 0 && mFloatRefresh ? 0 : offset);
        }
    }

    private View target() {
        if (mTargetView == null && getChildCount() > 0) {
            mTargetView = getChildAt(0);
        }
        return mTargetView;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
