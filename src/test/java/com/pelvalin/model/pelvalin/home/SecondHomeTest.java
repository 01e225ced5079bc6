package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allenliu.versionchecklib.v2.builder.VersionDialogActivity;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainSecondActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShoppingMallActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The second home screen, opened from its own intent (no screen of this version starts it): the
 * stand-in's home zones as its rows and menus, its "0元租" entrance leading to the paged member pages,
 * and the version check it runs (the update dialog, the download, a declined forced update).
 */
@RunWith(RobolectricTestRunner.class)
public class SecondHomeTest {

    @Test
    public void secondHomeShowsTheZonesAndOpensTheRentZeroPages() throws Exception {
        AppUser.SERVER.baseUrl();
        Activity second = AppUser.launch(MainSecondActivity.class);
        RecyclerView rows = second.findViewById(R.id.recyclerView);
        AppUser.await(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals(5, rows.getAdapter().getItemCount());

        second.findViewById(R.id.item_home_rent_0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), opened.getComponent().getClassName());
        Activity pages = AppUser.launch(PagerActivity.class, opened);
        AppUser.await(() -> AppUser.shownTexts(pages.getWindow().getDecorView()).contains("星钻会员"));
        List<String> texts = AppUser.shownTexts(pages.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("探索觅享会员", "铂金会员", "星钻会员")));
    }

    /** The rent mall opened beside the second home takes the rent zone's categories as its tabs; a tab lists its rent goods. */
    @Test
    @Config(qualifiers = "h800dp") // the tabs and sort bar leave room for the banner and a row of goods
    public void rentMallTabsAreTheHomeZonesCategories() throws Exception {
        RecyclerView rows = AppUser.launch(MainSecondActivity.class).findViewById(R.id.recyclerView);
        AppUser.await(() -> rows.getAdapter().getItemCount() == 5); // the home zones came: the mall asks the second home for the rent zone's
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShoppingMallActivity.class).putExtra("goodsType", "ZHULIN").putExtra("classifyUuid", "");
        Activity mall = AppUser.launch(ShoppingMallActivity.class, open);
        AppUser.await(() -> AppUser.withText(mall.getWindow().getDecorView(), "项链") != null);
        List<String> tabs = AppUser.shownTexts(mall.getWindow().getDecorView());
        assertTrue(tabs.toString(), tabs.containsAll(List.of("项链", "戒指", "机械表")));

        AppUser.await(() -> AppUser.withText(mall.getWindow().getDecorView(), "钻石耳钉（租赁）") != null); // the whole zone's goods came first
        AppUser.tap(AppUser.withText(mall.getWindow().getDecorView(), "项链"));
        AppUser.await(() -> AppUser.withText(mall.getWindow().getDecorView(), "钻石耳钉（租赁）") == null
                && AppUser.withText(mall.getWindow().getDecorView(), "翡翠吊坠（租赁）") != null);
        List<String> shown = AppUser.shownTexts(mall.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("翡翠吊坠（租赁）") && !shown.contains("钻石耳钉（租赁）"));
    }

    @Test
    public void zonesOfTemplateSevenAndMineFillTheRowsAndMenus() throws Exception {
        Activity second = AppUser.launch(MainSecondActivity.class);
        RecyclerView rows = second.findViewById(R.id.recyclerView);
        AppUser.await(() -> AppUser.shownTexts(rows).contains("首饰盒"));
        List<String> texts = AppUser.shownTexts(rows);
        assertTrue(texts.toString(), texts.containsAll(List.of("新品推介", "首饰盒")));
        // the row's pager of goods pictures (the row renumbers its id)
        ViewGroup row = (ViewGroup) AppUser.withText(rows, "新品推介").getParent();
        int pages = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ViewPager) pages = ((ViewPager) row.getChildAt(i)).getAdapter().getCount();
        }
        assertEquals(3, pages);

        Field mine = MainSecondActivity.class.getDeclaredField("userInfos"); // the member menu's zones come in their own answer, shown only in the menu
        mine.setAccessible(true);
        AppUser.awaitHeld(() -> mine.get(second) != null);
        AppUser.tap(second.findViewById(R.id.tv_explore));
        Dialog menu = AppUser.dialogWith(R.id.tv_user);
        texts = AppUser.shownTexts(menu.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("新品推介", "首饰盒")) && !texts.contains("推荐组合"));

        AppUser.tap(menu.findViewById(R.id.tv_user));
        texts = AppUser.shownTexts(menu.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("我的订单", "我的收藏", "我的积分")));
    }

    /** The 首饰盒 row's picture opens its panel of categories; a category's tab lists that category's goods. */
    @Test
    public void jewelCaseTabListsItsCategorysGoods() throws Exception {
        View rows = AppUser.launch(MainSecondActivity.class).findViewById(R.id.recyclerView);
        AppUser.await(() -> AppUser.withText(rows, "首饰盒") != null);
        ViewGroup row = (ViewGroup) AppUser.withText(rows, "首饰盒").getParent();
        AppUser.tap(row.findViewById(R.id.backgroundImage));
        View panel = row.findViewById(R.id.clazz);
        AppUser.tap(AppUser.withText(panel, "项链"));
        List<String> texts = AppUser.shownTexts(panel.findViewById(R.id.list));
        assertTrue(texts.toString(), texts.contains("珍珠锁骨项链"));
    }

    @Test
    public void offeredUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        AppUser.SERVER.shop().publishVersion("9.9.1", "新增首页活动专区");
        try {
            AppUser.launch(MainSecondActivity.class);
            Activity screen = AppUser.launch(AppUser.started(VersionDialogActivity.class));
            Dialog offer = updateDialog();
            assertEquals("更新内容:\n新增首页活动专区", ((TextView) offer.findViewById(R.id.tv_upgrade_content)).getText().toString());
            assertEquals(View.VISIBLE, offer.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());

            AppUser.tap(offer.findViewById(R.id.versionchecklib_version_dialog_commit));
            File apk = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "pelvalin-9.9.1.apk");
            Intent install = null;
            for (int i = 0; i < 200 && (install == null || !Intent.ACTION_VIEW.equals(install.getAction())); i++) {
                AppUser.idle(100);
                install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("Pelvalin 9.9.1"));
        } finally {
            AppUser.SERVER.shop().publishVersion(null, null);
        }
    }

    @Test
    public void declinedForcedUpdateEndsTheApp() throws Exception {
        AppUser.SERVER.shop().publishVersion("9.9.2", "必要的安全更新", true);
        AppExit exit = new AppExit();
        EventBus.getDefault().register(exit);
        try {
            AppUser.launch(MainSecondActivity.class);
            AppUser.launch(AppUser.started(VersionDialogActivity.class));
            Dialog offer = updateDialog();
            assertEquals(View.GONE, offer.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());

            offer.cancel();
            AppUser.idle(300);
            assertEquals("MainSecondActivity_finish", exit.asked);
        } finally {
            EventBus.getDefault().unregister(exit);
            AppUser.SERVER.shop().publishVersion(null, null);
        }
    }

    /** The shown dialog of the version check (the screen's sign-in dialog may come later). */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.versionchecklib_version_dialog_commit) != null) return dialog;
        }
        throw new AssertionError("no update dialog shown");
    }

    /** Takes the bus message that ends the app before the screen does (it would end the test's JVM too). */
    public static class AppExit {
        String asked;

        @Subscribe(priority = 1)
        public void on(MessageEvent event) {
            if (event.getMessage().endsWith("_finish")) {
                asked = event.getMessage();
                EventBus.getDefault().cancelEventDelivery(event);
            }
        }
    }
}
