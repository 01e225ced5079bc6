/*
 * Shows the user's collections as a two-page ViewPager, with goods on page 0 and circle on page 1,
 * plus two tab buttons whose styling follows the selected page. Button taps call setSelect, and
 * swipes reach changeButtonStatus through the page listener, so both paths keep btns and the pager
 * index in step. initView must run before initViewPager, because setSelect(0) at the end of
 * initViewPager styles the buttons in btns.
 */
package com.pelvalin.model.pelvalin.ui.user.collect;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.user.collect.article.CollectCircleFragment;
import com.pelvalin.model.pelvalin.ui.user.collect.goods.CollectGoodsFragment;
import com.pelvalin.model.pelvalin.ui.user.collect.work.CollectWorkFragment;
import com.pelvalin.model.pelvalin.utils.util.AnimationUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.bu_mycollect_goods)
	Button buMycollectGoods;
	@BindView(R.id.bu_mycollect_circle)
	Button buMycollectCircle;
	@BindView(R.id.mycollect_viewpage)
	ViewPager mycollectViewpage;
	@BindView(R.id.img_return)
	ImageView imgReturn;
	private FragmentPagerAdapter mAdapter;
	private List<Fragment> mFragments;
	private Fragment collectGoodsFra, collectCircleFra,collectWorkFra;
	private Button btns[];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycollect);
		ButterKnife.bind(this);
		initView();
		initViewPager();
	}

	private void initView() {
		buMycollectGoods = (Button) findViewById(R.id.bu_mycollect_goods);
		buMycollectCircle = (Button) findViewById(R.id.bu_mycollect_circle);
		// The order of btns matches the page order in mFragments: index 0 is goods and index 1 is
		// circle, and changeButtonStatus relies on that.
		btns = new Button[]{buMycollectGoods, buMycollectCircle};
		imgReturn = (ImageView) findViewById(R.id.img_return);

		buMycollectGoods.setOnClickListener(this);
		buMycollectCircle.setOnClickListener(this);
		imgReturn.setOnClickListener(this);

	}

	private void initViewPager() {
		mycollectViewpage = (ViewPager) findViewById(R.id.mycollect_viewpage);
		// With two pages and a limit of 2, both fragments stay attached while switching.
		mycollectViewpage.setOffscreenPageLimit(2);// 预加载
		mFragments = new ArrayList<Fragment>();
		collectWorkFra = new CollectWorkFragment();
		collectGoodsFra = new CollectGoodsFragment();
		collectCircleFra = new CollectCircleFragment();
		// Only these two fragments are added, so getCount returns 2 and the valid positions are 0
		// and 1.
		mFragments.add(collectGoodsFra);
		mFragments.add(collectCircleFra);
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return mFragments.size();
			}

			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}
		};
		mycollectViewpage.setAdapter(mAdapter);
		AnimationUtils.changeViewPagerScroller(this, mycollectViewpage, 500); // 修改切换Fragment的动画速率
		mycollectViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				changeButtonStatus(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// Opens on the goods page.
		setSelect(0);
	}

	/**
	 * 设置切换
	 */
	private void setSelect(int i) {
		// Styles the buttons directly instead of waiting for onPageSelected, so the tabs are
		// correct even when the pager is already on page i and fires no change.
		mycollectViewpage.setCurrentItem(i);
		changeButtonStatus(i);
	}

	/**
	 * Highlights the tab at position with 15sp text in color_d0b887 and resets every other tab to
	 * 13sp in gray_666666; for position 1, btns[0] becomes 13sp gray and btns[1] 15sp highlighted.
	 */
	private void changeButtonStatus(int position) {
		for (int i = 0; i < btns.length; i++) {
			if (position == i) {
				btns[i].setTextSize(15);
				btns[i].setTextColor(getResources().getColor(R.color.color_d0b887));
			} else {
				btns[i].setTextSize(13);
				btns[i].setTextColor(getResources().getColor(R.color.gray_666666));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bu_mycollect_goods:// 商品
				setSelect(0);
				break;
			case R.id.bu_mycollect_circle:
				setSelect(1);
				break;
			case R.id.img_return:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check skips clearing when initViewPager never created the list.
		if (mFragments != null) {
			mFragments.clear();
			mFragments = null;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View
			View v = getCurrentFocus();
			SystemUtils.hideKeyboard(event, v, this);// 调用方法判断是否需要隐藏键盘
		}
		// The event is always passed on, so the keyboard check never consumes the touch.
		return super.dispatchTouchEvent(event);
	}
}
