/*
 * Shows a full-screen splash video and then moves on to the next screen. onCreate hides the status
 * bar, inflates the layout, binds the two views and then checks the storage and Wi-Fi permissions.
 * Playback setup in initVideo runs at once when those permissions are already held. Otherwise it
 * runs from the EasyPermissions callbacks after the request, whether the request is granted or
 * denied. The video view's listeners decide where the app goes: normal completion opens
 * MainActivity, while a playback error or a failure to set the source opens MainSecondActivity,
 * and each of these paths finishes this activity.
 */
package com.pelvalin.model.pelvalin.ui.home;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainSecondActivity;
import com.pelvalin.model.pelvalin.view.CustomVideoView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashVideoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds the scale animation built by initView; it stays null until that method runs.
     */
    private ScaleAnimation animation = null;

    @BindView(R.id.splash_videoview)
    CustomVideoView splash_videoview;

    @BindView(R.id.rl_viewgroup)
    RelativeLayout rl_viewgroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_video);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and initPermission can reach initVideo, which uses splash_videoview.
        ButterKnife.bind(this);
        initPermission();
    }

    private void initPermission() {
        //权限判断
        String[] perms;
        // Every version requests only the storage and Wi-Fi permissions; install-packages access
        // on Android O and above cannot be granted at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                    .READ_EXTERNAL_STORAGE, Manifest.permission.CHANGE_WIFI_STATE};
        } else {
            perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                    .READ_EXTERNAL_STORAGE, Manifest.permission.CHANGE_WIFI_STATE};
        }
        // When every listed permission is already held, playback starts without a prompt;
        // otherwise the request below is made with code 100, and its outcome arrives through
        // onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(SplashVideoActivity.this, perms)) {
            initVideo();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //第一个参数为上下文，第二个参数为提示信息，第三个参数是请求码，第四个为申请的权限
                EasyPermissions.requestPermissions(SplashVideoActivity.this, "因为功能需要，需要使用相关权限，请允许", 100, perms);
            } else {
                //第一个参数为上下文，第二个参数为提示信息，第三个参数是请求码，第四个为申请的权限
                EasyPermissions.requestPermissions(SplashVideoActivity.this, "因为功能需要，需要使用相关权限，请允许", 100, perms);
            }
        }
    }

    private void initView() {
        // Scales the layout horizontally from full width (1.0) to zero (0.0) while the height
        // stays at 1.0, pivoting on the centre of the parent, so it collapses toward the middle
        // over 2000 ms.
        animation = new ScaleAnimation(1.0f, 0.00f,
                1.0f, 1.0f, Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);
        animation.setDuration(2000);
        rl_viewgroup.startAnimation(animation);
    }

    private void initVideo() {
        // Listeners are attached before the source is set so that the prepared, completion and
        // error events of this load all reach them; playback starts only once the player reports
        // it is prepared.
        splash_videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                splash_videoview.start();
            }
        });
        splash_videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Playback is stopped before the next screen is started and this one finished.
                splash_videoview.stopPlayback();
                startActivity(new Intent(SplashVideoActivity.this, MainActivity.class));
                finish();
            }
        });
        splash_videoview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                splash_videoview.stopPlayback();
                startActivity(new Intent(SplashVideoActivity.this, MainSecondActivity.class));
                finish();
                // Returning true marks the error as handled; returning false would let the player
                // also call the completion listener, which would start MainActivity as well.
                return true;
            }
        });
        try {
            // 播放打包在应用内的开屏视频资源
            splash_videoview.setVideoURI(
                    Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video));
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(this, MainSecondActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Super is called first; then the result is forwarded with this as the receiver so
        // EasyPermissions can dispatch to onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        //当权限被成功申请的时候执行回调
        initVideo();
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        //当权限申请失败的时候执行的回调
        initVideo();
        // Denial does not block the app: the video still plays, and a toast shown for 2000 warns
        // that some features may not work.
        ToastUtil.show(this, "您拒绝了相关权限，可能会导致相关功能不可用", 2000);
    }
}
