/*
 * Plays one video URI onto this view's TextureView surface through a MediaPlayer that exists only
 * while both a URI and a surface are present. openVideo builds and asynchronously prepares the
 * player once both are there. mCurrentState gates which calls reach the player, and
 * mStartWhenPrepared carries a wish to play across preparation and across losing the surface.
 * Losing the surface releases the player, and getting it back rebuilds it from the kept URI.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

/**
 * Video view on a TextureView and the framework MediaPlayer, without controls. setVideoURI picks
 * the video, play() starts it from the beginning, start()/pause() resume and pause it, clear()
 * releases the player. getCurrentState() uses the STATE_* values (3 playing, 4 paused).
 */
public class FCVidoeView extends TextureView implements TextureView.SurfaceTextureListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    private MediaPlayer mPlayer;
    private Surface mSurface;
    private Uri mUri;
    private boolean mLooping;
    private boolean mSound = true;
    /**
     * Set by start() and cleared by pause() and clear(); lets a start made before preparation, or
     * before the surface exists, take effect later.
     */
    private boolean mStartWhenPrepared;
    private int mCurrentState = STATE_IDLE;
    private OnPreparedListener mOnPreparedListener;

    public FCVidoeView(Context context) {
        this(context, null);
    }

    public FCVidoeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FCVidoeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setVideoURI(Uri uri) {
        // The previous player is dropped first, because openVideo does nothing while mPlayer is
        // set.
        release();
        mUri = uri;
        openVideo();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /** Sound on (true) or muted (false). */
    public void changeSound(boolean sound) {
        mSound = sound;
        if (mPlayer != null) {
            float volume = sound ? 1f : 0f;
            mPlayer.setVolume(volume, volume);
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Plays the video from its beginning. */
    public void play() {
        if (isReady()) {
            // seekTo is only sent to a prepared player; before that, the player will start from
            // the beginning anyway once prepared.
            mPlayer.seekTo(0);
        }
        start();
    }

    /** Starts or resumes playing; before the video is ready it starts as soon as it is. */
    public void start() {
        mStartWhenPrepared = true;
        if (isReady()) {
            mPlayer.start();
            mCurrentState = STATE_PLAYING;
        } else if (mPlayer == null) {
            // A player is opened only when none exists (never opened, or released with the
            // surface); while one is preparing, the prepared callback calls start() again.
            openVideo();
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        // Only a playing player is paused; in any other state, the cleared flag alone stops a
        // pending start.
        if (mCurrentState == STATE_PLAYING) {
            mPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
    }

    /** Stops and releases the player; the video is forgotten. */
    public void clear() {
        release();
        mUri = null;
        mStartWhenPrepared = false;
    }

    private boolean isReady() {
        return mPlayer != null && (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PLAYING
                || mCurrentState == STATE_PAUSED || mCurrentState == STATE_COMPLETED);
    }

    private void openVideo() {
        // Whichever of setVideoURI, start or onSurfaceTextureAvailable supplies the last missing
        // piece opens the player.
        if (mUri == null || mSurface == null || mPlayer != null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        // Stored before setup, so if setup throws, mPlayer stays set with STATE_ERROR and
        // isReady() false until release().
        mPlayer = player;
        try {
            player.setDataSource(getContext(), mUri);
            player.setSurface(mSurface);
            player.setLooping(mLooping);
            float volume = mSound ? 1f : 0f;
            player.setVolume(volume, volume);
            player.setOnPreparedListener(mp -> {
                mCurrentState = STATE_PREPARED;
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(mp);
                }
                if (mStartWhenPrepared) {
                    start();
                }
            });
            player.setOnCompletionListener(mp -> mCurrentState = STATE_COMPLETED);
            player.setOnErrorListener((mp, what, extra) -> {
                Log.e("FCVidoeView", "play error " + what + "/" + extra + " for " + mUri);
                mCurrentState = STATE_ERROR;
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mCurrentState = STATE_PREPARING;
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("FCVidoeView", "cannot open " + mUri, e);
            mCurrentState = STATE_ERROR;
        }
    }

    private void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Reset even when there was no player, so isReady() stays false until a new player is
        // prepared.
        mCurrentState = STATE_IDLE;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = new Surface(surface);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The view left the screen: the player goes, and comes back (playing again if it was)
        // when the surface does.
        boolean playing = mCurrentState == STATE_PLAYING || mStartWhenPrepared;
        release();
        // Restored from the value taken before release, so a paused video stays paused and a
        // playing or pending one starts again when the surface returns.
        mStartWhenPrepared = playing;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // true lets the TextureView release the SurfaceTexture at once, since nothing renders to
        // it any more.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
