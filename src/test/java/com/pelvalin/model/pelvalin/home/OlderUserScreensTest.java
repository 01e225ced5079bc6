/*
 * Logs in a separate member for each test, hosts an earlier user fragment in the main screen's
 * container, and checks the member's name, order rows and recommended goods. The fragment4 test
 * also reads the window's system UI flags, before and after a drag on the content, to follow the
 * light status bar flag.
 */
package com.pelvalin.model.pelvalin.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.fragment.UserMainFragment2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.UserMainFragment4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The user pages of earlier versions that no tab of this version opens, shown in the main screen's
 * tab container: the member, the order rows and the recommended goods from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderUserScreensTest {

    @Test
    public void userFragment4ShowsMemberAndTurnsTheStatusBarDarkWhenScrolledUp() throws Exception {
        // The login comes before openApp, so the hosted page loads this member.
        AppUser.login("13900000104");
        Activity main = AppUser.openApp();
        View user = Screen.host(main, new UserMainFragment4(), "会员0104", "佩戴订单", "首饰盒推荐", "翡翠吊坠（租赁）").getView();
        List<String> texts = AppUser.shownTexts(user);
        assertTrue(texts.toString(), texts.containsAll(List.of("会员0104", "佩戴订单", "首饰盒推荐", "翡翠吊坠（租赁）")));
        View decor = main.getWindow().getDecorView();
        // At the top of the page the light status bar flag is clear.
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0);

        // A negative dy starts the finger near the bottom and moves it 900 pixels up, which
        // scrolls the content.
        Screen.drag(user.findViewById(R.id.container), -900);
        AppUser.idle(500);
        // After the scroll the light status bar flag is set.
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void userFragment2ShowsMemberAndRecommendations() throws Exception {
        AppUser.login("13900000105");
        View user = Screen.host(AppUser.openApp(), new UserMainFragment2(), "会员0105", "您还不是会员", "租赁订单", "星光钻石戒指").getView();
        List<String> texts = AppUser.shownTexts(user);
        assertTrue(texts.toString(), texts.containsAll(List.of("会员0105", "您还不是会员", "租赁订单", "星光钻石戒指")));
    }
}
