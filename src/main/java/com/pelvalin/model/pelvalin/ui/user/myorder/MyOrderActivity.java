/*
 * Screen that shows orders as tabbed fragment pages in a ViewPager linked to a TabLayout. The
 * intent's "type" extra picks the set: 0 loads the user-order pages and 1 loads the return-order
 * pages. The "myorder_position" extra picks the page opened first. While shown, it reacts to
 * MessageEvent strings on the main thread by switching pages or finishing, and it unregisters from
 * EventBus when destroyed. The back icon finishes the screen, and rapid repeat taps are ignored.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.store.adapter.StoreAdapter;
import com.pelvalin.model.pelvalin.utils.util.AnimationUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.v2.helper.FragmentsTabNamesHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.order_viewpage)
    ViewPager orderViewpage;

    @BindView(R.id.tb_SCtab)
    TabLayout tabLayout;

    private StoreAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);

        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        int mPos = getIntent().getIntExtra("myorder_position", 0);
        int type = getIntent().getIntExtra("type", 0);
        // Any type other than 0 gets the return-orders title, even a value the switch below does
        // not handle.
        tv_title.setText((type == 0 ? "我的订单" : "归还订单"));

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> tabNameList = new ArrayList<>();
        // A type outside 0 and 1 leaves both lists empty, which gives an adapter with no pages.
        switch (type) {
            case 0:
                fragmentList = FragmentsTabNamesHelper.getInstance().getUserOrderFragments();
                tabNameList = FragmentsTabNamesHelper.getInstance().getUserOrderTabs();
                break;
            case 1:
                fragmentList = FragmentsTabNamesHelper.getInstance().getReturnOrderFragments();
                tabNameList = FragmentsTabNamesHelper.getInstance().getUserReturnOrderTabs();
                break;
        }

        mAdapter = new StoreAdapter(getSupportFragmentManager(), fragmentList, tabNameList);
        orderViewpage.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(orderViewpage);
        // A limit of size minus one keeps every page within reach of the current one, so none are
        // torn down when switching tabs; with five pages the limit is 4. An empty list gives -1,
        // which ViewPager raises to its minimum of 1.
        orderViewpage.setOffscreenPageLimit(fragmentList.size() - 1);
        AnimationUtils.changeViewPagerScroller(MyOrderActivity.this, orderViewpage, 500);
        // This runs after the adapter is set. ViewPager clamps a position past the last page to
        // the last page.
        orderViewpage.setCurrentItem(mPos);
    }

    @OnClick({R.id.img_return})
    public void onClick(View view) {
        if (AntiShake.check(view.getId()))
            return;    //点击太快取消本次事件
        if (view.getId() == R.id.img_return) {
            finish();
        }
    }

    /**
     * Calls BaseActivity's handler first, then acts on the message. "myorder_0" to "myorder_4"
     * select pages 0 to 4, and "MyOrderActivity_finish" closes the screen; any other text is
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(MessageEvent event) {
        super.Event(event);
        String content = event.getMessage();
        if (content.equals("myorder_0")) {
            orderViewpage.setCurrentItem(0);
        } else if (content.equals("myorder_1")) {
            orderViewpage.setCurrentItem(1);
        } else if (content.equals("myorder_2")) {
            orderViewpage.setCurrentItem(2);
        } else if (content.equals("myorder_3")) {
            orderViewpage.setCurrentItem(3);
        } else if (content.equals("myorder_4")) {
            orderViewpage.setCurrentItem(4);
        } else if (content.equals("MyOrderActivity_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so destroying behaves the same whether or not this
        // activity was subscribed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
