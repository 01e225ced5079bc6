/*
 * Renders a list of zone entries in three row layouts chosen by each entry's own view type: a
 * large media card that shows an image, a looping video or an auto-turning carousel, a grid cell
 * sized from Constant fields, and a horizontal strip fed by the separate bannerList.
 * onCreateViewHolder inflates a layout for each type, and onBindViewHolder fills the views from
 * the entry at that position. The click listeners built by getDetailsListener and getCollListener
 * capture the position and read list only when clicked. A successful collection toggle changes the
 * shared entry's ifLike flag in place and then redraws every row with notifyDataSetChanged.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.lljjcoder.Constant;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.manager.WearManager;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.utils.AnimationUtils;
import com.to.aboomy.banner.Banner;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.List;

public class WearHomeAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values must match what Home4ZoneModel.MultiZone.getViewType returns, because
     * getItemViewType passes that value through unchanged.
     */
    public static final int VIEW_TYPE_BIG_IMAGE = 0;
    public static final int VIEW_TYPE_NORMAL = 2;
    public static final int VIEW_TYPE_FL = 1;

    private Context mContext;
    /**
     * Entries for the rows, one per adapter position; the adapter keeps the caller's list object
     * and writes ifLike flags into its elements.
     */
    private List<Home4ZoneModel.MultiZone> list;
    /**
     * Used only by strip rows, each of which hands the whole list to its own WearFLBannerAdapter.
     */
    private List<Home4ZoneModel.MultiZone> bannerList;

    public WearHomeAdapter3(Context context, List<Home4ZoneModel.MultiZone> list, List<Home4ZoneModel.MultiZone> bannerList) {
        mContext = context;
        this.list = list;
        this.bannerList = bannerList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        if (viewType == VIEW_TYPE_BIG_IMAGE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_adapter_layout, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_NORMAL) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_child_item_layout_collection, parent, false);
            return new MyViewHolderCollection(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_banner_layout_collection, parent, false);
            return new BannerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Several branches below set text or visibility only when a field is non-empty, so a
        // reused holder could keep the previous entry's title or state; a holder marked
        // non-recyclable is not reused for another position.
        holder.setIsRecyclable(false);

        if (holder instanceof MyViewHolder) {
            final MyViewHolder mHolder = (MyViewHolder) holder;
            // Carousel mode applies when the entry carries its own non-empty banner list, and it
            // hides the video frame, the video and the single image.
            if (list.get(position).getBannerList() != null && list.get(position).getBannerList().size() > 0) {
                //移除
                mHolder.mFlVideo.setVisibility(View.GONE);
                mHolder.mVideo.setVisibility(View.GONE);
                mHolder.mImageViewBanner.setVisibility(View.GONE);
                mHolder.mBanner.setVisibility(View.VISIBLE);
                WearItemBannerAdapter adapter = new WearItemBannerAdapter(mContext);
                // The listener captures the outer bind position and reads the nested banner list
                // again on every callback, so it reflects the list's contents at page-change time.
                mHolder.mBanner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Title and state fade as the drag advances; at offset 0.5 both are drawn
                        // at half opacity.
                        mHolder.mTextViewTitleName.setAlpha(1 - positionOffset);
                        mHolder.mTextViewState.setAlpha(1 - positionOffset);
                    }

                    @Override
                    public void onPageSelected(int position2) {
                        // Counter is one-based: selecting index 2 of a five-page banner shows
                        // "3/5". Title and subtitle change only when the new page has a non-empty
                        // value, otherwise the previous page's text stays.
                        mHolder.mTextViewCount.setText((position2 + 1) + "/" + list.get(position).getBannerList().size());
                        if (!StringUtils.isNullOrEmpty(list.get(position).getBannerList().get(position2).getNameZh())) {
                            mHolder.mTextViewTitleName.setText(list.get(position).getBannerList().get(position2).getNameZh());
                        }
                        if (!StringUtils.isNullOrEmpty(list.get(position).getBannerList().get(position2).getSubtitleZh())) {
                            mHolder.mTextViewState.setVisibility(View.VISIBLE);
                            mHolder.mTextViewState.setBackgroundColor(0xFFffffff);
                            mHolder.mTextViewState.setTextColor(0xFF000000);
                            mHolder.mTextViewState.setText(list.get(position).getBannerList().get(position2).getSubtitleZh());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                mHolder.mBanner.setAutoTurningTime(3000L);//自动轮播时间间隔
                mHolder.mBanner.setAutoPlay(true);//是否自动轮播
                mHolder.mBanner.setHolderCreator(adapter);//布局适配器
                mHolder.mBanner.setPageTransformer(true, new DepthPageTransformer());
                // Pages are supplied after the holder creator and transformer are configured.
                mHolder.mBanner.setPages(list.get(position).getBannerList());
                mHolder.mTextViewCount.setVisibility(View.VISIBLE);
                // Counter starts at the first page before any selection callback, for example
                // "1/4" for four pages.
                mHolder.mTextViewCount.setText("1/" + list.get(position).getBannerList().size());
            } else {
                mHolder.mBanner.setVisibility(View.GONE);
                // Without a nested banner, the background URL decides between the video player and
                // a plain image.
                setImg(list.get(position), mHolder, StringUtil.isVideoUrl(list.get(position).getBgImgURL()));
            }
            //设置显示不显示
            setShowView(list.get(position), mHolder);

            // MLR_002 rows skip the title and the state label entirely. Carousel-template rows
            // show the subtitle as black text on white; every other template uses white text on
            // black and shows a fixed status label only when the inventory amount is zero or
            // below.
            if (!"MLR_002".equals(list.get(position).getTempSerNo())) {
                if (!StringUtils.isNullOrEmpty(list.get(position).getNameZh())) {
                    mHolder.mTextViewTitleName.setText(list.get(position).getNameZh());
                }
                if ("SHUFFLING_FIGURE".equals(list.get(position).getTempSerNo())) {
                    if (!StringUtils.isNullOrEmpty(list.get(position).getSubtitleZh())) {
                        mHolder.mTextViewState.setVisibility(View.VISIBLE);
                        mHolder.mTextViewState.setBackgroundColor(0xFFffffff);
                        mHolder.mTextViewState.setTextColor(0xFF000000);
                        mHolder.mTextViewState.setText(list.get(position).getSubtitleZh());
                    }
                } else {
                    mHolder.mTextViewState.setBackgroundColor(0xFF000000);
                    mHolder.mTextViewState.setTextColor(0xFFffffff);
                    mHolder.mTextViewState.setVisibility(View.GONE);
                    if (list.get(position).getInventoryAmount() <= 0) { //專區首頁貨品狀態
                        mHolder.mTextViewState.setVisibility(View.VISIBLE);
                        mHolder.mTextViewState.setText("待返架");
                    }
                }
            }
            // The liked icon needs both ifLike "Y" and a member id that differs from the empty
            // string; otherwise the outline icon is used.
            if ("Y".equals(list.get(position).getIfLike()) && !"".equals(UserInfoUtils.getUserMemberId(mContext))) {
                mHolder.mImageViewColl.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
            } else {
                mHolder.mImageViewColl.setBackgroundResource(R.mipmap.icon_collection);
            }
            // The image and the video open the same destination, so either visible media view
            // responds to taps.
            mHolder.mImageViewBanner.setOnClickListener(getDetailsListener(position));
            AnimationUtils.setScaleAnimation(mContext, mHolder.mImageViewBanner, 1.0f, 0.9f);
            mHolder.mVideo.setOnClickListener(getDetailsListener(position));
            AnimationUtils.setScaleAnimation(mContext, mHolder.mVideo, 1.0f, 0.9f);
            mHolder.mImageViewColl.setOnClickListener(getCollListener(position));

        } else if (holder instanceof MyViewHolderCollection) {
            // This branch tests the zone template serial number, while setShowChildView tests
            // getTempSerNo. For SHUFFLING_FIGURE it returns before any view is filled, so the cell
            // keeps its inflated defaults and has no listeners.
            final Home4ZoneModel.MultiZone data = list.get(position);
            if ("SHUFFLING_FIGURE".equals(data.getZoneTemplateSerialNo())) {
                return;
            }
            MyViewHolderCollection collection = (MyViewHolderCollection) holder;
            final Home4ZoneModel.MultiZone zone1 = list.get(position);
            // HOME_B1 cells show the subtitle in the English-name field and hide the overlay
            // image; the others show the overlay.
            if ("HOME_B1".equals(data.getZoneTemplateSerialNo())) {
                collection.mTextViewENName.setVisibility(View.VISIBLE);
                collection.mImageViewBg.setVisibility(View.GONE);
                collection.mTextViewENName.setText(zone1.getSubtitleZh());
            } else {
                collection.mImageViewBg.setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = collection.mRelativeRoot.getLayoutParams();
            layoutParams.width = Constant.WearAdapterItemWidth;
            layoutParams.height = Constant.WearAdapterItemHeight;
            // The same params object is given to both image views, so they always share one size.
            ViewGroup.LayoutParams layoutParams1 = collection.mImageViewBgColl.getLayoutParams();
            layoutParams1.width = Constant.WearAdapterItemIMGWidth;
            layoutParams1.height = Constant.WearAdapterItemIMGHeight;
            collection.mImageViewBgColl.setLayoutParams(layoutParams1);
            collection.mImageViewBg.setLayoutParams(layoutParams1);
            ViewGroup.MarginLayoutParams layoutParams2;
            // Margins are written through layoutParams2, which is the root's own params object
            // when those already carry margins.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                layoutParams2 = new ViewGroup.MarginLayoutParams(layoutParams);
            }
            // Gap in dp is the screen width minus two item widths in pixels, converted to dp, then
            // split into thirds. Example: a 1080 px screen, 480 px items and density 3 give 120
            // px, then 40 dp, then about 13.3 dp.
            float margin = FCUtils.px2dp(ScreenUtils.getScreenWidth(mContext) - Constant.WearAdapterItemWidthPX * 2) / 3f;
            // HOME_B1 cells always take the full gap and show the name. Other cells take the full
            // gap on the left column and half of it otherwise, and show the brand name.
            if ("HOME_B1".equals(data.getZoneTemplateSerialNo())) {
                layoutParams2.leftMargin = FCUtils.dp2px(margin);
                if (!StringUtils.isNullOrEmpty(zone1.getNameZh())) {
                    collection.mTextViewNameColl.setText(zone1.getNameZh());
                }
            } else {
                if (data.isLeft()) {
                    layoutParams2.leftMargin = FCUtils.dp2px(margin);
                } else {
                    layoutParams2.leftMargin = FCUtils.dp2px(margin / 2f);
                }
                if (!StringUtils.isNullOrEmpty(zone1.getGoodsBrandName())) {
                    collection.mTextViewNameColl.setText(zone1.getGoodsBrandName());
                }
            }
            collection.mRelativeRoot.setLayoutParams(layoutParams);
            if ("Y".equals(list.get(position).getIfLike()) && !"".equals(UserInfoUtils.getUserMemberId(mContext))) {
                collection.mImageViewColl.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
            } else {
                collection.mImageViewColl.setBackgroundResource(R.mipmap.icon_collection);
            }
            // Brand-type entries ("BRAND" or "12") never show the collection icon;
            // setShowChildView repeats this check after making the icon visible, so the check
            // there decides the final state.
            if ("BRAND".equals(data.getRelevanceTypeNo()) || "12".equals(data.getRelevanceTypeNo())) {
                collection.mImageViewColl.setVisibility(View.GONE);
            }
            setShowChildView(collection, list.get(position));
            ShowImgeUtils.showImg(mContext, data.getBgImgURL(), collection.mImageViewBgColl, R.drawable.placeholder_square_z150_z150);
            // Runs after setShowChildView, so the state label's final visibility depends only on
            // inventory: an amount of 0 or below shows it even for HOME_B1.
            if (zone1.getInventoryAmount() <= 0) { //舱位貨品狀態
                collection.mTextViewStateColl.setVisibility(View.VISIBLE);
            } else {
                collection.mTextViewStateColl.setVisibility(View.GONE);
            }
            AnimationUtils.setScaleAnimation(mContext, collection.mRelativeImg, 1.0f, 0.9f);
            collection.mRelativeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // HOME_B1 and brand-type entries open the shop detail screen with the related
                    // object's fields as extras, adding brandId only when it is non-empty. The
                    // new-task flag lets the start work from a non-activity context. Every other
                    // entry goes to goods details with the related object id, "5" and the
                    // position.
                    if ("HOME_B1".equals(data.getZoneTemplateSerialNo()) || "BRAND".equals(data.getRelevanceTypeNo()) || "12".equals(data.getRelevanceTypeNo())) {
                        Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                        if (!StringUtils.isNullOrEmpty(list.get(position).getRelevanceObjectId())) {
                            intent.putExtra("brandId", list.get(position).getRelevanceObjectId());
                        }
                        intent.putExtra("type", list.get(position).getRelevanceObjectNum());
                        intent.putExtra("titleName", list.get(position).getRelevanceObjectName());
                        intent.putExtra("imgUrl", list.get(position).getBgImgURL());
                        intent.putExtra("typeArrayItem", "ADORN");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        FCUtils.getContext().startActivity(intent);
                    } else {
                        MS2FC.toGoodsDetailsActivity(list.get(position).getRelevanceObjectId(), "5", position);
                    }
                }
            });
            collection.mImageViewColl.setOnClickListener(getCollListener(position));
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder bHolder = (BannerViewHolder) holder;
            // A new layout manager and a new adapter over the whole bannerList are created on
            // every bind; with nested scrolling off, the inner list does not pass its scroll on to
            // the parent.
            WearFLBannerAdapter flBannerAdapter = new WearFLBannerAdapter(mContext, bannerList);
            bHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            bHolder.mRecyclerView.setHasFixedSize(true);
            bHolder.mRecyclerView.setNestedScrollingEnabled(false);
            bHolder.mRecyclerView.setAdapter(flBannerAdapter);
        }
    }

    /**
     * Sends the entry's current ifLike and related object id to WearManager. On success, "Y"
     * becomes "N" and any other value, null included, becomes "Y" with a confirmation toast; then
     * every row is rebound so the icon updates. On error the server message is shown and the flag
     * is left unchanged.
     */
    private View.OnClickListener getCollListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WearManager.changeCollection(list.get(position).getIfLike(), list.get(position).getRelevanceObjectId(), new WearManager.OnCollectionResult() {
                    @Override
                    public void success() {
                        if ("Y".equals(list.get(position).getIfLike())) {
                            list.get(position).setIfLike("N");
                        } else {
                            list.get(position).setIfLike("Y");
                            ToastUtil.showShort(mContext, "收藏成功");
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void error(String s) {
                        FCUtils.showToast(s);
                    }
                });
            }
        };
    }

    /**
     * Same routing as the grid cell click, but without the HOME_B1 test, so only brand-type
     * entries open the shop detail screen.
     */
    private View.OnClickListener getDetailsListener(final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("BRAND".equals(list.get(position).getRelevanceTypeNo()) || "12".equals(list.get(position).getRelevanceTypeNo())) {
                    Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                    if (!StringUtils.isNullOrEmpty(list.get(position).getRelevanceObjectId())) {
                        intent.putExtra("brandId", list.get(position).getRelevanceObjectId());
                    }
                    intent.putExtra("type", list.get(position).getRelevanceObjectNum());
                    intent.putExtra("titleName", list.get(position).getRelevanceObjectName());
                    intent.putExtra("imgUrl", list.get(position).getBgImgURL());
                    intent.putExtra("typeArrayItem", "ADORN");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intent);
                } else {
                    MS2FC.toGoodsDetailsActivity(list.get(position).getRelevanceObjectId(), "5", position);
                }
            }
        };
    }

    /**
     * Video mode sizes the frame for the template and hides the image. It clears the player before
     * setting the new URI, then loops and starts playback. Image mode hides the video, sizes the
     * image view and loads the URL with a square placeholder.
     */
    private void setImg(Home4ZoneModel.MultiZone data, MyViewHolder mHolder, boolean isVideo) {
        if (isVideo) {
            setLayoutPam(mHolder.mFlVideo, data.getTempSerNo());
            mHolder.mFlVideo.setVisibility(View.VISIBLE);
            mHolder.mVideo.setVisibility(View.VISIBLE);
            mHolder.mImageViewBanner.setVisibility(View.GONE);
            Uri uri = Uri.parse(data.getBgImgURL());
            mHolder.mVideo.clear();
            mHolder.mVideo.setVideoURI(uri);
            mHolder.mVideo.setLooping(true);
            mHolder.mVideo.play();
        } else {
            mHolder.mFlVideo.setVisibility(View.GONE);
            mHolder.mVideo.setVisibility(View.GONE);
            mHolder.mImageViewBanner.setVisibility(View.VISIBLE);
            setLayoutPam(mHolder.mImageViewBanner, data.getTempSerNo());
            ShowImgeUtils.showImg(mContext, data.getBgImgURL(), mHolder.mImageViewBanner, R.drawable.placeholder_square_z150_z150);
        }

    }

    /**
     * A string switch throws NullPointerException when the template number is null; unmatched
     * templates leave the collection row as it is. Brand-type entries always lose the collection
     * icon, whatever the template.
     */
    private void setShowView(Home4ZoneModel.MultiZone data, MyViewHolder mHolder) {
        switch (data.getTempSerNo()) {
            case "MLR_001":
            case "MLR_003":
            case "SHUFFLING_FIGURE":
                mHolder.mRelativeColl.setVisibility(View.VISIBLE);
                mHolder.mRelativeColl.setVisibility(View.VISIBLE);
                break;
            case "MLR_002":
            case "MLR_004":
                mHolder.mRelativeColl.setVisibility(View.GONE);
                break;
            case "HOME_B1":
                mHolder.mRelativeColl.setVisibility(View.GONE);
                mHolder.mImageViewBanner.setVisibility(View.GONE);
                break;
        }
        if ("BRAND".equals(data.getRelevanceTypeNo()) || "12".equals(data.getRelevanceTypeNo())) {
            mHolder.mImageViewColl.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the height and side margins for each template: 260 dp with no margins, 352 dp or 500 dp
     * with 15 dp sides, or 270 dp with zero sides, keeping the top and bottom margins. Unmatched
     * templates keep their size, and a null type throws from the switch. The view's own params
     * object is set back afterwards so the change is applied.
     */
    private void setLayoutPam(View view, String type) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams2;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            layoutParams2 = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        switch (type) {
            case "SHUFFLING_FIGURE":
                layoutParams2.height = FCUtils.dp2px(260);
                layoutParams2.setMargins(0, 0, 0, 0);
                break;
            case "MLR_001":
            case "MLR_003":
                layoutParams2.height = FCUtils.dp2px(352);
                layoutParams2.setMargins(FCUtils.dp2px(15), 0, FCUtils.dp2px(15), 0);
                break;
            case "MLR_002":
                layoutParams2.height = FCUtils.dp2px(500);
                layoutParams2.setMargins(FCUtils.dp2px(15), 0, FCUtils.dp2px(15), 0);
                break;
            case "MLR_004":
                layoutParams2.leftMargin = 0;
                layoutParams2.rightMargin = 0;
                layoutParams2.height = FCUtils.dp2px(270);
                break;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * HOME_B1 cells get white-on-black names and no collection icon or state label. The others get
     * black text on a transparent background, a visible icon and a visible state label, which
     * onBindViewHolder then sets again from inventory.
     */
    private void setShowChildView(MyViewHolderCollection mHolder, Home4ZoneModel.MultiZone data) {
        if ("HOME_B1".equals(data.getTempSerNo())) {
            mHolder.mImageViewColl.setVisibility(View.GONE);
            mHolder.mTextViewNameColl.setBackgroundColor(0xFF000000);
            mHolder.mTextViewNameColl.setTextColor(0xFFffffff);
            mHolder.mTextViewStateColl.setVisibility(View.GONE);
        } else {
            mHolder.mImageViewColl.setVisibility(View.VISIBLE);
            mHolder.mTextViewNameColl.setBackgroundColor(0x00000000);
            mHolder.mTextViewNameColl.setTextColor(0xFF000000);
            mHolder.mTextViewStateColl.setVisibility(View.VISIBLE);
        }
        if ("BRAND".equals(data.getRelevanceTypeNo()) || "12".equals(data.getRelevanceTypeNo())) {
            mHolder.mImageViewColl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Delegates to the model; the list must be non-null here, since any position asked for
        // comes from getItemCount.
        return list.get(position).getViewType();
    }

    //自定义view
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the big card; the media views and the carousel overlap, and the bind code shows
         * exactly one of them.
         */
        ImageView mImageViewBanner;
        FCVidoeView mVideo;
        FrameLayout mFlVideo;
        TextView mTextViewTitleName;
        ImageView mImageViewColl;
        RelativeLayout mRelativeColl;
        TextView mTextViewState;
        Banner mBanner;
        TextView mTextViewCount;


        /**
         * Looks up each child once, so binding never searches the view tree again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mImageViewBanner = (ImageView) itemView.findViewById(R.id.iv_banner);
            mVideo = (FCVidoeView) itemView.findViewById(R.id.video);
            mFlVideo = itemView.findViewById(R.id.fl_video);
            mTextViewTitleName = itemView.findViewById(R.id.tv_title_name);
            mImageViewColl = itemView.findViewById(R.id.iv_title_coll);
            mRelativeColl = itemView.findViewById(R.id.rl_coll);
            mTextViewState = itemView.findViewById(R.id.tv_state);
            mBanner = itemView.findViewById(R.id.banner);
            mTextViewCount = itemView.findViewById(R.id.tv_count);
        }
    }

    /**
     * Grid cell views; mRelativeRoot carries the computed size and left margin, and mRelativeImg
     * is the tap target.
     */
    class MyViewHolderCollection extends RecyclerView.ViewHolder {
        ImageView mImageViewBgColl;
        TextView mTextViewNameColl;
        TextView mTextViewStateColl;
        ImageView mImageViewColl;
        RelativeLayout mRelativeRoot;
        TextView mTextViewENName;
        ImageView mImageViewBg;
        RelativeLayout mRelativeImg;

        public MyViewHolderCollection(View itemView) {
            super(itemView);
            mImageViewBgColl = itemView.findViewById(R.id.iv_bg_coll);
            mTextViewNameColl = itemView.findViewById(R.id.tv_name_coll);
            mTextViewStateColl = itemView.findViewById(R.id.tv_state_coll);
            mImageViewColl = itemView.findViewById(R.id.iv_coll);
            mRelativeRoot = itemView.findViewById(R.id.rl_root_item_coll);
            mTextViewENName = itemView.findViewById(R.id.tv_en_name);
            mImageViewBg = itemView.findViewById(R.id.iv_mc);
            mRelativeImg = itemView.findViewById(R.id.rl_img);
        }
    }

    /**
     * Holds only the nested horizontal list that the strip rows fill from bannerList.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.rl_banner);
        }
    }
}
