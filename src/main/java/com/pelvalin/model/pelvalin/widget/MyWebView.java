package com.pelvalin.model.pelvalin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that tells a listener each time its page scrolls (new and old scroll positions), and
 * when the scroll reaches the top or the end of the page.
 */
public class MyWebView extends WebView {

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener mListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(l, t, oldl, oldt);
            // Content height is in CSS pixels; scale it to view pixels before comparing.
            float contentHeight = getContentHeight() * getResources().getDisplayMetrics().density;
            if (getScrollY() == 0) {
                mListener.onPageTop(l, t, oldl, oldt);
            } else if (getHeight() + getScrollY() >= contentHeight - 1) {
                mListener.onPageEnd(l, t, oldl, oldt);
            }
        }
    }
}
