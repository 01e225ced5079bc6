package com.pelvalin.model.pelvalin.v3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of a list row that shows a cover picture until the video is started, and again
 * after it is released.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private final ImageView mCover;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 keeps the player's buttons above the cover.
        addView(mCover, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SampleCoverVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /** Loads the cover from url, showing res while it loads or when it fails. */
    public void loadCoverImage(String url, @DrawableRes int res) {
        mCover.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().placeholder(res).error(res).frame(1000000))
                .into(mCover);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        if (isInPlayingState()) {
            mCover.setVisibility(GONE);
        }
    }

    @Override
    public void release() {
        super.release();
        mCover.setVisibility(VISIBLE);
    }
}
