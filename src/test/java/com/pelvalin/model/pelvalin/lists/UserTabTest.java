/*
 * Robolectric test that hosts the old user fragment in a bare FragmentActivity and waits for the
 * member's name. It then checks that tapping the points entry starts the points screen, reading
 * the intent Robolectric records instead of opening the screen.
 */
package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.Fragment_User;
import com.pelvalin.model.pelvalin.ui.user.myintegral.MyIntegralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The old user tab shows the logged-in member's name from the stand-in, and its points entry
 * opens the points screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Test
    public void memberAndPointsEntry() {
        Patron.login("13810000008");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist for the lookups that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment_User()).commitNow();
        // The awaited name carries 0008, the last four digits of the phone number used to log in.
        List<String> shown = Patron.texts(host, "会员0008");
        assertTrue(shown.toString(), shown.contains("会员0008"));

        AppUser.tap(host.findViewById(R.id.ll_my_integral));
        assertEquals(MyIntegralActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
