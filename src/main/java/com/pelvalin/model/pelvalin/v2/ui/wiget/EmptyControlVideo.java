package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Video shown without any controls (no play button, progress or full-screen button); taps go to
 * the click listener set on it.
 */
public class EmptyControlVideo extends FCVidoeView {

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
