package com.chad.library.adapter.base.parallaxrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of a parallax row. The owner of the row moves it while the list scrolls, using the
 * positions its ParallaxImageListener reports.
 */
public class ParallaxImageView extends AppCompatImageView {

    public ParallaxImageView(Context context) {
        super(context);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ParallaxImageListener {
        /**
         * {page height, page top on screen, container height, container top on screen}, or null
         * when the page is not attached.
         */
        int[] requireValuesForTranslate();
    }
}
