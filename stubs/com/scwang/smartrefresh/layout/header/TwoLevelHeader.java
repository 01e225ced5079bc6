// Stand-in for SmartRefreshLayout 1.x's TwoLevelHeader (com.scwang.smartrefresh.layout.header): a
// header holding a "second floor" page. A short pull refreshes through the inner header; a pull past
// floorRate x header height (or openTwoLevel) opens the whole page, finishTwoLevel closes it.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class TwoLevelHeader extends FrameLayout implements RefreshHeader {

    private RefreshHeader mRefreshHeader;
    private OnTwoLevelListener mTwoLevelListener;
    private boolean mEnableTwoLevel = true;
    private boolean mEnablePullToCloseTwoLevel = true;
    private float mFloorRate = 1.9f;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) getChildAt(i);
                ((LayoutParams) getChildAt(i).getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /** Replaces the inner header shown at the bottom edge during a normal refresh. */
    public TwoLevelHeader setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return this;
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        mEnableTwoLevel = enabled;
        return this;
    }

    public boolean isEnableTwoLevel() {
        return mEnableTwoLevel;
    }

    /** A pull of more than rate x header height opens the second floor on release. */
    public TwoLevelHeader setFloorRate(float rate) {
        mFloorRate = rate;
        return this;
    }

    public float getFloorRate() {
        return mFloorRate;
    }

    /** When true, pulling up on the open second floor closes it. */
    public TwoLevelHeader setEnablePullToCloseTwoLevel(boolean enabled) {
        mEnablePullToCloseTwoLevel = enabled;
        return this;
    }

    public boolean isEnablePullToCloseTwoLevel() {
        return mEnablePullToCloseTwoLevel;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    /** Opens the second floor; with withOnTwoLevelListener the listener is asked first and may refuse. */
    public TwoLevelHeader openTwoLevel(boolean withOnTwoLevelListener) {
        if (getParent() instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) getParent()).openTwoLevel(this, withOnTwoLevelListener ? mTwoLevelListener : null);
        }
        return this;
    }

    public TwoLevelHeader finishTwoLevel() {
        if (getParent() instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) getParent()).finishTwoLevel(this);
        }
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
        }
    }
}
