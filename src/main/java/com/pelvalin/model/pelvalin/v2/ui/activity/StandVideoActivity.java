/*
 * Plays one video, whose URL comes from the "videoUrl" intent extra, in a StandardGSYVideoPlayer
 * bound with ButterKnife. Fullscreen switching goes through OrientationUtils, and the pause,
 * resume and destroy lifecycle steps are forwarded to the player.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class StandVideoActivity extends BaseActivity {


    @BindView(R.id.video)
    StandardGSYVideoPlayer video;

    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stand_video);
        ButterKnife.bind(this);
        isNeedSetCustomDensity = false;
        String videoUrl = getIntent().getStringExtra("videoUrl");
        video.setUp(videoUrl, true, "发货视频");
        video.startPlayLogic();
        video.getTitleTextView().setVisibility(View.VISIBLE);
        video.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, video);
        // Each tap on the fullscreen button goes to orientationUtils.resolveByClick(), which
        // switches the player's orientation.
        video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientationUtils.resolveByClick();
            }
        });
        video.setIsTouchWiget(true);
        // The player's back button acts like the system back key.
        video.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        video.startPlayLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (video != null) {
            video.onVideoResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video != null) {
            video.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the orientation listener, then the player. The null checks let teardown go
        // ahead even if onCreate stopped before these fields were set.
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (video != null) {
            video.release();
        }
    }
}
