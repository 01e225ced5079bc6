package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.GoodsDetails2Activity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFill2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The native goods page (opened from its own intent; nothing in this version of the app links to
 * it): the chosen specification sets price and stock, the quantity stays within the stock, "add to
 * cart" puts it in the stand-in's cart and "buy now" opens the order form.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetails2Test {

    private Activity openRing(String phone) {
        AppUser.login(phone);
        return Screens.open(GoodsDetails2Activity.class, Screens.intent(GoodsDetails2Activity.class, "uuid", "g-1001", "type", "2"));
    }

    @Test
    public void chosenSpecificationAndQuantityGoToTheCartAndTheOrderForm() throws Exception {
        Activity details = openRing("13811110005");
        View root = Screens.root(details);
        Screens.text(root, "Lumière\n星光钻石戒指");
        Screens.text(root, "¥3299");
        Screens.tap(details, R.id.number_plus);
        Screens.tap(details, R.id.number_plus);
        Screens.text(root, "3");
        Screens.text(root, "金额\t\t¥9897");
        Screens.tap(details, R.id.put_shoppingcar);
        Screens.waitFor("the cart", () -> !Held.cart().isEmpty());
        assertEquals(List.of("g-1001 / sp-1001-0 x3"), Held.cart());

        AppUser.forgetStarted(); // the coupon page the login opened
        Screens.tap(details, R.id.create_order); // opens the order form once the stand-in answers that the goods can be had
        assertEquals(OrderFill2Activity.class.getName(), AppUser.started(null).getComponent().getClassName());
    }

    @Test
    public void quantityStaysWithinTheStockOfTheChosenSpecification() throws Exception {
        Activity details = openRing("13811110006");
        View root = Screens.root(details);
        Screens.tap(root, "铂金");
        Screens.tap(details, R.id.number_plus);
        assertEquals("库存不足", Screens.toast());
        Screens.text(root, "1");
    }

    @Test
    public void serviceOpensTheChatOverHttps() throws Exception {
        Activity details = openRing("13811110009");
        Screens.text(Screens.root(details), "¥3299");
        Screens.tap(details, R.id.server);
        String url = AppUser.started(MoorWebCenter.class).getStringExtra("OpenUrl");
        assertTrue(url, url.startsWith("https://"));
    }
}
