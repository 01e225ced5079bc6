/*
 * Hosts earlier home fragments and feeds in the main screen, then checks the texts they show and
 * where their taps lead. Screen.host swaps each fragment into the main screen's tab container and
 * waits until the given texts appear. The checks then read AppUser.shownTexts, scroll lists so
 * more rows get bound, or pop the next started intent from the application's shadow. The wear-feed
 * test instead builds its zone models by hand and shows the adapter in a bare Activity, without
 * the main screen.
 */
package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.adapter.HomeAdapter3;
import com.pelvalin.model.pelvalin.v2.ui.adapter.WearHomeAdapter;
import com.pelvalin.model.pelvalin.v2.ui.fragment.HomeFragment3;
import com.pelvalin.model.pelvalin.v2.ui.fragment.HomeFragment4;
import com.pelvalin.model.pelvalin.v2.ui.fragment.WearHomeFragment2;
import com.pelvalin.model.pelvalin.v3.ui.activity.MeShowActivity;
import com.pelvalin.model.pelvalin.v3.ui.fragment.TanmiHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The home pages of earlier versions that no tab of this version opens, shown in the main screen's
 * tab container: each shows the stand-in's zones and goods.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderHomeScreensTest {

    @Test
    public void homeFragment4ShowsZonesWithTheirGoods() throws Exception {
        // Screen.host returns only once all three texts are shown, so the check below mostly
        // guards the list's message, which prints every shown text if it fails.
        View home = Screen.host(AppUser.openApp(), new HomeFragment4(), "星光钻石戒指", "Lumière", "¥3299").getView();
        List<String> texts = AppUser.shownTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("星光钻石戒指", "Lumière", "¥3299")));
        // A prefix match, so a zone title with more text after the awaited words still counts.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("新品推介")));
    }

    @Test
    public void homeFragment3ShowsBannerAndZoneGoods() throws Exception {
        // The list is read only after the text "1/1" appears.
        View home = Screen.host(AppUser.openApp(), new HomeFragment3(), "1/1").getView();
        assertTrue(AppUser.shownTexts(home).contains("1/1"));
        RecyclerView list = home.findViewById(R.id.list);
        // A RecyclerView binds only rows near the visible range, so the last zone's goods are not
        // among the shown texts until the list is scrolled to its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Binding after a scroll happens on later layout passes, so the text is polled for rather
        // than read at once.
        AppUser.await(() -> AppUser.shownTexts(home).contains("Horloge"));
        assertTrue(AppUser.shownTexts(home).toString(), AppUser.shownTexts(home).contains("Horloge"));
    }

    /** A zone row drawn again for a member zone draws its items in the member layout, not in the goods layout it had. */
    @Test
    public void homeFragment3RowRedrawnForAMemberZoneLeavesTheGoodsLayout() throws Exception {
        View home = Screen.host(AppUser.openApp(), new HomeFragment3(), "1/1").getView();
        RecyclerView list = home.findViewById(R.id.list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits until a goods row is bound; otherwise the change below would have no goods layout
        // to leave.
        AppUser.await(() -> list.findViewById(R.id.brand_name) != null);
        // Edits the adapter's own data list in place, so the rebind caused by notifyDataSetChanged
        // draws every zone as a member zone.
        for (IndZoneModel zone : ((HomeAdapter3) list.getAdapter()).getDatas()) zone.setSerNum("MEMBER");
        list.getAdapter().notifyDataSetChanged();
        // a member zone hides its row of items, so they are looked up shown or not
        AppUser.await(() -> list.findViewById(R.id.brand_name) == null);
        assertNull(list.findViewById(R.id.brand_name));
    }

    /** The older wear feed plays a zone's video in place of its banner. */
    @Test
    public void wearHomeAdapterShowsAZoneVideoInPlaceOfItsBanner() {
        // One line zone whose background URL is a video file on the test server; the zone's
        // template number selects the row type that shows it.
        Home4ZoneModel.MultiZone line = new Home4ZoneModel.MultiZone();
        line.setBgImgURL(AppUser.SERVER.baseUrl() + "video/ship-1.mp4");
        Home4ZoneModel zone = new Home4ZoneModel();
        zone.setZoneTemplateSerialNo("MLR_001");
        zone.setLineZoneList(List.of(line));
        // A plain Activity is enough, because the adapter is given its context and data directly.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView feed = new RecyclerView(host);
        feed.setLayoutManager(new LinearLayoutManager(host));
        feed.setAdapter(new WearHomeAdapter(host, List.of(zone)));
        // Attaching the feed to a window lets it lay out and bind its first row, which the wait
        // below depends on.
        host.setContentView(feed);
        AppUser.await(() -> feed.getChildCount() > 0);
        // isShown is true only if the view and all its ancestors are visible and attached, so a
        // hidden banner container also fails the second check.
        assertTrue(feed.findViewById(R.id.video).isShown());
        assertFalse(feed.findViewById(R.id.iv_banner).isShown());
    }

    @Test
    public void exploreHomeSwitchesItemsAndOpensTheShow() throws Exception {
        View explore = Screen.host(AppUser.openApp(), new TanmiHomeFragment(), "觅秀", "觅讯").getView();
        assertTrue(AppUser.shownTexts(explore).containsAll(List.of("觅秀", "觅讯")));

        ((View) AppUser.withText(explore.findViewById(R.id.rv_indicator), "觅讯").getParent()).performClick();
        // Gives the click's item switch time to run before the title is read.
        AppUser.idle(300);
        assertEquals("觅讯", ((android.widget.TextView) explore.findViewById(R.id.tv_tanmi_item_title)).getText().toString());

        // Screen.all collects only visible views with this id, in layout order, so the first
        // picture currently shown is tapped.
        Screen.all(explore.findViewById(R.id.recyclerView), R.id.img).get(0).performClick();
        // Pops the next intent recorded by the application, which is the one the picture's tap
        // started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeShowActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void wearHomeFragment2ShowsCategoriesAndRentGoods() throws Exception {
        // The fragment loads its categories and goods after it is attached, so host waits for all
        // three texts first.
        View wear = Screen.host(AppUser.openApp(), new WearHomeFragment2(), "佩戴季", "戒指", "项链").getView();
        assertTrue(AppUser.shownTexts(wear).toString(), AppUser.shownTexts(wear).containsAll(List.of("佩戴季", "戒指", "项链")));
    }
}
