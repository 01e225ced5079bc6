/*
 * Browses the members' show in two places. The first is MeShowActivity opened on its MESHOW index,
 * where labels are switched through the title views of the magic indicator. The second is the main
 * screen's show tab, where the list is scrolled. Page contents are compared by the texts they
 * show. currentPage picks the visible page by its left edge, because a ViewPager also keeps
 * neighbouring pages laid out as children.
 */
package com.pelvalin.model.pelvalin.vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.ui.activity.MeShowActivity;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.ClipPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The members' show: its screen has one tab per label of the stand-in, each listing that label's
 * posts; the main screen's show tab lists the posts of every label.
 */
@RunWith(RobolectricTestRunner.class)
public class MeShowTest {

    @Test
    public void showIsBrowsedByLabel() {
        Guest.login("13900005106");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeShowActivity.class).putExtra("index", MeShowActivity.MESHOW);
        MeShowActivity show = AppUser.launch(MeShowActivity.class, intent);
        ViewPager pager = show.findViewById(R.id.view_pager);
        AppUser.await(() -> AppUser.shownTexts(pager).contains("今日佩戴：珍珠与白衬衫"));
        // Reading only the current page matters: a neighbour page may already hold the other
        // label's posts, so the pager's texts alone could not show that labels are kept apart.
        List<String> daily = AppUser.shownTexts(currentPage(pager));
        assertTrue(daily.toString(), daily.contains("今日佩戴：珍珠与白衬衫"));
        assertFalse(daily.contains("晚宴造型：翡翠吊坠"));

        // Title index 1 is the second label. Its posts load after the tap, so they are awaited
        // before reading.
        AppUser.tap(titles(show.findViewById(R.id.magic_indicator)).getChildAt(1));
        AppUser.await(() -> AppUser.shownTexts(pager).contains("晚宴造型：翡翠吊坠"));
        List<String> party = AppUser.shownTexts(currentPage(pager));
        assertTrue(party.toString(), party.contains("晚宴造型：翡翠吊坠"));
        assertFalse(party.contains("今日佩戴：珍珠与白衬衫"));
    }

    @Test
    public void showTabListsEveryLabel() throws Exception {
        Activity main = AppUser.openApp();
        AppUser.tap(main.findViewById(R.id.tab_activity));
        View tab = (View) main.findViewById(R.id.magic_indicator_fg).getParent();
        RecyclerView posts = tab.findViewById(R.id.list);
        AppUser.await(() -> AppUser.shownTexts(posts).contains("今日佩戴：珍珠与白衬衫"));
        List<String> shown = AppUser.shownTexts(posts);
        // The second post may start off screen, so the list is scrolled to it and the texts from
        // both positions are merged.
        posts.scrollToPosition(1);
        AppUser.idle(300);
        shown.addAll(AppUser.shownTexts(posts));
        assertTrue(shown.toString(), shown.contains("今日佩戴：珍珠与白衬衫") && shown.contains("晚宴造型：翡翠吊坠"));
        Guest.close(main);
    }

    /** The row of label titles inside a tab strip. */
    private static ViewGroup titles(View strip) {
        // Searches depth-first and returns the first ViewGroup that directly holds a
        // ClipPagerTitleView. It returns null when no branch has one.
        if (strip instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) strip;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ClipPagerTitleView) return group;
                ViewGroup inner = titles(group.getChildAt(i));
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The page the pager shows (or slides to): pages lie side by side, one pager width apart. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // For example, item 2 in a pager 1080 px wide has its left edge at 2160.
            if (child.getLeft() == pager.getCurrentItem() * pager.getWidth()) return child;
        }
        throw new AssertionError("no page shown");
    }
}
