/*
 * Renders a vertical list of Home4ZoneModel zones, each with a banner image or looping video, a
 * header with title and collection icon, and a nested product list. onBindViewHolder runs setImg,
 * setShowView and setChildAdapter in that order, so setShowView can hide a banner that setImg has
 * just shown. It then fills the header text and state label from the first line-zone entry. The
 * zone template serial number decides heights, margins, visibility and the child layout. Click
 * handlers read the list again at click time using the bound position, and a successful collection
 * toggle flips a model flag and rebinds every row.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.listener.OnItemClickListener;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.manager.WearManager;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;
import com.pelvalin.model.pelvalin.v2.ui.wiget.EmptyControlVideo;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.widget.AutoLoadRecyclerView;

import java.util.List;

public class WearHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; the click handlers index into it later with the position captured at bind
     * time.
     */
    private List<Home4ZoneModel> list;
    private Context mContext;

    public WearHomeAdapter(Context context, List<Home4ZoneModel> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_adapter_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        Home4ZoneModel model = list.get(position);
        // setImg reads the first entry's background URL, so it is only called when the line-zone
        // list has at least one entry.
        if (model.getLineZoneList() != null && model.getLineZoneList().size() > 0) {
            // When the first background is a video URL, setImg plays it in place of the banner.
            boolean isVideoUrl = StringUtil.isVideoUrl(model.getLineZoneList().get(0).getBgImgURL());
            setImg(model, myViewHolder, isVideoUrl);
        }
        setShowView(model, myViewHolder);
        setChildAdapter(myViewHolder, model, position);

        // MLR_002 rows skip this block, and setShowView also hides mRelativeColl for them. Every
        // other template takes its title, like icon and state label from the first line-zone
        // entry.
        if (!"MLR_002".equals(model.getZoneTemplateSerialNo())) {
            if (model.getLineZoneList() != null && model.getLineZoneList().size() > 0) {
                if (!StringUtils.isNullOrEmpty(model.getLineZoneList().get(0).getNameZh())) {
                    myViewHolder.mTextViewTitleName.setText(model.getLineZoneList().get(0).getNameZh());
                } else {
                    // Set to empty rather than skipped, so a recycled holder does not show a
                    // previous zone's title.
                    myViewHolder.mTextViewTitleName.setText("");
                }
                if ("Y".equals(model.getLineZoneList().get(0).getIfLike())) {
                    myViewHolder.mImageViewColl.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
                } else {
                    myViewHolder.mImageViewColl.setBackgroundResource(R.mipmap.icon_collection);
                }

                // Carousel rows use the state label as a caption: the related object's name in
                // black on white, hidden when there is no name. Other templates reset the label to
                // white on black and show the restock text only when the first entry's inventory
                // is zero or below.
                if ("SHUFFLING_FIGURE".equals(model.getZoneTemplateSerialNo())) {
                    if (!StringUtils.isNullOrEmpty(model.getLineZoneList().get(0).getRelevanceObjectName())) {
                        Log.i("name", "onBindViewHolder: " + model.getLineZoneList().get(0).getRelevanceObjectName());
                        myViewHolder.mTextViewState.setVisibility(View.VISIBLE);
                        myViewHolder.mTextViewState.setBackgroundColor(Color.WHITE);
                        myViewHolder.mTextViewState.setTextColor(0xFF000000);
                        myViewHolder.mTextViewState.setText(model.getLineZoneList().get(0).getRelevanceObjectName());
                    } else {
                        myViewHolder.mTextViewState.setVisibility(View.GONE);
                    }
                } else {
                    myViewHolder.mTextViewState.setBackgroundColor(0xFF000000);
                    myViewHolder.mTextViewState.setTextColor(Color.WHITE);
                    myViewHolder.mTextViewState.setVisibility(View.GONE);
                    if (model.getLineZoneList().get(0).getInventoryAmount() <= 0)
                    {
                        myViewHolder.mTextViewState.setVisibility(View.VISIBLE);
                        myViewHolder.mTextViewState.setText("待返架");
                    }
                }

            }
        }


        // Banner and video share one target. It is the first line-zone entry's related object, or
        // the zone's own id when that list is empty, opened with type "5".
        myViewHolder.mImageViewBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getLineZoneList() != null && list.get(position).getLineZoneList().size() > 0) {
                    MS2FC.toGoodsDetailsActivity(list.get(position).getLineZoneList().get(0).getRelevanceObjectId(), "5");
                } else {
                    MS2FC.toGoodsDetailsActivity(list.get(position).getRelevanceObjectId(), "5");
                }
            }
        });
        myViewHolder.mVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getLineZoneList() != null && list.get(position).getLineZoneList().size() > 0) {
                    MS2FC.toGoodsDetailsActivity(list.get(position).getLineZoneList().get(0).getRelevanceObjectId(), "5");
                } else {
                    MS2FC.toGoodsDetailsActivity(list.get(position).getRelevanceObjectId(), "5");
                }
            }
        });
        myViewHolder.mImageViewColl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemId falls back from the first entry's id to the zone's own id, and stays
                // empty when both are null or empty.
                String itemId = "";
                if (list.get(position).getLineZoneList() != null && list.get(position).getLineZoneList().size() > 0 && !StringUtils.isNullOrEmpty(list.get(position).getLineZoneList().get(0).getRelevanceObjectId())) {
                    itemId = list.get(position).getLineZoneList().get(0).getRelevanceObjectId();
                } else if (!StringUtils.isNullOrEmpty(list.get(position).getRelevanceObjectId())) {
                    itemId = list.get(position).getRelevanceObjectId();
                }
                // The flag sent and flipped is the one the header icon shows: the first line-zone
                // entry's, or the zone's own when that list is empty.
                final Home4ZoneModel flagged = list.get(position).getLineZoneList() != null && list.get(position).getLineZoneList().size() > 0 ? list.get(position).getLineZoneList().get(0) : list.get(position);
                // liked is read before the request, so success always writes the opposite of the
                // value seen at click time, and the toast uses the same snapshot. For example, an
                // entry that was "Y" at click becomes "N" and gets the removal message.
                final boolean liked = "Y".equals(flagged.getIfLike());
                WearManager.changeCollection(flagged.getIfLike(), itemId, new WearManager.OnCollectionResult() {
                    @Override
                    public void success() {
                        flagged.setIfLike(liked ? "N" : "Y");
                        notifyDataSetChanged();
                        FCUtils.showToast(liked ? "取消收藏" : "收藏成功");
                    }

                    @Override
                    public void error(String err) {
                        FCUtils.showToast(err);
                    }
                });
            }
        });
    }

    private void setChildAdapter(MyViewHolder myViewHolder, Home4ZoneModel model, final int position) {
        // A new child adapter is built from the zone model, and a new layout manager is set, on
        // every bind.
        WearChildAdapter adapter = new WearChildAdapter(mContext, model);
        //根据不同的类型，设置不同的布局，和点击效果
        if ("HOME_B1".equals(model.getZoneTemplateSerialNo())) {
            // HOME_B1 rows scroll horizontally. A tap opens SecondPageShopDetailActivity for the
            // line-zone entry at the tapped index, passing its number, name and background URL
            // plus the fixed value "ADORN".
            myViewHolder.mRecyclerChild.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickItem(View view, int positionItem) {
                    Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                    intent.putExtra("type", list.get(position).getLineZoneList().get(positionItem).getRelevanceObjectNum());
                    intent.putExtra("titleName", list.get(position).getLineZoneList().get(positionItem).getNameZh());
                    intent.putExtra("imgUrl", list.get(position).getLineZoneList().get(positionItem).getBgImgURL());
                    intent.putExtra("typeArrayItem", "ADORN");
                    // Android requires this flag when startActivity is called on a context that is
                    // not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intent);
                }
            });
        } else {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickItem(View view, int positionItem) {
                    // Other templates map the tapped index into multiZoneList, not lineZoneList,
                    // and open goods details with type "5".
                    MS2FC.toGoodsDetailsActivity(list.get(position).getMultiZoneList().get(positionItem).getRelevanceObjectId(), "5");
                }
            });
            // Two columns. The decoration below acts only under a GridLayoutManager: it gives
            // cells narrower than the full span zero left and right offsets in both column
            // branches, and gives every cell a zero top offset.
            myViewHolder.mRecyclerChild.setLayoutManager(new GridLayoutManager(mContext, 2));
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    final RecyclerView.LayoutManager lm = parent.getLayoutManager();
                    if (lm instanceof GridLayoutManager) {
                        final GridLayoutManager glm = (GridLayoutManager) parent.getLayoutManager();
                        final GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                        final int cols = glm.getSpanCount();
                        // This local position shadows the outer bound position; it is the child's
                        // layout position inside the grid.
                        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                        if (lp.getSpanSize() != cols) {
                            if (position % 2 == 1) {
                                outRect.left = 0;
                                outRect.right = 0;
                            } else {
                                outRect.left = 0;
                                outRect.right = 0;
                            }
                        }
                        outRect.top = 0;
                    }
                }
            };
            myViewHolder.mRecyclerChild.addItemDecoration(itemDecoration);
        }
        myViewHolder.mRecyclerChild.setAdapter(adapter);
    }

    private void setImg(Home4ZoneModel model, MyViewHolder myViewHolder, boolean isVideoUrl) {
        // Image mode hides the video frame, sizes the banner for the template and loads the first
        // entry's background URL into it. Video mode sizes the frame instead and plays that URL on
        // a loop.
        if (!isVideoUrl) {
            myViewHolder.mFlVideo.setVisibility(View.GONE);
            myViewHolder.mVideo.setVisibility(View.GONE);
            myViewHolder.mImageViewBanner.setVisibility(View.VISIBLE);
            setLayoutPam(myViewHolder.mImageViewBanner, model.getZoneTemplateSerialNo());
            GlideUtils.getInstance().loadImage(mContext, myViewHolder.mImageViewBanner, model.getLineZoneList().get(0).getBgImgURL());
        } else {
            setLayoutPam(myViewHolder.mFlVideo, model.getZoneTemplateSerialNo());
            myViewHolder.mFlVideo.setVisibility(View.VISIBLE);
            myViewHolder.mVideo.setVisibility(View.VISIBLE);
            myViewHolder.mImageViewBanner.setVisibility(View.GONE);
            // Cleared first so the view does not keep playing the previous row's video.
            myViewHolder.mVideo.clear();
            myViewHolder.mVideo.setVideoURI(Uri.parse(model.getLineZoneList().get(0).getBgImgURL()));
            myViewHolder.mVideo.setLooping(true);
            myViewHolder.mVideo.play();
        }
    }

    private void setShowView(Home4ZoneModel model, MyViewHolder myViewHolder) {
        // A Java string switch throws NullPointerException on a null serial, so a serial is
        // required here. Serials not listed leave both views as they were. HOME_B1 also hides the
        // banner, which holds only because this method runs after setImg.
        switch (model.getZoneTemplateSerialNo()) {
            case "SHUFFLING_FIGURE":
                myViewHolder.mRelativeColl.setVisibility(View.VISIBLE);
                myViewHolder.mRecyclerChild.setVisibility(View.GONE);
                break;
            case "MLR_001":
            case "MLR_003":
                myViewHolder.mRelativeColl.setVisibility(View.VISIBLE);
                myViewHolder.mRecyclerChild.setVisibility(View.VISIBLE);
                break;
            case "MLR_002":
            case "MLR_004":
                myViewHolder.mRelativeColl.setVisibility(View.GONE);
                myViewHolder.mRecyclerChild.setVisibility(View.VISIBLE);
                break;
            case "HOME_B1":
                myViewHolder.mRelativeColl.setVisibility(View.GONE);
                myViewHolder.mRecyclerChild.setVisibility(View.VISIBLE);
                myViewHolder.mImageViewBanner.setVisibility(View.GONE);
                break;
        }
    }

    private void setLayoutPam(View view, String zoneTemplateSerialNo) {
        ViewGroup.LayoutParams params = view.getLayoutParams();;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Params without margins are wrapped in new MarginLayoutParams that copy their width and
        // height, so the margin settings below always have a target.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(params);
        }
        // Heights in dp by template: SHUFFLING_FIGURE 260 with no margins; MLR_001 and MLR_003
        // 352, and MLR_002 500, each with 15dp left and right margins; MLR_004 270 with side
        // margins zeroed and top and bottom kept. Other serials change nothing, but the params are
        // still reapplied.
        switch (zoneTemplateSerialNo) {
            case "SHUFFLING_FIGURE"://轮播图
                marginLayoutParams.height = FCUtils.dp2px(260);
                marginLayoutParams.setMargins(0, 0, 0, 0);
                break;
            case "MLR_001":
                marginLayoutParams.height = FCUtils.dp2px(352);
                marginLayoutParams.setMargins(FCUtils.dp2px(15), 0, FCUtils.dp2px(15), 0);
                break;
            case "MLR_002":
                marginLayoutParams.height = FCUtils.dp2px(500);
                marginLayoutParams.setMargins(FCUtils.dp2px(15), 0, FCUtils.dp2px(15), 0);
                break;
            case "MLR_003":
                marginLayoutParams.height = FCUtils.dp2px(352);
                marginLayoutParams.setMargins(FCUtils.dp2px(15), 0, FCUtils.dp2px(15), 0);
                break;
            case "MLR_004":
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.rightMargin = 0;
                marginLayoutParams.height = FCUtils.dp2px(270);
                break;
        }
        view.setLayoutParams(marginLayoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each row view once, when the holder is created; the bind code and click handlers
     * reach the views through these fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageViewBanner;
        EmptyControlVideo mVideo;
        FrameLayout mFlVideo;
        AutoLoadRecyclerView mRecyclerChild;
        TextView mTextViewTitleName;
        ImageView mImageViewColl;
        RelativeLayout mRelativeColl;
        TextView mTextViewState;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageViewBanner = itemView.findViewById(R.id.iv_banner);
            mVideo = itemView.findViewById(R.id.video);
            mFlVideo = itemView.findViewById(R.id.fl_video);
            mRecyclerChild = itemView.findViewById(R.id.rl_child);
            mTextViewTitleName = itemView.findViewById(R.id.tv_title_name);
            mImageViewColl = itemView.findViewById(R.id.iv_title_coll);
            mRelativeColl = itemView.findViewById(R.id.rl_coll);
            mTextViewState = itemView.findViewById(R.id.tv_state);
            recycleCache();
        }

        //优化RecyclerView性能
        private void recycleCache() {
            // Tunes only the nested list. Fixed size tells RecyclerView that adapter changes do
            // not resize it, and nested scrolling is off so it does not scroll on its own inside
            // the outer list. Up to 1000 off-screen child views are cached before recycling, and
            // each holder gets its own pool instead of sharing one across rows.
            mRecyclerChild.setHasFixedSize(true);
            mRecyclerChild.setNestedScrollingEnabled(false);
            mRecyclerChild.setItemViewCacheSize(1000);
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            mRecyclerChild.setRecycledViewPool(recycledViewPool);
        }
    }
}
