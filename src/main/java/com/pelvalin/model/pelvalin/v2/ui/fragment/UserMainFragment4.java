/*
 * Builds the user main screen: an order pager and a mall pager, each under an indicator sized to
 * the screen width and showing two tabs, plus the user photo, the background, a settings icon and
 * an optional store link. The presenter receives both pagers in initView and handles store and
 * order-list navigation. This class supplies page contents for the contract through
 * getOrderChildView and getMallChildView. Order badges use compact text, icon and number sizes and
 * take their counts from arrays held in the binding's module. Every "RENT" badge shares one array,
 * and every other order type shares the other.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.ImageUtil;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.FgtMainUser41BD;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.presenter.UserMainPresenter4;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollLayout;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NumberTextView;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户主界面
 */
public class UserMainFragment4 extends UserMainContract4.View {

    @Override
    protected void initView() {
        // The indicator width is the screen width less 24dp. For example, on a 1080px-wide screen
        // where dp2px(24) returns 72, the width is 1008px.
        int width = getResources().getDisplayMetrics().widthPixels - FCUtils.dp2px(24);

        getViewDataBinding().containerLayout.orderIndicator.setUserRootWidth(width);
        // Both indicators get the same width and show two tabs, matching the two titles each list
        // receives below.
        getViewDataBinding().containerLayout.orderIndicator.setTabVisibleCount(2);

        getViewDataBinding().containerLayout.mallIndicator.setUserRootWidth(width);
        getViewDataBinding().containerLayout.mallIndicator.setTabVisibleCount(2);

        // The presenter gets both pagers before titles and indicators are attached to them.
        getPresenter().initViewPagerConfig(getViewDataBinding().containerLayout.orderViewpager, getViewDataBinding().containerLayout.mallVp);

        // Titles are listed in tab order, so index 0 names the page that setViewPager selects
        // below.
        List<String> orderTitle = new ArrayList<>();
        orderTitle.add("佩戴订单");
        orderTitle.add("购买订单");
        getViewDataBinding().containerLayout.orderIndicator.setTabItemTitles(orderTitle);

        List<String> mallTitle = new ArrayList<>();
        mallTitle.add("首饰盒推荐");
        mallTitle.add("商城推荐");
        getViewDataBinding().containerLayout.mallIndicator.setTabItemTitles(mallTitle);

        getViewDataBinding().containerLayout.orderIndicator.setViewPager(getViewDataBinding().containerLayout.orderViewpager, 0);
        getViewDataBinding().containerLayout.mallIndicator.setViewPager(getViewDataBinding().containerLayout.mallVp, 0);
    }

    @Override
    protected void initListener() {
        // go_store is looked up by id rather than through the binding, so it may be absent from
        // the inflated layout. In that case the null check leaves the store action unwired.
        View goStore = getViewDataBinding().getRoot().findViewById(R.id.go_store);
        if (goStore != null) {
            goStore.setOnClickListener(v -> getPresenter().toStore());
        }
    }

