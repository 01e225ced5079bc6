package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.MiCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The older cart: its cash tab lists the cart by brand from the stand-in and changes counts there; its points tab is empty. */
@RunWith(RobolectricTestRunner.class)
public class OldCartTest {

    @Test
    public void cashTabListsByBrandAndChangesCount() throws Exception {
        AppUser.login("13900000061");
        Shopper.addToCart("g-1002", "sp-1002-0", 1);
        MiCartActivity cart = AppUser.launch(MiCartActivity.class);
        AppUser.idle(800);
        View cash = ((ViewPager) cart.findViewById(R.id.notSlipViewPager)).getChildAt(0);
        assertTrue(AppUser.shownTexts(cash).containsAll(Arrays.asList("Maison Perle", "珍珠锁骨项链", "1,280")));

        cash.findViewById(R.id.btn_add).performClick();
        AppUser.idle(500);
        assertEquals("2", Shopper.cart().getAsJsonArray("list").get(0).getAsJsonObject().get("count").getAsString());
        assertEquals("2", ((android.widget.TextView) cash.findViewById(R.id.tv_product_number)).getText().toString());

        View points = ((ViewPager) cart.findViewById(R.id.notSlipViewPager)).getChildAt(1);
        assertTrue(AppUser.shownTexts(points).contains("您还未添加购物袋中哦~"));
    }

    /** Prices with cents keep them, with thousands commas, in the lines and the total. */
    @Test
    public void pricesKeepTheirCents() throws Exception {
        AppUser.login("13900000062");
        AppUser.SERVER.shop().setPrice("g-1005", 1960.5);
        Shopper.addToCart("g-1005", "sp-1005-0", 1);
        Shopper.addToCart("g-1001", "sp-1001-0", 1);
        MiCartActivity cart = AppUser.launch(MiCartActivity.class);
        AppUser.idle(800);
        View cash = ((ViewPager) cart.findViewById(R.id.notSlipViewPager)).getChildAt(0);
        assertTrue(AppUser.shownTexts(cash).toString(), AppUser.shownTexts(cash).containsAll(Arrays.asList("1,960.5", "3,299")));

        AppUser.tap(cash.findViewById(R.id.Smoothcheckbox));
        assertEquals("5,259.5", ((android.widget.TextView) cash.findViewById(R.id.tv_total_price)).getText().toString());
    }
}
