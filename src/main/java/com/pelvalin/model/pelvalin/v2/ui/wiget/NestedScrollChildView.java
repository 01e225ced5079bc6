package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling child of the user page's collapsing header: its drags and flings (fling(int)) go
 * through the nested-scrolling parent before it scrolls its own content.
 */
public class NestedScrollChildView extends NestedScrollView {

    public NestedScrollChildView(Context context) {
        super(context);
    }

    public NestedScrollChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
