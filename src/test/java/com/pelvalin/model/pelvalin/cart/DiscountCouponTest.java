package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.ui.activity.DiscountCouponActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** The coupon picker lists the member's coupons from the stand-in and hands the picked one to the order form. */
@RunWith(RobolectricTestRunner.class)
public class DiscountCouponTest {

    @Test
    public void pickedCouponGoesToTheOrderForm() throws Exception {
        AppUser.login("13900000051");
        List<Object> picked = new ArrayList<>();
        Disposable form = RxBus.get().toObservable(EventMessage.class)
                .filter(m -> (OrderFillActivity.class.getName() + "useDiscountCoupon").equals(m.getTag()))
                .subscribe(m -> picked.add(m.getMsg()));
        DiscountCouponActivity coupons = AppUser.launch(DiscountCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class)
                        .putExtra("category", "DEDUCTION").putExtra("price", 3200f));
        AppUser.idle(500);
        RecyclerView list = coupons.findViewById(R.id.recyclerview);
        assertTrue(AppUser.shownTexts(list).contains("不使用优惠券"));
        assertEquals("the new-member coupon is usable", 1.0f, list.getChildAt(1).getAlpha(), 0f);

        list.getChildAt(1).performClick();
        form.dispose();
        assertEquals("新人满减券", ((DiscountCouponModel) picked.get(0)).getSerTicketPrimaryName());
        assertTrue(coupons.isFinishing());
    }
}
