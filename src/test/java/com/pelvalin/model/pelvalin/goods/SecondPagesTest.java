/*
 * Drives SecondPageShopDetailActivity opened for the ADORN type with search "Y". Each test waits
 * for "Jade Maison" before acting, so the first answer has filled the list. Actions go straight to
 * the RecyclerView's second laid-out child. Its picture starts GoodsDetails3Activity, and its
 * collect icon collects and then uncollects, which is checked by toasts and by Held.collections.
 * Logged out, the same icon starts LoginActivity and leaves no progress dialog. The filter icon
 * starts SecondQueryConditionActivity, which Screens.follow opens as a real activity so its choice
 * reaches the list.
 */
package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondQueryConditionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The second-level goods list (opened as the rent search opens it) shows the stand-in's goods to
 * wear and opens their details; its filter screen narrows the list to a chosen brand.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondPagesTest {

    private Activity openWearList() {
        // Extras go in as name/value pairs; title and type are empty strings, so the goods kind
        // comes only from typeArrayItem.
        return Screens.open(SecondPageShopDetailActivity.class, Screens.intent(SecondPageShopDetailActivity.class,
                "title", "", "type", "", "search", "Y", "typeArrayItem", "ADORN"));
    }

    @Test
    public void listShowsGoodsToWearAndOpensTheirDetails() throws Exception {
        Activity list = openWearList();
        View root = Screens.root(list);
        // Once the first goods shows, the second laid-out child of rl_content is tapped;
        // getChildAt counts laid-out views, not adapter positions.
        Screens.text(root, "Jade Maison");
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rl_content)).getChildAt(1)
                .findViewById(R.id.iv_bg).performClick();
        assertEquals(GoodsDetails3Activity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void collectIconCollectsAndUncollectsAGoods() throws Exception {
        AppUser.login("13811110032");
        Activity list = openWearList();
        Screens.text(Screens.root(list), "Jade Maison");
        androidx.recyclerview.widget.RecyclerView goods = list.findViewById(R.id.rl_content);
        // The same icon is tapped twice, each tap awaited through its toast, so the uncollect
        // starts only after the collect was answered.
        AppUser.tap(goods.getChildAt(1).findViewById(R.id.iv_coll));
        AppUser.await(() -> "收藏成功".equals(Screens.toast()));
        AppUser.tap(goods.getChildAt(1).findViewById(R.id.iv_coll));
        AppUser.await(() -> "取消收藏".equals(Screens.toast()));
        assertEquals("取消收藏", Screens.toast());
        // After collect and uncollect the member must hold no collections on the server.
        assertEquals(List.of(), Held.collections());
    }

    @Test
    public void filterNarrowsTheListToTheChosenBrand() throws Exception {
        Activity list = openWearList();
        Screens.text(Screens.root(list), "Jade Maison"); // the unfiltered list came before the filtered one is asked for
        Screens.tap(list, R.id.iv_sx);
        // Screens.follow builds the started filter screen as its own activity; otherwise the
        // intent would only be recorded.
        Activity filter = Screens.follow(Screens.started(list));
        assertEquals(SecondQueryConditionActivity.class, filter.getClass());
        View conditions = Screens.root(filter);
        Screens.tap(conditions, "Horloge");
        Screens.tap(filter, R.id.choice_sure);
        View root = Screens.root(list);
        // Waiting for "Jade Maison" to go first proves the list was replaced, so the "Horloge"
        // found next comes from the filtered answer.
        AppUser.await(() -> !AppUser.shownTexts(root).contains("Jade Maison"));
        Screens.text(root, "Horloge");
        assertFalse(AppUser.shownTexts(root).contains("Jade Maison"));
    }

    /** Logged out, a goods' heart asks for the login and leaves no loading spinner over the list. */
    @Test
    public void heartTappedLoggedOutLeavesTheListUsable() throws Exception {
        // No AppUser.login in this test, so the heart is tapped logged out.
        Activity list = openWearList();
        Screens.text(Screens.root(list), "Jade Maison");
        AppUser.tap(((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rl_content)).getChildAt(1)
                .findViewById(R.id.iv_coll));
        assertEquals(LoginActivity.class.getName(), Screens.started().getComponent().getClassName());
        // dialogWith gives null when no shown dialog holds a progress view.
        assertEquals(null, AppUser.dialogWith(R.id.progress));
    }
}
