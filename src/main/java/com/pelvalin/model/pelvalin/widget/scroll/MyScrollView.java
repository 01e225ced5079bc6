package com.pelvalin.model.pelvalin.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view whose content ends in a part that fills the screen (tabs and their pages). When it
 * has scrolled to its end that part is fixed at the top and the fix-head listener hears onFix();
 * when it scrolls back the listener hears onReset().
 */
public class MyScrollView extends NestedScrollView {

    public interface OnFixHeadListener {
        void onFix();

        void onReset();
    }

    private OnFixHeadListener mListener;
    private boolean isFixed;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFixHeadListener(OnFixHeadListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() == 0) {
            return;
        }
        int range = Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
        boolean fixed = range > 0 && t >= range;
        if (fixed != isFixed) {
            isFixed = fixed;
            if (mListener != null) {
                if (fixed) {
                    mListener.onFix();
                } else {
                    mListener.onReset();
                }
            }
        }
    }
}
