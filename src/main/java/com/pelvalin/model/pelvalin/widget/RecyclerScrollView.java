package com.pelvalin.model.pelvalin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that tells a ScrollViewListener each time it scrolls, and when it reaches the
 * bottom; lists inside it hand their scrolls to it.
 */
public class RecyclerScrollView extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(RecyclerScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollBottom();
    }

    private ScrollViewListener scrollViewListener;

    public RecyclerScrollView(Context context) {
        super(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
            // Checked on downward scrolls only.
            if (y > oldy && getChildCount() > 0
                    && getChildAt(0).getMeasuredHeight() <= y + getHeight()) {
                scrollViewListener.onScrollBottom();
            }
        }
    }
}
