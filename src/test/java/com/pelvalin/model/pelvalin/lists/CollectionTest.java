/*
 * Robolectric test that seeds one collected item for a fresh member through Patron, opens the
 * collection screen, deletes the first row through its delete icon and the confirming dialog, and
 * then checks that the item's name is gone and the placeholder text shows.
 */
package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.collect.MyCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member's collected goods are listed; deleting one (and confirming) removes it in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Test
    public void collectedGoodsListedAndRemoved() throws Exception {
        // The collect request goes through before the screen opens, so the screen's first load
        // already has the item to list.
        Patron.login("13810000005").collect("1002");

        MyCollectActivity screen = Patron.open(MyCollectActivity.class);
        assertTrue(Patron.texts(screen).toString(), Patron.texts(screen, "珍珠锁骨项链").contains("珍珠锁骨项链"));

        RecyclerView goods = screen.findViewById(R.id.recyclerview);
        // Row 0 is the only row, because this member collected just one item.
        AppUser.tap(goods.getChildAt(0).findViewById(R.id.iv_delete));
        AppUser.tap(AppUser.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));
        // This wait is needed because the removal is answered asynchronously; without it the
        // checks below would read the old list.
        Patron.texts(screen, "您的心爱之物还没有被添加哦~快到碗里来");
        assertFalse(Patron.texts(screen).toString(), Patron.texts(screen).contains("珍珠锁骨项链"));
        assertTrue(Patron.texts(screen).contains("您的心爱之物还没有被添加哦~快到碗里来"));
    }
}
