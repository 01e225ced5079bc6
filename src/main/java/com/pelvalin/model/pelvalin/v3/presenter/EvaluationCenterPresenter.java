/*
 * Fills the evaluation center's ViewPager with two EvaluationOrderFragment pages, each built from
 * its position and the business type the view reports when the page is created.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.v3.contract.BasePresenter;
import com.pelvalin.model.pelvalin.v3.contract.EvaluationCenterView;
import com.pelvalin.model.pelvalin.v3.ui.fragment.EvaluationOrderFragment;

public class EvaluationCenterPresenter implements BasePresenter {
    private EvaluationCenterView fragView;
    private FragmentActivity mContext;

    public EvaluationCenterPresenter(EvaluationCenterView fragView, FragmentActivity mContext) {
        this.fragView = fragView;
        this.mContext = mContext;
    }

    /**
     * Nothing is loaded up front; content is set through initContent.
     */
    @Override
    public void start() {

    }

    public void initContent(ViewPager pager){
        // Uses the activity's support FragmentManager, so the pages belong to the activity's
        // fragment manager.
        SectionsPagerAdapter adapter=new SectionsPagerAdapter(mContext,mContext.getSupportFragmentManager());
        pager.setAdapter(adapter);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final Context mContext;

        public SectionsPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so a later change in getBusinessType does not reach pages already created.
            Fragment fragment = EvaluationOrderFragment.newInstance(position,fragView.getBusinessType());
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two pages, and positions 0 and 1 are passed through to the fragment.
            return 2;
        }
    }
}
