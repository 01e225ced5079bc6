/*
 * Shows a tab strip over a ViewPager whose pages are list fragments. When the activity is created,
 * a single label with code ALL and index MESHOW is built. setLabels then fills the pager through
 * initContent and, only if the tab strip is visible, attaches a navigator that draws one title per
 * label and switches pages on tap. The pager adapter counts pages from labelList but takes them
 * from list, so both lists must grow together. onStop and onStart compare the class name of the
 * top activity with the host activity's launcherName.
 */
package com.pelvalin.model.pelvalin.v3.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.NewMeShowData;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MSFragment;
import com.pelvalin.model.pelvalin.v3.model.MeShowLabelEntity;
import com.pelvalin.model.pelvalin.v3.presenter.MeShowFragmentPresenter;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.ClipPagerTitleView;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.CommonNavigator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.LinePagerIndicator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.MagicIndicator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.ViewPagerHelper;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.CommonNavigatorAdapter;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IPagerIndicator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class MeShowFragment extends MSFragment<MeShowFragmentPresenter, NewMeShowData> {
    /**
     * 标签对象集合
     */
    private List<MeShowLabelEntity> labelList;
    /**
     * 已经添加过的 fragment 集合
     */
    private List<Fragment> list;
    /**
     * A new adapter is built by each initContent call, over the same shared list.
     */
    private PagerAdapter sectionsPagerAdapter;
    /**
     * Holds the label count from the last setLabels call and is used as the pager's offscreen
     * limit, so every page stays attached.
     */
    private int length;


    public MeShowFragment() {
        labelList = new ArrayList<>();
        list = new ArrayList<>();
    }

    /**
     * Holds the class name of the task's top activity, recorded when this fragment stops while
     * shown; onStart clears it when it equals MainActivity2's launcherName.
     */
    private String topActivityName;

    /**
     * Called when the Fragment is visible to the user.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // The cast requires this fragment to be attached to MainActivity2; any other host
            // activity throws ClassCastException here.
            MainActivity2 mainActivity2 = (MainActivity2) getActivity();
            if (!StringUtils.isNullOrEmpty(mainActivity2.launcherName)) {
                if (mainActivity2.launcherName.equals(topActivityName)) {
                    topActivityName = null;
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The value is recorded only while the fragment is shown, so a stop while hidden leaves
        // the previous value in place.
        if (!isHidden()) {
            if (getActivity() == null) {
                return;
            }
            ActivityManager manager = (ActivityManager) ((MainActivity2) getActivity()).getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                // Asks for a single running task and treats the first entry as the foreground one.
                ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
                if (runningTaskInfo != null) {
                    if (runningTaskInfo.topActivity != null) {
                        topActivityName = runningTaskInfo.topActivity.getClassName();
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initFragment() {
        super.initFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Labels are built here, after the view exists, because setLabels reads the tab strip and
        // the pager from the data binding.
        getLabelList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_me_show;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected MeShowFragmentPresenter upPresenter() {
        return new MeShowFragmentPresenter(this, getContext());
    }

    /**
     * Appends one fixed label; its code becomes the child's label id, and its index MESHOW selects
     * the show-list mode in MeShowListFragment.
     */
    private void getLabelList() {
        MeShowLabelEntity label = new MeShowLabelEntity();
        label.setTypeCode("ALL");
        label.setTypeName("觅秀");
        label.setTypeIndex("MESHOW");
        labelList.add(label);

        setLabels(labelList);
    }

    private void setLabels(List<MeShowLabelEntity> data) {
        // length is set before initContent, because the offscreen page limit reads it.
        this.length = data.size();
        MagicIndicator tabLayout = getViewDataBinding().magicIndicatorFg;
        final ViewPager viewPager = getViewDataBinding().viewPager;
        initContent(viewPager);
        // When the tab strip is not visible, the pager still gets its pages, but no titles or
        // indicator are attached.
        if (tabLayout.getVisibility() != View.VISIBLE)
            return;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(data.get(index).getTypeName());
                titleView.setTextColor(Color.parseColor("#000000"));
                titleView.setClipColor(Color.BLACK);
                // 点击事件
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int lineHeight = FCUtils.dp2px(25);
                int lineWidth = FCUtils.dp2px(1);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#000000"));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Links the strip to the pager, so page changes from swiping and from tapping are
        // reflected in both.
        ViewPagerHelper.bind(tabLayout, viewPager);

    }


    public void initContent(ViewPager view) {
        addList();
        // The adapter stores the list reference it is given, so it sees the same fragments that
        // addList appended.
        sectionsPagerAdapter = new PagerAdapter(getChildFragmentManager(), list);
        view.setOffscreenPageLimit(length);
        view.setAdapter(sectionsPagerAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void addList() {
        // Adds a fragment for the first label only; this matches the adapter's page count only
        // while labelList holds a single entry.
        list.add(MeShowListFragment.newInstance(labelList.get(0).getTypeCode(), labelList.get(0).getTypeIndex()));
    }

    /**
     * Child fragments live in the FragmentManager passed in, which is getChildFragmentManager
     * here, so they follow this fragment's lifecycle.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.list = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // Counts labels rather than fragments, so labelList and list must have equal sizes or
            // getItem runs past the end of list.
            return labelList == null ? 0 : labelList.size();
        }
    }
}
