package com.pelvalin.model.pelvalin.v3.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.R;

/**
 * 功能：首页banner页面切换监听
 */
public class HomeBannerPageTransformer implements ViewPager.PageTransformer {
    private LinearLayout mllView;
    private TextView mTextView;

    public HomeBannerPageTransformer(LinearLayout llView, TextView textView) {
        mllView = llView;
        mTextView = textView;
    }
    @Override
    public void transformPage(@NonNull View page, float position) {
        TextView mTitle = (TextView) page.findViewById(R.id.explain);
        TextView mContent = (TextView) page.findViewById(R.id.explain1);

        // Alpha is 1 − position. The centered page (0) gives 1, and 0.25 gives 0.75. Only the page
        // in [0, 1) sets it, so a single page drives the fade on each scroll step.
        if (position >= 0 && position < 1) {
            mllView.setAlpha(1 - position);
            mTextView.setAlpha(1 - position);
        }
    }
}
