/*
 * Tests the main screen from AppUser.openApp: which fragment its tab buttons show, version checks
 * against what AppUser.SERVER.shop().publishVersion offers, VersionUpgradesDialog on its own, and
 * the coupon dialogs offered to a logged-in member. Tests that publish a version publish null
 * again in a finally block, so later openApp calls get no offer. Dialogs are found through
 * AppUser.shownDialog and dialogWith or through ShadowDialog's list of shown dialogs. The visible
 * tab is the first fragment of the support fragment manager whose isVisible holds.
 */
package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.setup.SetUpActivity;
import com.pelvalin.model.pelvalin.v2.ui.fragment.BuyVipFragment;
import com.pelvalin.model.pelvalin.v2.utils.FileUtils;
import com.pelvalin.model.pelvalin.v2.ui.fragment.WearHomeFragment;
import com.pelvalin.model.pelvalin.v3.ui.fragment.HomeFragment5;
import com.pelvalin.model.pelvalin.v3.ui.fragment.MeShowFragment;
import com.pelvalin.model.pelvalin.v3.ui.fragment.UserMainFragment5;
import com.pelvalin.model.pelvalin.view.dialog.VersionUpgradesDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The main screen: its tabs (also when the code switches them), the app's version and the one offered by the stand-in, the upgrade dialog, the coupon dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        Activity main = AppUser.openApp();
        // Parallel arrays: tab i must show screens[i]. Starting with tab_rent moves off the home
        // tab shown at start, and ending with tab_home comes back to it.
        int[] tabs = {R.id.tab_rent, R.id.tab_mall, R.id.tab_user, R.id.tab_activity, R.id.tab_home};
        Class<?>[] screens = {WearHomeFragment.class, BuyVipFragment.class, UserMainFragment5.class, MeShowFragment.class, HomeFragment5.class};
        Fragment before = Screen.shownTab(main);
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppUser.idle(500);
            Fragment shown = visibleTab(main);
            assertEquals(screens[i], shown.getClass());
            // isHidden holds for a fragment hidden by a transaction, so each former tab stays
            // added but hidden rather than removed.
            assertTrue(before.isHidden());
            before = shown;
        }
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        AppUser.SERVER.shop().publishVersion("9.9.0", "新增首页活动专区");
        try {
            Activity main = AppUser.openApp();
            // Waits for a dialog holding android.R.id.message, the message view of an AlertDialog,
            // whose text must name the published version and its note.
            AlertDialog offer = (AlertDialog) AppUser.shownDialog(android.R.id.message);
            String message = String.valueOf(org.robolectric.Shadows.shadowOf(offer).getMessage());
            assertTrue(message, message.contains("9.9.0") && message.contains("新增首页活动专区"));

            // The positive button starts the download. The file is named after the version in the
            // cache's apk folder and is awaited until it is non-empty, then its start is compared
            // with what the server serves.
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            File apk = FileUtils.getCachePath("apk", "9.9.0.apk");
            AppUser.await(() -> apk.length() > 0);
            assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("Pelvalin 9.9.0"));
        } finally {
            AppUser.SERVER.shop().publishVersion(null, null);
        }
    }

    @Test
    public void zoneThatOpensTheRentTabChecksItsButton() throws Exception {
        Activity main = AppUser.openApp();
        AppUser.await(() -> AppUser.shownTexts(Screen.shownTab(main).getView()).contains("新品推介"));
        RecyclerView list = Screen.shownTab(main).getView().findViewById(R.id.list);
        View title = null;
        // Scrolls one position at a time until a "首饰盒" title is laid out; the loop stops at the
        // first one found.
        for (int i = 0; title == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppUser.idle(300);
            title = AppUser.withText(list, "首饰盒");
        }
        View zone = title;
        // Climbs to the direct child of the list, the zone's item view, which holds the img to
        // tap.
        while (zone.getParent() != list) {
            zone = (View) zone.getParent();
        }
        AppUser.tap(zone.findViewById(R.id.img));
        assertEquals(WearHomeFragment.class, visibleTab(main).getClass());
        // The code-driven switch must also check the rent tab's radio button, not only show
        // WearHomeFragment.
        assertTrue(((RadioButton) main.findViewById(R.id.tab_rent)).isChecked());

        // Going back to home checks that the tabs still switch after that.
        AppUser.tap(main.findViewById(R.id.tab_home));
        assertEquals(HomeFragment5.class, visibleTab(main).getClass());
    }

    @Test
    public void installedVersionIsShownAndNotOfferedAgain() throws Exception {
        // Publishes the same version the settings screen reports below, so there is nothing newer
        // to offer.
        AppUser.SERVER.shop().publishVersion("3.2.0", "当前版本");
        try {
            AppUser.openApp();
            // A second of idling gives the version check time to answer before the absence of an
            // offer is checked.
            AppUser.idle(1000);
            assertEquals(null, AppUser.dialogWith(android.R.id.message)); // no update offer shows
            Activity settings = AppUser.launch(SetUpActivity.class);
            // The settings show the installed version with a "v" before it.
            assertEquals("v3.2.0", ((TextView) settings.findViewById(R.id.tv_version_code)).getText().toString());
        } finally {
            AppUser.SERVER.shop().publishVersion(null, null);
        }
    }

    /** The app's own upgrade dialog hands its buttons' taps to its caller. */
    @Test
    public void upgradeDialogHandsItsTapsOn() throws Exception {
        VersionUpgradesDialog dialog = new VersionUpgradesDialog(AppUser.openApp());
        List<Integer> taps = new ArrayList<>();
        // The callback gets the tapped view, and its id records which button it was.
        dialog.setCallback(v -> taps.add(v.getId()));
        dialog.isUpgrade(false);
        dialog.show();
        dialog.findViewById(R.id.tv_upgrade).performClick();
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Both taps must reach the callback, in tap order.
        assertEquals(List.of(R.id.tv_upgrade, R.id.tv_cancel), taps);
    }

    @Test
    public void couponDialogClaimsTheOfferedCoupons() throws Exception {
        // Logged in before the app opens; shownDialog then waits for the offer dialog holding
        // submit.
        AppUser.login("13900000102");
        Activity main = AppUser.openApp();
        Dialog offer = AppUser.shownDialog(R.id.submit);
        assertTrue(offer != null);
        assertEquals("领取", ((android.widget.TextView) offer.findViewById(R.id.submit)).getText().toString());

        offer.findViewById(R.id.submit).performClick();
        // After the claim the dialog shows its to_coupon view.
        AppUser.await(() -> offer.findViewById(R.id.to_coupon).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, offer.findViewById(R.id.to_coupon).getVisibility());

        main.findViewById(R.id.tab_user).performClick();
        // The user tab must then count the member's coupons as "4张".
        AppUser.await(() -> AppUser.shownTexts(Screen.shownTab(main).getView()).contains("4张"));
        assertTrue(AppUser.shownTexts(Screen.shownTab(main).getView()).contains("4张"));
    }

    /** The home screen's pop-up (from the stand-in's data, for a member who ordered before) gives its coupon; claimed, it no longer pops up. */
    @Test
    public void homePopUpGivesItsCouponOnce() throws Exception {
        String token = AppUser.login("13900000103");
        AppUser.order(token, "g-1005", "sp-1005-0", AppUser.addAddress(token, "赵六", "13900000103"));
        AppUser.openApp();
        AppUser.await(() -> pop() != null);
        Dialog pop = pop();
        assertTrue(pop != null);
        AppUser.tap(pop.findViewById(R.id.tv_sure));
        // The pop-up's own button turns to "已领取" once the coupon is claimed, and the server's
        // coupon list must then hold "首页福利券".
        AppUser.await(() -> "已领取".contentEquals(((android.widget.TextView) pop.findViewById(R.id.tv_sure)).getText()));
        assertTrue(AppUser.post(token, "memberManagement/memTicket/list", new com.google.gson.JsonObject()).toString().contains("首页福利券"));

        // Dismisses every dialog, so only dialogs of the second opening count as showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        AppUser.openApp();
        AppUser.await(() -> AppUser.dialogWith(R.id.submit) != null); // the coupon pop-up, asked for a second after the home pop-ups
        // Once the coupon pop-up has shown, the home pop-up must not show again.
        assertEquals(null, pop());
    }

    /** The shown pop-up of the home screen (its button offers the coupon), or null. */
    private static Dialog pop() {
        // getShownDialogs keeps dialogs already dismissed, hence the isShowing check; the button
        // text "立即领取" marks the unclaimed home pop-up, since after a claim it reads "已领取".
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.view.View sure = d.findViewById(R.id.tv_sure);
            if (d.isShowing() && sure instanceof android.widget.TextView && "立即领取".contentEquals(((android.widget.TextView) sure).getText())) return d;
        }
        return null;
    }

    private static Fragment visibleTab(Activity main) {
        // Tabs are hidden, not removed, so the first fragment whose isVisible holds is the shown
        // one; if none is visible, the test fails.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }
}
