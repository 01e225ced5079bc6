/*
 * Serves a fixed list of fragment instances to a ViewPager, and the title at the same index for
 * its tabs.
 */
package com.pelvalin.model.pelvalin.ui.user.myintegral;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments with their tab titles (same order and count).
 */
public class IntegralPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    @SuppressWarnings("deprecation")
    public IntegralPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        // The single-argument FragmentPagerAdapter constructor is the deprecated one, hence the
        // suppression.
        super(fm);
        // The lists are kept as given, not copied, so changing them later changes the pages.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; the base adapter calls this only when the page's fragment
        // is not already in the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles needs at least as many entries or
        // getPageTitle throws IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
