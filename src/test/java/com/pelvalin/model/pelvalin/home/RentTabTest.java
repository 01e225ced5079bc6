/*
 * Opens the rent tab, scrolls its content list to bind the last rows, then pulls down on the
 * refresh layout and taps a category in the panel that opens. The tapped category's intent is
 * checked for the activity it starts and the type extra it carries.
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
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rent tab: the stand-in's rent zones, categories and goods; pulling down opens the category panel. */
@RunWith(RobolectricTestRunner.class)
public class RentTabTest {

    @Test
    public void rentTabShowsRentGoodsAndPullOpensCategories() throws Exception {
        Activity main = AppUser.openApp();
        main.findViewById(R.id.tab_rent).performClick();
        // The tab's fragment and its view may not exist yet right after the click, so both are
        // null-checked before their texts are read.
        AppUser.await(() -> Screen.shownTab(main) != null && Screen.shownTab(main).getView() != null
                && AppUser.shownTexts(Screen.shownTab(main).getView()).contains("项链"));
        View rent = Screen.shownTab(main).getView();
        RecyclerView content = rent.findViewById(R.id.rl_content);
        assertTrue(AppUser.shownTexts(content).toString(), AppUser.shownTexts(content).containsAll(List.of("佩戴季", "戒指", "项链")));
        // Scrolling to the last item binds the final goods rows, which are not laid out otherwise.
        content.scrollToPosition(content.getAdapter().getItemCount() - 1);
        AppUser.await(() -> AppUser.shownTexts(content).containsAll(List.of("Jade Maison", "Horloge")));
        assertTrue(AppUser.shownTexts(content).toString(), AppUser.shownTexts(content).containsAll(List.of("Jade Maison", "Horloge")));
        // The list returns to the top before the pull, and the idle lets the scroll settle.
        content.scrollToPosition(0);
        AppUser.idle(300);

        // A positive dy starts the drag an eighth of the way down and moves the finger 800 pixels
        // down.
        Screen.drag(rent.findViewById(R.id.refresh_layout), 800);
        View panel = rent.findViewById(R.id.rl_header);
        AppUser.await(() -> AppUser.shownTexts(panel).contains("机械表"));
        assertTrue(AppUser.shownTexts(panel).toString(), AppUser.shownTexts(panel).containsAll(List.of("戒指", "项链", "机械表")));

        AppUser.withText(panel, "项链").performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecondPageShopDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The category tapped by its shown name is passed to the detail page as a type code in the
        // "type" extra.
        assertEquals("NECKLACE", opened.getStringExtra("type"));
    }
}
