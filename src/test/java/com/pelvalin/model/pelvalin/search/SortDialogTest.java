package com.pelvalin.model.pelvalin.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainSecondActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShoppingMallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The second home screen's shopping-bag menu (SortDialog, filled from the stand-in's SHOPPING_BAG
 * zones): its rent entry opens the rent mall, which shows the stand-in's rent goods.
 */
@RunWith(RobolectricTestRunner.class)
public class SortDialogTest {

    @Test
    @Config(qualifiers = "h800dp") // the tabs and sort bar leave room for the banner and a row of goods
    public void shoppingBagEntryOpensTheRentMall() {
        AppUser.SERVER.baseUrl();
        Dialog sort = bagMenu(AppUser.launch(MainSecondActivity.class));
        ExpandableListView groups = sort.findViewById(R.id.animatedExpandableListView);
        Screens.frames(sort.getWindow().getDecorView());
        assertEquals("[租赁购物袋]", Screens.only(AppUser.shownTexts(groups), "租赁购物袋").toString());

        groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0));
        Screens.frames(sort.getWindow().getDecorView());
        groups.performItemClick(groups.getChildAt(1), 1, groups.getItemIdAtPosition(1));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShoppingMallActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ZHULIN", opened.getStringExtra("goodsType"));

        Activity mall = AppUser.launch(ShoppingMallActivity.class, opened);
        AppUser.await(() -> AppUser.shownTexts(mall.getWindow().getDecorView()).contains("钻石耳钉（租赁）"));
        List<String> shown = AppUser.shownTexts(mall.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("翡翠吊坠（租赁）", "钻石耳钉（租赁）")));
    }

    /** The second home screen's shopping-bag menu, once the bag's entries have come. */
    private static Dialog bagMenu(MainSecondActivity second) {
        for (int i = 0; i < 40 && AppUser.dialogWith(R.id.animatedExpandableListView) == null; i++) {
            AppUser.tap(second.findViewById(R.id.tv_shopping_bag)); // again while the bag's entries have not come
        }
        return AppUser.dialogWith(R.id.animatedExpandableListView);
    }

    /** A bag entry opened before the menu went to the explore tab and back opens again at the first tap. */
    @Test
    @Config(qualifiers = "h800dp")
    public void bagEntryOpensAtTheFirstTapAfterTheMenuSwitchedTabs() {
        AppUser.SERVER.baseUrl();
        ActivityController<MainSecondActivity> second = Robolectric.buildActivity(MainSecondActivity.class).setup();
        try {
            Dialog sort = bagMenu(second.get());
            View menu = sort.getWindow().getDecorView();
            ExpandableListView groups = sort.findViewById(R.id.animatedExpandableListView);
            Screens.frames(menu);
            groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0));
            Screens.frames(menu);
            AppUser.tap(sort.findViewById(R.id.tv_explore));
            AppUser.tap(sort.findViewById(R.id.tv_shopping_bag));
            AppUser.await(() -> groups.getChildCount() == 1 && AppUser.shownTexts(groups).contains("租赁购物袋"));

            groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0));
            Screens.frames(menu);
            assertTrue(AppUser.shownTexts(groups).toString(), groups.isGroupExpanded(0) && groups.getChildCount() > 1);
        } finally {
            second.pause().stop().destroy(); // else the screen would still answer the rent mall of a later case
        }
    }

    /** Held sideways, the explore menu's jewel case opens past the bottom; a row scrolled into view then shows at once. */
    @Test
    @Config(qualifiers = "land")
    public void rowScrolledIntoViewAfterAnOpenShowsAtOnce() {
        AppUser.SERVER.baseUrl();
        Dialog sort = bagMenu(AppUser.launch(MainSecondActivity.class));
        View menu = sort.getWindow().getDecorView();
        ExpandableListView groups = sort.findViewById(R.id.animatedExpandableListView);
        AppUser.tap(sort.findViewById(R.id.tv_explore));
        AppUser.await(() -> AppUser.shownTexts(groups).contains("首饰盒"));
        groups.performItemClick(groups.getChildAt(1), 1, groups.getItemIdAtPosition(1));
        Screens.frames(menu);
        groups.scrollListBy(groups.getChildAt(groups.getChildCount() - 1).getBottom() - groups.getHeight() + 1);
        View scrolledIn = groups.getChildAt(groups.getChildCount() - 1);
        assertEquals("[机械表]", AppUser.shownTexts(scrolledIn).toString());
        assertEquals(1f, scrolledIn.getAlpha(), 0f);
    }

    /** The rent mall's sort bar orders its goods by newness, by sales and by price both ways, as the stand-in sorts them. */
    @Test
    public void rentMallSortsByNewnessSalesAndPrice() {
        Activity mall = AppUser.launch(ShoppingMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingMallActivity.class).putExtra("goodsType", "ZHULIN"));
        View decor = mall.getWindow().getDecorView();
        String[] rent = {"翡翠吊坠（租赁）", "钻石耳钉（租赁）", "复古皮带腕表（租赁）"};

        // the first row under the banner: the newest two, the two best sold, the two dearest (rent a month
        // 299, 199, 159), then the two cheapest
        String newest = "[复古皮带腕表（租赁）, 钻石耳钉（租赁）]", bestSelling = "[钻石耳钉（租赁）, 翡翠吊坠（租赁）]";
        String dearest = "[翡翠吊坠（租赁）, 钻石耳钉（租赁）]", cheapest = "[复古皮带腕表（租赁）, 钻石耳钉（租赁）]";

        AppUser.tap(AppUser.withText(decor, "新品"));
        AppUser.await(() -> newest.equals(Screens.only(AppUser.shownTexts(decor), rent).toString()));
        assertEquals(newest, Screens.only(AppUser.shownTexts(decor), rent).toString());

        AppUser.tap(AppUser.withText(decor, "销量"));
        AppUser.await(() -> bestSelling.equals(Screens.only(AppUser.shownTexts(decor), rent).toString()));
        assertEquals(bestSelling, Screens.only(AppUser.shownTexts(decor), rent).toString());

        AppUser.tap(AppUser.withText(decor, "价格"));
        AppUser.await(() -> dearest.equals(Screens.only(AppUser.shownTexts(decor), rent).toString()));
        assertEquals(dearest, Screens.only(AppUser.shownTexts(decor), rent).toString());

        AppUser.tap(AppUser.withText(decor, "价格"));
        AppUser.await(() -> cheapest.equals(Screens.only(AppUser.shownTexts(decor), rent).toString()));
        assertEquals(cheapest, Screens.only(AppUser.shownTexts(decor), rent).toString());
    }
}
