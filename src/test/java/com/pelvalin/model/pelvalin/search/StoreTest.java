package com.pelvalin.model.pelvalin.search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.store.StoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The old store tab (its main screen, ui.home.MainActivity, is OldHomeTest's; a bare activity
 * holds the tab here): the goods page sorted by price both ways, and the points page.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private static List<String> prices(View page) {
        List<String> out = new ArrayList<>();
        for (String text : AppUser.shownTexts(page)) {
            if (text.contains("¥") || text.endsWith("积分")) out.add(text);
        }
        return out;
    }

    /** Lets the app run until the shown page's prices begin with these (the sorted answer came). */
    private static void awaitPrices(ViewPager pages, String first) {
        AppUser.await(() -> prices(Screens.shownPage(pages)).toString().startsWith(first));
    }

    @Test
    public void goodsPageSortsByPriceAndPointsPageShowsPointsGoods() {
        AppUser.idle(10);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoreFragment()).commitNow();
        View decor = host.getWindow().getDecorView();
        Screens.frames(decor);
        ViewPager pages = host.findViewById(R.id.vp_Store);
        AppUser.await(() -> !prices(Screens.shownPage(pages)).isEmpty()); // the unsorted first page, which would undo a sort it came after

        Screens.shownPage(pages).findViewById(R.id.rl_new_prices).performClick();
        Screens.frames(decor);
        awaitPrices(pages, "[租金: ¥159.00, 租金: ¥199.00, 租金: ¥299.00, ¥960.00");
        assertEquals("[租金: ¥159.00, 租金: ¥199.00, 租金: ¥299.00, ¥960.00]", prices(Screens.shownPage(pages)).subList(0, 4).toString());
        Screens.shownPage(pages).findViewById(R.id.rl_new_prices).performClick();
        Screens.frames(decor);
        awaitPrices(pages, "[¥8,600.00, ¥4,580.00, ¥3,299.00, ¥1,280.00");
        assertEquals("[¥8,600.00, ¥4,580.00, ¥3,299.00, ¥1,280.00]", prices(Screens.shownPage(pages)).subList(0, 4).toString());

        ((TabLayout) host.findViewById(R.id.tb_SCtab)).getTabAt(1).select();
        Screens.frames(decor);
        awaitPrices(pages, "[3,000积分, 1,200积分]");
        assertEquals("[3,000积分, 1,200积分]", prices(Screens.shownPage(pages)).toString());
    }
}
