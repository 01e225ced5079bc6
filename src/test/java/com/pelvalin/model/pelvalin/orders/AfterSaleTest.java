/*
 * Robolectric tests of the after-sale flow, driven through the Buyer helper. The first fills a
 * refund-only request from the order details and finds it under the after-sale tab. The second
 * sends an accepted return back with a scanned waybill and shows its tracking. The third shows the
 * return address of an accepted return. The last two check the form's picture list: at eight
 * pictures it hides its add control, shows it again after a delete, and sends all eight. Screens
 * opened through Buyer are closed after each test.
 */
package com.pelvalin.model.pelvalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.ui.activity.AfterSaleActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.AfterSaleFillActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.ScanQRCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** After-sale service: asked for from the order details with a reason, listed after, and the goods sent back with their waybill. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * Runs after each test, passing or failing, so screens left open by a failed test are closed
     * too.
     */
    @After
    public void closeScreens() {
        Buyer.closeAll();
    }

    @Test
    public void afterSaleAskedFromDetailsIsHeldAndListed() throws Exception {
        // Each test logs in with its own phone number, so afterSales().get(0) can only be this
        // member's request.
        Buyer buyer = Buyer.login("13800000601");
        AfterSaleFillActivity form = openForm(buyer);
        // Both fields take their first choice; the first cause becomes the serUserReason checked
        // below.
        pickFirst(form, R.id.state_title);
        pickFirst(form, R.id.cause_title);
        form.findViewById(R.id.submit).performClick();
        // The form finishes itself once the submit went through, which is the sign that the
        // request was sent.
        AppUser.await(form::isFinishing);

        JsonObject held = buyer.afterSales().get(0).getAsJsonObject();
        // ONLY_MONEY comes from the refund-only button that openForm taps.
        assertEquals("ONLY_MONEY", held.get("serAfterSaleType").getAsString());
        assertEquals("不想要了", held.get("serUserReason").getAsString());
        // This call only makes the app start the order list; Buyer.follow picks up the started
        // intent and launches it.
        MS2FC.toOrderNormalListActivity(4);
        PagerActivity list = Buyer.follow(PagerActivity.class);
        // The tab helper taps another tab first and then this one, and waits until the goods name
        // shows.
        String shown = AppUser.shownTexts(Buyer.tab(list, "售后/退款", "小牛皮手提包")).toString();
        assertTrue(shown, shown.contains("小牛皮手提包"));
    }

    @Test
    public void acceptedReturnIsSentBackWithScannedWaybill() throws Exception {
        Buyer buyer = Buyer.login("13800000602");
        String line = buyer.acceptedReturn("g-1002", "sp-1002-1");
        // The camera permission is granted so that the scan screen opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        MS2FC.toOrderNormalListActivity(4);
        PagerActivity list = Buyer.follow(PagerActivity.class);
        // The first row's inner goods list; tapping its first item opens the after-sale details
        // screen.
        RecyclerView rows = Buyer.tab(list, "售后/退款", "珍珠锁骨项链").findViewById(R.id.recyclerview);
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.order_goods)).getChildAt(0).performClick();
        AfterSaleActivity afterSale = Buyer.follow(AfterSaleActivity.class, "珍珠锁骨项链");
        afterSale.findViewById(R.id.submit).performClick();
        // Settling runs the screen's animations, so the waybill dialog is shown and laid out
        // before it is looked up.
        Buyer.settle(afterSale);
        Dialog fill = Buyer.dialog(R.id.fill_express_numbers_scan);
        fill.findViewById(R.id.fill_express_numbers_scan).performClick();
        // The scan button on the dialog starts the scan screen, which follow launches from the
        // recorded intent.
        ScanQRCodeActivity scan = Buyer.follow(ScanQRCodeActivity.class);
        ((EditText) scan.findViewById(R.id.et_code)).setText("SF2024000001");
        scan.findViewById(R.id.btn_confirm).performClick();
        // The idle lets the confirmed code return to the fill dialog before its submit is tapped.
        AppUser.idle(300);
        fill.findViewById(R.id.submit).performClick();

        // Waiting for the tracking line proves the screen reloaded after the server took the
        // waybill.
        String shown = Buyer.shown(afterSale, "【顺丰速运】已揽收，寄回商家");
        JsonObject held = buyer.afterSales().get(0).getAsJsonObject();
        // Once the waybill is sent, the server's audit state moves to WAIT_CONFIRM_GOODS.
        assertEquals("WAIT_CONFIRM_GOODS", held.get("serAuditState").getAsString());
        assertEquals("SF2024000001", held.get("serLogisticsNum").getAsString());
        assertTrue(shown, shown.contains("【顺丰速运】已揽收，寄回商家"));
        afterSale.findViewById(R.id.after_sale_logistics).performClick();
        // The logistics dialog is awaited together with the tracking line, because other pop-ups
        // may be showing too.
        Dialog dialog = Buyer.dialog(R.id.logistics_recyclerview, "【顺丰速运】已揽收，寄回商家");
        String tracking = AppUser.shownTexts(dialog.getWindow().getDecorView()).toString();
        assertTrue(tracking, tracking.contains("【顺丰速运】已揽收，寄回商家"));
    }

    @Test
    public void acceptedReturnShowsWhereToSendTheGoods() throws Exception {
        Buyer buyer = Buyer.login("13800000603");
        String line = buyer.acceptedReturn("g-1002", "sp-1002-1");

        // The after-sale screen opens directly from the goods line uuid; Buyer.launch keeps it so
        // the after-test cleanup closes it.
        AfterSaleActivity afterSale = Buyer.launch(AfterSaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class).putExtra("afterSaleDetailUuid", line));
        // Both the logistics prompt and the return address label must show before the text is
        // read.
        String shown = Buyer.shown(afterSale, "填写物流信息", "退货地址");
        assertTrue(shown, shown.contains("退货地址"));
    }

    @Test
    public void fullPictureListTakesAPictureAgainAfterADelete() throws Exception {
        AfterSaleFillActivity form = openForm(Buyer.login("13800000604"));
        addPictures(form, 8);
        RecyclerView pictures = form.findViewById(R.id.uploading);
        // With eight pictures, no item of the list shows its add control.
        assertNull(addControl(pictures));
        // Child 2 of the first picture item is tapped to delete it; child 1 is the add control
        // that addControl inspects.
        AppUser.tap(((ViewGroup) pictures.getChildAt(0)).getChildAt(2));
        View add = addControl(pictures);
        assertNotNull(add);
        AppUser.tap(add);
        // A started-for-result intent shows that the album was asked for again.
        assertNotNull(shadowOf(form).getNextStartedActivityForResult());
    }

    @Test
    public void fullPictureListIsSentWhole() throws Exception {
        Buyer buyer = Buyer.login("13800000605");
        AfterSaleFillActivity form = openForm(buyer);
        addPictures(form, 8);
        pickFirst(form, R.id.state_title);
        pickFirst(form, R.id.cause_title);
        form.findViewById(R.id.submit).performClick();
        AppUser.await(form::isFinishing);

        String files = buyer.afterSales().get(0).getAsJsonObject().get("serFileUrl").getAsString();
        // serFileUrl holds the files joined by commas; eight parts means none was dropped at the
        // full list.
        assertEquals(files, 8, files.split(",").length);
    }

    /** The after-sale form of a received order's goods, asked for from the order details, on its refund-only page. */
    private static AfterSaleFillActivity openForm(Buyer buyer) throws Exception {
        // A received order is used because its details offer the after-sale entry.
        String order = buyer.receivedOrder("g-1004", "sp-1004-0");
        MS2FC.toOrderDetails(buyer.line(order));
        OrderDetailsActivity details = Buyer.follow(OrderDetailsActivity.class);
        // The after-sale button exists only once the order details have loaded.
        AppUser.await(() -> AppUser.withText(details.findViewById(R.id.goods_list), "售后") != null);
        AppUser.withText(details.findViewById(R.id.goods_list), "售后").performClick();
        AfterSaleFillActivity form = Buyer.follow(AfterSaleFillActivity.class, "小牛皮手提包");
        form.findViewById(R.id.only_money).performClick();
        // Settling lets the page switch to the refund-only page finish before fields are picked.
        Buyer.settle(form);
        return form;
    }

    /** The shown add-picture control at the end of the form's pictures, or null. */
    private static View addControl(RecyclerView pictures) {
        // RecyclerView only has children for rows in view, so scrolling to the last row makes the
        // add slot one of them.
        pictures.scrollToPosition(pictures.getAdapter().getItemCount() - 1);
        AppUser.idle(100);
        for (int i = 0; i < pictures.getChildCount(); i++) {
            // Each item's child 1 is its add control, and it is visible only on the add slot.
            View add = ((ViewGroup) pictures.getChildAt(i)).getChildAt(1);
            if (add.getVisibility() == View.VISIBLE) return add;
        }
        // Null when no item shows an add control, as with eight pictures.
        return null;
    }

    /** Taps the add control and takes a picture in the phone's album, until the form holds this many. */
    private static void addPictures(AfterSaleFillActivity form, int count) throws Exception {
        RecyclerView pictures = form.findViewById(R.id.uploading);
        // One 64 by 48 PNG is written once and returned as the picked file on every round.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int i = 0; i < count; i++) {
            // The add control is found again each round, because the list rebinds its items after
            // each addition.
            AppUser.tap(addControl(pictures));
            Intent album = shadowOf(form).getNextStartedActivityForResult().intent;
            // Robolectric does not run the album, so its result is fed back as RESULT_OK with the
            // file's uri, as if the user picked it.
            shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            // The idle lets the form add the picture before the next round looks for the add
            // control.
            AppUser.idle(100);
        }
    }

    /** Opens the picker of a form field and takes its first choice (the row in the picker's middle). */
    private static void pickFirst(AfterSaleFillActivity form, int field) {
        form.findViewById(field).performClick();
        Dialog picker = Buyer.dialog(R.id.list);
        // The form and then the picker are settled so their animations end before the picker's
        // rows are read.
        Buyer.settle(form);
        Buyer.settle(picker);
        ((RecyclerView) picker.findViewById(R.id.list)).getChildAt(2).performClick();
        // The idle lets the choice reach the form before the next field's picker opens.
        AppUser.idle(200);
    }
}
