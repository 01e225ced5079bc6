package com.pelvalin.model.pelvalin.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.MainActivity;
import com.pelvalin.model.pelvalin.ui.home.SplashVideoActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.StandVideoActivity;
import com.pelvalin.model.pelvalin.view.CustomVideoView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** The video screens: an order's delivery video in the player, and the splash video of the older app start. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /** The delivery video (as order details opens it) shows under its title, and the player's back button closes the screen. */
    @Test
    public void deliveryVideoShowsItsTitleAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandVideoActivity.class)
                .putExtra("videoUrl", AppUser.SERVER.baseUrl() + "video/send-1.mp4");
        StandVideoActivity screen = AppUser.launch(StandVideoActivity.class, intent);
        StandardGSYVideoPlayer video = screen.findViewById(R.id.video);
        assertTrue(AppUser.shownTexts(video).toString(), AppUser.shownTexts(video).contains("发货视频"));

        AppUser.tap(video.getBackButton());
        assertTrue(screen.isFinishing());
    }

    /** The splash video plays the app's own video and, once it ends, opens the older main screen. */
    @Test
    public void splashVideoPlaysThenOpensTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        SplashVideoActivity splash = AppUser.launch(SplashVideoActivity.class);
        CustomVideoView video = splash.findViewById(R.id.splash_videoview);
        ShadowVideoView player = shadowOf(video);
        assertEquals("android.resource://" + splash.getPackageName() + "/" + R.raw.splash_video, player.getVideoURIString());

        player.getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        player.getOnCompletionListener().onCompletion(null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
