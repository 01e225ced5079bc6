/*
 * Hosts the "my activities" screen: a two-page ViewPager with MoneyDrawFragment at position 0 and
 * IntegralDrawFragment at position 1, plus a tab header, a back button and a draw-history link.
 * Tab taps go through setSelect, and swipes go through onPageSelected. Both paths call
 * changeButtonStatus, so the header styling always matches the visible page. The screen also
 * closes itself when a "MyActivity_finish" event arrives.
 */
package com.pelvalin.model.pelvalin.ui.user.myactivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.utils.util.AnimationUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的活动
 */
public class MyActivities extends BaseActivity {
    private String userId;
    @BindView(R.id.img_return)
    ImageView img_return;
    /**
     * Index order must match the pager positions: 0 is tv_money_draw and 1 is tv_free_draw.
     */
    private TextView[] btns;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_draw_history)
    TextView tv_draw_history;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;

    @BindView(R.id.tv_free_draw)
    TextView tv_free_draw;
    @BindView(R.id.tv_money_draw)
    TextView tv_money_draw;

    private Fragment free, integral;
    private int currentPage = 1;
    private int countPerPage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activities);
        ButterKnife.bind(this);
        initView();
        initViewPager();
    }

    private void initView() {
        btns = new TextView[]{
                tv_money_draw,
                tv_free_draw
        };

        tv_title.setText("我的活动");
        tv_draw_history.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化tab与viewpager
     */
    private void initViewPager() {
        // With only two pages, a limit of 2 keeps both fragments alive while swiping between them.
        viewPager.setOffscreenPageLimit(2);
        mFragments = new ArrayList<>();
        free = new MoneyDrawFragment();
        integral = new IntegralDrawFragment();
        mFragments.add(free);
        mFragments.add(integral);

        // Pages come straight from mFragments, so the list must be filled before the adapter is
        // set.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        viewPager.setAdapter(mAdapter);
        AnimationUtils.changeViewPagerScroller(this, viewPager, 500);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeButtonStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on position 0 and styles its tab at once, since setting the current item does not
        // report a page change for the initial page.
        setSelect(0);
    }

    /**
     * 根据当前条目设置相应的tab状态
     */
    private void setSelect(int i) {
        viewPager.setCurrentItem(i);
        changeButtonStatus(i);
    }

    /**
     * 修改按钮状态
     */
    private void changeButtonStatus(int i) {
        // The selected tab is drawn at size 15 in the highlight color, and every other tab at size
        // 12 in gray.
        for (int j = 0; j < btns.length; j++) {
            if (i == j) {
                btns[j].setTextSize(15);
                btns[j].setTextColor(getResources().getColor(R.color.color_d0b887));
            } else {
                btns[j].setTextSize(12);
                btns[j].setTextColor(getResources().getColor(R.color.gray_666666));
            }
        }
    }


    @OnClick({R.id.img_return, R.id.tv_draw_history, R.id.tv_free_draw, R.id.tv_money_draw})
    public void onClick(View view) {
        // Clicks for which AntiShake.check returns true are dropped before any action runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_draw_history:
                startActivity(new Intent(this, DrawHistoryActivity.class));
                break;
            case R.id.tv_free_draw:
                // tv_free_draw selects position 1, which holds IntegralDrawFragment.
                setSelect(1);
                break;
            case R.id.tv_money_draw:
                setSelect(0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(MessageEvent event) {
        super.Event(event);
        // Any other message is left to the base class handling above.
        if (event.getMessage().equals("MyActivity_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mFragments != null){
            mFragments.clear();
            mFragments = null;
        }
        // Unregisters from EventBus only if registered, so the check avoids an unregister call for
        // a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press hides the keyboard; the event is then dispatched normally so that
        // views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SystemUtils.hideKeyboard(ev, getCurrentFocus(), MyActivities.this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
