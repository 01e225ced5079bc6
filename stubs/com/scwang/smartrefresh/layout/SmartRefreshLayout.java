// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout holding a
// header (a RefreshHeader child, or a MaterialHeader) and one content view. Pulling the content down
// at its top refreshes, pulling it up at its bottom loads more; a TwoLevelHeader adds a second floor.
// Listeners hear each state change and header move; callers end refresh / load-more with finish*().
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private RefreshHeader mHeader;
    private View mContent;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private SimpleMultiPurposeListener mMultiListener;
    private boolean mEnableRefresh = true;
    /**
     * Load-more starts enabled here; in the library it starts off, and setting a load-more
     * listener switches it on unless it was set by hand.
     */
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private RefreshState mState = RefreshState.None;
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDrag;
    private float mStartOffset;
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            // Falls back to MaterialHeader; the library instead takes its default header from a
            // creator that apps can set globally.
            setRefreshHeader(new MaterialHeader(getContext()));
        }
        moveTo(0, false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The header's real height is known only now; keep it hidden above the content.
        moveTo(mOffset, false);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (header == mHeader) {
            return this;
        }
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        View view = header.getView();
        if (view.getParent() == null) {
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        }
        moveTo(mOffset, false);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mMultiListener = listener;
        return this;
    }

    /** Opens the header and refreshes as if the user had pulled. */
    public boolean autoRefresh() {
        // Refreshes even when refresh is disabled; the library's autoRefresh also needs refresh
        // enabled and otherwise returns false.
        if (mState != RefreshState.None) {
            return false;
        }
        post(() -> {
            if (mState == RefreshState.None) {
                startRefresh();
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends a running refresh after delayed ms. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (mState == RefreshState.Refreshing) {
                // Jumps straight to None; the library first enters a RefreshFinish state so the
                // header can show its finished look before closing.
                setState(RefreshState.None);
                animateTo(0, null);
            }
        }, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
            animateTo(0, null);
        }
        return this;
    }

    /** Ends a running load-more; the stand-in's footer shows no failure, so success changes nothing. */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    /** Ends a running load-more; no further load-more happens until the next refresh. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    /** Used by TwoLevelHeader.openTwoLevel; acts only while that header is this layout's header. */
    public void openTwoLevel(TwoLevelHeader header, OnTwoLevelListener listener) {
        if (header != mHeader || mState == RefreshState.TwoLevel) {
            return;
        }
        if (listener != null && !listener.onTwoLevel(this)) {
            if (mState != RefreshState.Refreshing && mState != RefreshState.Loading) {
                setState(RefreshState.None);
                animateTo(0, null);
            }
            return;
        }
        setState(RefreshState.TwoLevel);
        animateTo(getHeight(), null);
    }

    /** Used by TwoLevelHeader.finishTwoLevel; closes the second floor if it is open. */
    public void finishTwoLevel(TwoLevelHeader header) {
        if (header != mHeader || mState != RefreshState.TwoLevel) {
            return;
        }
        setState(RefreshState.TwoLevelFinish);
        animateTo(0, () -> {
            if (mState == RefreshState.TwoLevelFinish) {
                setState(RefreshState.None);
            }
        });
    }

    /**
     * Drags start only from intercepted touches; the library also takes nested scrolls from
     * children such as RecyclerView.
     */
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
                if (mDrag != 0) {
                    drag(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getY() - mDownY);
                return true;
            default:
                return true;
        }
    }

    private void checkDragStart(float dy) {
        if (mDrag != 0) {
            return;
        }
        View content = mContent;
        if (dy > mTouchSlop && mState == RefreshState.None && (mEnableRefresh || twoLevel() != null)
                && (content == null || !content.canScrollVertically(-1))) {
            mDrag = 1;
        } else if (dy < -mTouchSlop && mState == RefreshState.None && mEnableLoadMore && !mNoMoreData
                && (content == null || !content.canScrollVertically(1))) {
            mDrag = -1;
        } else if (dy < -mTouchSlop && mState == RefreshState.TwoLevel && twoLevel() != null
                && twoLevel().isEnablePullToCloseTwoLevel()) {
            mDrag = -1;
        }
        if (mDrag != 0) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            mStartOffset = mOffset;
        }
    }

    private void drag(float dy) {
        if (mState == RefreshState.TwoLevel) {
            moveTo(Math.max(mStartOffset + dy, 0), true);
            return;
        }
        if (mDrag > 0) {
            TwoLevelHeader twoLevel = twoLevel();
            float max = twoLevel != null ? getHeight() : mHeaderHeight * MAX_DRAG_RATE;
            // A linear half-rate pull with a hard cap; the library's pull meets growing resistance
            // as it nears the maximum.
            float offset = Math.min(Math.max(dy - mTouchSlop, 0) * DRAG_RATE, max);
            moveTo(offset, true);
            float percent = offset / mHeaderHeight;
            if (twoLevel != null && percent >= twoLevel.getFloorRate()) {
                setState(RefreshState.ReleaseToTwoLevel);
            } else if (mEnableRefresh && percent >= 1) {
                setState(RefreshState.ReleaseToRefresh);
            } else {
                setState(RefreshState.PullDownToRefresh);
            }
        } else {
            moveTo(Math.max(Math.min(dy + mTouchSlop, 0) * DRAG_RATE, -mHeaderHeight * MAX_DRAG_RATE), true);
            setState(RefreshState.PullUpToLoad);
        }
    }

    private void release(float dy) {
        int drag = mDrag;
        mDrag = 0;
        if (drag == 0) {
            return;
        }
        if (mState == RefreshState.TwoLevel) {
            if (dy < -mTouchSlop) {
                finishTwoLevel(twoLevel());
            } else {
                animateTo(getHeight(), null);
            }
        } else if (mState == RefreshState.ReleaseToTwoLevel) {
            twoLevel().openTwoLevel(true);
        } else if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.PullUpToLoad && -mOffset >= mHeaderHeight / 2f) {
            setState(RefreshState.Loading);
            animateTo(-mHeaderHeight / 2f, null);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
            if (mMultiListener != null) {
                mMultiListener.onLoadMore(this);
            }
        } else {
            setState(RefreshState.None);
            animateTo(0, null);
        }
    }

    private void startRefresh() {
        mNoMoreData = false;
        setState(RefreshState.Refreshing);
        animateTo(mHeaderHeight, null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiListener != null) {
            mMultiListener.onRefresh(this);
        }
    }

    private TwoLevelHeader twoLevel() {
        return mHeader instanceof TwoLevelHeader && ((TwoLevelHeader) mHeader).isEnableTwoLevel()
                ? (TwoLevelHeader) mHeader : null;
    }

    private void setState(RefreshState state) {
        if (state == mState) {
            return;
        }
        RefreshState old = mState;
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mMultiListener != null) {
            mMultiListener.onStateChanged(this, old, state);
        }
    }

    private void animateTo(float offset, Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(animation -> moveTo((float) animation.getAnimatedValue(), false));
        if (end != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                private boolean mCancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!mCancelled) {
                        end.run();
                    }
                }
            });
        }
        mAnimator.start();
    }

    /** Places header, content and footer for a pull of offset px (positive down, negative up). */
    private void moveTo(float offset, boolean isDragging) {
        boolean headerMoved = offset != mOffset && (offset > 0 || mOffset > 0);
        mOffset = offset;
        if (mHeader != null) {
            View header = mHeader.getView();
            int height = header.getHeight() > 0 ? header.getHeight() : mHeaderHeight;
            header.setTranslationY(Math.max(offset, 0) - height);
        }
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (offset < 0 && mFooter == null) {
            // A bare spinner made on the first upward pull; the library shows a RefreshFooter view
            // that can show loading, failure and no-more-data states.
            ProgressBar footer = new ProgressBar(getContext());
            footer.setIndeterminate(true);
            int size = (int) (mHeaderHeight * 0.3f);
            mFooter = footer;
            addView(footer, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        if (mFooter != null) {
            mFooter.setVisibility(offset < 0 ? VISIBLE : GONE);
        }
        if (headerMoved && mMultiListener != null && mHeader != null) {
            int pos = (int) Math.max(offset, 0);
            int maxDrag = twoLevel() != null ? getHeight() : (int) (mHeaderHeight * MAX_DRAG_RATE);
            mMultiListener.onHeaderMoving(mHeader, isDragging, pos / (float) mHeaderHeight, pos, mHeaderHeight, maxDrag);
        }
    }
}
