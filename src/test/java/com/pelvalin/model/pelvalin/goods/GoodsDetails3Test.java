package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderFill2Activity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A goods picture in the home feed opens the native goods details: name, pictures, attributes and
 * recommended goods from the stand-in; the chosen specification decides whether it can be bought,
 * and "buy now" opens the order form. A guest is sent to log in first.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetails3Test {

    @Test
    public void homeGoodsOpensDetailsAndBuysTheChosenSpecification() throws Exception {
        AppUser.login("13811110003");
        Activity main = AppUser.openApp();
        Activity details = Screens.follow(Screens.tapHomeGoods(main, "新品推介", 0));
        assertEquals(GoodsDetails3Activity.class, details.getClass());
        View root = Screens.root(details);
        Screens.text(root, "星光钻石戒指");
        Screens.text(root, "1/2");
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rv_goods_banner)).getAdapter().getItemCount());
        RecyclerView recommended = details.findViewById(R.id.rv_recommend_goods);
        AppUser.await(() -> recommended.getAdapter().getItemCount() > 0);
        assertTrue(recommended.getAdapter().getItemCount() > 0);

        Screens.tap(root, "铂金");
        Screens.tap(root, "7号");
        Screens.text(root, "到货通知");
        Screens.tap(root, "6号");
        Screens.text(root, "立即购买");
        AppUser.forgetStarted(); // the coupon page the login opened
        Screens.tap(details, R.id.ll_submit); // opens the order form once the stand-in answers that the goods can be had
        assertEquals(OrderFill2Activity.class.getName(), AppUser.started(null).getComponent().getClassName());
    }

    @Test
    public void guestIsSentToLogInBeforeBuying() throws Exception {
        Activity details = Screens.open(GoodsDetails3Activity.class,
                Screens.intent(GoodsDetails3Activity.class, "uuid", "g-2001", "type", "5"));
        Screens.text(Screens.root(details), "翡翠吊坠（租赁）");
        Screens.tap(details, R.id.ll_submit);
        assertEquals(LoginActivity.class.getName(), Screens.started().getComponent().getClassName());
    }
}
