/*
 * Two Robolectric tests of the feedback screen. The first picks the first feedback type, types a
 * text, submits, and reads the feedback list the server holds. The second submits with nothing
 * typed and checks both the refusal toast and that the server's feedback count did not grow.
 */
package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myfeedback.MyFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Feedback with a type and a text reaches the stand-in; empty feedback is refused before sending. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsHeld() {
        Patron.login("13810000006");
        MyFeedbackActivity screen = Patron.open(MyFeedbackActivity.class);
        RecyclerView kinds = screen.findViewById(R.id.about_goods_list);
        // The type list fills from a request, so a first child exists only after this wait.
        AppUser.await(() -> kinds.getChildCount() > 0);
        AppUser.tap(kinds.getChildAt(0));
        ((EditText) screen.findViewById(R.id.edit_feedback)).setText("希望增加更多戒指款式");
        AppUser.tap(screen.findViewById(R.id.btn_commit));
        AppUser.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<String> held = AppUser.SERVER.shop().feedbacks();
        // The newest submission is read as the list's last entry; it must carry both the typed
        // text and GOODS_QUALITY, the type of the first row.
        String last = held.get(held.size() - 1);
        assertTrue(last, last.contains("希望增加更多戒指款式") && last.contains("GOODS_QUALITY"));
        // After a successful submit the screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        Patron.login("13810000007");
        // The count is taken before the screen opens, so any submission made by this test would
        // show up as a larger size.
        int before = AppUser.SERVER.shop().feedbacks().size();
        MyFeedbackActivity screen = Patron.open(MyFeedbackActivity.class);
        AppUser.tap(screen.findViewById(R.id.btn_commit));
        // There is no condition to await for a refusal, so the looper just runs for 300 ms before
        // the toast is read.
        AppUser.idle(300);

        assertEquals("请您先输入宝贵的意见!", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppUser.SERVER.shop().feedbacks().size());
    }
}
