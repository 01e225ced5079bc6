package com.pelvalin.model.pelvalin.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.SearchActivity2;
import com.pelvalin.model.pelvalin.v3.ui.activity.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The search screen as the mall's search button opens it: a typed word, a hot word from the
 * stand-in, the history kept on the device, a word nothing matches, and a blank search.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static SearchActivity2 openSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity2.class);
        intent.putExtra("businessType", "XIAOSHOU");
        SearchActivity2 search = AppUser.launch(SearchActivity2.class, intent);
        AppUser.idle(500);
        return search;
    }

    /** Types a word and presses Enter, as the keyboard's search key does. */
    private static void type(SearchActivity2 search, String word) {
        EditText edit = search.findViewById(R.id.edit_search);
        edit.requestFocus();
        shadowOf(search).setCurrentFocus(edit);
        edit.setText(word);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        AppUser.idle(200);
    }

    /** Opens the result screen the search screen started and returns what it shows once it shows this text. */
    private static List<String> results(Activity search, String awaited) {
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        SearchResultActivity result = AppUser.launch(SearchResultActivity.class, next);
        AppUser.await(() -> AppUser.shownTexts(result.findViewById(R.id.fragment_search_result)).contains(awaited));
        return AppUser.shownTexts(result.findViewById(R.id.fragment_search_result));
    }

    @Test
    public void typedWordShowsTheMatchingGoods() {
        List<String> shown = results(typedSearch("戒指"), "星光钻石戒指");
        // of the goods named after rings only the one on sale, not the rented ear studs
        assertTrue(shown.toString(), shown.contains("星光钻石戒指"));
        assertTrue(shown.toString(), !shown.contains("钻石耳钉（租赁）"));
        assertEquals(shown.toString(), 1, count(shown, "Lumière"));
    }

    @Test
    public void hotWordSearchesAndStaysInTheHistory() {
        SearchActivity2 search = openSearch();
        ViewGroup hot = search.findViewById(R.id.hot);
        AppUser.await(() -> AppUser.shownTexts(hot).contains("腕表"));
        assertEquals("[戒指, 项链, 腕表]", AppUser.shownTexts(hot).toString());
        hot.getChildAt(1).performClick();
        AppUser.idle(300);
        List<String> shown = results(search, "玫瑰金手链");
        assertTrue(shown.toString(), shown.contains("珍珠锁骨项链") && shown.contains("玫瑰金手链"));

        SearchActivity2 again = openSearch();
        assertEquals("[项链]", AppUser.shownTexts(again.findViewById(R.id.record)).toString());
    }

    @Test
    public void wordWithoutGoodsShowsTheEmptyState() {
        List<String> shown = results(typedSearch("手套"), "没有搜索到呢~");
        assertEquals("[没有搜索到呢~]", shown.toString());
    }

    @Test
    public void blankSearchOpensNoResults() {
        SearchActivity2 search = typedSearch("   ");
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    private static SearchActivity2 typedSearch(String word) {
        SearchActivity2 search = openSearch();
        type(search, word);
        return search;
    }

    private static int count(List<String> texts, String text) {
        int n = 0;
        for (String t : texts) if (t.equals(text)) n++;
        return n;
    }
}
