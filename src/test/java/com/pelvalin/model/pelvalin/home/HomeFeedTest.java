/*
 * Exercises the home tab of the main screen from AppUser.openApp, reading the shown tab's view
 * through Screen.shownTab and its laid-out texts through AppUser.shownTexts. Each test first
 * awaits the "本周上新" zone title, since the zones arrive in an answer after the screen opens. Server
 * state changes through AppUser.SERVER: a goods added to a zone shows only after a pull. A server
 * set down is set up again in a finally block so that later tests reach it.
 */
package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;
import com.pelvalin.model.pelvalin.v3.widget.HomeFragmentHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home tab: the stand-in's zones with their goods and activities, the header banner, pull to refresh (also after a failed one), a goods card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeShowsZonesAndActivitiesAndOpensGoods() throws Exception {
        Activity main = AppUser.openApp();
        AppUser.await(() -> AppUser.shownTexts(Screen.shownTab(main).getView()).contains("本周上新"));
        View home = Screen.shownTab(main).getView();
        List<String> texts = AppUser.shownTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("本周上新", "新品推介", "Lumière")));

        RecyclerView list = home.findViewById(R.id.list);
        // RecyclerView lays out only visible positions, so the lower zones' texts show only after
        // scrolling to the last one.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppUser.await(() -> AppUser.shownTexts(home).containsAll(List.of("参与活动", "珍珠锁骨项链", "钻石耳钉")));
        texts = AppUser.shownTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("参与活动", "珍珠锁骨项链", "钻石耳钉")));

        list.scrollToPosition(0);
        // The idle after scrolling back lets the top items be laid out again before their pictures
        // are searched.
        AppUser.idle(500);
        // The first iv_item_bg on screen belongs to the first zone's first goods, expected to be
        // g-1001.
        Screen.all(home, R.id.iv_item_bg).get(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetails3Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g-1001", opened.getStringExtra("uuid"));
    }

    @Test
    public void headerBannerOpensItsZonePage() throws Exception {
        Activity main = AppUser.openApp();
        AppUser.await(() -> AppUser.shownTexts(Screen.shownTab(main).getView()).contains("本周上新"));
        View header = AppUser.withText(Screen.shownTab(main).getView(), "本周上新");
        // Climbs from the zone title to the header view that holds it, which is the view that
        // takes the tap.
        while (!(header instanceof HomeFragmentHeaderView)) {
            header = (View) header.getParent();
        }
        // Drops the intents recorded so far, so the lookup below sees the one the header tap
        // started.
        AppUser.forgetStarted();
        AppUser.tap(header);
        String url = AppUser.started(WebActivity.class).getStringExtra("url");
        // The zone page must be the server's store page with a memberid parameter.
        assertTrue(url, url.startsWith(AppUser.SERVER.baseUrl() + "share/html/store/index.html?memberid="));
    }

    @Test
    public void pullToRefreshShowsGoodsNewInTheZone() throws Exception {
        Activity main = AppUser.openApp();
        AppUser.await(() -> AppUser.shownTexts(Screen.shownTab(main).getView()).contains("本周上新"));
        View home = Screen.shownTab(main).getView();
        // Precondition: g-1003, titled "Horloge", is not yet in the first zone's row.
        assertTrue(!newArrivals(home).contains("Horloge"));

        // Changes only the server; the screen shows it after a pull, not on its own.
        AppUser.SERVER.shop().addToZone("V32X-NEW PRODUCTS", "g-1003");
        // A 600-pixel drag on the refresh layout starts a pull to refresh.
        Screen.drag(home.findViewById(R.id.smart_refresh), 600);
        AppUser.await(() -> newArrivals(home).contains("Horloge"));
        assertTrue(newArrivals(home).toString(), newArrivals(home).contains("Horloge"));
    }

    /** Opened while the server is down, the home says so; a pull that fails too ends, and the next one shows the zones instead. */
    @Test
    public void failedPullEndsAndTheNextShowsTheZones() throws Exception {
        AppUser.SERVER.setDown(true);
        View home;
        try {
            Activity main = AppUser.openApp();
            home = Screen.shownTab(main).getView();
            // A visible ll_error is the home's failed-load state.
            AppUser.await(() -> home.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
            Screen.drag(home.findViewById(R.id.smart_refresh), 600);
            // The list's translationY back at 0 means the refresh header retracted: the failed
            // pull ended instead of staying open.
            AppUser.await(() -> home.findViewById(R.id.list).getTranslationY() == 0);
        } finally {
            AppUser.SERVER.setDown(false);
        }
        // With the server up again, one more pull must load the zones and hide the error view.
        Screen.drag(home.findViewById(R.id.smart_refresh), 600);
        AppUser.await(() -> AppUser.shownTexts(home).contains("本周上新"));
        assertTrue(AppUser.shownTexts(home).toString(), AppUser.shownTexts(home).contains("本周上新"));
        assertEquals(View.GONE, home.findViewById(R.id.ll_error).getVisibility());
    }

    /** The texts of the first zone's goods row, scrolled to its end. */
    private static List<String> newArrivals(View home) {
        // The first rl_shop_detail is the first zone's goods row; scrolling to its last item lays
        // out goods appended at the end, and the idle lets that layout run.
        RecyclerView row = (RecyclerView) Screen.all(home, R.id.rl_shop_detail).get(0);
        row.scrollToPosition(row.getAdapter().getItemCount() - 1);
        AppUser.idle(300);
        return AppUser.shownTexts(row);
    }
}
