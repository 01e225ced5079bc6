package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.GoodsDetails2Activity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFill2Activity;
import com.pelvalin.model.pelvalin.v2.ui.wiget.GoodsDetails2Layout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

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

    /** The handle on the details opens them at a tap, across the whole width, and closes them again at the next. */
    @Test
    @Config(qualifiers = "land")
    public void handleOpensAndClosesTheDetails() throws Exception {
        Activity details = Screens.open(GoodsDetails2Activity.class, Screens.intent(GoodsDetails2Activity.class, "uuid", "g-1001", "type", "2"));
        Screens.text(Screens.root(details), "¥3299");
        GoodsDetails2Layout layout = details.findViewById(R.id.root);
        View sheet = (View) details.findViewById(R.id.change).getParent();
        Screens.tap(details, R.id.change);
        frames(layout, () -> sheet.getTop() == layout.minTop);
        assertEquals(layout.minTop, sheet.getTop());
        assertEquals(layout.getWidth(), sheet.getWidth());
        Screens.tap(details, R.id.change);
        frames(layout, () -> sheet.getTop() == layout.maxTop);
        assertEquals(layout.maxTop, sheet.getTop());
    }

    /** Draws frames (a fling moves a step a frame) until done holds. */
    private static void frames(View view, BooleanSupplier done) {
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        AppUser.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.draw(new Canvas(frame));
            return done.getAsBoolean();
        });
    }
}
