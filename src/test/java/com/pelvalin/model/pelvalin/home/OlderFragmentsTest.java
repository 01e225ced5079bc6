package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.ui.adapter.HomeAdapter2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.HomeFragment2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Older fragments that no screen of this version shows, each in a plain host: the second home page
 * (in a host with an action bar) shows the stand-in's zones, the web mall (its own toolbar, so a host
 * without one) loads its page from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderFragmentsTest {

    /** A plain screen with an action bar, as the home pages' hosts had. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private static View host(Class<? extends AppCompatActivity> screen, Supplier<Fragment> make) {
        AppUser.idle(10);
        AppCompatActivity host = Robolectric.buildActivity(screen).setup().get();
        Fragment fragment = make.get(); // made once its host runs, as a screen makes its fragments
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void homeFragment2ShowsTheZones() throws Exception {
        View home = host(Host.class, HomeFragment2::new);
        RecyclerView list = home.findViewById(R.id.list);
        List<String> texts = new ArrayList<>();
        AppUser.await(() -> { // the zones come in one answer; scrolled through once it came
            for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppUser.idle(300);
                texts.addAll(AppUser.shownTexts(home));
            }
            return texts.containsAll(List.of("推荐组合", "首饰盒", "参与活动"));
        });
        assertTrue(texts.toString(), texts.containsAll(List.of("推荐组合", "首饰盒", "参与活动")));
    }

    /** An opened zone drawn again for a member zone draws its items in the member layout, not in the goods layout it had. */
    @Test
    public void homeFragment2ZoneRedrawnForMembersLeavesTheGoodsLayout() throws Exception {
        View home = host(Host.class, HomeFragment2::new);
        RecyclerView list = home.findViewById(R.id.list);
        HomeAdapter2 zones = (HomeAdapter2) list.getAdapter();
        AppUser.await(() -> !zones.getDatas().isEmpty());
        list.scrollToPosition(zones.getHeaderSize());
        AppUser.await(() -> list.findViewHolderForAdapterPosition(zones.getHeaderSize()) != null);
        AppUser.tap(list.findViewHolderForAdapterPosition(zones.getHeaderSize()).itemView);
        AppUser.await(() -> list.findViewById(R.id.brand_name) != null && list.findViewById(R.id.brand_name).isShown());
        for (IndZoneModel zone : zones.getDatas()) zone.setSerNum("MEMBER");
        zones.notifyDataSetChanged();
        AppUser.await(() -> list.findViewById(R.id.brand_name) == null);
        assertNull(list.findViewById(R.id.brand_name));
    }

    @Test
    public void mallWebFragmentLoadsTheStorePage() throws Exception {
        AppUser.idle(10); // the stand-in runs before the page address is first read
        View mall = host(AppCompatActivity.class, () -> new MallWebFragment(HttpConstant.H5_SHOPPING_MALL, null, R.menu.web, -1));
        AppUser.await(() -> shadowOf((WebView) mall.findViewById(R.id.web)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) mall.findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppUser.SERVER.baseUrl() + "share/html/store/index.html"));
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.isSuccessful());
        }
    }

    /** The web mall the system recreates (after a rotation or a restart) loads the same store page. */
    @Test
    public void recreatedMallWebFragmentLoadsTheStorePage() throws Exception {
        AppUser.idle(10);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallWebFragment(HttpConstant.H5_SHOPPING_MALL, null, R.menu.web, -1)).commitNow();
        host.recreate();
        AppUser.await(() -> shadowOf((WebView) host.get().findViewById(R.id.web)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) host.get().findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppUser.SERVER.baseUrl() + "share/html/store/index.html"));
    }
}
