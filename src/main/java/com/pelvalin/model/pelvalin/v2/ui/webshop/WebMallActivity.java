/*
 * Shows the mall home page in the shared web screen, using the page path from the launching
 * intent, and swaps the toolbar for a search icon and a shopping-cart item. The inherited
 * navigation button acts as search: it reads the page's commodityType through JavaScript and opens
 * the search screen. On each start the cart count is fetched and the cart icon is switched, which
 * needs the menu captured in initMenu.
 */
package com.pelvalin.model.pelvalin.v2.ui.webshop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;

/**
 * 商城首页
 */
public class WebMallActivity extends WebShopActivity {
    private static boolean isZuLin;
    private String mUrl;//可变的首页url
    private String mBusinessType = "ZHULIN";
    private Menu mMenu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        // getIntentData must run first so that mUrl holds the intent's path. initArgument then
        // loads the page, registers for bus events and sets the search drawable as the navigation
        // icon.
        initArgument(getUrl(mBusinessType,mUrl),"",R.menu.shopping_mall,R.drawable.ic_search2_main_mall);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
    }

    /**
     * Resolves the path through NativeWebLoader's getNativeUrl; the businessType argument takes no
     * part in the result.
     */
    private static String getUrl(String businessType,String path){
        return NativeWebLoader.builder().getNativeUrl(path);
    }

    @Override
    protected void initView() {
        super.initView();
        getViewDataBinding().setElevation(0);
        getViewDataBinding().getRoot().findViewById(R.id.title).setVisibility(View.GONE);
        Toolbar toolbar = getViewDataBinding().getRoot().findViewById(R.id.bar);
        if (toolbar != null) {
            // The cast assumes the toolbar's parent is a ConstraintLayout; any other parent throws
            // ClassCastException.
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

    /**
     * 在此进行menu赋值
     */
    @Override
    protected void initMenu(Menu menu) {
        // Kept so the cart icon can be changed later; count updates that arrive before this runs
        // are dropped.
        mMenu = menu;
    }
    private void updateShoppingCarCount(){
        // Asks for the member's cart count under the XIAOSHOU type. A null payload and a failed
        // request both map to -1, which leaves the plain icon.
        RetrofitFactory.getInstence().API().getShoppingCarCount(UserInfoUtils.getUserMemberId(FCUtils.getContext()),"XIAOSHOU")
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Integer, MS2Entity<Integer>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Integer> t) throws Exception {
                        if (t.getData() != null){
                            updateShoppingCarCount(t.getData().intValue());
                        }else{
                            updateShoppingCarCount(-1);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        updateShoppingCarCount(-1);
                    }
                });
    }
    private void updateShoppingCarCount(int count){
        if (mMenu != null){
            MenuItem item = mMenu.findItem(R.id.shopping_car);
            if (item != null){
                // Only a positive count highlights the cart: 3 gives ic_shapping_car2_h, while 0
                // or -1 gives ic_shapping_car2.
                if (count > 0){
                    item.setIcon(R.drawable.ic_shapping_car2_h);
                }else{
                    item.setIcon(R.drawable.ic_shapping_car2);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Replaces the parent's back action with search. Below KitKat nothing happens, yet the
            // event is still consumed.
            case android.R.id.home:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    WebMallActivity activity = this;
                    // Evaluates the page's global commodityType. WebView passes the callback a
                    // JSON-encoded value, so a string arrives wrapped in quotes and an undefined
                    // variable arrives as the text null.
                    getViewDataBinding().web.evaluateJavascript("javascript:" + "commodityType" + ";", type -> {
                        activity.jump2Search(type);
                    });
                }
                return true;
            case R.id.shopping_car:
                MS2FC.toShoppingCar("XIAOSHOU");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    private void jump2Search(String type){
        Intent intent = new Intent(this, SearchActivity2.class);
        intent.putExtra("businessType",mBusinessType);
        // mallType is added only when the type passes StringUtil.noNull and isZuLin is true;
        // businessType is always sent.
        if (StringUtil.noNull(type) && isZuLin){
            intent.putExtra("mallType",type);
        }
        toActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the cart icon on every start, so returning from the cart screen shows the new
        // count.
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
