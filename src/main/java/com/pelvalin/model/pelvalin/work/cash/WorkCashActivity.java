/*
 * Hosts three fragments in a NotSlipViewPager that the user switches with three tab headers, and
 * titles the screen from the intent's "type" extra. initView gives each fragment the same "type"
 * argument, places them as pages 0 to 2, and opens the page named by the "type1" extra.
 * setBuStatus is the single routine that both moves the pager and restyles the tab labels and
 * underlines, so tab taps and onPageSelected both go through it. Fix and reset callbacks from the
 * scroll view are rebroadcast as EventBus messages. ButterKnife must bind in onCreate before
 * initView and initListener use the views.
 */
package com.pelvalin.model.pelvalin.work.cash;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.util.AnimationUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.view.NotSlipViewPager;
import com.pelvalin.model.pelvalin.widget.MyScrollView1;
import com.pelvalin.model.pelvalin.widget.scroll.MyScrollView;
import com.pelvalin.model.pelvalin.work.cash.past.PastFragment;
import com.pelvalin.model.pelvalin.work.cash.startingjob.StartingJobFragment;
import com.pelvalin.model.pelvalin.work.cash.underway.UnderwayFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkCashActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, MyScrollView.OnFixHeadListener {
    @BindView(R.id.bu_startingjob)
    TextView buStartingjob;
    @BindView(R.id.bu_underway)
    TextView buUnderway;
    @BindView(R.id.bu_workpast)
    TextView buWorkpast;
    @BindView(R.id.workcash_viewpage)
    NotSlipViewPager workcashViewpage;
    Unbinder unbinder;
    @BindView(R.id.ll_workpast)
    LinearLayout llWorkpast;
    @BindView(R.id.ll_startingjob)
    LinearLayout llStartingjob;
    @BindView(R.id.ll_underway)
    LinearLayout llUnderway;
    @BindView(R.id.view_hover)
    MyScrollView view_hover;
    @BindView(R.id.startLine)
    View startLine;
    @BindView(R.id.unStartLine)
    View unStartLine;
    @BindView(R.id.pastLine)
    View pastLine;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    /**
     * Unlike the annotated fields, this view is looked up by hand in initView.
     */
    ImageView img_finish;
    private RelativeLayout rl_top_layout;
    private MyScrollView1 scrollView;
    private FragmentPagerAdapter workcashAdapter;
    private List<Fragment> workcashFragment;
    private Fragment past;
    private Fragment underway;
    private Fragment startingjob;
    private TextView work_cash_title;
    /**
     * Read from the "type" extra, defaulting to 0. It is passed to all three fragments and picks
     * the title.
     */
    private int type;
    /**
     * Read from the "type1" extra: the page index (0 to 2) shown first.
     */
    private int firstTab;
    /**
     * setBuStatus sets this to 3, 1 or 2 for pages 0, 1 and 2.
     */
    private int fragmentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workcash);
        // Fills the @BindView fields through WorkCashActivity_ViewBinding, which looks in the
        // window decor view, so setContentView has to come first.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initListener() {
        llWorkpast.setOnClickListener(this);
        llStartingjob.setOnClickListener(this);
        llUnderway.setOnClickListener(this);
        workcashViewpage.addOnPageChangeListener(this);
        img_finish.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
        view_hover.setFixHeadListener(this);
    }

    protected void initView() {
        work_cash_title = (TextView) this.findViewById(R.id.work_cash_title);
        img_finish = (ImageView) findViewById(R.id.img_finish);
        firstTab = getIntent().getIntExtra("type1", 0);
        type = getIntent().getIntExtra("type", 0);
        workcashViewpage = (NotSlipViewPager) this.findViewById(R.id.workcash_viewpage);
        // A limit of 2 with three pages keeps every fragment alive whichever page is shown.
        workcashViewpage.setOffscreenPageLimit(2);
        workcashViewpage.setCanScroll(false);
        workcashFragment = new ArrayList<>();

        past = new PastFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", type);
        past.setArguments(bundle1);
        startingjob = new StartingJobFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", type);
        startingjob.setArguments(bundle2);
        underway = new UnderwayFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", type);
        underway.setArguments(bundle3);

        // Insertion order fixes the page indices: 0 starting, 1 underway, 2 past. This matches the
        // cases in setBuStatus and onClick.
        workcashFragment.add(startingjob);
        workcashFragment.add(underway);
        workcashFragment.add(past);

        // getItem hands back the prebuilt instances, so each page keeps the arguments set above.
        workcashAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return workcashFragment.get(position);
            }

            @Override
            public int getCount() {
                return workcashFragment.size();
            }
        };
        workcashViewpage.setAdapter(workcashAdapter);
        AnimationUtils.changeViewPagerScroller(this, workcashViewpage, 500);
        // Only types 4 and 3 set a title; any other value keeps the title from the layout.
        if (type == 4) {
            work_cash_title.setText("积分抽奖");
        } else if (type == 3) {
            work_cash_title.setText("免费抽奖");
        }
        // With no "type1" extra, firstTab is 0 and the first tab opens. A value outside 0 to 2
        // matches no case, so nothing is restyled and the pager stays on its default page.
        setBuStatus(firstTab);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish:
                finish();
                break;
            // Each tab header maps to its page index and goes through setBuStatus, which both
            // moves the pager and restyles the tabs.
            case R.id.ll_workpast:
                setBuStatus(2);
                break;
            case R.id.ll_startingjob:
                setBuStatus(0);
                break;
            case R.id.ll_underway:
                setBuStatus(1);
                break;
            case R.id.tv_rule: {
                // Opens the rule page in WebViewActivity, passing its URL and title as "url" and
                // "title" extras.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", UrlValue.ACTIVITY_DRAW_RULE);
                intent.putExtra("title", "活动抽奖规则");
                startActivity(intent);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Routes selection back through setBuStatus. Its setCurrentItem targets the page that is
        // already current, and a ViewPager does not select the same page again, so there is no
        // loop.
        setBuStatus(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Highlights one tab and dims the other two. For position 1, the underway label becomes 15
     * with color_d0b887 and its line shows, while the other labels become 13 gray and their lines
     * are hidden. INVISIBLE keeps the lines' space, so the header does not shift.
     */
    private void setBuStatus(int position) {
        switch (position) {
            case 0:
                fragmentType = 3;
                workcashViewpage.setCurrentItem(0);
                buStartingjob.setTextSize(15);
                buStartingjob.setTextColor(getResources().getColor(R.color.color_d0b887));
                startLine.setVisibility(View.VISIBLE);
                buWorkpast.setTextColor(getResources().getColor(R.color.gray_666666));
                buUnderway.setTextColor(getResources().getColor(R.color.gray_666666));
                buWorkpast.setTextSize(13);
                buUnderway.setTextSize(13);
                unStartLine.setVisibility(View.INVISIBLE);
                pastLine.setVisibility(View.INVISIBLE);
                break;
            case 1:
                fragmentType = 1;
                workcashViewpage.setCurrentItem(1);
                buUnderway.setTextSize(15);
                buUnderway.setTextColor(getResources().getColor(R.color.color_d0b887));
                unStartLine.setVisibility(View.VISIBLE);
                buWorkpast.setTextColor(getResources().getColor(R.color.gray_666666));
                buStartingjob.setTextColor(getResources().getColor(R.color.gray_666666));
                buWorkpast.setTextSize(13);
                buStartingjob.setTextSize(13);
                startLine.setVisibility(View.INVISIBLE);
                pastLine.setVisibility(View.INVISIBLE);
                break;
            case 2:
                fragmentType = 2;
                workcashViewpage.setCurrentItem(2);
                buWorkpast.setTextSize(15);
                buWorkpast.setTextColor(getResources().getColor(R.color.color_d0b887));
                pastLine.setVisibility(View.VISIBLE);
                buStartingjob.setTextColor(getResources().getColor(R.color.gray_666666));
                buUnderway.setTextColor(getResources().getColor(R.color.gray_666666));
                buStartingjob.setTextSize(13);
                buUnderway.setTextSize(13);
                startLine.setVisibility(View.INVISIBLE);
                unStartLine.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Runs on the main thread and lets BaseActivity handle the event before the message is checked
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(MessageEvent event) {
        super.Event(event);
        String message = event.getMessage();
        if (message.equals("closeRefresh")) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids calling unregister on a subscriber EventBus
        // does not know.
        if (EventBus.getDefault().isRegistered(this)) {     // 取消EventBus注册
            EventBus.getDefault().unregister(this);
        }
        // Clearing and nulling the list drops this activity's references to the fragment
        // instances.
        if (workcashFragment != null) {
            workcashFragment.clear();
            workcashFragment = null;
        }
    }

    /**
     * Rebroadcasts the scroll view's fix state as an "onFix" message for any EventBus subscribers;
     * onReset below does the same with "onReset".
     */
    @Override
    public void onFix() {
        EventBus.getDefault().post(new MessageEvent("onFix"));
    }

    @Override
    public void onReset() {
        EventBus.getDefault().post(new MessageEvent("onReset"));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every finger-down, SystemUtils.hideKeyboard is given the event and the focused view.
        // Dispatch then continues as normal, so touches still reach their targets.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SystemUtils.hideKeyboard(ev, getCurrentFocus(), this);
        }

        return super.dispatchTouchEvent(ev);
    }

}
