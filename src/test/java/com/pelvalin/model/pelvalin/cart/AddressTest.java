/*
 * A Robolectric test drives the address list and the add and edit form. It adds two addresses
 * through the form and its three-step picker, renames one, makes it the default and deletes the
 * other, checking both the list's shown texts and what Shopper.addresses reports. fill completes a
 * form that Shopper.next returned after the list's add button was tapped and waits for that form
 * to close.
 */
package com.pelvalin.model.pelvalin.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.address.AddaddressActivity;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The address book: an address added with the city picker is held by the stand-in, then edited, made default and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private static View row(AddressListActivity list, int i) {
        // Rows are read by position among the list's current child views, so an index counts only
        // laid-out rows.
        return ((RecyclerView) list.findViewById(R.id.address_list)).getChildAt(i);
    }

    private static void fill(AddaddressActivity form, String name) {
        ((EditText) form.findViewById(R.id.ed_username)).setText(name);
        ((EditText) form.findViewById(R.id.ed_usernumber)).setText("13900000031");
        ((EditText) form.findViewById(R.id.ed_xxaddress)).setText("人民路 1 号");
        form.findViewById(R.id.lin_address).performClick();
        // Picks the first item at each of three picker levels; each pick opens the next dialog, so
        // each level idles first and clicks the latest alert dialog.
        for (int level = 0; level < 3; level++) {
            AppUser.idle(50);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        form.findViewById(R.id.set_userAddress).performClick();
        // Saving closes the form, and waiting for that keeps the next step from acting on a form
        // still open.
        AppUser.await(form::isFinishing);
    }

    @Test
    public void addEditSetDefaultAndDelete() throws Exception {
        AppUser.login("13900000031");
        AddressListActivity list = AppUser.launch(AddressListActivity.class);
        list.findViewById(R.id.go_address).performClick();
        fill(Shopper.next(), "王五");
        list.findViewById(R.id.go_address).performClick();
        fill(Shopper.next(), "赵六");
        // Both names must be shown before rows are read by index below.
        AppUser.await(() -> AppUser.shownTexts(list.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("王五", "赵六")));
        assertTrue(AppUser.shownTexts(list.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("王五", "赵六")));

        row(list, 1).findViewById(R.id.item_tv_edit).performClick();
        AddaddressActivity edit = Shopper.next();
        ((EditText) edit.findViewById(R.id.ed_username)).setText("赵六六");
        edit.findViewById(R.id.set_userAddress).performClick();
        AppUser.await(edit::isFinishing);
        AppUser.await(() -> AppUser.shownTexts(list.getWindow().getDecorView()).contains("赵六六"));
        // Checking the second row's box makes it the default, which must uncheck the first row.
        row(list, 1).findViewById(R.id.cb_address).performClick();
        AppUser.await(() -> !((CheckBox) row(list, 0).findViewById(R.id.cb_address)).isChecked());
        // The held default address has state 1; index 1 here is the renamed address, as the next
        // line confirms.
        assertEquals("1", Shopper.addresses().get(1).getAsJsonObject().get("state").getAsString());
        assertEquals("赵六六", Shopper.addresses().get(1).getAsJsonObject().get("userName").getAsString());

        // Row 0 is the address that is not the default; after it is deleted the held list must
        // keep only the renamed one.
        row(list, 0).findViewById(R.id.btnDelete).performClick();
        // Deletion goes through a confirm dialog holding tv_ok.
        AppUser.dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        AppUser.awaitHeld(() -> Shopper.addresses().size() == 1);
        assertEquals(1, Shopper.addresses().size());
        assertEquals("赵六六", Shopper.addresses().get(0).getAsJsonObject().get("userName").getAsString());
    }
}
