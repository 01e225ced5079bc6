package com.pelvalin.model.pelvalin.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.ui.user.AboutActivity;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShappingCarActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.v2.ui.fragment.WebFragment;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2;
import com.pelvalin.model.pelvalin.v2.ui.webshop.WebMallActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetail3WebActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The other web screens open the stand-in's pages, and the pages' calls reach the app. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /** The web fragment (added to no screen in this version) shows the rent page: a goods item, share, the store tab. */
    @Test
    public void webFragmentRentPageOpensGoodsSharesAndGoesToTheStore() throws Exception {
        AppUser.idle(10);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WebFragment(HttpConstant.H5_SHOPPING_MALL_RENT, null, R.menu.web, -1)).commitNow();
        AppUser.idle(300);
        WebView web = host.findViewById(R.id.web);
        String html = Page.load(web);
        Page.press(web, html, first(html, "leaseGoodsDetailMsg"));
        Intent goods = Page.started();
        assertEquals(GoodsDetails3Activity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g-2001", goods.getExtras().getString("uuid"));

        Page.press(web, html, "分享");
        Dialog share = AppUser.dialogWith(R.id.ll_wx);
        assertTrue(share instanceof ShareDialog && share.isShowing());

        Page.call(web, "JumpToStoreHome");
        Intent tab = Page.started();
        assertEquals(MainActivity2.class.getName(), tab.getComponent().getClassName());
        assertEquals("2", tab.getStringExtra("fragmentTag"));
    }

    /** The web fragment the system recreates (after a rotation or a restart) loads the same page and hears the app's events. */
    @Test
    public void recreatedWebFragmentLoadsTheSamePage() throws Exception {
        AppUser.idle(10);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WebFragment(HttpConstant.H5_SHOPPING_MALL_RENT, null, R.menu.web, -1)).commitNow();
        AppUser.await(() -> shadowOf((WebView) host.get().findViewById(R.id.web)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) host.get().findViewById(R.id.web)).getLastLoadedUrl();
        host.recreate();
        AppUser.await(() -> url.equals(shadowOf((WebView) host.get().findViewById(R.id.web)).getLastLoadedUrl()));
        assertEquals(url, shadowOf((WebView) host.get().findViewById(R.id.web)).getLastLoadedUrl());
        assertTrue(EventBus.getDefault().isRegistered(host.get().getSupportFragmentManager().findFragmentById(android.R.id.content)));
    }

    /**
     * The web fragment's page hides and shows the main tab bar and opens the lease list at the
     * given category and the shopping bag; the web mall's page opens the same two screens.
     */
    @Test
    public void webPagesToggleTheTabBarAndOpenTheLeaseListAndTheBag() throws Exception {
        Activity main = AppUser.openApp();
        AppUser.login("13813130001");
        ShoppingMallModule2.GlobalData.init();
        AppUser.await(() -> ShoppingMallModule2.GlobalData.getLevelModel("ZHULIN") != null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WebFragment(HttpConstant.H5_SHOPPING_MALL_RENT, null, R.menu.web, -1)).commitNow();
        AppUser.idle(300);
        WebView web = host.findViewById(R.id.web);
        Page.call(web, "hiddenTabbar", "");
        assertEquals(View.GONE, main.findViewById(R.id.tabhost).getVisibility());
        Page.call(web, "showTabbar", "");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabhost).getVisibility());

        Page.call(web, "JumpToLeaseList", "JEWELRY", "NECKLACE");
        ActivityController<PagerActivity> lease = Robolectric.buildActivity(PagerActivity.class, AppUser.started(PagerActivity.class)).setup();
        AppUser.idle(500);
        assertTrue(AppUser.shownTexts(lease.get().getWindow().getDecorView()).containsAll(List.of("租赁专区", "项链")));
        assertEquals(2, ((ViewPager) lease.get().findViewById(R.id.side_container)).getCurrentItem());
        lease.destroy(); // a lease list left open would take the next list's pages
        Page.call(web, "JumpShoppingBag", "");
        assertEquals("XIAOSHOU", AppUser.started(ShappingCarActivity.class).getStringExtra("BusinessType"));

        MS2FC.toWebShop(HttpConstant.H5_SHOPPING_MALL);
        WebView mall = AppUser.launch(WebMallActivity.class, AppUser.started(WebMallActivity.class)).findViewById(R.id.web);
        Page.call(mall, "JumpToLeaseList", "JEWELRY", "RING", "");
        lease = Robolectric.buildActivity(PagerActivity.class, AppUser.started(PagerActivity.class)).setup();
        AppUser.idle(500);
        assertEquals(1, ((ViewPager) lease.get().findViewById(R.id.side_container)).getCurrentItem());
        lease.destroy();
        Page.call(mall, "JumpShoppingBag", "");
        assertEquals("XIAOSHOU", AppUser.started(ShappingCarActivity.class).getStringExtra("BusinessType"));
    }

    /**
     * A page's links are those the screen showing it answers: the web mall's store page offers the
     * rent mall but no sharing (its interface has none), the rent page goes to the store from the web
     * fragment and from the web screen (whose JumpToStoreHome takes an argument the page's does not give).
     */
    @Test
    public void pageLinksAreThoseTheScreenAnswers() throws Exception {
        WebView mall = openWebMall().findViewById(R.id.web);
        String html = Page.load(mall);
        assertTrue(Page.links(mall, html).toString(), Page.links(mall, html).contains("去租赁") && !Page.links(mall, html).contains("分享"));
        Page.press(mall, html, "去租赁");
        assertEquals("1", AppUser.started(MainActivity2.class).getStringExtra("fragmentTag"));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WebFragment(HttpConstant.H5_SHOPPING_MALL_RENT, null, R.menu.web, -1)).commitNow();
        AppUser.idle(300);
        WebView rent = host.findViewById(R.id.web);
        html = Page.load(rent);
        Page.press(rent, html, "去商城");
        assertEquals("2", AppUser.started(MainActivity2.class).getStringExtra("fragmentTag"));

        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL_RENT, null);
        WebView screen = AppUser.launch(WebActivity.class, Page.started()).findViewById(R.id.web);
        Page.press(screen, Page.load(screen), "去商城");
        assertEquals("2", AppUser.started(MainActivity2.class).getStringExtra("fragmentTag"));
    }

    /** Opens the web mall as the app's mall link does. */
    private static WebMallActivity openWebMall() {
        AppUser.idle(10);
        MS2FC.toWebShop(HttpConstant.H5_SHOPPING_MALL);
        return AppUser.launch(WebMallActivity.class, Page.started());
    }

    /** The web mall opens the store page: a goods item, the search. */
    @Test
    public void webMallOpensGoodsAndSearch() throws Exception {
        WebMallActivity mall = openWebMall();
        WebView web = mall.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(HttpConstant.H5_SHOPPING_MALL));
        String html = Page.load(web);

        Page.press(web, html, "珍珠锁骨项链");
        Intent goods = Page.started();
        assertEquals(GoodsDetail3WebActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g-1002", goods.getExtras().getString("uuid"));

        Page.call(web, "JumpSearch", "XIAOSHOU");
        Intent search = shadowOf(mall).getNextStartedActivity();
        assertEquals(SearchActivity2.class.getName(), search.getComponent().getClassName());
    }

    /** The web mall's page asks the app for an alert with one button: it shows with that button. */
    @Test
    public void webMallShowsAnAlertWithOneButton() throws Exception {
        WebView web = openWebMall().findViewById(R.id.web);
        Page.call(web, "AlertMeassage", "{\"title\":\"提示\",\"detail\":\"活动已结束\",\"buttonList\":[{\"title\":\"知道了\",\"handleAction\":\"close()\"}]}");
        AlertDialog alert = (AlertDialog) AppUser.shownDialog(android.R.id.message);
        assertEquals("知道了", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    /** The "0 yuan rent" pager (from the older home) shows a web page per member level; a goods item opens. */
    @Test
    public void rentZeroPagerShowsTheLevelsPages() throws Exception {
        AppUser.idle(10);
        MS2FC.toRentZero();
        PagerActivity pager = AppUser.launch(PagerActivity.class, Page.started());
        AppUser.await(() -> AppUser.shownTexts(pager.getWindow().getDecorView()).containsAll(List.of("铂金会员", "星钻会员")));
        List<String> shown = AppUser.shownTexts(pager.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("铂金会员", "星钻会员")));
        WebView web = pager.findViewById(R.id.container);
        String html = Page.load(web);
        assertTrue(html, html.contains("铂金会员免押金起租"));

        Page.press(web, html, first(html, "toGoodsDetailsActivity"));
        Intent goods = Page.started();
        assertEquals(GoodsDetails3Activity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g-2001", goods.getExtras().getString("uuid"));
    }

    /** "关于我们" of the about screen opens the stand-in's page with its title; an outside link opens in the browser; the page can close it. */
    @Test
    public void aboutUsPageOpensAndCloses() throws Exception {
        AboutActivity about = AppUser.launch(AboutActivity.class);
        AppUser.tap(about.findViewById(R.id.rl_about_us));
        Intent next = shadowOf(about).getNextStartedActivity();
        WebViewActivity screen = AppUser.launch(WebViewActivity.class, next);
        WebView web = (WebView) ((android.view.ViewGroup) screen.findViewById(R.id.fl_viewGroup)).getChildAt(0);
        assertEquals(AppUser.SERVER.baseUrl() + "share/html/Mycenter/AboutUs.html", shadowOf(web).getLastLoadedUrl());
        String html = Page.load(web);
        assertTrue(html, html.contains("<h1>关于我们</h1>"));
        assertEquals("关于我们", ((android.widget.TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://outside.example/offer.html");
        assertEquals(AppUser.SERVER.baseUrl() + "share/html/Mycenter/AboutUs.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://outside.example/offer.html", Page.started().getDataString());

        Page.call(web, "popToLastPage");
        assertTrue(screen.isFinishing());
    }

    /** The text of the page's first link that calls this method. */
    private static String first(String html, String method) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("Android\\." + method + "\\([^\"]*\\)\">([^<]*)</a>").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }
}
