package com.pelvalin.model.pelvalin.v3.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * RecyclerView that holds back image loading while it is flung and loads the images of the rows
 * it stops on: Glide's requests are paused while settling and resumed once the list is idle or
 * dragged by the finger.
 */
public class AutoLoadRecyclerView extends RecyclerView {

    public AutoLoadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoLoadRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoadRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (isDestroyed(getContext())) {
                    return;
                }
                if (newState == SCROLL_STATE_SETTLING) {
                    Glide.with(getContext()).pauseRequests();
                } else {
                    Glide.with(getContext()).resumeRequests();
                }
            }
        });
    }

    /** Glide refuses a finished activity, so nothing is done for one. */
    private static boolean isDestroyed(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
