/*
 * Switches the visible main-screen fragment inside one container by hiding the current one and
 * then adding or showing the requested one in a single transaction. Fragments are built lazily per
 * string code and cached, so each tab is created once. currentFragmentCode records which one is
 * shown. One static instance holds this state until clear() discards it.
 */
package com.pelvalin.model.pelvalin.v2.manager;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnodor.light.utils.StringUtil;
import com.calnodor.light.view.BaseFragment;
import com.pelvalin.model.pelvalin.v2.ui.fragment.BuyVipFragment;
import com.pelvalin.model.pelvalin.v2.ui.fragment.WearHomeFragment;
import com.pelvalin.model.pelvalin.v3.ui.fragment.HomeFragment5;
import com.pelvalin.model.pelvalin.v3.ui.fragment.MeShowFragment;
import com.pelvalin.model.pelvalin.v3.ui.fragment.UserMainFragment5;

public class FragmentChangeMannager {
    public static final String TAG_MAIN_HOME = "0";
    public static final String TAG_MAIN_RENT = "1";
    public static final String TAG_MAIN_MALL = "2";
    public static final String TAG_MAIN_USER = "3";
    public static final String TAG_MAIN_SHOW_TIME = "4";
    /**
     * getChangeMannager keeps the FragmentManager from its first call and ignores later arguments
     * until clear() resets the instance.
     */
    private static FragmentChangeMannager mannager;
    private FragmentManager mFragmentManager;
    private ArrayMap<String, Fragment> mFragmets;
    private String currentFragmentCode = null;

    private FragmentChangeMannager(FragmentManager mgr) {
        this.mFragmentManager = mgr;
        mFragmets = new ArrayMap<>();
    }

    public static FragmentChangeMannager getChangeMannager(FragmentManager mgr) {
        if (mannager == null) {
            mannager = new FragmentChangeMannager(mgr);
        }
        return mannager;
    }

    private Fragment getFragment(String code) {
        if (!StringUtil.noNull(code))
            return null;
        // A code outside the TAG_MAIN_ values matches no case and is cached with a null fragment.
        if (!mFragmets.containsKey(code)) {
            Fragment fragment = null;
            switch (code) {
                case TAG_MAIN_HOME:
                    fragment = new HomeFragment5();
                    break;
                case TAG_MAIN_RENT:
                    fragment = new WearHomeFragment();
                    break;
                case TAG_MAIN_MALL:
                    fragment = new BuyVipFragment();
                    break;
                case TAG_MAIN_USER:
                    fragment = new UserMainFragment5();
                    break;
                case TAG_MAIN_SHOW_TIME:
                    fragment = new MeShowFragment();
                    break;
                default:
                    break;
            }
            mFragmets.put(code, fragment);
        }
        return mFragmets.get(code);
    }

    public void changeFragment(String fragmentcode, int replaeId) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment fragment = getFragment(fragmentcode);

        Fragment target;

        // currentFragmentCode is null before the first switch, so getFragment returns null and
        // nothing is hidden.
        if (getFragment(currentFragmentCode) instanceof BaseFragment) {
            target = getFragment(currentFragmentCode);
        } else {
            target = getFragment(currentFragmentCode);
        }
        if (target != null) {
            transaction = transaction.hide(target);
        }
        // Expects one of the TAG_MAIN_ codes. A fragment not yet added goes into container
        // replaeId; later switches only show it again, so it is not recreated.
        if (!fragment.isAdded()) {
            transaction.add(replaeId, fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
        currentFragmentCode = fragmentcode;
    }


    public String getCurrentFragmentCode() {
        return currentFragmentCode;
    }

    public Fragment getCurrentFragment() {
        return getFragment(currentFragmentCode);
    }

    public static void clear() {
        // After clearing, the next getChangeMannager call builds a fresh instance bound to its new
        // FragmentManager; references to the old instance are left with null fields.
        if (mannager != null) {
            mannager.mFragmentManager = null;
            if (mannager.mFragmets != null) {
                mannager.mFragmets.clear();
            }
            mannager.mFragmets = null;
            mannager = null;
        }
    }

}
