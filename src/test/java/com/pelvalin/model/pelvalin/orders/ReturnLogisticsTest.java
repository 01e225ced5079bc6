/*
 * Drives the return-logistics step on Robolectric: a buyer with one accepted return opens the
 * refund list, taps its row to reach the details screen, fills in the logistics dialog and
 * confirms it. The order matters: the dialog must be open before its company row is clicked, and
 * that click raises the popup list the company is picked from. The test then checks both the
 * details screen's text and the first after-sale record that Buyer.afterSales returns.
 */
package com.pelvalin.model.pelvalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.RefundDetailsActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.RefundListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Once the merchant accepts a return, the member fills in the logistics company and waybill of the goods sent back. */
@RunWith(RobolectricTestRunner.class)
public class ReturnLogisticsTest {

    @After
    public void closeScreens() {
        Buyer.closeAll();
    }

    @Test
    public void acceptedReturnGetsCompanyAndWaybill() throws Exception {
        Buyer buyer = Buyer.login("13800000501");
        String line = buyer.acceptedReturn("g-1003", "sp-1003-0");

        RefundListActivity list = Buyer.launch(RefundListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundListActivity.class));
        Buyer.shown(list, "经典自动机械腕表");
        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        RefundDetailsActivity details = Buyer.follow(RefundDetailsActivity.class, "审核通过,待买家退货");
        assertTrue(Buyer.shown(details), Buyer.shown(details).contains("审核通过,待买家退货"));

        // On a return awaiting the buyer's goods, this button opens the logistics dialog, which
        // Buyer.dialog finds by its company row.
        details.findViewById(R.id.tv_item_apply_after_sale).performClick();
        Dialog fill = Buyer.dialog(R.id.rl_logistics_company);
        fill.findViewById(R.id.rl_logistics_company).performClick();
        // The company choices show in a popup window, not in the dialog, so the list is taken from
        // the latest popup the application recorded.
        ListView companies = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 is the second company in the list, the one the record is expected to hold as
        // 顺丰.
        companies.performItemClick(null, 1, 1);
        ((EditText) fill.findViewById(R.id.edit_waybill_number)).setText("SF1234567890");
        fill.findViewById(R.id.tv_ok).performClick();

        String shown = Buyer.shown(details, "待确认收货", "运单号:  SF1234567890");
        // This case sets up only one return, so the first after-sale record is the one just filled
        // in.
        JsonObject held = buyer.afterSales().get(0).getAsJsonObject();
        assertEquals("SF1234567890", held.get("serLogisticsNum").getAsString());
        assertEquals("顺丰", held.get("serLogisticsCompany").getAsString());
        assertTrue(shown, shown.contains("待确认收货") && shown.contains("运单号:  SF1234567890"));
    }
}
