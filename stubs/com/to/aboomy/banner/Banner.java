// Stand-in for the aboomy Banner library (com.to.aboomy.banner): a FrameLayout around an AndroidX
// ViewPager whose pages are built by a HolderCreator from setPages' list; it turns pages every
// autoTurningTime ms while autoplay is on, wrapping to the first, and forwards page events to the
// outer listener.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final ViewPager mPager;
    private final List<Object> mPages = new ArrayList<>();
    private HolderCreator mHolderCreator;
    private ViewPager.OnPageChangeListener mOuterListener;
    private long mAutoTurningTime = 3000;
    private boolean mAutoPlay = true;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1) {
                // From the last page this jumps back to page 0 with no scroll animation, because
                // smooth scrolling is asked for only when next is not 0. The Banner library itself
                // keeps scrolling forward in an endless loop.
                int next = (mPager.getCurrentItem() + 1) % count;
                mPager.setCurrentItem(next, next != 0);
                postDelayed(this, mAutoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        mPager.addOnPageChangeListener(this);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        mAutoTurningTime = autoTurningTime;
        restartTurning();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        restartTurning();
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        mPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOuterListener = listener;
        return this;
    }

    /** Shows the given pages from the first one. */
    public void setPages(List<?> pages) {
        mPages.clear();
        mPages.addAll(pages);
        mPager.setAdapter(new PageAdapter());
        restartTurning();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOuterListener != null) {
            mOuterListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mOuterListener != null) {
            mOuterListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOuterListener != null) {
            mOuterListener.onPageScrollStateChanged(state);
        }
    }

    private void restartTurning() {
        removeCallbacks(mTurn);
        if (mAutoPlay && mPages.size() > 1 && isAttachedToWindow()) {
            postDelayed(mTurn, mAutoTurningTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pages do not turn by themselves while a finger is on the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mHolderCreator.createView(getContext(), position, mPages.get(position));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
