package com.pelvalin.model.pelvalin.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The goods page with the web description (opened from its own intent; nothing in this version
 * links to it): its pictures come from the stand-in, the collect button collects and un-collects
 * the goods there, and sharing goes through the share stand-in, which is unavailable.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    @Test
    public void collectsUncollectsAndShares() throws Exception {
        AppUser.login("13811110008");
        Activity details = Screens.open(GoodsDetailsActivity.class,
                Screens.intent(GoodsDetailsActivity.class, "uuid", "g-1002", "type", "2"));
        RecyclerView banner = details.findViewById(R.id.banner);
        AppUser.await(() -> banner.getAdapter().getItemCount() == 2);
        assertEquals(2, banner.getAdapter().getItemCount());
        WebView web = details.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("uuid=g-1002"));

        Screens.tap(details, R.id.collect);
        AppUser.await(() -> "收藏成功".equals(Screens.toast()));
        assertEquals("收藏成功", Screens.toast());
        assertEquals(List.of("珍珠锁骨项链"), Held.collections());
        Screens.tap(details, R.id.collect);
        AppUser.await(() -> "取消收藏".equals(Screens.toast()));
        assertEquals("取消收藏", Screens.toast());
        assertEquals(List.of(), Held.collections());

        Screens.tap(details, R.id.share);
        Screens.tap(Screens.dialog(R.id.ll_wx), "微信");
        AppUser.await(() -> "分享失败".equals(Screens.toast()));
        assertEquals("分享失败", Screens.toast());
    }

    /** The page's price bar leads to the customer chat, which opens over https. */
    @Test
    public void priceBarOpensTheChatOverHttps() throws Exception {
        AppUser.login("13811110010");
        Activity details = Screens.open(GoodsDetailsActivity.class,
                Screens.intent(GoodsDetailsActivity.class, "uuid", "g-1002", "type", "2"));
        RecyclerView banner = details.findViewById(R.id.banner);
        AppUser.await(() -> banner.getAdapter().getItemCount() == 2);
        WebView web = details.findViewById(R.id.web);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        bridge.getClass().getMethod("commodityMsg", int.class, int.class, String.class).invoke(bridge, 1, 0, "");
        AppUser.idle(300);
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(null); // the page gives no price
        String url = AppUser.started(MoorWebCenter.class).getStringExtra("OpenUrl");
        assertTrue(url, url.startsWith("https://"));
    }
}
