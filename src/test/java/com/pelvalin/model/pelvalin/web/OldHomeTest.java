/*
 * Checks the older home screens against AppUser.SERVER's zones and goods without logging in: which
 * texts they show, and which screen, uuid or articleId a tap starts. tapRow climbs from the view
 * showing a text to the RecyclerView row that holds it, so the row's own click listener fires.
 * shownPage returns the view of the main pager's current page. Started intents are read in order
 * with Page.started(), one per tap. HomeFragment is tested inside a bare AppCompatActivity, since
 * no screen adds it.
 */
package com.pelvalin.model.pelvalin.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.MainActivity;
import com.pelvalin.model.pelvalin.ui.home.TestActivity;
import com.pelvalin.model.pelvalin.ui.home.fragment.HomeFragment;
import com.pelvalin.model.pelvalin.ui.mifashion.MifashionDetailsActivity;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetail3WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The older home screens show the stand-in's zones and goods, and open what the user taps. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    /** The older main screen's home tab lists the zones' goods and articles; the circle tab lists the articles. */
    @Test
    public void olderMainScreenListsGoodsAndArticles() throws Exception {
        MainActivity main = AppUser.launch(MainActivity.class);
        View home = main.findViewById(R.id.home_trf);
        List<String> wanted = List.of("新品推介", "推荐组合", "星光钻石戒指", "翡翠吊坠（租赁）", "热卖推荐", "Maison Perle");
        AppUser.await(() -> AppUser.shownTexts(home).containsAll(wanted));
        List<String> shown = AppUser.shownTexts(home);
        assertTrue(shown.toString(), shown.containsAll(wanted));

        // Positions 2 and 5 follow the order of the zones the server returns: row 2 holds 珍珠锁骨项链
        // and row 5 a nested picture list.
        RecyclerView body = home.findViewById(R.id.body_recyclerview);
        tapRow(body.findViewHolderForAdapterPosition(2).itemView, "珍珠锁骨项链");
        Intent product = Page.started();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("g-1002", product.getStringExtra("uuid"));

        RecyclerView pictures = body.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.item_home_img_recyclerview);
        // The first picture of the nested list opens article art-1.
        AppUser.tap(pictures.getChildAt(0));
        assertEquals("art-1", Page.started().getStringExtra("articleId"));

        TabLayout tabs = home.findViewById(R.id.tb_zxdp);
        // Selecting tab 1 changes what vp_zxdp shows; the watch is awaited there before it is
        // tapped.
        tabs.getTabAt(1).select();
        AppUser.await(() -> AppUser.withText(home.findViewById(R.id.vp_zxdp), "经典自动机械腕表") != null);
        tapRow(home.findViewById(R.id.vp_zxdp), "经典自动机械腕表");
        assertEquals("g-1003", Page.started().getStringExtra("uuid"));

        AppUser.tap(main.findViewById(R.id.act_home_btn_quanzi));
        // Taken after the circle button has switched the pager, so it is the circle page's view.
        View circle = shownPage(main);
        AppUser.await(() -> AppUser.shownTexts(circle).containsAll(List.of("一串珍珠的四季穿搭", "钻戒的日常保养")));
        assertTrue(AppUser.shownTexts(circle).containsAll(List.of("一串珍珠的四季穿搭", "钻戒的日常保养")));
        tapRow(circle, "钻戒的日常保养");
        Intent article = Page.started();
        assertEquals(MifashionDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("art-3", article.getStringExtra("articleId"));
    }

    /** The older home tab's hot goods grid opens the tapped goods, the first ones as well. */
    @Test
    public void olderHomeHotGoodsOpenTheTappedGoods() {
        MainActivity main = AppUser.launch(MainActivity.class);
        View hot = main.findViewById(R.id.popularity_recyclerview);
        AppUser.await(() -> AppUser.withText(hot, "星光钻石戒指") != null);
        tapRow(hot, "星光钻石戒指");
        Intent goods = Page.started();
        assertEquals(GoodsDetail3WebActivity.class.getName(), goods.getComponent().getClassName());
        // This grid opens GoodsDetail3WebActivity, where the body rows above open ProductActivity.
        assertEquals("g-1001", goods.getStringExtra("uuid"));
    }

    /** The oldest home tab (added to no screen) shows the stand-in's banner and its first zone's goods. */
    @Test
    public void oldestHomeTabShowsTheFirstZonesGoods() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist when the wait below looks them
        // up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        AppUser.await(() -> AppUser.shownTexts(host.findViewById(R.id.vp_zxdp)).contains("玫瑰金手链"));
        List<String> shown = AppUser.shownTexts(host.findViewById(R.id.vp_zxdp));
        assertTrue(shown.toString(), shown.containsAll(List.of("星光钻石戒指", "珍珠锁骨项链", "玫瑰金手链")));
        // The first tab is labelled "商品".
        assertEquals("商品", ((TabLayout) host.findViewById(R.id.tb_zxdp)).getTabAt(0).getText().toString());
    }

    /** The test screen opens the goods page of the H5 host. */
    @Test
    public void testScreenOpensTheGoodsPage() throws Exception {
        TestActivity screen = AppUser.launch(TestActivity.class);
        // The web view is the first child of the first child of the content frame; a change to
        // TestActivity's layout breaks this lookup.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The address is checked before Page.load, which fetches whatever the view loaded last.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(AppUser.SERVER.baseUrl() + "share/html/details/details.html?"));
        // The fetched page's title shows that it is the goods details page.
        assertTrue(Page.load(web).contains("<title>商品详情</title>"));
    }

    /** Taps the list row (under root) that shows this text. */
    private static void tapRow(View root, String text) {
        // The text must sit inside a RecyclerView row; otherwise the climb reaches the window's
        // root, whose parent is no View, and the cast throws.
        View view = AppUser.withText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        AppUser.tap(view);
    }

    /** The page the main screen's pager shows. */
    private static View shownPage(MainActivity main) {
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.id_viewpage);
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView();
    }
}
