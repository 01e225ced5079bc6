package com.pelvalin.model.pelvalin.v3.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a one-row (or one-column) list: space between neighbouring items, startSpace before
 * the first item and endSpace after the last. vertical chooses a top-to-bottom list; otherwise the
 * list runs left to right.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean vertical;
    private final int startSpace;
    private final int endSpace;

    public SpacesItemDecoration(int space, boolean vertical, int startSpace, int endSpace) {
        this.space = space;
        this.vertical = vertical;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int before = position == 0 ? startSpace : 0;
        int after = position == count - 1 ? endSpace : space;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
