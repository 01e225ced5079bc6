/*
 * Runs the fashion pages against AppUser.SERVER's articles, with a different phone logged in for
 * each test. The first test goes from the list to a like count, then into an article, collects it
 * and follows its goods link; the others launch MifashionDetailsActivity straight from an intent
 * carrying an articleId. likes reads a row's count text. collectedArticles asks the server through
 * AppUser.oldApi for the member's collection, so collecting is proved on the server's side and not
 * only by the icon's colour.
 */
package com.pelvalin.model.pelvalin.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;

import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.mifashion.MifashionDetailsActivity;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.ui.activity.MiFashionActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetail3WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The fashion pages list the stand-in's articles; an article opens, is liked and collected, and links to its goods. */
@RunWith(RobolectricTestRunner.class)
public class FashionTest {

    @Test
    public void articleListOpensAnArticleTheMemberLikesCollectsAndShops() throws Exception {
        AppUser.login("13800000301");
        MiFashionActivity list = AppUser.launch(MiFashionActivity.class);
        // The last article is awaited so every row is bound before the whole list is checked.
        AppUser.await(() -> AppUser.shownTexts(list.getWindow().getDecorView()).contains("钻戒的日常保养"));
        List<String> shown = AppUser.shownTexts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("觅时尚", "一串珍珠的四季穿搭", "第一块机械腕表怎么选", "钻戒的日常保养")));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The count is read before the tap so the new value can be checked: a row showing 12 must
        // then show 13.
        int likes = Integer.parseInt(likes(rows, 1));
        // The tap goes to ll_like inside row 1, not to the row, since tapping the row itself opens
        // the article, as row 0 does below.
        AppUser.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_like));
        AppUser.await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(likes + 1), likes(rows, 1));

        AppUser.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // Robolectric records the intent without starting it, so the test launches the details
        // screen from it.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("art-1", open.getStringExtra("articleId"));
        MifashionDetailsActivity article = AppUser.launch(MifashionDetailsActivity.class, open);
        WebView web = article.findViewById(R.id.webview);
        // Page.load fetches the article's HTML from the address the web view was given and reports
        // the page's title and end to the screen.
        String html = Page.load(web);
        assertTrue(html, html.contains("一串珍珠的四季穿搭"));

        AppUser.tap(article.findViewById(R.id.ll_collection));
        TextView collected = article.findViewById(R.id.tv_collection); // turns gold once the stand-in holds it
        // Waits for the collection text to turn color_d0b887 before asking the server.
        AppUser.await(() -> collected.getCurrentTextColor() == article.getResources().getColor(R.color.color_d0b887));
        // Exactly one uuid, art-1, is held for this member.
        assertEquals("[art-1]", collectedArticles().toString());
        // The link's script calls the bridge; press takes the first link with this text that the
        // screen's interface answers.
        Page.press(web, html, "珍珠锁骨项链 ¥1280");
        Intent goods = Page.started();
        assertEquals(GoodsDetail3WebActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g-1002", goods.getExtras().getString("uuid"));
    }

    /** A second like of the same article is refused, and the app says so. */
    @Test
    public void secondLikeIsRefused() {
        AppUser.login("13800000302");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MifashionDetailsActivity.class).putExtra("articleId", "art-2");
        MifashionDetailsActivity article = AppUser.launch(MifashionDetailsActivity.class, intent);
        View like = article.findViewById(R.id.ll_like);
        AppUser.tap(like);
        AppUser.await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        AppUser.tap(like);
        AppUser.await(() -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已经点过赞了", ShadowToast.getTextOfLatestToast());
    }

    /** Sharing an article sends its link with the app's channel and version. */
    @Test
    public void sharedArticleLinkCarriesChannelAndVersion() {
        AppUser.login("13800000303");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MifashionDetailsActivity.class).putExtra("articleId", "art-3");
        MifashionDetailsActivity article = AppUser.launch(MifashionDetailsActivity.class, intent);
        View share = article.findViewById(R.id.ic_share);
        AppUser.await(() -> share.getVisibility() == View.VISIBLE);
        AppUser.tap(share);
        AppUser.tap(AppUser.shownDialog(R.id.ll_wx).findViewById(R.id.ll_wx));
        // The wait ends once the share library's Platform has recorded a share; the url is read
        // from that record.
        AppUser.await(() -> Platform.lastShared != null);
        String url = (String) Platform.lastShared.get("url");
        assertTrue(url, url.startsWith(AppUser.SERVER.baseUrl() + "share/html/circle/circle_detailed.html?articleId=art-3&place=YINGYONGBAO&versionNumber="));
        // versionNumber must carry a value: a null version joined into the address would end it in
        // "=null".
        assertFalse(url, url.endsWith("=null"));
    }

    /**
     * The row must be bound, since findViewHolderForAdapterPosition gives null for a row that is
     * not laid out and the chain then throws.
     */
    private static String likes(RecyclerView rows, int row) {
        return ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_like_count)).getText().toString();
    }

    /** The uuids of the articles the member collected, as the stand-in holds them. */
    private static List<String> collectedArticles() throws Exception {
        JsonObject params = new JsonObject();
        params.addProperty("type", "3");
        List<String> out = new java.util.ArrayList<>();
        // Reads result.myCollectionList and keeps each entry's uuid in the server's order; the
        // token is read from the app, so the list is the logged-in member's.
        AppUser.oldApi(UserInfoUtils.getUsertoken(RuntimeEnvironment.getApplication()), "tzwCollection", "getMyCollection", params)
                .getAsJsonObject("result").getAsJsonArray("myCollectionList")
                .forEach(e -> out.add(e.getAsJsonObject().get("uuid").getAsString()));
        return out;
    }
}