    @Override
    protected UserMainContract4.Presenter upPresenter() {
        // Creates the presenter with this fragment as its view.
        return new UserMainPresenter4(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View getMallChildView(int position) {
        // Each mall page gets its own list, laid out as a two-column grid that fills its parent.
        RecyclerView recyclerView = new RecyclerView(FCUtils.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 2));
        // A failed reflective write, whether an Error or an Exception, is printed and swallowed,
        // and the outer Throwable catch drops anything else. The list is therefore still returned,
        // keeping its default fling limit.
        try {
            try {
                // Cap the list's fling speed through its private field
                Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
                field.setAccessible(true);
                field.set(recyclerView, 6000);
            } catch (Error e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }

        return recyclerView;
    }

    @Override
    public void refreshNestedSliding() {
        // instanceof is false for null, so nothing is posted when the container is absent or of
        // another type.
        if (getViewDataBinding().container instanceof NestedScrollLayout) {
            getViewDataBinding().container.postUpdateNestedSliding();
        }
    }

    @Override
    public View getOrderChildView(String orderType, String[] types) {
        // One horizontal row that fills its parent with 16dp side padding, holding one badge per
        // status code in types.
        LinearLayout linearLayout = new LinearLayout(FCUtils.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setPadding(FCUtils.dp2px(16), 0, FCUtils.dp2px(16), 0);

        // Every badge shares this width-0, weight-1 LayoutParams, so the row splits its inner
        // width evenly: with 4 codes, each badge gets a quarter.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        for (int i = 0; i < types.length; i++) {
            NumberTextView textView = new NumberTextView(FCUtils.getContext());
            textView.setLayoutParams(layoutParams);
            // Label text is 12sp, and the badge number is set to sp2px(6) further down, keeping
            // the badges compact.
            textView.setTextSize(12f);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setText(HttpParameters.getOrderStatusText(types[i]));
            textView.setPadding(0, FCUtils.sp2px(4), 0, 0);
            textView.setMRight(FCUtils.sp2px(22));
            DataBindingUtils.loadTextDrawable(textView, FCUtils.getDrawable(getOrderStatusImg(types[i])), 1, 22, 20);
            textView.setCompoundDrawablePadding(FCUtils.dp2px(12));
            textView.setNumberSize(FCUtils.sp2px(6));

            // Copy of i for the lambdas; the same index picks the status code on click and the
            // slot in the count array.
            final int index = i;
            textView.setOnClickListener(v -> getPresenter().toOrderList(orderType, types[index]));

            // Only "RENT" selects the rent counts; any other orderType, null included, observes
            // the cash counts.
            if ("RENT".equals(orderType)) {
                getViewDataBinding().getModule().getRentOrderCount().observe(this, ints -> {
                    // A count array shorter than types leaves the extra badges unchanged: with 5
                    // codes and 2 counts, badges 2 to 4 keep their previous number.
                    if (index < ints.length) {
                        textView.setNumber(ints[index]);
                    }
                });
            } else {
                getViewDataBinding().getModule().getCashOrderCount().observe(this, ints -> {
                    if (index < ints.length) {
                        textView.setNumber(ints[index]);
                    }
                });
            }

            linearLayout.addView(textView);
        }
        return linearLayout;
    }

    /**
     * Maps a status code to its icon. A status that StringUtil.noNull rejects, or any code other
     * than "1", "3", "8", "9" and "101" (such as "2"), gets img_my_order_all.
     */
    private int getOrderStatusImg(String status) {
        if (StringUtil.noNull(status)) {
            switch (status) {
                case "1":
                    return R.mipmap.img_my_wait_pay4;
                case "3":
                    return R.mipmap.img_my_wait_receiver4;
                case "8":
                    return R.mipmap.img_my_wait_return4;
                case "9":
                    return R.mipmap.img_my_returning4;
                case "101":
                    return R.mipmap.img_my_aftersale4;
            }
        }
        return R.mipmap.img_my_order_all;
    }

    @Override
    public void changeMallPage(int index) {
        // Switches the mall pager to the given page, for instance when the presenter picks a
        // recommendation tab.
        getViewDataBinding().containerLayout.mallVp.setCurrentItem(index);
    }

    @Override
    public void updateUserPhoto(Bitmap icon, Bitmap bg) {
        // A null bg clears the background image but leaves the settings icon as it was, because
        // the tint choice below needs a bitmap.
        getViewDataBinding().userPhoto.setImageBitmap(icon);
        getViewDataBinding().userBg.setImageBitmap(bg);
        // View.setForeground exists only from API 23, so older devices keep the current settings
        // icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (bg != null) {
                // Brightness above 128 picks ic_stting_blank, otherwise ic_stting_white; exactly
                // 128 counts as dark.
                if (ImageUtil.getBright(bg) > 128) {
                    getViewDataBinding().stting.setForeground(FCUtils.getDrawable(R.mipmap.ic_stting_blank));
                } else {
                    getViewDataBinding().stting.setForeground(FCUtils.getDrawable(R.mipmap.ic_stting_white));
                }
            }
        }
    }

}
