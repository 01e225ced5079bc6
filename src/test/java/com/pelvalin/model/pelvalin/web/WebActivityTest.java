/*
 * Opens WebActivity the way the app does: MS2FC.toWeb queues the intent and Page.started() takes
 * it. The tests then play the page's part. Page.load fetches the HTML and reports its title and
 * end, Page.press and Page.call invoke the "Android" bridge, and the screen's WebViewClient and
 * WebChromeClient are called directly for links and file choosers. Results are read as started
 * intents with their extras, dialogs, toasts, the clipboard, and the last javascript the screen
 * evaluated back into the page. Robolectric records started screens without running them, so a
 * test launches the next screen itself when it goes on there, and it answers pickers with
 * receiveResult.
 */
package com.pelvalin.model.pelvalin.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.draw.Drawer;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetail3WebActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.MeMessageActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;
import com.pelvalin.model.pelvalin.v3.ui.activity.BuyVipActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.ShowBigImageActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The web screen opens the stand-in's store page at the H5 host, shows its title, and the page's
 * links reach the app: a goods item opens its details, "分享" opens the share sheet (the share
 * service stand-in is unavailable), "去租赁" goes to the main screen's rent tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void storePageOpensGoodsSharesAndGoesToTheRentTab() throws Exception {
        AppUser.idle(10);
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, Page.started());
        WebView web = screen.findViewById(R.id.web);
        // The store address carries a memberid query; it is checked before any page is fetched.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(AppUser.SERVER.baseUrl() + "share/html/store/index.html?memberid="));
        String html = Page.load(web);
        // The "商城" title reaches the screen through onReceivedTitle, which Page.load called with
        // the page's <title>.
        assertTrue(AppUser.shownTexts(screen.getWindow().getDecorView()).contains("商城"));

        // press finds the link with this text and runs its bridge call, which opens
        // GoodsDetail3WebActivity for g-1001.
        Page.press(web, html, "星光钻石戒指");
        Intent goods = Page.started();
        assertEquals(GoodsDetail3WebActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g-1001", goods.getExtras().getString("uuid"));

        Page.press(web, html, "分享");
        Dialog share = AppUser.dialogWith(R.id.ll_wx);
        assertTrue(share instanceof ShareDialog && share.isShowing());
        AppUser.tap(share.findViewById(R.id.ll_wx));
        // Sharing through ll_wx ends in the "分享失败" toast here.
        AppUser.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        Page.press(web, html, "去租赁");
        Intent tab = Page.started();
        assertEquals(MainActivity2.class.getName(), tab.getComponent().getClassName());
        // The rent content loads only once MainActivity2 is launched from the intent; "佩戴季" shows
        // that it did.
        MainActivity2 main = AppUser.launch(MainActivity2.class, tab);
        AppUser.await(() -> AppUser.shownTexts(main.findViewById(R.id.root)).contains("佩戴季"));
        assertTrue(AppUser.shownTexts(main.findViewById(R.id.root)).toString(), AppUser.shownTexts(main.findViewById(R.id.root)).contains("佩戴季"));
    }

    /**
     * A page asks the app for a picture (the app's picker: album), gets it back compressed as
     * Base64 through the page's uploadPhoto(), plays a video full screen, and goes back home.
     */
    @Test
    public void pageUploadsAPicturePlaysAVideoAndGoesHome() throws Exception {
        AppUser.idle(10);
        // Camera and storage permissions are granted first, and the picker is then reached through
        // the confirm button of the app's own dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, Page.started());
        WebView web = screen.findViewById(R.id.web);
        Page.load(web);

        Page.call(web, "selectPhoto", "avatar");
        AppUser.tap(AppUser.dialogWith(R.id.confirm).findViewById(R.id.confirm));
        // The chooser was started for a result, so the picked file has to come back through
        // receiveResult on this screen.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File picture = new File(screen.getCacheDir(), "picked.png");
        // A real 40×30 PNG is written so the app has an image it can decode and compress.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // String.valueOf covers the null that getLastEvaluatedJavascript gives before any script
        // has been evaluated.
        AppUser.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("uploadPhoto"));
        String upload = shadowOf(web).getLastEvaluatedJavascript();
        // The Base64 data URL and the "avatar" type passed to selectPhoto both come back in one
        // uploadPhoto call.
        assertTrue(upload, upload.startsWith("javascript:uploadPhoto({\"base64URL\":\"data:image/png;base64,") && upload.contains("\"type\":\"avatar\""));

        // The JSON's videoUrl points at AppUser.SERVER; the player must be shown, playing and full
        // screen.
        Page.call(web, "videoHorizontal", "{\"videoUrl\":\"" + AppUser.SERVER.baseUrl() + "video/wear.mp4\"}");
        StandardGSYVideoPlayer video = screen.findViewById(R.id.video);
        assertTrue(video.isShown() && video.isInPlayingState() && video.isIfCurrentIsFullscreen());
        // back with a null view closes the full-screen player, and after idling the video view is
        // GONE.
        screen.back(null);
        AppUser.idle(300);
        assertEquals(View.GONE, video.getVisibility());

        Page.call(web, "popToHomePage", "");
        Intent home = Page.started();
        assertEquals(MainActivity2.class.getName(), home.getComponent().getClassName());
        // popToHomePage asks MainActivity2 for fragmentTag "0", where JumpToTanmi asks for "4".
        assertEquals("0", home.getStringExtra("fragmentTag"));
    }

    /** The page's other calls: each opens its screen, or hands the page what it asked for. */
    @Test
    public void pageCallsOpenTheirScreensAndAnswerThePage() throws Exception {
        AppUser.login("13800000303");
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, Page.started());
        WebView web = screen.findViewById(R.id.web);
        // Each row holds the bridge call, its arguments, the screen it should start and, for web
        // pages, the path that must follow SERVER_H5 at the start of the url extra. Integers such
        // as toFullWeb's 0 and -1 make Page.call pick the overload with int parameters.
        Object[][] opens = {
                {"toWeb", new Object[]{"规则", "pelvalinAppWeb/html/regular/leasing-regular.html"}, WebActivity.class, "share/html/regular/leasing-regular.html"},
                {"toFullWeb", new Object[]{"会员", "share/html/Vip/MyVip.html", 0, -1}, WebActivity.class, "share/html/Vip/MyVip.html"},
                {"toMyVip", new Object[]{"", ""}, WebActivity.class, "share/html/Vip/MyVip.html?userid="},
                {"leaseGoodsDetailMsg", new Object[]{"g-2001"}, GoodsDetails3Activity.class, null},
                {"JumpToSell", new Object[]{}, SecondPageShopDetailActivity.class, null},
                {"JumpToMianYa", new Object[]{""}, SecondPageShopDetailActivity.class, null},
                {"JumpToStoreHome", new Object[]{""}, SecondPageShopDetailActivity.class, null},
                {"JumpShoppingMall", new Object[]{}, MainActivity2.class, null},
                {"JumpToMy", new Object[]{""}, MainActivity2.class, null},
                {"jumpToBuyMemberPage", new Object[]{""}, BuyVipActivity.class, null},
                {"selectAddress", new Object[]{}, AddressListActivity.class, null},
                {"openPictureViewer", new Object[]{AppUser.SERVER.baseUrl() + "img/goods-1001-1.png"}, ShowBigImageActivity.class, null},
        };
        for (Object[] call : opens) {
            Page.call(web, (String) call[0], (Object[]) call[1]);
            Intent next = Page.started();
            // The call's name is the failure message, and a missing intent compares as null, so a
            // failure names the call instead of throwing.
            assertEquals((String) call[0], ((Class<?>) call[2]).getName(), next == null ? null : next.getComponent().getClassName());
            // Local paths come out as server ones:
            // "pelvalinAppWeb/html/regular/leasing-regular.html" passed to toWeb arrives as
            // SERVER_H5 + "share/html/regular/leasing-regular.html".
            if (call[3] != null) assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith(HttpConstant.SERVER_H5 + call[3]));
        }

        Page.call(web, "copyInvitationCode", "INV-303");
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV-303", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // getUserMemberId returns its value to the page, and Page.call would drop that value, so
        // the method is invoked by reflection and its result compared.
        assertEquals(UserInfoUtils.getUserMemberId(screen), bridge.getClass().getMethod("getUserMemberId").invoke(bridge));
        Page.call(web, "GetUserInfo");
        // GetUserInfo answers by evaluating window.upDataUser, with the member id and the user id
        // as its first arguments.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript()
                .startsWith("window.upDataUser('" + UserInfoUtils.getUserMemberId(screen) + "','" + UserInfoUtils.getUserId(screen) + "'"));

        // The JSON's first button becomes the dialog's positive button, so clicking that button
        // evaluates its handleAction, sure().
        Page.call(web, "AlertMeassage", "{\"title\":\"提示\",\"detail\":\"确定取消吗\",\"buttonList\":[{\"title\":\"确定\",\"handleAction\":\"sure()\"},{\"title\":\"取消\",\"handleAction\":\"cancel()\"}]}");
        AlertDialog alert = (AlertDialog) AppUser.dialogWith(android.R.id.message);
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppUser.idle(300);
        assertEquals("javascript:sure()", shadowOf(web).getLastEvaluatedJavascript());
    }

    /** A file input whose chooser the user closes gets its answer, no file, so it can open again. */
    @Test
    public void fileInputHearsTheChooserWasClosed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, Page.started());
        WebView web = screen.findViewById(R.id.web);
        List<String> answers = new ArrayList<>();
        // The chooser callback is a lambda that records each value it gets as text, so a null
        // answer is stored as "null".
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, files -> answers.add(String.valueOf(files)), null);
        AppUser.tap(AppUser.dialogWith(R.id.confirm).findViewById(R.id.confirm));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // Closing the chooser gives a cancelled result with no data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        AppUser.await(() -> !answers.isEmpty());
        // Exactly one answer, null, must reach the file input; a second answer or none at all
        // fails here.
        assertEquals(List.of("null"), answers);
    }

    /** A link with a colon after its last slash (a time in its query) opens in the page. */
    @Test
    public void linkWithATimeInItsQueryOpensInThePage() {
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, Page.started());
        WebView web = screen.findViewById(R.id.web);
        // The colon in "10:30" comes after the last slash, inside the query.
        String link = HttpConstant.SERVER_H5 + "share/html/regular/leasing-regular.html?from=10:30";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        // The view loads such a link itself, so it becomes the last loaded URL.
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    /** An outside address, followed as a link or passed by the page's script, opens in the browser, not in the view with the app's bridge. */
    @Test
    public void outsideAddressesOpenInTheBrowser() throws Exception {
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, Page.started());
        WebView web = screen.findViewById(R.id.web);
        String page = shadowOf(web).getLastLoadedUrl();
        String outside = "https://outside.example/offer.html";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, outside);
        // The outside link is not loaded into the view, which keeps the store page.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        Page.call(web, "toWeb", "活动", outside);
        Page.call(web, "toFullWeb", "活动", outside, 0, -1);
        // Three ACTION_VIEW intents are queued in order, from the link, from toWeb and from
        // toFullWeb, and each must carry the outside address.
        for (int i = 0; i < 3; i++) {
            Intent next = Page.started();
            assertEquals(Intent.ACTION_VIEW + " " + outside, next.getAction() + " " + next.getDataString());
        }
    }

    /** A member's chat menu opens the customer chat over https. */
    @Test
    public void chatMenuOpensTheChatOverHttps() {
        AppUser.login("13800000304");
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, AppUser.started(WebActivity.class));
        // Robolectric clicks the screen's chat menu item without drawing a toolbar.
        shadowOf(screen).clickMenuItem(R.id.chat);
        // The chat address comes in the OpenUrl extra; only its https scheme is checked.
        String url = AppUser.started(MoorWebCenter.class).getStringExtra("OpenUrl");
        assertTrue(url, url.startsWith("https://"));
    }

    /** The page's filter link opens the filtered page on one call. */
    @Test
    public void filterJumpOpensItsPage() throws Exception {
        MS2FC.toWeb(HttpConstant.H5_SHOPPING_MALL, null);
        WebActivity screen = AppUser.launch(WebActivity.class, Page.started());
        // JumpTofiltrate turns the local path into the same server address that toWeb does.
        Page.call(screen.findViewById(R.id.web), "JumpTofiltrate", "筛选", "pelvalinAppWeb/html/regular/leasing-regular.html");
        Intent next = Page.started();
        // A missing intent compares as null, so the assert fails on the class name rather than
        // with a null pointer.
        assertEquals(WebActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").startsWith(HttpConstant.SERVER_H5 + "share/html/regular/leasing-regular.html"));
    }

    /** The member tab's 我的活动 page lists the draws the member joined; its points page is titled as such. */
    @Test
    public void memberTabsActivitiesAndPointsPages() throws Exception {
        // Drawer signs the member in and joins draw dr-2 for free, keeping the number the draw
        // gave.
        Drawer member = Drawer.login("13800000402");
        member.signIn();
        String number = member.joinFree("dr-2");
        // The cast to MainActivity2 holds only if the app opens on that screen.
        MainActivity2 main = (MainActivity2) AppUser.openApp();
        AppUser.tap(main.findViewById(R.id.tab_user));

        AppUser.tap(main.findViewById(R.id.rl_user_activity));
        WebActivity activities = AppUser.launch(WebActivity.class, AppUser.started(WebActivity.class));
        String html = Page.load(activities.findViewById(R.id.web));
        // The activities page must list the draw's goods together with the number joinFree
        // returned.
        assertTrue(html, html.contains("玫瑰金手链") && html.contains("我的号码 " + number));

        AppUser.tap(main.findViewById(R.id.rl_user_jifen));
        WebActivity points = AppUser.launch(WebActivity.class, AppUser.started(WebActivity.class));
        Page.load(points.findViewById(R.id.web));
        // The points page's title reaches the screen only once Page.load reports it.
        assertTrue(AppUser.shownTexts(points.getWindow().getDecorView()).toString(), AppUser.shownTexts(points.getWindow().getDecorView()).contains("积分明细"));
    }

    /** A news item of the news screen opens its page: the item's title and text. */
    @Test
    public void newsItemOpensItsPage() throws Exception {
        MeMessageActivity news = AppUser.launch(MeMessageActivity.class);
        // The news item is awaited before the lookup, since the list fills from the server.
        AppUser.await(() -> AppUser.withText(news.getWindow().getDecorView(), "如何保养珍珠首饰") != null);
        // The text view has no click listener, so the climb below stops at the first ancestor that
        // has one, the row.
        View row = AppUser.withText(news.getWindow().getDecorView(), "如何保养珍珠首饰");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        AppUser.tap(row);
        WebActivity item = AppUser.launch(WebActivity.class, AppUser.started(WebActivity.class));
        String html = Page.load(item.findViewById(R.id.web));
        assertTrue(html, html.contains("如何保养珍珠首饰") && html.contains("珍珠怕酸怕汗"));
    }
}
