package com.pelvalin.model.pelvalin.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment3;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The mall's category pages (one tab a category, from the stand-in's classify tree), their price
 * sort and the filter dialog's brands.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    private static final String[] ON_SALE = {"星光钻石戒指", "珍珠锁骨项链", "经典自动机械腕表", "小牛皮手提包", "玫瑰金手链"};

    private static ActivityController<PagerActivity> open;

    /** Closes the mall, as the user does, so that it no longer hears the next mall's bus events. */
    @After
    public void closeMall() {
        if (open != null) open.destroy();
        open = null;
    }

    /** Opens the mall as the web pages' mall link does, once the main screen has loaded the classify tree. */
    private static PagerActivity openMall() {
        AppUser.idle(10);
        ShoppingMallModule2.GlobalData.init();
        AppUser.await(() -> ShoppingMallModule2.GlobalData.getLevelModel("XIAOSHOU") != null);
        MS2FC.toShoppingMall2("XIAOSHOU", null, null, null);
        AppUser.idle(10); // the system starts the screen on a later turn
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        open = Robolectric.buildActivity(PagerActivity.class, next).setup();
        PagerActivity mall = open.get();
        AppUser.idle(1100);
        return mall;
    }

    private static void tab(PagerActivity mall, String category) {
        View decor = mall.getWindow().getDecorView();
        Screens.find(decor, category).performClick();
        Screens.frames(decor);
    }

    private static List<String> shown(PagerActivity mall) {
        return AppUser.shownTexts(Screens.shownPage((ViewPager) mall.findViewById(R.id.side_container)));
    }

    /** Whether the shown page still loads (its goods or, once they show, the next page): a sort or filter asked for meanwhile is dropped. */
    private static boolean loading(PagerActivity mall) {
        return Screens.loading(Screens.shownPage((ViewPager) mall.findViewById(R.id.side_container)));
    }

    private static List<String> prices(PagerActivity mall) {
        return prices((ViewPager) mall.findViewById(R.id.side_container));
    }

    private static List<String> prices(ViewPager pages) {
        List<String> out = new ArrayList<>();
        for (String text : AppUser.shownTexts(Screens.shownPage(pages))) {
            if (text.startsWith("¥")) out.add(text);
        }
        return out;
    }

    @Test
    public void categoryTabShowsItsGoodsAndSortsThemByPrice() {
        PagerActivity mall = openMall();
        tab(mall, "珠宝首饰");
        AppUser.await(() -> "[星光钻石戒指, 珍珠锁骨项链, 玫瑰金手链]".equals(Screens.only(shown(mall), ON_SALE).toString()) && !loading(mall));
        assertEquals("[星光钻石戒指, 珍珠锁骨项链, 玫瑰金手链]", Screens.only(shown(mall), ON_SALE).toString());

        mall.findViewById(R.id.sort_price).performClick();
        Screens.frames(mall.getWindow().getDecorView());
        AppUser.await(() -> "[¥3299, ¥1280, ¥960]".equals(prices(mall).toString()) && !loading(mall));
        assertEquals("[¥3299, ¥1280, ¥960]", prices(mall).toString());

        mall.findViewById(R.id.sort_price).performClick();
        Screens.frames(mall.getWindow().getDecorView());
        AppUser.await(() -> "[¥960, ¥1280, ¥3299]".equals(prices(mall).toString()));
        assertEquals("[¥960, ¥1280, ¥3299]", prices(mall).toString());
    }

    /** The jewellery tab's filter sheet. */
    private static Dialog openFilter(PagerActivity mall) {
        tab(mall, "珠宝首饰");
        AppUser.await(() -> Screens.only(shown(mall), ON_SALE).size() == 3 && !loading(mall));
        mall.findViewById(R.id.screen).performClick();
        return AppUser.shownDialog(R.id.container);
    }

    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void brandChosenInTheFilterNarrowsTheCategory() {
        PagerActivity mall = openMall();
        Dialog filter = openFilter(mall);
        View screen = filter.getWindow().getDecorView();
        ViewPager pages = filter.findViewById(R.id.container);

        AppUser.await(() -> Screens.find(screen, "查看更多") != null);
        Screens.find(screen, "查看更多").performClick();
        Screens.frames(screen);
        // the brand list's index bar: A, H, L, M for the brands on sale; touching L brings its brands up
        View index = Screens.shownPage(pages).findViewById(R.id.quick);
        touch(index, MotionEvent.ACTION_DOWN, index.getHeight() * 2.5f / 4);
        touch(index, MotionEvent.ACTION_UP, index.getHeight() * 2.5f / 4);
        Screens.frames(screen);
        AppUser.await(() -> Screens.find(Screens.shownPage(pages), "Lumière") != null);
        Screens.find(Screens.shownPage(pages), "Lumière").performClick();
        Screens.shownPage(pages).findViewById(R.id.submit).performClick();
        Screens.frames(screen);
        assertEquals("Lumière", Screens.find(screen, "Lumière").getText().toString());
        Screens.shownPage(pages).findViewById(R.id.submit).performClick();
        Screens.frames(mall.getWindow().getDecorView());

        AppUser.await(() -> "[星光钻石戒指, 玫瑰金手链]".equals(Screens.only(shown(mall), ON_SALE).toString()));
        assertFalse(filter.isShowing());
        assertEquals("[星光钻石戒指, 玫瑰金手链]", Screens.only(shown(mall), ON_SALE).toString());
    }

    /** Each submit of the filter lists the goods of the price ranges then checked. */
    @Test
    public void priceRangeChosenInTheFilterLeavesGoodsOut() {
        PagerActivity mall = openMall();
        Dialog filter = openFilter(mall);
        View screen = filter.getWindow().getDecorView();
        AppUser.await(() -> Screens.find(screen, "1000-5000") != null);
        Screens.find(screen, "1000-5000").performClick();
        Screens.shownPage((ViewPager) filter.findViewById(R.id.container)).findViewById(R.id.submit).performClick();
        Screens.frames(mall.getWindow().getDecorView());

        AppUser.await(() -> "[星光钻石戒指, 珍珠锁骨项链]".equals(Screens.only(shown(mall), ON_SALE).toString()) && !loading(mall));
        assertFalse(filter.isShowing());
        assertEquals("[星光钻石戒指, 珍珠锁骨项链]", Screens.only(shown(mall), ON_SALE).toString());

        mall.findViewById(R.id.screen).performClick();
        AppUser.await(filter::isShowing);
        Screens.find(screen, "1000-5000").performClick();
        Screens.find(screen, "0-1000").performClick();
        Screens.shownPage((ViewPager) filter.findViewById(R.id.container)).findViewById(R.id.submit).performClick();
        Screens.frames(mall.getWindow().getDecorView());
        AppUser.await(() -> "[玫瑰金手链]".equals(Screens.only(shown(mall), ON_SALE).toString()));
        assertEquals("[玫瑰金手链]", Screens.only(shown(mall), ON_SALE).toString());
    }

    /**
     * The mall fragment (this version adds it to no screen, so a bare activity holds it): the
     * filter dialog's category list narrows its "all goods" page.
     */
    @Test
    public void categoryChosenInTheFilterNarrowsTheMallFragment() {
        AppUser.idle(10);
        ShoppingMallModule2.GlobalData.init();
        AppUser.await(() -> ShoppingMallModule2.GlobalData.getLevelModel("XIAOSHOU") != null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallFargment3("XIAOSHOU")).commitNow();
        View decor = host.getWindow().getDecorView();
        Screens.frames(decor);
        ViewPager pages = host.findViewById(R.id.container);
        AppUser.await(() -> prices(pages).contains("¥8600") && !Screens.loading(Screens.shownPage(pages)));
        assertTrue(prices(pages).toString(), prices(pages).contains("¥8600"));

        host.findViewById(R.id.screen).performClick();
        AppUser.await(() -> AppUser.dialogWith(R.id.container) != null && Screens.find(AppUser.dialogWith(R.id.container).getWindow().getDecorView(), "项链") != null);
        Dialog filter = AppUser.dialogWith(R.id.container);
        Screens.find(filter.getWindow().getDecorView(), "项链").performClick();
        Screens.shownPage((ViewPager) filter.findViewById(R.id.container)).findViewById(R.id.submit).performClick();
        Screens.frames(decor);

        AppUser.await(() -> "[¥1280, ¥960]".equals(prices(pages).toString()));
        assertFalse(filter.isShowing());
        assertEquals("[¥1280, ¥960]", prices(pages).toString());
    }

    /** The brands of the goods to rent (翡翠吊坠 星钻, 钻石耳钉 觅享, 复古皮带腕表 铂金). */
    private static final String[] TO_RENT = {"Jade Maison", "Lumière", "Horloge"};

    /** The rent mall fragment (added to no screen here, so a bare activity holds it), on its first page. */
    private static ViewPager rentMall() {
        AppUser.idle(10);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallFargment3("ZHULIN")).commitNow();
        Screens.frames(host.getWindow().getDecorView());
        ViewPager pages = host.findViewById(R.id.container);
        AppUser.await(() -> AppUser.shownTexts(pages).containsAll(List.of(TO_RENT)));
        return pages;
    }

    /** The rent mall's goods show their monthly rent. */
    @Test
    public void rentMallShowsTheMonthlyRent() {
        List<String> rents = new ArrayList<>();
        for (String text : AppUser.shownTexts(Screens.shownPage(rentMall()))) {
            if (text.contains("¥")) rents.add(text.substring(text.indexOf('¥')));
        }
        assertEquals("[¥299, ¥199, ¥159]", rents.toString());
    }

    /** The rent mall fragment the system recreates (after a rotation or a restart) shows the goods to rent again. */
    @Test
    public void recreatedRentMallShowsTheGoodsToRent() {
        AppUser.idle(10);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallFargment3("ZHULIN")).commitNow();
        host.recreate();
        Screens.frames(host.get().getWindow().getDecorView());
        ViewPager pages = host.get().findViewById(R.id.container);
        AppUser.await(() -> AppUser.shownTexts(pages).containsAll(List.of(TO_RENT)));
        assertTrue(AppUser.shownTexts(pages).toString(), AppUser.shownTexts(pages).containsAll(List.of(TO_RENT)));
    }

    /** A member-level tab of the rent mall (星钻) shows the goods of that level only. */
    @Test
    public void levelTabShowsItsLevelsGoods() {
        ViewPager pages = rentMall();
        Screens.find(pages.getRootView(), "星钻专区").performClick();
        Screens.frames(pages.getRootView());
        AppUser.await(() -> "[Jade Maison]".equals(Screens.only(AppUser.shownTexts(Screens.shownPage(pages)), TO_RENT).toString()));
        assertEquals("[Jade Maison]", Screens.only(AppUser.shownTexts(Screens.shownPage(pages)), TO_RENT).toString());
    }

    /** A mall whose zone has no banners keeps showing its goods past the banner timer's first tick (4 s). */
    @Test
    public void mallWithoutBannersOutlastsTheBannerTimer() {
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a device
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            AppUser.SERVER.shop().takeDownBanners("SHUFFLING_FIGURE");
            ViewPager pages = rentMall();
            clock.advanceTimeBy(4, TimeUnit.SECONDS); // the banner timer's first tick
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ((RecyclerView) pages.getRootView().findViewById(R.id.banner)).getChildCount());
            assertTrue(AppUser.shownTexts(pages).containsAll(List.of(TO_RENT)));
        } finally {
            RxJavaPlugins.reset();
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    /** The web mall fragment (also added to no screen here) opens the stand-in's store page. */
    @Test
    public void webMallFragmentOpensTheStorePage() {
        AppUser.idle(10);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallFargment4("XIAOSHOU")).commitNow();
        AppUser.await(() -> shadowOf((WebView) host.findViewById(R.id.web)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) host.findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppUser.SERVER.baseUrl() + "share/html/store/storePref-0509.html"));
    }

    /** The web mall's home item searches the page's category (as the page answers it) in the rent mall only, also once a rent mall exists. */
    @Test
    public void webMallSearchTakesThePageCategoryInTheRentMallOnly() {
        AppUser.idle(10);
        for (String type : new String[]{"ZHULIN", "XIAOSHOU"}) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallFargment4(type)).commitNow();
            shadowOf(host).clickMenuItem(android.R.id.home);
            shadowOf((WebView) host.findViewById(R.id.web)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"2\"");
            Intent search = shadowOf(host).getNextStartedActivity();
            assertEquals(type, search.getStringExtra("businessType"));
            assertEquals(type.equals("ZHULIN") ? "\"2\"" : null, search.getStringExtra("mallType"));
        }
    }

    /** The rent web mall the system recreates (after a rotation or a restart) still searches the rent mall with the page's category. */
    @Test
    public void recreatedWebMallSearchesTheRentMall() {
        AppUser.idle(10);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallFargment4("ZHULIN")).commitNow();
        host.recreate();
        shadowOf(host.get()).clickMenuItem(android.R.id.home);
        shadowOf((WebView) host.get().findViewById(R.id.web)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"2\"");
        Intent search = shadowOf(host.get()).getNextStartedActivity();
        assertEquals("ZHULIN", search.getStringExtra("businessType"));
        assertEquals("\"2\"", search.getStringExtra("mallType"));
    }
}
