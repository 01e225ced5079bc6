/*
 * Robolectric tests of the news screen. One opens the screen with no login and checks the title
 * and two items. The other expires every token on the server, taps the first item's like box, and
 * checks that the box and its count end as they were before the tap.
 */
package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.ui.activity.MeMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The news screen lists the stand-in's news items. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsListed() {
        // The list is read with no member logged in.
        List<String> shown = Patron.texts(Patron.open(MeMessageActivity.class), "新品：Lumière 玫瑰金系列");
        assertTrue(shown.toString(), shown.contains("觅讯") && shown.contains("如何保养珍珠首饰") && shown.contains("新品：Lumière 玫瑰金系列"));
    }

    /** A like the stand-in refuses (the session ran out) leaves the item's like and count as they were. */
    @Test
    public void refusedLikeIsTakenBack() {
        Patron.login("13810000031");
        MeMessageActivity news = Patron.open(MeMessageActivity.class);
        // Waiting for an item makes sure the like box found below belongs to a loaded row.
        Patron.texts(news, "如何保养珍珠首饰");
        CheckBox like = news.findViewById(R.id.cb_like_count);
        // The count text is kept before the tap so it can be compared with the text after the
        // refusal.
        String count = like.getText().toString();
        AppUser.SERVER.shop().expireTokens();
        AppUser.tap(like);
        // The condition holds as soon as the box is unchecked or the count text differs, so the
        // assertions read the state after the looper has run.
        AppUser.await(() -> !like.isChecked() || !count.equals(like.getText().toString()));
        assertFalse(like.isChecked());
        assertEquals(count, like.getText().toString());
    }
}
