/*
 * Drives the newer shopping bag from start to finish. A login and a cart entry are made on the
 * server, then the bag screen is opened. Its only row is raised from one piece to two in edit
 * mode, then ticked and deleted, and each change is checked both on screen and in the server's
 * cart. A fresh launch with the same intent then shows the empty-bag text, so the deletion held on
 * the server and did not just clear the row.
 */
package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.activity.ShappingCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shopping bag lists what the member added, and its changes are held by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void bagListsGoodsChangesQuantityAndDeletes() throws Exception {
        AppUser.login("13900000011");
        Shopper.addToCart("g-1002", "sp-1002-0", 1);
        // The same intent, with its BusinessType extra, is reused for the relaunch at the end of
        // the test.
        ShappingCarActivity bag = AppUser.launch(ShappingCarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShappingCarActivity.class).putExtra("BusinessType", "XIAOSHOU"));
        View root = bag.getWindow().getDecorView();
        // The goods arrive asynchronously, so the wait comes before the assertion, whose message
        // prints the shown texts when it fails.
        AppUser.await(() -> AppUser.shownTexts(root).contains("珍珠锁骨项链"));
        assertTrue(AppUser.shownTexts(root).toString(), AppUser.shownTexts(root).contains("珍珠锁骨项链"));

        AppUser.withText(root, "编辑").performClick();
        // Only one goods line was added, so child 0 of the list is its row.
        View row = ((RecyclerView) bag.findViewById(R.id.recyclerview)).getChildAt(0);
        row.findViewById(R.id.goods_number_plus).performClick();
        // the app took the answer: the row reads 2 and the bottom bar shows 删除 (edit mode)
        AppUser.await(() -> "2".contentEquals(((TextView) row.findViewById(R.id.goods_number_text)).getText())
                && AppUser.withText(root, "删除") != null);
        // The server's cart must now hold a count of 2 for its single line, matching what the row
        // shows.
        assertEquals("2", Shopper.cart().getAsJsonArray("list").get(0).getAsJsonObject().get("count").getAsString());

        // Ticks the row so the delete that follows applies to it.
        row.findViewById(R.id.check).performClick();
        AppUser.withText(root, "删除").performClick();
        // Waits on the server's cart, not the screen, until it reports zero elements.
        AppUser.awaitHeld(() -> Shopper.cart().get("totalElements").getAsInt() == 0);
        assertEquals(0, Shopper.cart().get("totalElements").getAsInt());
        // A new launch reloads the bag from the server, so the empty text only shows if the
        // deletion reached it.
        View empty = AppUser.launch(ShappingCarActivity.class, bag.getIntent()).getWindow().getDecorView();
        AppUser.await(() -> AppUser.shownTexts(empty).contains("购物车空空如也~"));
        assertTrue(AppUser.shownTexts(empty).toString(), AppUser.shownTexts(empty).contains("购物车空空如也~"));
    }
}
