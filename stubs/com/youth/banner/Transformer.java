// Stand-in for the Banner 1.4 library (com.youth.banner): the page animations the app picks.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class Transformer {

    /** Pages turn like the faces of a tablet rotating about its vertical axis. */
    public static final ViewPager.PageTransformer Tablet = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float rotation = (position < 0 ? 30f : -30f) * Math.abs(position);
            page.setTranslationX(0);
            page.setRotationY(rotation);
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(0);
        }
    };

    private Transformer() {
    }
}
