/*
 * Exercises the coupon picker, launched as the order form launches it, with a DEDUCTION category
 * and the order amount as a float price extra. The first test listens on the RxBus for the event
 * tagged with the order form's class name plus useDiscountCoupon. It taps a usable coupon, then
 * checks the model carried and that the picker is finishing. The second test first claims the
 * offered coupons from the home screen's dialog, then opens the picker for 800. It checks the row
 * texts and their alpha: 1.0 marks a usable row and 0.3 one whose threshold the amount misses.
 */
package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.ui.activity.DiscountCouponActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The coupon picker lists the member's coupons from the stand-in and hands the picked one to the
 * order form; only coupons for goods are listed and the order's amount decides which are usable;
 * discount and day coupons show their words.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountCouponTest {

    @Test
    public void pickedCouponGoesToTheOrderForm() throws Exception {
        AppUser.login("13900000051");
        List<Object> picked = new ArrayList<>();
        // Subscribed before the picker starts so the event posted by the tap is caught; the filter
        // keeps only messages with this exact tag.
        Disposable form = RxBus.get().toObservable(EventMessage.class)
                .filter(m -> (OrderFillActivity.class.getName() + "useDiscountCoupon").equals(m.getTag()))
                .subscribe(m -> picked.add(m.getMsg()));
        DiscountCouponActivity coupons = AppUser.launch(DiscountCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class)
                        .putExtra("category", "DEDUCTION").putExtra("price", 3200f));
        RecyclerView list = coupons.findViewById(R.id.recyclerview);
        // Waits for at least two rows, since row 1 is the coupon checked below.
        AppUser.await(() -> list.getChildCount() > 1);
        assertTrue(AppUser.shownTexts(list).contains("不使用优惠券"));
        // At a price of 3200 the new-member coupon row shows at full alpha, the usable state.
        assertEquals("the new-member coupon is usable", 1.0f, list.getChildAt(1).getAlpha(), 0f);

        list.getChildAt(1).performClick();
        // Disposed right after the click, so picked.get(0) below only succeeds because the event
        // was delivered during performClick.
        form.dispose();
        assertEquals("新人满减券", ((DiscountCouponModel) picked.get(0)).getSerTicketPrimaryName());
        assertTrue(coupons.isFinishing());
    }

    /** The row of the list whose texts hold this one. */
    private static View row(RecyclerView list, String text) {
        // Searches only the rows currently laid out as children, in order, and returns the first
        // whose joined texts contain the given text; when none do it throws an AssertionError that
        // lists the shown texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppUser.shownTexts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + AppUser.shownTexts(list));
    }

    @Test
    public void discountAndDayCouponsShowTheirWordsAndTheOrdersKindAndAmountDecideWhichAreUsable() throws Exception {
        AppUser.login("13900000052");
        Activity main = AppUser.openApp();
        // Takes the shown dialog holding a view with id submit, the offer on the home screen, and
        // joins its texts to check both coupon names.
        Dialog offer = AppUser.shownDialog(R.id.submit);
        String title = AppUser.shownTexts(offer.getWindow().getDecorView()).toString();
        assertTrue(title, title.contains("9折商城折扣券") && title.contains("7天会员体验券"));
        AppUser.tap(AppUser.withText(offer.getWindow().getDecorView(), "领取"));
        // The claim counts as done once the button text changes to the success label.
        AppUser.await(() -> AppUser.withText(offer.getWindow().getDecorView(), "领取成功，去查看") != null);
        ((MainActivity2) main).getPresenter().onDestroy();

        // as OrderFillPresenter opens the picker for an order of 800 yuan
        DiscountCouponActivity coupons = AppUser.launch(DiscountCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscountCouponActivity.class)
                        .putExtra("category", "DEDUCTION").putExtra("price", 800f));
        RecyclerView list = coupons.findViewById(R.id.recyclerview);
        AppUser.await(() -> AppUser.shownTexts(list).toString().contains("商城折扣券"));
        assertTrue(AppUser.shownTexts(list).toString(), AppUser.shownTexts(list).contains("9折\n商城折扣券\n满1000享9折"));
        // At 800 the coupon whose threshold is 1000 is dimmed to 0.3; row() finds it by its text.
        assertEquals("the 9折 coupon needs 1000 yuan", 0.3f, row(list, "商城折扣券").getAlpha(), 0f);
        // The day coupon claimed above must not appear in a DEDUCTION list.
        assertFalse("the membership day coupon is not for goods", AppUser.shownTexts(list).toString().contains("会员体验券"));
        // Finished here because nothing else in the test closes the picker.
        coupons.finish();
    }
}
