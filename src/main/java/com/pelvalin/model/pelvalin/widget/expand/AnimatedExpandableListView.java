package com.pelvalin.model.pelvalin.widget.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose groups can open with an animation: after expandGroupWithAnimation the
 * children of that group slide down into place and fade in, one after the other. Its adapter is an
 * AnimatedExpandableListAdapter, which supplies the real children.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final int ANIMATION_DURATION = 250;
    private static final int CHILD_DELAY = 30;

    private AnimatedExpandableListAdapter mAdapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter instanceof AnimatedExpandableListAdapter ? (AnimatedExpandableListAdapter) adapter : null;
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        if (mAdapter != null && !isGroupExpanded(groupPos)) {
            mAdapter.mAnimatingGroup = groupPos;
        }
        return expandGroup(groupPos);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Only the rows the layout pass after the expand shows animate; rows bound later, such as
        // those scrolled into view, show at once.
        if (mAdapter != null) {
            mAdapter.mAnimatingGroup = -1;
        }
    }

    /**
     * Adapter of an AnimatedExpandableListView: give the children through getRealChildrenCount and
     * getRealChildView.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        private int mAnimatingGroup = -1;

        public abstract int getRealChildrenCount(int groupPosition);

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            if (groupPosition == mAnimatingGroup && view != null) {
                view.setAlpha(0f);
                view.setTranslationY(-view.getResources().getDisplayMetrics().density * 20);
                view.animate().alpha(1f).translationY(0).setDuration(ANIMATION_DURATION)
                        .setStartDelay((long) childPosition * CHILD_DELAY).start();
                if (isLastChild) {
                    mAnimatingGroup = -1;
                }
            } else if (view != null && view.getAlpha() != 1f) {
                // A recycled row may still carry an animation.
                view.animate().cancel();
                view.setAlpha(1f);
                view.setTranslationY(0);
            }
            return view;
        }
    }
}
