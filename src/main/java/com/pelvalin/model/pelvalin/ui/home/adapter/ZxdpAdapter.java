/*
 * Pages a caller-supplied list of fragments, one per tab, and takes each tab title from a fixed
 * array of three entries.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ZxdpAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> mFragmentData = new ArrayList<>();
    public String[] table = new String[]{"觅物","积分","觅糖"};//页签标题
    public ZxdpAdapter(@NonNull FragmentManager fm,ArrayList<Fragment> fragmentArrayList) {
        super(fm);
        // The caller's list is kept by reference in place of the empty default, so getCount
        // follows any later changes to that list.
        mFragmentData = fragmentArrayList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentData.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentData.size();
    }

    /**
     * Positions past 2 throw ArrayIndexOutOfBoundsException, so the fragment list should hold at
     * most three entries.
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return table[position];
    }

}
