/*
 * Covers after-sale requests on the older order screens, both through the forms and through direct
 * calls to AppUser.SERVER. Orders are made per test, and forms are filled with pick, which taps a
 * row of a field's choice dialog. What the server then holds, read through buyer.afterSales, is
 * checked against the form. The refund list and refund details are checked for a held request, an
 * exchange choice, a refused request with no reason, an approved two-piece refund and a withdrawal
 * after a second page. Each test logs in with its own account, so held requests never carry over
 * between tests.
 */
package com.pelvalin.model.pelvalin.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.adapter.RefundAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.ApplyRefundActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.RefundDetailsActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.RefundListActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.SelectServerTypeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A refund is asked for from the order details with a reason; the stand-in holds it and the refund list shows it. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @After
    public void closeScreens() {
        Buyer.closeAll();
    }

    @Test
    public void refundWithReasonIsHeldAndListed() throws Exception {
        Buyer buyer = Buyer.login("13800000401");
        String order = buyer.receivedOrder("g-1005", "sp-1005-1");
        // The older details screen takes the order uuid under the "orderId" extra and is launched
        // directly instead of being reached from a list.
        OrderDetailsActivity details = Buyer.launch(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", order));
        Buyer.shown(details, "玫瑰金手链");
        // The after-sale button leads to the service type choice; its first option then opens the
        // refund form.
        details.findViewById(R.id.tv_item_apply_after_sale).performClick();
        SelectServerTypeActivity type = Buyer.follow(SelectServerTypeActivity.class);
        type.findViewById(R.id.include_layout_select1).performClick();
        ApplyRefundActivity form = Buyer.follow(ApplyRefundActivity.class, "玫瑰金手链");
        pick(form, R.id.rl_goods_status, 1);
        // Row 1 of the reason list is the one the server keeps as "质量问题", checked below.
        pick(form, R.id.rl_refund_reason, 1);
        form.findViewById(R.id.btn_commit).performClick();
        // The success toast marks that the server answered, so afterSales is read only after the
        // request is stored.
        AppUser.await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonArray held = buyer.afterSales();
        assertEquals(1, held.size());
        assertEquals("质量问题", held.get(0).getAsJsonObject().get("serUserReason").getAsString());
        RefundListActivity list = Buyer.launch(RefundListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundListActivity.class));
        String shown = Buyer.shown(list, "玫瑰金手链", "待审核");
        assertTrue(shown, shown.contains("玫瑰金手链") && shown.contains("待审核"));
    }

    /** Opened for the return and exchange services, the first option asks for a return and refund, the second for an exchange. */
    @Test
    public void returnOrExchangeChoiceOpensItsOwnForm() throws Exception {
        Buyer buyer = Buyer.login("13800000405");
        String order = buyer.receivedOrder("g-1005", "sp-1005-1");
        // Type 3 opens the choice for the return and exchange services; the form needs both the
        // order uuid and its goods line.
        SelectServerTypeActivity type = Buyer.launch(SelectServerTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectServerTypeActivity.class)
                .putExtra("type", 3).putExtra("serOrderId", order).putExtra("goodsUuid", buyer.line(order)));
        Buyer.shown(type, "玫瑰金手链", "换货");
        AppUser.tap(type.findViewById(R.id.include_layout_select2));
        ApplyRefundActivity exchange = Buyer.follow(ApplyRefundActivity.class, "申请换货");
        assertEquals("申请换货", ((TextView) exchange.findViewById(R.id.tv_title)).getText().toString());
        // The choice screen stays behind the exchange form, so its first option can be tapped
        // again to open a second, return-and-refund form.
        AppUser.tap(type.findViewById(R.id.include_layout_select1));
        ApplyRefundActivity form = Buyer.follow(ApplyRefundActivity.class, "玫瑰金手链");
        pick(form, R.id.rl_refund_reason, 1);
        form.findViewById(R.id.btn_commit).performClick();
        // The server, not the screen, is waited on here, since this form's success is judged only
        // by the held request.
        AppUser.awaitHeld(() -> buyer.afterSales().size() == 1);

        // The first option's request is held as "GOODS_AND_MONEY", the return and refund type.
        assertEquals("GOODS_AND_MONEY", buyer.afterSales().get(0).getAsJsonObject().get("serAfterSaleType").getAsString());
    }

    @Test
    public void refundWithoutReasonIsRefused() throws Exception {
        Buyer buyer = Buyer.login("13800000402");
        String order = buyer.shippedOrder("g-1005", "sp-1005-1");
        // Type 1 opens the refund form straight on a shipped order, skipping the choice screen.
        ApplyRefundActivity form = Buyer.launch(ApplyRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class)
                .putExtra("type", 1).putExtra("serOrderId", order).putExtra("goodsUuid", buyer.line(order)));
        Buyer.shown(form, "玫瑰金手链");
        // Only the goods state is chosen and the reason is left empty, so the commit must be
        // refused before anything is sent.
        pick(form, R.id.rl_goods_status, 0);
        form.findViewById(R.id.btn_commit).performClick();
        // A refused commit gives nothing to wait for, so a fixed idle lets the toast appear before
        // it is read.
        AppUser.idle(500);

        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // Zero held requests proves the refusal happened in the form, not on the server.
        assertEquals(0, buyer.afterSales().size());
    }

    /** An approved refund of two pieces shows the money refunded for both, not the price of one. */
    @Test
    public void approvedRefundShowsTheRefundedMoney() throws Exception {
        Buyer buyer = Buyer.login("13800000403");
        // Two pieces are ordered, paid, asked for and approved through direct calls, so only the
        // list and details screens run through the UI.
        String order = buyer.order("g-1005", "sp-1005-1", 2);
        AppUser.SERVER.setPaid(order);
        String line = buyer.line(order);
        buyer.applyAfterSale(line, "ONLY_MONEY", "QUALITY");
        AppUser.SERVER.shop().audit(line, true);

        RefundListActivity list = Buyer.launch(RefundListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundListActivity.class));
        Buyer.shown(list, "玫瑰金手链");
        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        RefundDetailsActivity details = Buyer.follow(RefundDetailsActivity.class, "审核通过  已退款");

        // The approved refund for two pieces shows "1,920.00", twice 960.00, so a screen showing
        // only one piece's money would fail here.
        assertEquals("1,920.00", ((TextView) details.findViewById(R.id.tv_refund_money)).getText().toString());
    }

    /** Withdrawing a refund after a second page was loaded reloads the refund list: no row shows twice. */
    @Test
    public void withdrawingReloadsTheListWithoutRepeatingRows() throws Exception {
        Buyer buyer = Buyer.login("13800000404");
        // Eleven orders give eleven refund requests: five and four of the two g-1002 specs and two
        // of g-1004, more than the list's first load shows.
        String[] specs = {"sp-1002-0", "sp-1002-0", "sp-1002-0", "sp-1002-0", "sp-1002-0",
                "sp-1002-1", "sp-1002-1", "sp-1002-1", "sp-1002-1", "sp-1004-0", "sp-1004-0"};
        for (String spec : specs) {
            String order = buyer.order(spec.startsWith("sp-1002") ? "g-1002" : "g-1004", spec);
            AppUser.SERVER.setPaid(order);
            buyer.applyAfterSale(buyer.line(order), "ONLY_MONEY", "QUALITY");
        }
        RefundListActivity list = Buyer.launch(RefundListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundListActivity.class));
        Buyer.shown(list, "小牛皮手提包");
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        RefundAdapter adapter = (RefundAdapter) rows.getAdapter();
        // Scrolling near the end before pulling up lets the pull ask for the next page.
        rows.scrollToPosition(9);
        Buyer.settle(list);
        View layout = list.findViewById(R.id.trefreshlayout);
        // A negative distance pulls up to load more; the positive distance in other tests pulls
        // down to refresh.
        AppUser.pull(layout, -600);
        AppUser.await(() -> adapter.getData().size() == 11);
        // All eleven rows are loaded before the withdrawal, so a reload that kept old rows would
        // give more than the count checked at the end.
        assertEquals(11, adapter.getData().size());

        rows.scrollToPosition(0);
        Buyer.settle(list);
        rows.getChildAt(0).performClick();
        RefundDetailsActivity details = Buyer.follow(RefundDetailsActivity.class, "撤回申请");
        // On the refund details this same button id carries "撤回申请", the withdraw action.
        details.findViewById(R.id.tv_item_apply_after_sale).performClick();
        String shown = Buyer.shown(list, "已撤销申请");
        assertTrue(shown, shown.contains("已撤销申请"));
        // After the reload the adapter must hold 10 rows, not the 11 loaded before plus repeats,
        // while the list still shows the withdrawn request's "已撤销申请".
        assertEquals(10, adapter.getData().size());
    }

    /** Opens a choice list of the form and taps the row at this position. */
    static void pick(android.app.Activity form, int field, int row) {
        // Clicking the field opens its choice dialog, found by the RecyclerView it holds.
        form.findViewById(field).performClick();
        Dialog choices = Buyer.dialog(R.id.recyclerview);
        // Settling lets the dialog's rows be laid out; findViewByPosition returns null for a row
        // that has no view yet.
        Buyer.settle(form);
        RecyclerView rows = choices.findViewById(R.id.recyclerview);
        View item = rows.getLayoutManager().findViewByPosition(row);
        // The error names the missing position and lists the texts the dialog did show.
        if (item == null) throw new AssertionError("no row " + row + " in " + AppUser.shownTexts(rows));
        item.performClick();
        // The short idle lets the chosen value reach the form before the next field or the commit.
        AppUser.idle(200);
    }
}
