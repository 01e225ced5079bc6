/*
 * Shows the mall as an H5 page inside WebFragment, picking the page URL from the business type in
 * the constructor and appending the status bar height as topHeight. initView hides the title and
 * the toolbar. initMenu keeps the menu so the cart icon can be switched after the cart count
 * request made on each start. A home tap reads commodityType from the page through JavaScript and
 * opens search with it. The cart item and the count always use "XIAOSHOU", and the business type
 * survives recreation through the arguments.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;

/**
 * 商城，会员商城 H5
 */
public class MallFargment4 extends WebFragment {
    /**
     * Captured in initMenu, and the cart icon is left alone while it is still null.
     */
    private Menu mMenu;
    /**
     * Read by search only, because the cart item and the count always use "XIAOSHOU".
     */
    private String mBusinessType;
    /**
     * This is static because getUrl runs inside the super(...) call, before any instance field can
     * be set. It is only ever set to true, so the search reads mBusinessType instead.
     */
    private static boolean isZuLin;

    /**
     * getUrl runs before the superclass builds the fragment. putString needs the superclass
     * constructor to have already set an arguments bundle, or getArguments() is null here.
     */
    public MallFargment4(String mBusinessType) {
        super(getUrl(mBusinessType), "", R.menu.shopping_mall, R.drawable.ic_search2_main_mall);
        this.mBusinessType = mBusinessType;
        getArguments().putString("businessType", mBusinessType);
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. The
     * business type then comes back from the arguments in onCreate.
     */
    public MallFargment4() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBusinessType = getArguments().getString("businessType");
        }
    }

    /**
     * "ZHULIN" selects the leasing page, and every other type selects the store page. Both get
     * "?topHeight=" plus the status bar height.
     */
    private static String getUrl(String businessType) {
        String url = HttpConstant.SERVER_H5 + "share/html/store/storePref-0509.html";
        if ("ZHULIN".equals(businessType)) {
            isZuLin = true;
            url = HttpConstant.SERVER_H5 + "share/html/leasing/leasingPref-3.6.1.html";
        }

        return url + "?topHeight=" + FCUtils.getStatusHeight();
    }

    @Override
    protected void initView() {
        super.initView();
        // The bar is resized to 40dp high with a 20dp top margin and then hidden. The cast
        // requires the toolbar to sit in a ConstraintLayout.
        getViewDataBinding().setElevation(0);
        getViewDataBinding().getRoot().findViewById(R.id.title).setVisibility(View.GONE);
        Toolbar toolbar = getViewDataBinding().getRoot().findViewById(R.id.bar);
        if (toolbar != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) toolbar.getLayoutParams();
            params.height = FCUtils.dp2px(40);
            params.topMargin = FCUtils.dp2px(20);
            toolbar.setLayoutParams(params);
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initMenu(Menu mMenu) {
        // Only stores the menu, because the superclass constructor already received the menu and
        // the search icon.
        this.mMenu = mMenu;
    }

    /**
     * 购物车
     */
    private void updateShoppingCarCount() {
        // Always asks for the "XIAOSHOU" cart, whatever the business type. Null data and failures
        // both pass -1.
        RetrofitFactory.getInstence().API()
                .getShoppingCarCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()), "XIAOSHOU")
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Integer, MS2Entity<Integer>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Integer> t) throws Exception {
                        if (t.getData() != null) {
                            updateShoppingCarCount(t.getData());
                        } else {
                            updateShoppingCarCount(-1);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        updateShoppingCarCount(-1);
                    }
                });
    }

    /**
     * Counts above 0 get the highlighted icon, and 0 or -1 get the plain one.
     */
    private void updateShoppingCarCount(int count) {
        if (mMenu != null) {
            MenuItem item = mMenu.findItem(R.id.shopping_car);
            if (item != null) {
                if (count > 0) {
                    item.setIcon(R.drawable.ic_shapping_car2_h);
                } else {
                    item.setIcon(R.drawable.ic_shapping_car2);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // evaluateJavascript exists from KITKAT on. Below that the tap still counts as
                // handled but does nothing, and the callback receives the page value JSON-encoded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getViewDataBinding().web.evaluateJavascript("javascript:commodityType;", s -> jump2Search(s));
                }
                break;
            case R.id.shopping_car:
                MS2FC.toShoppingCar("XIAOSHOU");
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * 获取H5的商品分类，作为默认的搜索分类
     */
    private void jump2Search(String mallType) {
        Intent intent = new Intent(getActivity(), SearchActivity2.class);
        intent.putExtra("businessType", mBusinessType);
        // The page's category is passed to search only for "ZHULIN" and only when
        // StringUtil.noNull accepts it.
        if (StringUtil.noNull(mallType) && "ZHULIN".equals(mBusinessType)) {
            intent.putExtra("mallType", mallType);
        }
        toActivity(intent);
    }

    /**
     * 处理显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again runs onStart, which requests a new cart count.
        super.onHiddenChanged(hidden);
        if (hidden) {
            onPause();
            onStop();
        } else {
            onStart();
            onResume();
        }
    }

    /**
     * 处理显示
     */
    @Override
    public void onStart() {
        // Requests a new cart count on every start, including each time the fragment is shown.
        super.onStart();
        updateShoppingCarCount();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void back(View view) {
        super.back(view);
    }

}
