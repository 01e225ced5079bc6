/*
 * A PagerSnapHelper does the one-page snapping. An added scroll listener waits for the scroll to
 * go idle, finds the snapped view and turns it into an adapter position. It reports that position
 * only when it differs from the one held in mIndex. mListener is read on each event, so it can be
 * set before or after setUpRecycleView.
 */
package com.pelvalin.model.pelvalin.view.recyclerviewpage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView turn one page (one full-size item) at a time and reports the index of the
 * page it settles on.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private onPageChangeListener mListener;
    /**
     * Last reported page; -1 means none yet, so the first settle is reported even at index 0.
     */
    private int mIndex = -1;

    public void setUpRecycleView(RecyclerView recyclerView) {
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Positions mid-drag or mid-fling are skipped; only the resting page matters.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null) {
                    return;
                }
                android.view.View page = snapHelper.findSnapView(rv.getLayoutManager());
                // A missing snap view, or a view with no adapter position (-1), both give -1 and
                // are ignored below.
                int index = page == null ? -1 : rv.getChildAdapterPosition(page);
                // Duplicates are dropped: a drag that springs back to page 2 while on page 2
                // reports nothing.
                if (index >= 0 && index != mIndex) {
                    mIndex = index;
                    if (mListener != null) {
                        mListener.onPageChange(index);
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mListener = listener;
    }
}
