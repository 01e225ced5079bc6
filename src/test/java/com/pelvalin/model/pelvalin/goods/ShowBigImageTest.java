/*
 * Opens GoodsDetails3Activity for g-1001, taps the first banner picture and follows the started
 * ShowBigImageActivity, which must show "1/2", hold two gallery items and finish when one is
 * tapped.
 */
package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;
import com.pelvalin.model.pelvalin.v3.ui.activity.ShowBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picture of the goods details opens the zoomable pictures at that picture; tapping one closes them. */
@RunWith(RobolectricTestRunner.class)
public class ShowBigImageTest {

    @Test
    public void goodsPictureOpensThePicturesAtIt() throws Exception {
        Activity details = Screens.open(GoodsDetails3Activity.class,
                Screens.intent(GoodsDetails3Activity.class, "uuid", "g-1001", "type", "5"));
        RecyclerView banner = details.findViewById(R.id.rv_goods_banner);
        // The banner fills only after the details answer; waitFor polls every 50 ms for up to 400
        // tries.
        Screens.waitFor("the pictures", () -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent next = Screens.started();
        assertEquals(ShowBigImageActivity.class.getName(), next.getComponent().getClassName());

        Activity pictures = Screens.follow(next);
        // "1/2" means the first of two pictures, the one tapped.
        Screens.text(Screens.root(pictures), "1/2");
        RecyclerView gallery = pictures.findViewById(R.id.rv_gallery);
        assertEquals(2, gallery.getAdapter().getItemCount());
        gallery.getChildAt(0).performClick();
        // Checked with no idling after the click, so the tap must call finish at once.
        assertTrue(pictures.isFinishing());
    }
}
