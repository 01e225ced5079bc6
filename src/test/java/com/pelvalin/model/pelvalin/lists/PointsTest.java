/*
 * Robolectric tests of the points screens. The first signs in from the main screen and then reads
 * the points list. The second pages the points details fragment, hosted in a bare
 * FragmentActivity, with eleven grants so that a second page is needed. The third shows the
 * network error panel while ConnectivityManager reports no network, then clears it through the
 * retry button once the network is back.
 */
package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.SignDialog;
import com.pelvalin.model.pelvalin.ui.user.myintegral.IntegralDetailsFragment;
import com.pelvalin.model.pelvalin.ui.user.myintegral.MyIntegralActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainSecondActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The member signs in for the day from the main screen's sign button: the sign dialog confirms it
 * with a free draw ticket, and the points screen lists the points the stand-in added.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Test
    public void dailySignInAddsPoints() {
        Patron.login("13810000001");
        MainSecondActivity main = Patron.open(MainSecondActivity.class);
        // the layout's sign icon calls clickSign
        main.clickSign(main.findViewById(R.id.iv_sign));
        List<String> dialog = Patron.dialogTexts(SignDialog.class);
        assertTrue(dialog.toString(), dialog.contains("恭喜您,签到成功") && dialog.contains("您获得了1张免费的抽奖券"));

        // The sign-in's points row is expected with the value 5.
        List<String> points = Patron.texts(Patron.open(MyIntegralActivity.class), "每日签到");
        assertTrue(points.toString(), points.contains("每日签到") && points.contains("5"));
    }

    /** The points details (a bare activity holds the tab) show a second page once, after the first. */
    @Test
    public void pointsDetailsLoadTheSecondPageOnce() {
        Patron.login("13810000022");
        // Eleven grants of 10 points each: with a first page of 10 rows, exactly one row must
        // arrive on the second page.
        for (int i = 0; i < 11; i++) AppUser.SERVER.shop().givePoints("13810000022", 10);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IntegralDetailsFragment()).commitNow();
        RecyclerView rows = host.findViewById(R.id.recyclerview);
        // The first page holds 10 rows, the number the following steps rely on.
        AppUser.await(() -> rows.getAdapter().getItemCount() == 10);

        // Scrolling to the first page's last row and idling brings the list to its end before the
        // load-more pull.
        rows.scrollToPosition(9);
        AppUser.idle(300);
        View layout = host.findViewById(R.id.trefreshlayout);
        // A negative distance pulls the layout upward, the gesture that asks for the next page.
        AppUser.pull(layout, -600);
        AppUser.await(() -> rows.getAdapter().getItemCount() > 10);
        // Exactly 11 rows: loading the second page twice would push the count past 11.
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void retryAfterNetworkErrorLoadsPoints() throws Exception {
        // Signing in through the old API gives this member a points row without opening the main
        // screen.
        AppUser.oldApi(AppUser.login("13810000021"), "user", "userSign", new JsonObject());
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be put back after the failure.
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network info, the app sees no connection when the screen opens.
        shadowOf(network).setActiveNetworkInfo(null);
        MyIntegralActivity points = Patron.open(MyIntegralActivity.class);
        View error = points.findViewById(R.id.include_layout_network_error);
        AppUser.await(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(error.getVisibility() == View.VISIBLE);

        // The network is restored before the retry tap, so the retried request can succeed.
        shadowOf(network).setActiveNetworkInfo(connected);
        AppUser.tap(points.findViewById(R.id.tv_retry));
        List<String> shown = Patron.texts(points, "每日签到");
        // After a successful retry the error panel must be GONE, not just covered.
        assertTrue(shown.toString(), shown.contains("每日签到") && error.getVisibility() == View.GONE);
    }
}
