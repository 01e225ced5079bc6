/*
 * Closes open sideslip rows when a new touch starts outside them. On each ACTION_DOWN the current
 * children are scanned, the row in each is found, and any open row whose bounds do not contain the
 * touch is closed before the event is dispatched on.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List of SideslipItemLayout rows: a touch that starts anywhere but on an open row closes that
 * row, so at most the touched row stays open.
 */
public class SideslipItemListView extends RecyclerView {

    private final Rect mHitRect = new Rect();

    public SideslipItemListView(Context context) {
        super(context);
    }

    public SideslipItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideslipItemListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Rows are closed before super dispatches, so the touched child sees the down after the
        // others have closed.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            closeOpenRows((int) ev.getX(), (int) ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }

    private void closeOpenRows(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            SideslipItemLayout row = findRow(getChildAt(i));
            if (row == null || !row.isOpen) {
                continue;
            }
            // The hit rect is in this list's coordinates, the same as the event's x and y.
            getChildAt(i).getHitRect(mHitRect);
            if (!mHitRect.contains(x, y)) {
                row.closeSideslip();
            }
        }
    }

    /** The row is the item view itself or its first child. */
    private static SideslipItemLayout findRow(View item) {
        if (item instanceof SideslipItemLayout) {
            return (SideslipItemLayout) item;
        }
        // Covers item layouts that wrap the row in another ViewGroup; deeper nesting gives null
        // and the item is ignored.
        if (item instanceof android.view.ViewGroup && ((android.view.ViewGroup) item).getChildCount() > 0
                && ((android.view.ViewGroup) item).getChildAt(0) instanceof SideslipItemLayout) {
            return (SideslipItemLayout) ((android.view.ViewGroup) item).getChildAt(0);
        }
        return null;
    }
}
