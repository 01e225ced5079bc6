/*
 * Binds show posts to MeShowBD rows. Each row has the author name and avatar, a formatted publish
 * time, counts, and a style that alternates by position. It also has a horizontal gallery built by
 * the inner ImageAdapter, which holds the post's images followed by one related-goods card. The
 * like checkbox follows the same pattern as the message list: tanmiShowLike on change, the server
 * count on success, and a rollback guarded by revertingLike on failure. bindCustomData asks a
 * registered Listener for more data when the slot one past the last entry is bound.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.MeShowBD;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.model.MeShowEntity;
import com.pelvalin.model.pelvalin.v3.utils.DataUtils;
import com.pelvalin.model.pelvalin.widget.ImageZoomHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeShowAdapter extends BaseRecyclerAdapter<MeShowEntity.ListBean, BaseHolder<MeShowBD>> {
    private Listener mListener;
    /**
     * Shared by all rows; true only during onFailure's rollback, so the check listener ignores
     * that programmatic change.
     */
    private boolean revertingLike;
    private Context context;

    public MeShowAdapter(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        void onLoadMore();
    }

    @Override
    public void bindData(BaseHolder<MeShowBD> viewHolder, int position, MeShowEntity.ListBean dataBean) {
        viewHolder.getBinding().tvShowContent.setText(dataBean.getContentTxt());
        // pubTime is turned into a long by dateToLong and then formatted back to text by
        // getDateToString.
        viewHolder.getBinding().tvShowTime.setText(DataUtils.getDateToString(DataUtils.dateToLong(dataBean.getPubTime())));
        viewHolder.getBinding().tvUserName.setText(dataBean.getMemberName());
        viewHolder.getBinding().tvVisitCount.setText(String.valueOf(dataBean.getVisitCount()));
        viewHolder.getBinding().cbLikeCount.setText(String.valueOf(dataBean.getLikeCount()));

        // An empty avatar URL shows the default icon instead of a Glide load, so a recycled row
        // never keeps another user's avatar.
        if (TextUtils.isEmpty(dataBean.getMemberHeadImg())) {
            viewHolder.getBinding().ivUserAvatar.setImageResource(R.mipmap.ic_user_default_avator);
        } else {
            Glide.with(FCUtils.getContext()).load(dataBean.getMemberHeadImg())
                    .into(viewHolder.getBinding().ivUserAvatar);
        }

        // Each bind creates a new horizontal layout manager and ImageAdapter for this entry, so a
        // recycled row's gallery never shows the previous post's images.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        viewHolder.getBinding().rvGallery.setLayoutManager(linearLayoutManager);
        ImageAdapter adapter = new ImageAdapter(dataBean.getContentImgList(), dataBean);
        viewHolder.getBinding().rvGallery.setAdapter(adapter);

        // Even positions get the dark style and the plain thumbs-up selector; position 1 gets the
        // _black selector.
        viewHolder.getBinding().setIsBlack(position % 2 == 0);
        viewHolder.getBinding().cbLikeCount.setButtonDrawable(
                position % 2 == 0 ? R.drawable.select_meshow_thumbs_up :
                        R.drawable.select_meshow_thumbs_up_black);
        // The old listener is removed before setChecked, so a recycled row does not send a like
        // request for the previous entry.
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

        viewHolder.getBinding().btnShare.setOnClickListener((view -> {
            // The share image is the first content image, or the goods square image when the post
            // has no images.
            String cover = dataBean.getContentImgList().isEmpty()?dataBean.getGoodsSquareImg():dataBean.getContentImgList().get(0);
            // The mini-program path carries this post's id, and the title prefixes the author's
            // name.
            ShareSDKUtil.shareWXMINIPROGRAM("pages/mixiu/mixiuDetails/index?id=" + dataBean.getMeShowId(),
                    dataBean.getMemberName() + "在样例商城发布了一条超赞的秀图", dataBean.getContentTxt(),
                    "http://www.shop-site.example/",cover, null);
        }));
    }


    /**
     * Posts the member id and the post id to tanmiShowLike. isChecked is not sent and only decides
     * the rollback state on failure.
     */
    private void changeLikeStatus(boolean isChecked, MeShowEntity.ListBean dataBean, CheckBox cbLikeCount) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        jsonObject.addProperty("likeObjId", dataBean.getMeShowId());
        jsonObject.addProperty("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        RetrofitFactory.getInstence().API().tanmiShowLike(requestBody)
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
                        // setChecked calls the listener synchronously, while revertingLike is
                        // still true.
                        cbLikeCount.setChecked(!isChecked);
                        revertingLike = false;
                    }
                });
    }

    @Override
    protected void bindCustomData(BaseHolder holder, int position, int viewType) {
        if (getDatas().size() > 0) {
            if (mListener != null) {
                // With 10 entries, only position 10 triggers loading, which is the slot after the
                // last entry.
                if (position ==  getDatas().size()) {
                    mListener.onLoadMore();
                }
            }
        }
    }

    @Override
    protected BaseHolder<MeShowBD> onCreate(ViewDataBinding binding, int viewType) {
        return new BaseHolder<>(binding);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_me_show;
    }

    /**
     * Lays out one post's gallery: image pages first, then one goods card at the end. It reads the
     * outer adapter's context for inflation and Glide.
     */
    class ImageAdapter extends RecyclerView.Adapter {
        ArrayList<String> imageArray;
        MeShowEntity.ListBean relationGoods;

        private static final int TYPE_BANNER = 0;
        private static final int TYPE_RELATION_GOODS = 1;

        public ImageAdapter(List<String> imageArray, MeShowEntity.ListBean relationGoods) {
            // The entry's list must actually be an ArrayList, or this cast throws
            // ClassCastException.
            this.imageArray = (ArrayList<String>) imageArray;
            this.relationGoods = relationGoods;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only the final slot gets the goods-info layout; every other slot gets the image
            // layout.
            if (viewType == TYPE_RELATION_GOODS) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_meshow_goods_info, parent, false);
                return new GoodsHolder(view);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof Holder) {
                Glide.with(context).load(imageArray.get(position)).into(((Holder) holder).galleryImg);
                ((Holder) holder).galleryImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Image slots come first, so the adapter position is also the index into
                        // imageArray for the large-image view.
                        MS2FC.showBigImage(imageArray, position);
                    }
                });
            } else {
                Glide.with(context).load(relationGoods.getGoodsSquareImg()).into(((GoodsHolder) holder).ivGoodsImg);
                ((GoodsHolder) holder).btnGotoDetail.setOnClickListener((view) -> {
                    // Opens details for the post's goodsId, passing "5" as the second argument.
                    MS2FC.toGoodsDetailsActivity(relationGoods.getGoodsId(), "5");
                });
            }
        }

        class Holder extends RecyclerView.ViewHolder {
            // 每个Item显示的View
            private ImageView galleryImg;

            public Holder(@NonNull View itemView) {
                super(itemView);
                galleryImg = itemView.findViewById(R.id.image);
                // Zoom is set up once per holder, so reused holders keep it.
                ImageZoomHelper.setViewZoomable(galleryImg);
            }
        }

        class GoodsHolder extends RecyclerView.ViewHolder {
            ImageView ivGoodsImg;
            Button btnGotoDetail;

            public GoodsHolder(@NonNull View itemView) {
                super(itemView);
                ivGoodsImg = itemView.findViewById(R.id.iv_goods_img);
                btnGotoDetail = itemView.findViewById(R.id.btn_goto_detail);
            }
        }

        @Override
        public int getItemCount() {
            // The extra slot is the goods card. For example, 3 images give 4 items: positions 0–2
            // are images and position 3 is the card.
            return this.imageArray.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions below the image count are images; the one position at the end is the goods
            // card.
            if (position <  imageArray.size()) {
                return TYPE_BANNER;
            }
            return TYPE_RELATION_GOODS;
        }
    }
}
