/*
 * Calls the web screen's "Android" bridge methods directly through Page.call, as the page's script
 * would, and checks what each call starts, shows or sends back to the page. open logs a member in,
 * launches WebActivity from the intent MS2FC.toWeb left queued and returns its web view. next pops
 * the following started intent and gives its class name. getNextStartedActivity removes what it
 * returns, so each call that starts a screen is followed by one next() or Page.started(), which
 * keeps later asserts lined up. assertPaySheet checks the open pay sheet's button and dismisses it
 * before the next pay call.
 */
package com.pelvalin.model.pelvalin.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.calnodor.light.utils.SharePrefUtil;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.v2.utils.FileUtils;
import com.pelvalin.model.pelvalin.v3.ui.activity.BuyVipActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.ShowBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The web screen's other page calls, made through its "Android" interface as the page's script
 * does: the member payment calls open the VIP screen or the pay sheet (payment stays unpaid), and
 * the rest open their screens or answer the page.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeCallsTest {

    /**
     * The login comes before the launch, so the web screen opens with that phone's session;
     * Page.started() takes the intent toWeb queued.
     */
    private static WebView open(String phone) throws Exception {
        AppUser.login(phone);
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, Page.started());
        return screen.findViewById(R.id.web);
    }

    /**
     * Gives null when nothing was started, so a call that opens no screen can be asserted as null.
     */
    private static String next() {
        Intent intent = Page.started();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void memberPaymentCallsOpenTheVipScreenOrThePaySheet() throws Exception {
        WebView web = open("13800000401");
        Page.call(web, "toVipBuyActivity", "");
        assertEquals(BuyVipActivity.class.getName(), next());
        // Page.call picks the overload by argument count and by matching int parameters only to
        // Integer arguments, so the Integer 1 selects the variant whose third parameter is int;
        // with both strings empty it starts BuyVipActivity.
        Page.call(web, "MemberPayCommit", "", "", 1);
        assertEquals(BuyVipActivity.class.getName(), next());
        // With "UP" but an empty amount no sheet appears; the call ends in the "网络错误" toast.
        Page.call(web, "MemberPayCommit", "UP", "", 3);
        AppUser.await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        Page.call(web, "MemberPayCommit", "UP", "300", 3);
        assertPaySheet("¥300 立即支付");
        // A memLevelCardPrice of 500 with replaceMoney 100 shows as ¥400 on the sheet's button.
        Page.call(web, "MemPayAll", "{\"uuid\":\"vip-year\",\"memLevelCardPrice\":\"500\",\"replaceMoney\":100}");
        assertPaySheet("¥400 立即支付");
        // Only a uuid is passed, so the ¥199 here, like the ¥130 for earnestMoney below, does not
        // come from the call's arguments.
        Page.call(web, "buyMember", "{\"uuid\":\"vip-month\"}");
        assertPaySheet("¥199 立即支付");
        Page.call(web, "earnestMoney", "{\"uuid\":\"vip-year\"}");
        assertPaySheet("¥130 立即支付");
        // Clears the earlier "网络错误" so the wait below passes only on a toast raised by this call.
        ShadowToast.reset();
        Page.call(web, "MemberPayCommit", "", "", 2);
        AppUser.await(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        Page.call(web, "onClickChooseTicket", "{\"vipOpenType\":\"\",\"serVipPayPrice\":\"500\"}");
        // dialogWith is checked for null first because the coupon dialog may not exist yet while
        // the wait repeats.
        AppUser.await(() -> AppUser.dialogWith(R.id.viewpager_coupon) != null
                && AppUser.shownTexts(AppUser.dialogWith(R.id.viewpager_coupon).getWindow().getDecorView()).toString().contains("新人满减券"));
        Dialog coupons = AppUser.dialogWith(R.id.viewpager_coupon);
        assertTrue(coupons.isShowing() && AppUser.shownTexts(coupons.getWindow().getDecorView()).toString().contains("新人满减券"));
    }

    /**
     * Dismissing the sheet keeps the next assertPaySheet from finding this one still showing and
     * passing on the previous amount.
     */
    private static void assertPaySheet(String button) {
        Dialog pay = AppUser.shownDialog(R.id.tv_pay_go);
        assertTrue(pay != null);
        assertTrue(AppUser.shownTexts(pay.getWindow().getDecorView()).contains(button));
        pay.dismiss();
    }

    @Test
    public void otherCallsOpenTheirScreensOrAnswerThePage() throws Exception {
        WebView web = open("13800000403");
        Page.call(web, "JumpToTanmi", "");
        Intent tab = Page.started();
        assertEquals(MainActivity2.class.getName(), tab.getComponent().getClassName());
        assertEquals("4", tab.getStringExtra("fragmentTag"));
        // These three calls reach three different overloads: the int one for the Integer 2, the
        // one without parameters, and the String one for "1"; each opens MainActivity2.
        Page.call(web, "JumpToLeaseHome", 2);
        assertEquals(MainActivity2.class.getName(), next());
        Page.call(web, "JumpToLeaseHome");
        assertEquals(MainActivity2.class.getName(), next());
        Page.call(web, "JumpToLeaseHome", "1");
        assertEquals(MainActivity2.class.getName(), next());
        String img = AppUser.SERVER.baseUrl() + "img/goods-1001-";
        // The string index "1" arrives as the int extra showPosition 1, and the two addresses in
        // ImgArr become a list of size 2.
        Page.call(web, "openPictureViewerList", "{\"index\":\"1\",\"ImgArr\":[\"" + img + "1.png\",\"" + img + "2.png\"]}");
        Intent big = Page.started();
        assertEquals(ShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(1, big.getIntExtra("showPosition", -1));
        assertEquals(2, big.getStringArrayListExtra("imgUrlList").size());
        Page.call(web, "DetectionOpenInform", "");
        assertEquals("javascript:canOpenMessage()", shadowOf(web).getLastEvaluatedJavascript());
        // No storage permission is granted in this test; the confirm dialog is only checked and
        // dismissed, and saving is covered by pageImageIsSavedToTheGallery.
        Page.call(web, "saveImageWay", img + "1.png");
        Dialog save = AppUser.dialogWith(R.id.tv_notice_content);
        assertTrue(save.isShowing() && AppUser.shownTexts(save.getWindow().getDecorView()).contains("确定保存图片到相册吗？"));
        save.dismiss();
        // Drops the intents still queued, so the null below means NeedLogin started nothing and is
        // not hidden by an intent left from earlier calls.
        AppUser.forgetStarted();
        Page.call(web, "NeedLogin");
        assertEquals(null, next());
        // Points added on AppUser.SERVER reach the app only after UpDataUserInfo, and show up as
        // "score":"50" inside the stored loginToken JSON.
        AppUser.SERVER.shop().givePoints("13800000403", 50);
        Page.call(web, "UpDataUserInfo");
        AppUser.await(() -> PreUtils.getString(web.getContext(), "loginToken", "").contains("\"score\":\"50\""));
        assertTrue(PreUtils.getString(web.getContext(), "loginToken", "").contains("\"score\":\"50\""));
        // The published zip stays on AppUser.SERVER, which every test uses, so the finally block
        // withdraws it even when the wait fails.
        AppUser.SERVER.shop().publishH5Zip("2");
        try {
            // Asking for a missing page leads the app to unpack the page under pelvalinAppWeb/html
            // and set KEY_ZIP_UNCOMPRESS; both are awaited.
            Page.call(web, "notFindResource", "html/regular/conditions.html");
            File page = FileUtils.getFilePath("html", "pelvalinAppWeb/html/regular/conditions.html");
            AppUser.await(() -> page.exists() && SharePrefUtil.getBoolean(NativeWebLoader.KEY_ZIP_UNCOMPRESS, false));
            assertTrue(page.exists() && SharePrefUtil.getBoolean(NativeWebLoader.KEY_ZIP_UNCOMPRESS, false));
        } finally {
            AppUser.SERVER.shop().publishH5Zip(null);
        }
    }

    @Test
    public void pageImageIsSavedToTheGallery() throws Exception {
        WebView web = open("13800000404");
        // Unlike the test above, storage permission is granted before the call, so confirming the
        // dialog goes on to save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Page.call(web, "saveImageWay", AppUser.SERVER.baseUrl() + "img/goods-1001-1.png");
        AppUser.tap(AppUser.shownDialog(R.id.btn_confirm).findViewById(R.id.btn_confirm));
        // The wait ends on any toast that begins with "图片保存", not only on the success text, and
        // the assert then checks the exact wording.
        AppUser.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片保存"));
        assertEquals("图片保存成功！", ShadowToast.getTextOfLatestToast());
    }
}
