/*
 * Robolectric tests expire tokens at AppUser.SERVER's shop, then open a screen from the main
 * activity and expect the app to clear the token and start OutLoginActivity. The notice is found
 * by polling the intents started from main. A last test drives the code-entry dialog directly,
 * with no login.
 */
package com.pelvalin.model.pelvalin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OutLoginActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.RefundListActivity;
import com.pelvalin.model.pelvalin.view.dialog.VerifyPhoneNumberDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An expired token logs the member out through the forced-logout notice (here when the member opens the
 * profile); the code-entry dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void expiredTokenLogsOutThroughTheNotice() throws Exception {
        AppUser.login(Member.newPhone());
        // Opening the app first gives an activity whose started intents the test can poll.
        Activity main = AppUser.openApp();
        // Expired after login, so the next request made with the stored token is the one refused.
        AppUser.SERVER.shop().expireTokens();
        AppUser.launch(MyInfoActivity.class, new Intent(main, MyInfoActivity.class));
        Intent[] notice = new Intent[1];
        // Each poll takes the next started intent off the queue, so intents for other screens are
        // passed over until the notice appears.
        AppUser.await(() -> (notice[0] = shadowOf(main).getNextStartedActivity()) != null
                && notice[0].getComponent().getClassName().equals(OutLoginActivity.class.getName()));
        assertNotNull(notice[0]);
        assertEquals(OutLoginActivity.class.getName(), notice[0].getComponent().getClassName());
        // The token is already cleared before the notice screen is launched.
        assertTrue(Member.token().isEmpty());

        // The notice is launched from its own intent to check its text and its OK button.
        OutLoginActivity out = AppUser.launch(OutLoginActivity.class, notice[0]);
        assertTrue(AppUser.shownTexts(out.getWindow().getDecorView()).contains("您的账户在其他设备上登录,已被迫下线"));
        Member.tap(out, R.id.tv_ok);
        // OK must start the login screen and close the notice.
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        assertTrue(out.isFinishing());
    }

    /**
     * An old screen asking through OkGoUtils (the after-sale list) with an expired token also logs the member out;
     * that answer has only its top-level code 1107, no status object.
     */
    @Test
    public void expiredTokenOnAnOldScreenLogsOut() throws Exception {
        AppUser.login(Member.newPhone());
        Activity main = AppUser.openApp();
        AppUser.SERVER.shop().expireTokens();
        AppUser.launch(RefundListActivity.class, new Intent(main, RefundListActivity.class));
        Intent[] notice = new Intent[1];
        AppUser.await(() -> (notice[0] = shadowOf(main).getNextStartedActivity()) != null
                && notice[0].getComponent().getClassName().equals(OutLoginActivity.class.getName()));
        assertNotNull(notice[0]);
        assertEquals(OutLoginActivity.class.getName(), notice[0].getComponent().getClassName());
    }

    @Test
    public void codeDialogPassesOnlyATypedCode() {
        Activity screen = AppUser.launch(LoginActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class));
        VerifyPhoneNumberDialog dialog = new VerifyPhoneNumberDialog(screen);
        String[] got = new String[1];
        // The callback records the clicked view's id and the entered code; got[0] stays null
        // unless the dialog passes a code on.
        dialog.setCallBack((View v, String code) -> got[0] = v.getId() + ":" + code);
        dialog.show();
        Member.tap(dialog, R.id.tv_ok);
        // With the code field empty, OK only shows the prompt toast and does not call back.
        assertEquals("请您输入验证码", Member.lastToast());
        assertEquals(null, got[0]);

        ((android.widget.EditText) dialog.findViewById(R.id.edit_code)).setText("5678");
        Member.tap(dialog, R.id.tv_ok);
        // For a typed 5678 the expected record is the OK button's id, a colon, then 5678.
        assertEquals(R.id.tv_ok + ":5678", got[0]);
    }
}
