/*
 * Three Robolectric tests of the message lists. The first checks that an order's message is listed
 * under order messages (mesType 2) and the welcome message is not. The second checks that a
 * pull-down refresh picks up a second order's message. The third checks that a draw result reaches
 * the activity messages once the server ends the draw. Each test logs in with its own phone
 * number, so one member's messages cannot show in another test.
 */
package com.pelvalin.model.pelvalin.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.draw.Drawer;
import com.pelvalin.model.pelvalin.ui.user.mymessage.MessageListActivity;
import com.pelvalin.model.pelvalin.ui.user.mymessage.MyMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * From the message centre the member opens the order messages: the stand-in's message about the
 * order just placed is there, the welcome (system) message is not.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void orderMessagesByKind() throws Exception {
        // Placing the order first gives the server an order message before the centre is opened.
        Patron.login("13810000004").order("g-1005", "sp-1005-0");

        MyMessageActivity centre = Patron.open(MyMessageActivity.class);
        AppUser.tap(centre.findViewById(R.id.ll_order_message));
        Intent next = shadowOf(centre).getNextStartedActivity();
        // The order-messages row passes mesType 2 to the list; the second test builds its own
        // intent with the same value.
        assertEquals(2, next.getIntExtra("mesType", 0));
        MessageListActivity list = AppUser.launch(MessageListActivity.class, next);
        List<String> shown = Patron.texts(list, "订单已提交");
        assertTrue(shown.toString(), shown.contains("订单消息") && shown.contains("订单已提交"));
        assertTrue(shown.toString(), !shown.contains("欢迎加入"));
    }

    /** Pulling the list down asks for the messages again: an order placed since then shows its message too. */
    @Test
    public void pullDownShowsNewMessages() throws Exception {
        Patron member = Patron.login("13810000010");
        member.order("g-1005", "sp-1005-0");
        // The list is launched directly with the extra the centre would pass, without going
        // through the centre.
        MessageListActivity list = AppUser.launch(MessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("mesType", 2));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter();
        // One row means the first order's message has loaded; only then is a second order placed,
        // so the new row can come only from the refresh.
        AppUser.await(() -> rows.getData().size() == 1);
        member.order("g-1005", "sp-1005-0");

        View layout = list.findViewById(R.id.trefreshlayout);
        // A positive distance of 600 drags the layout downward, the refresh gesture; PointsTest
        // uses a negative one to load more.
        AppUser.pull(layout, 600);
        AppUser.await(() -> rows.getData().size() == 2);
        assertEquals(2, rows.getData().size());
    }

    /** A draw the member joined ends: the activity messages tell its result. */
    @Test
    public void endedDrawIsAnActivityMessage() throws Exception {
        Drawer member = Drawer.login("13810000009");
        // The sign-in comes before joinFree; in PointsTest the sign-in is what grants a free draw
        // ticket.
        member.signIn();
        member.joinFree("dr-2");
        // Ending the draw on the server happens before the centre opens, so the result message
        // exists when the list loads.
        AppUser.SERVER.shop().endDraw("dr-2");

        MyMessageActivity centre = Patron.open(MyMessageActivity.class);
        AppUser.tap(centre.findViewById(R.id.ll_activies_message));
        MessageListActivity list = AppUser.launch(MessageListActivity.class, shadowOf(centre).getNextStartedActivity());
        AppUser.await(() -> Patron.texts(list).toString().contains("活动已开奖"));
        // The title and the body are expected in one shown text, separated by a newline, with the
        // draw's goods name in the body.
        assertTrue(Patron.texts(list).toString(), Patron.texts(list).toString().contains("活动已开奖\n您参与的 玫瑰金手链 抽奖已开奖"));
    }
}
