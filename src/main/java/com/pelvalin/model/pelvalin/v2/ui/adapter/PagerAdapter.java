/*
 * Adapts a list of BasePager pages to a ViewPager, with each page serving as its own item key. A
 * page's root view is added to the container when the page is shown and removed when it is
 * destroyed, while the page object keeps that view between showings. A null list counts as zero
 * pages in getCount() and getPager().
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelvalin.model.pelvalin.v2.ui.pager.BasePager;

import java.util.List;

/**
 * ViewPager adapter over BasePager pages. A page builds its view the first time it is shown and
 * keeps it; the tab title is the page's title.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private final List<BasePager> pagers;

    public PagerAdapter(List<BasePager> pagers) {
        this.pagers = pagers;
    }

    public BasePager getPager(int position) {
        if (pagers == null || position < 0 || position >= pagers.size()) {
            return null;
        }
        return pagers.get(position);
    }

    @Override
    public int getCount() {
        return pagers == null ? 0 : pagers.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BasePager pager = pagers.get(position);
        // A page without a binding has not built its view yet, so OnItemCreate runs on its first
        // showing only; later showings reuse the same root view.
        if (pager.getBinding() == null) {
            pager.OnItemCreate(position);
        }
        View view = pager.getRootView();
        // The kept view may still hang under an earlier parent, and addView refuses a view that
        // already has one, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return pager;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((BasePager) object).getRootView());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((BasePager) object).getRootView() == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pagers.get(position).getTitle();
    }
}
