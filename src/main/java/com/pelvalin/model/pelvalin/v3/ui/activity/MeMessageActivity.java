/*
 * Sets up a news screen with a toolbar back arrow and a single-page ViewPager, building its own
 * pager adapter instead of going through a presenter. The home button finishes the activity.
 * initShare builds a bottom share sheet without a click callback.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.v3.ui.fragment.MeShowListFragment;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.MagicIndicator;

/**
 * Reuses the activity_me_show layout but hides the tab indicator and sets fixed titles. Its one
 * page is the news list (MeShowListFragment in MEMESSAGE mode).
 */
public class MeMessageActivity extends Base3Activity {
    @BindView(R.id.meshow_title_cn)
    TextView meshowTitleCn;
    @BindView(R.id.tv_tanme_title)
    TextView tvTanmeTitle;
    /**
     * Null until initShare builds it.
     */
    private ShareDialog shareDialog;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_me_show;
    }

    @Override
    protected void initActivity() {
        // Dark status and navigation bar icons, with the layout drawn under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        setSupportActionBar((Toolbar) findViewById(R.id.title_bar));
        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The same string as MeShowActivity.MEMESSAGE, so this screen shows the label that
        // activity shows in its news mode.
        tvTanmeTitle.setText("MEMESSAGE");
        // GONE rather than INVISIBLE, so the empty tab row takes no space above the pager.
        magicIndicator.setVisibility(View.GONE);
        meshowTitleCn.setText("觅讯");
        // one page: the news list, as MeShowActivity shows it in its MEMESSAGE mode
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Builds a new fragment each time the adapter asks for the page; the mode constant
                // is what makes the fragment list news.
                return MeShowListFragment.newInstance("", MeShowActivity.MEMESSAGE);
            }

            @Override
            public int getCount() {
                // With a count of 1, the pager asks getItem only for position 0.
                return 1;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and closes the screen.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Every item, home included, still goes to super, and super's result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void initShare() {
        // Unlike MeShowActivity's version, no click callback is set on this dialog.
        shareDialog = new ShareDialog(this);
        Window window = shareDialog.getWindow();
        // Bottom gravity with full width and wrapped height makes the dialog a sheet along the
        // screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width and WRAP_CONTENT height give a full-width sheet at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外围解散
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setOnCancelListener(dialog -> shareDialog.dismiss());
    }
}
