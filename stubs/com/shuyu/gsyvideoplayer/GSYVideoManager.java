// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): keeps the player that
// last started and passes the screen's lifecycle to it. Nothing is actually played here.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {

    private static StandardGSYVideoPlayer sCurrentPlayer;

    private GSYVideoManager() {
    }

    /** Called by a player when it starts playing. */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        sCurrentPlayer = player;
    }

    /** Leaves full screen if the current player is in it; returns whether it was. */
    public static boolean backFromWindowFull(Context context) {
        if (sCurrentPlayer != null && sCurrentPlayer.isIfCurrentIsFullscreen()) {
            sCurrentPlayer.onBackFullscreen();
            return true;
        }
        return false;
    }

    public static void onPause() {
        if (sCurrentPlayer != null) {
            sCurrentPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (sCurrentPlayer != null) {
            sCurrentPlayer.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (sCurrentPlayer != null) {
            sCurrentPlayer.release();
        }
        sCurrentPlayer = null;
    }
}
