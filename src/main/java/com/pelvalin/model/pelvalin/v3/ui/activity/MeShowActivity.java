/*
 * Hosts either the show feed or the news feed, chosen by the "index" extra, and hands data loading
 * to MeShowPresenter. initActivity creates and starts the presenter. setLabels then has the
 * presenter fill the ViewPager and, only in MESHOW mode, builds a tab strip bound to that pager.
 * In MESHOW mode, touch events pass through an ImageZoomHelper first, and video playback through
 * GSYVideoManager follows the activity's pause, resume, destroy and back events.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.v3.model.MeShowLabelEntity;
import com.pelvalin.model.pelvalin.v3.presenter.MeShowPresenter;
import com.pelvalin.model.pelvalin.widget.ImageZoomHelper;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.ClipPagerTitleView;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.CommonNavigator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.LinePagerIndicator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.MagicIndicator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.ViewPagerHelper;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.CommonNavigatorAdapter;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IPagerIndicator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IPagerTitleView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

public class MeShowActivity extends Base3Activity {

    @BindView(R.id.meshow_title_cn)
    TextView meshowTitleCn;
    @BindView(R.id.tv_tanme_title)
    TextView tvTanmeTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Created in initActivity; setLabels and initShare dereference it, so they must run after
     * initActivity.
     */
    private MeShowPresenter mPresenter;
    /**
     * Non-null only in MESHOW mode, which is why dispatchTouchEvent checks it first.
     */
    private ImageZoomHelper mImageZoomHelper;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_me_show;
    }

    @Override
    protected void initActivity() {
        setSupportActionBar((Toolbar) findViewById(R.id.title_bar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String index = getIntent().getStringExtra("index");
        tvTanmeTitle.setText(index);
        mPresenter = new MeShowPresenter(this, index);
        mPresenter.start();
        // The constant is on the left, so a missing extra (null index) falls into the news branch
        // without throwing.
        if (MESHOW.equals(index)) {
            mImageZoomHelper = new ImageZoomHelper(this);
            meshowTitleCn.setText("觅秀");
        } else {
            meshowTitleCn.setText("觅讯");
            magicIndicator.setVisibility(View.GONE);
        }
    }

    public void setLabels(List<MeShowLabelEntity> data) {
        mPresenter.initContent(viewPager);
        // Visibility doubles as the mode flag: in news mode the indicator is GONE, so after the
        // pager is filled no tab strip is built.
        if (magicIndicator.getVisibility() != View.VISIBLE) {
            return;
        }
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs, so getTitleView is never called with it.
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(data.get(index).getTypeName());
                clipPagerTitleView.setTextColor(Color.parseColor("#000000"));
                clipPagerTitleView.setClipColor(Color.WHITE);
                // The final index is captured per title, so each title jumps to its own page.
                clipPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return clipPagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //这里是px
                indicator.setLineHeight(FCUtils.dp2px(25) - FCUtils.dp2px(1) * 2);
                // The radius is half the line height, which makes the line a pill; for example, at
                // density 3, 25dp is 75px and 1dp is 3px, so the height is 69px and the radius is
                // 34.5px.
                indicator.setRoundRadius(((FCUtils.dp2px(25)) - FCUtils.dp2px(1) * 2) / 2f);
                // The height leaves 1dp at the top and 1dp at the bottom of 25dp, and this offset
                // of 1dp places the pill inside that margin.
                indicator.setYOffset(FCUtils.dp2px(1));
                indicator.setColors(Color.parseColor("#000000"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private ShareDialog shareDialog;

    private void initShare() {
        shareDialog = new ShareDialog(this);
        // The presenter receives the share dialog's click callbacks.
        shareDialog.setClickBack(mPresenter);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外围解散
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setOnCancelListener(dialog -> shareDialog.dismiss());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mImageZoomHelper != null) {
            // The zoom helper sees each event first; when it consumes the event, normal dispatch
            // to child views is skipped.
            return mImageZoomHelper.onDispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onBackPressed() {
        // True when a full-screen video window was closed; the back press then ends there instead
        // of finishing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes together with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player after the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Accepted values of the "index" extra; MeMessageActivity also passes MEMESSAGE to its
     * fragment.
     */
    public static final String MESHOW = "MESHOW";
    public static final String MEMESSAGE = "MEMESSAGE";
}
