/*
 * Hosts a two-tab pager of order-showing lists whose pages a presenter fills, with a banner image
 * on top. initActivity reads the businessType extra, creates the presenter with this activity as
 * its view, links the tab indicator to the pager, registers with EventBus and then asks the
 * presenter to fill the pager. A "shareOrder" event moves the pager to the second tab, and the
 * EventBus registration is dropped in onDestroy.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;
import com.pelvalin.model.pelvalin.v3.contract.EvaluationCenterView;
import com.pelvalin.model.pelvalin.v3.presenter.EvaluationCenterPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationCenterActivity extends Base3Activity implements EvaluationCenterView {
    @BindView(R.id.iv_top_banner)
    ImageView ivTopBanner;
    @BindView(R.id.tab_evaluation_title)
    ViewPagerIndicator indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private EvaluationCenterPresenter presenter;
    private String businessType;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_evaluation_center;
    }

    @Override
    protected void initActivity() {
        Toolbar toolbar = findViewById(R.id.title_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       getSupportActionBar().setDisplayShowTitleEnabled(false);
       getSupportActionBar().setTitle("晒单中心");
        // Read before setPresenter, so getBusinessType already returns the intent value once the
        // presenter exists; it is null when the extra is absent.
        businessType = getIntent().getStringExtra("businessType");
        setPresenter();
        initIndicator();
        // The isRegistered guard avoids registering twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initContent();
    }

    private void initIndicator() {
            // The tab root width is the screen width less 24dp; for example, if dp2px(24) returns
            // 72, a 1080px-wide screen gives 1080 - 72 = 1008.
            final int screenWidth = getResources().getDisplayMetrics().widthPixels - FCUtils.dp2px(24);
            indicator.setUserRootWidth(screenWidth);
            indicator.setTabVisibleCount(2);
            List<String> indicatorNames = new ArrayList<>();
            indicatorNames.add("待晒单");
            indicatorNames.add("已晒单");
            indicator.setTabItemTitles(indicatorNames);
            // Links the indicator to the pager, starting on tab 0, the first title in the list.
            indicator.setViewPager(viewPager, 0);
    }

    private void initContent() {
            presenter.initContent(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_detail, menu);
        // Only share is hidden here, so the chat item stays visible and is handled in
        // onOptionsItemSelected.
        menu.findItem(R.id.share).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Delivered on the main thread, so the pager can be changed directly; every other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(MessageEvent eventMessage) {
        String message = eventMessage.getMessage();
        if (message.equals("shareOrder")) {
            // Index 1 is the second tab, matching the second indicator title.
            viewPager.setCurrentItem(1);
        } }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.chat:
                // The chat action does nothing unless a user is logged in.
                if (UserInfoUtils.isLogin(FCUtils.getContext())) {
                    MS2GHH.toServer();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void setPresenter() {
        presenter = new EvaluationCenterPresenter(this,this);
    }

    @Override
    public String getBusinessType() {
        return businessType;
    }

    @Override
    public void setTopImage(String url) {
        // A URL that fails the image check leaves the banner as it is.
        if (StringUtil.isImageUrl(url))
            Glide.with(this).load(url).into(ivTopBanner);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initActivity, so events stop reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
