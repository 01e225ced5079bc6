/*
 * Screen that shows two fragment pages, HoneyFragment then IntegralFragment, in a pager with a
 * linked tab strip, opening on the page named by the intent's position extra. onCreate inflates
 * the layout, binds views with ButterKnife, sets the title and builds the pager. Either the back
 * icon or a MiCartActivity_finish message on EventBus closes the screen. onDestroy unregisters
 * from the bus and releases the page lists.
 */
package com.pelvalin.model.pelvalin.ui.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.fragment.HoneyFragment;
import com.pelvalin.model.pelvalin.ui.cart.fragment.IntegralFragment;
import com.pelvalin.model.pelvalin.ui.user.myintegral.IntegralPagerAdapter;
import com.pelvalin.model.pelvalin.utils.util.AnimationUtils;
import com.pelvalin.model.pelvalin.view.NotSlipViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiCartActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_return)
    ImageView img_return;
    @BindView(R.id.tv_draw_history)
    TextView tv_draw_history;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.notSlipViewPager)
    NotSlipViewPager viewpager;
    private List<Fragment> fragments;
    private List<String> titles;
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micart);
        // ButterKnife looks views up in the content view, so it must run after setContentView and
        // before initView touches tv_title.
        ButterKnife.bind(this);
        initView();
        initViewpager();
    }

    private void initView() {
        tv_title.setText(getResources().getString(R.string.txt_shoppingcar));
    }

    private void initViewpager() {
        fragments = new ArrayList<>();
        fragments.add(new HoneyFragment());
        fragments.add(new IntegralFragment());
        titles = new ArrayList<>();
        titles.add("现金");
        titles.add("积分");
        viewpager.setAdapter(new IntegralPagerAdapter(getSupportFragmentManager(), this, fragments, titles));
        // Linking comes after setAdapter, so the tab strip is filled from the pager's adapter and
        // follows its page changes.
        tabLayout.setupWithViewPager(viewpager);
        AnimationUtils.changeViewPagerScroller(this, viewpager, 500);
        // A missing extra keeps the default of 0, which opens HoneyFragment; a position of 1 would
        // open IntegralFragment instead.
        position = getIntent().getIntExtra("position", position);
        viewpager.setCurrentItem(position);
    }

    @OnClick({R.id.img_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        super.Event(messageEvent);
        if (messageEvent.getMessage_().equals("MiCartActivity_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The check means unregister is called only while this activity is actually subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clearing and nulling the list releases this activity's references to the page fragments
        // before the base teardown runs.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (titles != null) {
            titles.clear();
        }
        super.onDestroy();
    }
}
