package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainSecondActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShoppingMallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The second home screen, opened from its own intent (no screen of this version starts it): the
 * stand-in's home zones as its rows, and its "0元租" entrance leading to the paged member pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondHomeTest {

    @Test
    public void secondHomeShowsTheZonesAndOpensTheRentZeroPages() throws Exception {
        AppUser.SERVER.baseUrl();
        Activity second = AppUser.launch(MainSecondActivity.class);
        AppUser.idle(1000);
        RecyclerView rows = second.findViewById(R.id.recyclerView);
        assertEquals(5, rows.getAdapter().getItemCount());

        second.findViewById(R.id.item_home_rent_0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), opened.getComponent().getClassName());
        Activity pages = AppUser.launch(PagerActivity.class, opened);
        AppUser.idle(500);
        List<String> texts = AppUser.shownTexts(pages.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("探索觅享会员", "铂金会员", "星钻会员")));
    }

    /** The rent mall opened beside the second home takes the rent zone's categories as its tabs; a tab lists its rent goods. */
    @Test
    public void rentMallTabsAreTheHomeZonesCategories() throws Exception {
        AppUser.launch(MainSecondActivity.class);
        AppUser.idle(1000);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShoppingMallActivity.class).putExtra("goodsType", "ZHULIN").putExtra("classifyUuid", "");
        Activity mall = AppUser.launch(ShoppingMallActivity.class, open);
        AppUser.await(() -> AppUser.withText(mall.getWindow().getDecorView(), "项链") != null);
        List<String> tabs = AppUser.shownTexts(mall.getWindow().getDecorView());
        assertTrue(tabs.toString(), tabs.containsAll(List.of("项链", "戒指", "机械表")));

        AppUser.tap(AppUser.withText(mall.getWindow().getDecorView(), "项链"));
        AppUser.await(() -> AppUser.withText(mall.getWindow().getDecorView(), "钻石耳钉（租赁）") == null);
        List<String> shown = AppUser.shownTexts(mall.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("翡翠吊坠（租赁）") && !shown.contains("钻石耳钉（租赁）"));
    }
}
