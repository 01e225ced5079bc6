/*
 * Closes any open swipe menu among the visible rows when a new touch starts outside that row, then
 * hands the touch on as usual. Each row is searched depth-first for its first SwipeMenuLayout. A
 * row counts as open when that layout's scroll offset is not 0.
 */
package com.pelvalin.model.pelvalin.widget.expand;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.pelvalin.model.pelvalin.widget.SwipeMenuLayout;

/**
 * ExpandableListView of rows with a swipe-to-delete menu (SwipeMenuLayout): a touch that starts
 * outside a row whose menu is open closes that menu, so only one stays open.
 */
public class DelSlideExpandableListView extends ExpandableListView {

    /**
     * Reused for each row's bounds, so no rectangle is allocated on each touch.
     */
    private final Rect mHitRect = new Rect();

    public DelSlideExpandableListView(Context context) {
        super(context);
    }

    public DelSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelSlideExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View row = getChildAt(i);
                SwipeMenuLayout menu = findMenu(row);
                if (menu == null || menu.getScrollX() == 0) {
                    continue;
                }
                // The hit rect is in this list's coordinates, the same space as the event's x and
                // y, so the two can be compared directly.
                row.getHitRect(mHitRect);
                if (!mHitRect.contains((int) ev.getX(), (int) ev.getY())) {
                    menu.smoothClose();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private static SwipeMenuLayout findMenu(View view) {
        // Returns the view itself, otherwise the first match in child order at any depth, or null
        // if there is none.
        if (view instanceof SwipeMenuLayout) {
            return (SwipeMenuLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeMenuLayout found = findMenu(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
