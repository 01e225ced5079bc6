/*
 * Feeds a ViewPager from a fragment list and a parallel list of tab titles, both indexed by page
 * position. setFragments removes every old fragment from the FragmentManager in one transaction
 * before swapping in the new list. Because getItemPosition returns POSITION_NONE, each
 * notifyDataSetChanged makes the pager drop and rebuild all of its pages.
 */
package com.pelvalin.model.pelvalin.ui.store.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城我aapter
 */

public class StoreAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> mFragmentData =  new ArrayList<Fragment>();
    public List<String> table = new ArrayList<>();
    private FragmentManager fm;

    /**
     * Both lists are stored as given, and getPageTitle reads names by page index, so names needs
     * at least as many entries as list.
     */
    public StoreAdapter(FragmentManager fm,ArrayList<Fragment> list, List<String> names) {
        super(fm);
        this.mFragmentData = list;
        this.table = names;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentData.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return table.get(position);
    }

    // 刷新fragment
    public void setFragments(ArrayList fragments) {
        if(this.mFragmentData != null){
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment f :this.mFragmentData){
                ft.remove(f);
            }
            ft.commit();
            // Running the pending removal now means the old fragments are detached before the
            // pager asks for new items.
            fm.executePendingTransactions();
        }
        this.mFragmentData = fragments;
        notifyDataSetChanged();
    }

    //刷新tab
    public void setTab(List table) {
        // Only the titles change here; the fragment list keeps its size, so the new titles should
        // match it one to one.
        this.table = table;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
