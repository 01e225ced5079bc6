/*
 * Binds message entries to MeMessageBD rows: title, description, visit and like counts, and a
 * style that alternates by even or odd position. Each row's like checkbox posts to
 * tanmiMessageLike through changeLikeStatus and shows the server's count on success. On failure,
 * the shared revertingLike flag lets the checkbox be rolled back without another request. Video
 * covers are shown in a SampleCoverVideo player, which is recorded in videoList so the host can
 * call onPause and onRestart. Other covers load as images through Glide.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.MeMessageBD;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.model.MeMessageEntity;
import com.pelvalin.model.pelvalin.v3.widget.SampleCoverVideo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeMessageAdapter extends BaseRecyclerAdapter<MeMessageEntity.ListBean, BaseHolder<MeMessageBD>> {
    private SampleCoverVideo video;
    /**
     * Shared by all rows; true only while onFailure rolls a checkbox back, so the check listener
     * ignores that programmatic change.
     */
    private boolean revertingLike;
    /**
     * Collects every player bound to a video entry, so onPause and onRestart can reach players in
     * all rows. An entry is added on each video bind.
     */
    private List<SampleCoverVideo> videoList = new ArrayList<>();
    private Listener mListener;
    private Context context;
    private RequestOptions videoOptions;

    public MeMessageAdapter(Context context) {
        this.context = context;
        // frame takes microseconds, so 1000000 selects the frame at the one-second mark when a
        // cover URL is a video. The same options also give a placeholder and error image.
        videoOptions = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(R.drawable.img_load_normal)
                .placeholder(R.drawable.img_load_normal)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        void onLoadMore();
    }

    @Override
    public void bindData(BaseHolder<MeMessageBD> viewHolder, int position, MeMessageEntity.ListBean dataBean) {
        viewHolder.getBinding().tvMessageTitle.setText(dataBean.getTheme());
        viewHolder.getBinding().tvMessageContent.setText(dataBean.getDescription());
        viewHolder.getBinding().tvVisitCount.setText(String.valueOf(dataBean.getVisitCount()));
        viewHolder.getBinding().cbLikeCount.setText(String.valueOf(dataBean.getLikeCount()));

        // Even positions get the dark style and the plain thumbs-up selector. For example,
        // position 0 is dark and position 1 uses the _black selector.
        viewHolder.getBinding().setIsBlack(position % 2 == 0);
        viewHolder.getBinding().cbLikeCount.setButtonDrawable(
                position % 2 == 0 ? R.drawable.select_meshow_thumbs_up :
                        R.drawable.select_meshow_thumbs_up_black);
        // The listener is removed before setChecked. Otherwise a recycled row's previous listener
        // would fire for the old entry and send a like request.
        viewHolder.getBinding().cbLikeCount.setOnCheckedChangeListener(null);
        viewHolder.getBinding().cbLikeCount.setChecked("YES".equals(dataBean.getIfLike()));
        viewHolder.getBinding().cbLikeCount.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Skips the callback caused by onFailure's rollback, which prevents a request loop.
            if (revertingLike) {
                return;
            }
            // Logged-out users send no request.
            if (!UserInfoUtils.isLogin(FCUtils.getContext())) {
                return;
            }
            changeLikeStatus(isChecked, dataBean, viewHolder.getBinding().cbLikeCount);
        });

        // 判断是否是视频
        viewHolder.getBinding().setIsVideo(StringUtil.isVideoUrl(dataBean.getMediaCover()));
        // Video entries use the player with the image cover. Other entries go to the Glide branch,
        // which loads the cover into ivMessageCover.
        if (StringUtil.isVideoUrl(dataBean.getMediaCover())) {
            videoList.add(viewHolder.getBinding().videoItemPlayer);
            viewHolder.getBinding().videoItemPlayer.loadCoverImage(dataBean.getCover(), R.drawable.img_load_normal);
            viewHolder.getBinding().videoItemPlayer.setUpLazy(dataBean.getMediaCover(), true,
                    null, null, "这是title");
            //隐藏title
            viewHolder.getBinding().videoItemPlayer.getTitleTextView().setVisibility(View.GONE);
            //设置返回键
            viewHolder.getBinding().videoItemPlayer.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            viewHolder.getBinding().videoItemPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context given to the constructor is what starts fullscreen, rather than
                    // the row view's context.
                    viewHolder.getBinding().videoItemPlayer.startWindowFullscreen(context, false, true);
                }
            });
            //音频焦点冲突时是否释放
            viewHolder.getBinding().videoItemPlayer.setReleaseWhenLossAudio(false);
            //全屏动画
            viewHolder.getBinding().videoItemPlayer.setShowFullAnimation(false);
        } else {
            Glide.with(FCUtils.getContext())
                    .load(dataBean.getCover()).apply(videoOptions).into(viewHolder.getBinding().ivMessageCover);
        }
        viewHolder.getBinding().btnShare.setOnClickListener((view) -> {
            String cover = dataBean.getCover();
            // The mini-program path carries this message's id, with theme and description as title
            // and text and the cover as the share image.
            ShareSDKUtil.shareWXMINIPROGRAM("pages/classIfy/webView/miXun?id=" + dataBean.getMeInformationId(),
                    dataBean.getTheme(), dataBean.getDescription(), "http://www.shop-site.example/", cover, null);
        });
    }


    /**
     * Builds a JSON body with the member id and the liked message id and posts it to
     * tanmiMessageLike. The result is delivered through IOUtils.setThread. isChecked itself is not
     * sent and is used only to roll back on failure.
     */
    private void changeLikeStatus(boolean isChecked, MeMessageEntity.ListBean dataBean, CheckBox cbLikeCount) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        jsonObject.addProperty("likeObjId", dataBean.getMeInformationId());
        jsonObject.addProperty("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        RetrofitFactory.getInstence().API().tanmiMessageLike(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Integer, MS2Entity<Integer>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Integer> data) throws Exception {
                        // The server's count replaces the local count in the entry and on the
                        // checkbox.
                        dataBean.setLikeCount(data.getData());
                        cbLikeCount.setText(String.valueOf(dataBean.getLikeCount()));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure the count stays as it is and the checkbox goes back to its
                        // previous state without sending another request.
                        revertingLike = true;
                        // setChecked invokes the listener synchronously, so revertingLike is still
                        // true when it runs.
                        cbLikeCount.setChecked(!isChecked);
                        revertingLike = false;
                    }
                });
    }

    @Override
    protected void bindCustomData(BaseHolder holder, int position, int viewType) {
        // Whenever this runs with non-empty data and a registered listener, it asks the host for
        // more data.
        if (getDatas().size() > 0) {
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    @Override
    protected BaseHolder<MeMessageBD> onCreate(ViewDataBinding binding, int viewType) {
        return new BaseHolder<>(binding);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_me_message;
    }

    /**
     * Pauses only players currently reporting a playing state; the host must call this itself, as
     * nothing here is tied to a lifecycle.
     */
    public void onPause() {
        for (int i = 0; i < videoList.size(); i++) {
            SampleCoverVideo video = videoList.get(i);
            if (video.isInPlayingState()) {
                video.onVideoPause();
            }
        }
    }

    /**
     * Calls onVideoResume on players whose isInPlayingState reports true, as the counterpart to
     * onPause.
     */
    public void onRestart() {
        for (int i = 0; i < videoList.size(); i++) {
            SampleCoverVideo video = videoList.get(i);
            if (video.isInPlayingState()) {
                video.onVideoResume();
            }
        }
    }
}
