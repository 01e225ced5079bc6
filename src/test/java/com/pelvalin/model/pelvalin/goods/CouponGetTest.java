package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The coupon offer the main screen shows after the start: "领取" gives the member the coupons of the box. */
@RunWith(RobolectricTestRunner.class)
public class CouponGetTest {

    @Test
    public void takingTheOfferedCouponsAddsThemToTheMember() throws Exception {
        AppUser.login("13811110009");
        assertTrue(!Held.coupons().contains("商城满减券"));
        AppUser.openApp();
        View offer = AppUser.shownDialog(R.id.submit).getWindow().getDecorView();
        Screens.tap(offer, "领取");
        Screens.text(offer, "领取成功，去查看");
        List<String> coupons = Held.coupons();
        assertTrue(coupons.toString(), coupons.contains("商城满减券"));
    }
}
