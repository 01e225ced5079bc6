/*
 * Backs a RecyclerView of catalogue zones, with each row's holder chosen by the view type the zone
 * model reports. Big-image rows show one of three things: a paged auto-playing banner of child
 * zones, a looping video, or a single image. They also carry a title, a status label and a collect
 * toggle. Collection rows are fixed-size grid cells that open goods or brand detail. Banner rows
 * host a nested horizontal list fed from the separate banner list. Collect toggles go through
 * WearManager, flip the row's like flag in the shared list and rebind every row.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class WearHomeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes that each zone reports through getViewType. onCreateViewHolder maps 0 to the
     * big-image layout and 2 to the collection cell. Every other value, 1 included, gets the
     * banner strip.
     */
    public static final int VIEW_TYPE_BIG_IMAGE = 0;
    public static final int VIEW_TYPE_NORMAL = 2;
    public static final int VIEW_TYPE_FL = 1;

    private Context mContext;
    /**
     * Rows for the main list. The collect listeners write the like flag back into these same model
     * objects.
     */
    private List<Home4ZoneModel.MultiZone> list;
    /**
     * Used only by banner rows, which pass the whole list to a nested WearFLBannerAdapter.
     */
    private List<Home4ZoneModel.MultiZone> bannerList;

    /**
     * Keeps the given list references as they are, so later changes to those lists show up on the
     * next bind or notify.
     */
    public WearHomeAdapter2(Context mContext, List<Home4ZoneModel.MultiZone> list, List<Home4ZoneModel.MultiZone> bannerList) {
        this.mContext = mContext;
        this.list = list;
        this.bannerList = bannerList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_BIG_IMAGE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_adapter_layout, parent, false);
            holder = new MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_NORMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_child_item_layout_collection, parent, false);
            holder = new MyViewHolderCollection(view);

        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wear_banner_layout_collection, parent, false);
            holder = new BannerViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tells RecyclerView not to reuse this holder for another position once it scrolls off.
        // Each bind therefore works on a holder that belongs to this position only.
        holder.setIsRecyclable(false);
        if (holder instanceof MyViewHolder) {
            MyViewHolder mHolder = (MyViewHolder) holder;
            // A zone with a non-empty child banner list shows the pager and hides the video frame
            // and the single image. Otherwise setImg picks video or image from the background URL.
            if (list.get(position).getBannerList() != null && list.get(position).getBannerList().size() > 0) {
                mHolder.mFlVideo.setVisibility(View.GONE);
                mHolder.mVideo.setVisibility(View.GONE);
                mHolder.mImageViewBanner.setVisibility(View.GONE);
                mHolder.mBanner.setVisibility(View.VISIBLE);
                // A fresh holder creator is made on every bind and handed to the Banner through
                // setHolderCreator below.
                WearItemBannerAdapter adapter = new WearItemBannerAdapter(mContext);
                mHolder.mBanner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Texts fade as a page is dragged out. For example, an offset of 0.25
                        // gives alpha 0.75, and a completed swipe resets the offset to 0, which
                        // restores full opacity.
                        mHolder.mTextViewTitleName.setAlpha(1 - positionOffset);
                        mHolder.mTextViewState.setAlpha(1 - positionOffset);
                        mHolder.mTextViewDFJ.setAlpha(1 - positionOffset);
                    }

                    @Override
                    public void onPageSelected(int page) {
                        // The page index starts at 0, so selecting page 2 of a five-item banner
                        // list shows "3/5".
                        mHolder.mTextViewCount.setText((page + 1) + "/" + list.get(position).getBannerList().size() + "");
                        // Title and subtitle change only when the child has non-empty text, so a
                        // page without a name keeps the previous page's text.
                        if (!StringUtils.isNullOrEmpty(list.get(position).getBannerList().get(page).getNameZh())) {
                            mHolder.mTextViewTitleName.setText(list.get(position).getBannerList().get(page).getNameZh());
                        }
                        if (!StringUtils.isNullOrEmpty(list.get(position).getBannerList().get(page).getSubtitleZh())) {
                            mHolder.mTextViewState.setVisibility(View.VISIBLE);
                            mHolder.mTextViewState.setBackgroundColor(Color.WHITE);
                            mHolder.mTextViewState.setTextColor(Color.BLACK);
                            mHolder.mTextViewState.setText(list.get(position).getBannerList().get(page).getSubtitleZh());
                        }
                        // A child with zero or negative inventory shows the tv_state_dfj label.
                        // INVISIBLE rather than GONE keeps its space in the layout.
                        if (list.get(position).getBannerList().get(page).getInventoryAmount() <= 0) {
                            mHolder.mTextViewDFJ.setVisibility(View.VISIBLE);
                        } else {
                            mHolder.mTextViewDFJ.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Pages advance on their own every 3000 ms once auto play is on.
                mHolder.mBanner.setAutoTurningTime(3000);
                mHolder.mBanner.setAutoPlay(true);
                mHolder.mBanner.setHolderCreator(adapter);
                mHolder.mBanner.setPageTransformer(true, new DepthPageTransformer());
                mHolder.mBanner.setPages(list.get(position).getBannerList());
                mHolder.mTextViewCount.setVisibility(View.VISIBLE);
                // The counter is filled in for the first page up front, so it reads "1/n" before
                // any page change.
                mHolder.mTextViewCount.setText("1/" + list.get(position).getBannerList().size() + "");
            } else {
                mHolder.mBanner.setVisibility(View.GONE);
                // StringUtil.isVideoUrl on the background URL decides whether setImg plays a video
                // or loads an image.
                setImg(list.get(position), mHolder, StringUtil.isVideoUrl(list.get(position).getBgImgURL()));
            }
            // Runs after the media branch, so its visibility choices (for example, hiding
            // mImageViewBanner for HOME_B1) override those made just above.
            setShowView(list.get(position), mHolder);
            // MLR_002 rows leave the title and state texts as they were. Every other template sets
            // the title from nameZh when it is non-empty.
            if (!"MLR_002".equals(list.get(position).getTempSerNo())) {
                if (!StringUtils.isNullOrEmpty(list.get(position).getNameZh())) {
                    mHolder.mTextViewTitleName.setText(list.get(position).getNameZh());
                }
                // Carousel rows show the subtitle as black text on white when there is one. All
                // other templates reset the label to white on black, hide it, and show a fixed
                // out-of-stock label only when inventory is zero or less.
                if ("SHUFFLING_FIGURE".equals(list.get(position).getTempSerNo())) {
                    if (!StringUtils.isNullOrEmpty(list.get(position).getSubtitleZh())) {
                        mHolder.mTextViewState.setVisibility(View.VISIBLE);
                        mHolder.mTextViewState.setBackgroundColor(Color.WHITE);
                        mHolder.mTextViewState.setTextColor(Color.BLACK);
                        mHolder.mTextViewState.setText(list.get(position).getSubtitleZh());
                    }
                } else {
                    mHolder.mTextViewState.setBackgroundColor(Color.BLACK);
                    mHolder.mTextViewState.setTextColor(Color.WHITE);
                    mHolder.mTextViewState.setVisibility(View.GONE);
                    if (list.get(position).getInventoryAmount() <= 0) {
                        mHolder.mTextViewState.setVisibility(View.VISIBLE);
                        mHolder.mTextViewState.setText("待返架");
                    }
                }
            }
            // The filled collect icon needs both ifLike equal to "Y" and a member id from
            // UserInfoUtils that is not the empty string. Any other combination shows the plain
            // icon.
            if ("Y".equals(list.get(position).getIfLike()) && !"".equals(UserInfoUtils.getUserMemberId(mContext))) {
                mHolder.mImageViewColl.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
            } else {
                mHolder.mImageViewColl.setBackgroundResource(R.mipmap.icon_collection);
            }
            // Each listener keeps the bind-time position and reads list.get(position) on click, so
            // the list must still hold that index when the user taps.
            mHolder.mImageViewBanner.setOnClickListener(getDetailsListener(position));
            AnimationUtils.setScaleAnimation(mContext, mHolder.mImageViewBanner, 1f, 0.9f);
            mHolder.mVideo.setOnClickListener(getDetailsListener(position));
            AnimationUtils.setScaleAnimation(mContext, mHolder.mVideo, 1f, 0.9f);
            mHolder.mImageViewColl.setOnClickListener(getCollListener(position));
        } else if (holder instanceof MyViewHolderCollection) {
            // data and zone1 are the same element, read twice from the list.
            Home4ZoneModel.MultiZone data = list.get(position);
            // Carousel zones in a collection cell return before any view is filled, leaving the
            // inflated layout as it is.
            if ("SHUFFLING_FIGURE".equals(data.getZoneTemplateSerialNo())) {
                return;
            }

            MyViewHolderCollection collection = (MyViewHolderCollection) holder;
            Home4ZoneModel.MultiZone zone1 = list.get(position);

            // HOME_B1 cells show the subtitle in the tv_en_name text and hide iv_mc. Other
            // templates show iv_mc and leave tv_en_name untouched.
            if ("HOME_B1".equals(data.getZoneTemplateSerialNo())) {
                collection.mTextViewENName.setVisibility(View.VISIBLE);
                collection.mImageViewBg.setVisibility(View.GONE);
                collection.mTextViewENName.setText(zone1.getSubtitleZh());
            } else {
                collection.mImageViewBg.setVisibility(View.VISIBLE);
            }

            ViewGroup.LayoutParams layoutParams = collection.mRelativeRoot.getLayoutParams();
            // The cell at adapter position 2 keeps the fixed width but wraps its height. Every
            // other cell gets the fixed height from Constant as well.
            if (position == 2) {
                layoutParams.width = Constant.WearAdapterItemWidth;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            } else {
                layoutParams.width = Constant.WearAdapterItemWidth;
                layoutParams.height = Constant.WearAdapterItemHeight;
            }
            // One params object is set on both image views, so iv_bg_coll and iv_mc end up with
            // the same width and height.
            ViewGroup.LayoutParams layoutParamsImg = collection.mImageViewBgColl.getLayoutParams();
            layoutParamsImg.width = Constant.WearAdapterItemIMGWidth;
            layoutParamsImg.height = Constant.WearAdapterItemIMGHeight;
            collection.mImageViewBgColl.setLayoutParams(layoutParamsImg);
            collection.mImageViewBg.setLayoutParams(layoutParamsImg);
            ViewGroup.MarginLayoutParams layoutParams2;
            // The cast works only when the parent layout already supplies margin params. Otherwise
            // a new MarginLayoutParams is built from the current ones.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                layoutParams2 = new ViewGroup.MarginLayoutParams(layoutParams);
            }
            // Two items per row, the free width split into three gaps
            float marginLeft = FCUtils.px2dp(ScreenUtils.getScreenWidth(mContext) - Constant.WearAdapterItemWidthPX * 2) / 3.0F;
            // For example, a 1080 px screen with two 480 px items leaves 120 px. That is converted
            // to dp and split into thirds, so each gap is a third of it. HOME_B1 and left-hand
            // cells get that full gap, while right-hand cells get half of it.
            if ("HOME_B1".equals(data.getZoneTemplateSerialNo())) {
                layoutParams2.leftMargin = (FCUtils.dp2px(marginLeft));
                if (!StringUtils.isNullOrEmpty(zone1.getNameZh())) {
                    collection.mTextViewNameColl.setText(zone1.getNameZh());
                }
            } else {
                // isLeft on the model decides which column the cell is in. This adapter never
                // computes it.
                if (data.isLeft()) {
                    layoutParams2.leftMargin = (FCUtils.dp2px(marginLeft));
                } else {
                    layoutParams2.leftMargin = FCUtils.dp2px(marginLeft / 2);
                }
                if (!StringUtils.isNullOrEmpty(zone1.getGoodsBrandName())) {
                    collection.mTextViewNameColl.setText(zone1.getGoodsBrandName());
                }
            }
            // The original params object goes back onto the root so the new width, height and
            // margin are laid out again.
            collection.mRelativeRoot.setLayoutParams(layoutParams);

            if ("Y".equals(list.get(position).getIfLike()) && !"".equals(UserInfoUtils.getUserMemberId(mContext))) {
                collection.mImageViewColl.setBackgroundResource(R.mipmap.icon_shoucanag_yes);
            } else {
                collection.mImageViewColl.setBackgroundResource(R.mipmap.icon_collection);
            }
            // Brand-type relevance, with the type number "BRAND" or "12", never shows the collect
            // icon, whatever the like state.
            if ("BRAND".equals(data.getRelevanceTypeNo()) || "12".equals(data.getRelevanceTypeNo())) {
                collection.mImageViewColl.setVisibility(View.GONE);
            }
            // This sets the state label's visibility by template. The inventory check right after
            // overrides it, so stock alone decides the final visibility.
            setShowChildView(collection, list.get(position));

            ShowImgeUtils.showImg(mContext, data.getBgImgURL(), collection.mImageViewBgColl, R.drawable.placeholder_square_z150_z150);

            //设置状态
            if (zone1.getInventoryAmount() <= 0) {
                collection.mTextViewStateColl.setVisibility(View.VISIBLE);
            } else {
                collection.mTextViewStateColl.setVisibility(View.GONE);
            }
            AnimationUtils.setScaleAnimation(mContext, collection.mRelativeImg, 1f, 0.9f);
            collection.mRelativeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cells that are not HOME_B1 and not brand-type open goods detail through
                    // MS2FC with source "5" and the position. The rest open
                    // SecondPageShopDetailActivity.
                    if (!"HOME_B1".equals(data.getZoneTemplateSerialNo()) && !"BRAND".equals(data.getRelevanceTypeNo()) && !"12".equals(data.getRelevanceTypeNo())) {
                        MS2FC.toGoodsDetailsActivity(list.get(position).getRelevanceObjectId(), "5", position);
                    } else {
                        Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                        if (!StringUtils.isNullOrEmpty(list.get(position).getRelevanceObjectId())) {
                            intent.putExtra("brandId", list.get(position).getRelevanceObjectId());
                        }
                        intent.putExtra("type", list.get(position).getRelevanceObjectNum());
                        intent.putExtra("titleName", list.get(position).getRelevanceObjectName());
                        intent.putExtra("imgUrl", list.get(position).getBgImgURL());
                        intent.putExtra("typeArrayItem", "ADORN");
                        // The activity is started from FCUtils.getContext(). Android requires
                        // FLAG_ACTIVITY_NEW_TASK when that context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        FCUtils.getContext().startActivity(intent);
                    }
                }
            });
            collection.mImageViewColl.setOnClickListener(getCollListener(position));
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder holder1 = (BannerViewHolder) holder;
            // A new nested adapter is created on each bind. It always shows the full bannerList,
            // not anything from the row's own zone.
            WearFLBannerAdapter adapter = new WearFLBannerAdapter(mContext, bannerList);
            holder1.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder1.mRecyclerView.setHasFixedSize(true);
            // The inner horizontal list does not take part in nested scrolling with the outer
            // list.
            holder1.mRecyclerView.setNestedScrollingEnabled(false);
            holder1.mRecyclerView.setAdapter(adapter);

        }
    }

    /**
     * Builds the collect-toggle click handler for one row. The handler sends the current like flag
     * and the related object id to WearManager.changeCollection.
     */
    private View.OnClickListener getCollListener(int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WearManager.changeCollection(list.get(position).getIfLike()
                        , list.get(position).getRelevanceObjectId(), new WearManager.OnCollectionResult() {
                            @Override
                            public void success() {
                                // The local flag flips only after the server call succeeds: Y
                                // becomes N, and anything else becomes Y. Only the switch to Y
                                // shows a toast.
                                if ("Y".equals(list.get(position).getIfLike())) {
                                    list.get(position).setIfLike("N");
                                } else {
                                    list.get(position).setIfLike("Y");
                                    ToastUtil.showShort(mContext, "收藏成功");
                                }
                                // A full rebind makes every row reread its like flag, so the icon
                                // for this item updates wherever it appears.
                                WearHomeAdapter2.this.notifyDataSetChanged();
                            }

                            @Override
                            public void error(String code) {
                                // On failure the flag stays as it was and the returned code is
                                // shown as a toast.
                                FCUtils.showToast(code);
                            }
                        });
            }
        };
    }

    /**
     * Click handler for the big-image and video views. It uses the same routing as the collection
     * cell, but without the HOME_B1 case.
     */
    private View.OnClickListener getDetailsListener(int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any relevance type other than "BRAND" or "12" goes to goods detail. Those two
                // open the shop detail page with brand id, type, title, image URL and a fixed
                // "ADORN" category.
                if (!"BRAND".equals(list.get(position).getRelevanceTypeNo()) && !"12".equals(list.get(position).getRelevanceTypeNo())) {
                    MS2FC.toGoodsDetailsActivity(list.get(position).getRelevanceObjectId(), "5", position);
                } else {
                    Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                    // The brandId extra is added only when the id is non-empty. The other extras
                    // are always put, even when null.
                    if (!StringUtils.isNullOrEmpty(list.get(position).getRelevanceObjectId())) {
                        intent.putExtra("brandId", list.get(position).getRelevanceObjectId());
                    }
                    intent.putExtra("type", list.get(position).getRelevanceObjectNum());
                    intent.putExtra("titleName", list.get(position).getRelevanceObjectName());
                    intent.putExtra("imgUrl", list.get(position).getBgImgURL());
                    intent.putExtra("typeArrayItem", "ADORN");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intent);
                }
            }
        };
    }

    /**
     * Switches the big-image row between video and image mode and sizes whichever view is shown by
     * the zone's template.
     */
    private void setImg(Home4ZoneModel.MultiZone data, MyViewHolder holder, boolean isVideo) {
        if (isVideo) {//视频
            setLayoutPam(holder.mFlVideo, data.getTempSerNo());
            holder.mFlVideo.setVisibility(View.VISIBLE);
            holder.mVideo.setVisibility(View.VISIBLE);
            holder.mImageViewBanner.setVisibility(View.GONE);
            Uri uri = Uri.parse(data.getBgImgURL());
            // The player is cleared before the new URI is set, so a video left from an earlier
            // state does not keep playing. It then loops until cleared again.
            holder.mVideo.clear();
            holder.mVideo.setVideoURI(uri);
            holder.mVideo.setLooping(true);
            holder.mVideo.play();
        } else {//图片
            holder.mFlVideo.setVisibility(View.GONE);
            holder.mVideo.setVisibility(View.GONE);
            holder.mImageViewBanner.setVisibility(View.VISIBLE);

            // Layout is sized before the image load starts, so the image is loaded into a view
            // that already has its template height.
            setLayoutPam(holder.mImageViewBanner, data.getTempSerNo());
            ShowImgeUtils.showImg(mContext, data.getBgImgURL(), holder.mImageViewBanner, R.drawable.placeholder_square_z150_z150);
        }

    }

    /**
     * getTempSerNo must not be null here, because a switch on a null String throws
     * NullPointerException. Templates not listed keep the visibility they had.
     */
    private void setShowView(Home4ZoneModel.MultiZone data, MyViewHolder holder) {
        //设置是否显示
        switch (data.getTempSerNo()) {
            case "SHUFFLING_FIGURE":
                holder.mRelativeColl.setVisibility(View.VISIBLE);
                holder.mRelativeColl.setVisibility(View.VISIBLE);
                break;
            case "HOME_B1":
                holder.mRelativeColl.setVisibility(View.GONE);
                holder.mImageViewBanner.setVisibility(View.GONE);
                break;
            case "MLR_002":
            case "MLR_004":
                holder.mRelativeColl.setVisibility(View.GONE);
                break;
            case "MLR_003":
            case "MLR_001":
                holder.mRelativeColl.setVisibility(View.VISIBLE);
            default:
                break;
        }
        // Brand-type zones hide the collect icon after the template rules, so this wins over a
        // VISIBLE set by the switch.
        if ("BRAND".equals(data.getRelevanceTypeNo()) || "12".equals(data.getRelevanceTypeNo())) {
            holder.mImageViewColl.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a per-template height in dp, plus side margins, to the given view. HOME_B1 and
     * unlisted templates keep their params unchanged. A null type throws, as in setShowView.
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
                // Carousel rows are 260 dp tall with no margins.
                layoutParams2.height = FCUtils.dp2px(260);
                layoutParams2.setMargins(0, 0, 0, 0);
                break;
            case "MLR_001":
                // MLR_001 and MLR_003 share a height of 352 dp with 15 dp left and right margins.
                // MLR_002 uses the same margins at 500 dp.
                layoutParams2.height = FCUtils.dp2px(352);
                layoutParams2.setMargins(FCUtils.dp2px(15), 0, FCUtils.dp2px(15), 0);
                break;
            case "MLR_002":
                layoutParams2.height = FCUtils.dp2px(500);
                layoutParams2.setMargins(FCUtils.dp2px(15), 0, FCUtils.dp2px(15), 0);
                break;
            case "MLR_003":
                layoutParams2.height = FCUtils.dp2px(352);
                layoutParams2.setMargins(FCUtils.dp2px(15), 0, FCUtils.dp2px(15), 0);
                break;
            case "MLR_004":
                // MLR_004 clears only the side margins, keeping top and bottom as they were, and
                // uses a height of 270 dp.
                layoutParams2.leftMargin = 0;
                layoutParams2.rightMargin = 0;
                layoutParams2.height = FCUtils.dp2px(270);
                break;
            case "HOME_B1":
                break;
        }
        view.setLayoutParams(layoutParams);
    }


    /**
     * HOME_B1 cells get white text on black with no collect icon or state label. Other cells get
     * black text on a clear background with both shown, before the brand-type check below.
     */
    private void setShowChildView(MyViewHolderCollection collection, Home4ZoneModel.MultiZone data) {
        //设置是否显示
        if ("HOME_B1".equals(data.getTempSerNo())) {
            collection.mImageViewColl.setVisibility(View.GONE);
            collection.mTextViewNameColl.setBackgroundColor(Color.BLACK);
            collection.mTextViewNameColl.setTextColor(Color.WHITE);
            collection.mTextViewStateColl.setVisibility(View.GONE);
        } else {
            collection.mImageViewColl.setVisibility(View.VISIBLE);
            collection.mTextViewNameColl.setBackgroundColor(Color.TRANSPARENT);
            collection.mTextViewNameColl.setTextColor(Color.BLACK);
            collection.mTextViewStateColl.setVisibility(View.VISIBLE);
        }

        if ("BRAND".equals(data.getRelevanceTypeNo()) || "12".equals(data.getRelevanceTypeNo())) {
            collection.mImageViewColl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The zone decides its own holder type. The list must be non-null whenever this is called
        // for a position.
        return list.get(position).getViewType();
    }

    /**
     * Holds every view of the big-image layout. Banner, video and single image all share one
     * holder and are switched by visibility.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageViewBanner;
        FCVidoeView mVideo;
        FrameLayout mFlVideo;
        TextView mTextViewTitleName;
        ImageView mImageViewColl;
        RelativeLayout mRelativeColl;
        TextView mTextViewState;
        Banner mBanner;
        TextView mTextViewCount;
        TextView mTextViewDFJ;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageViewBanner = itemView.findViewById(R.id.iv_banner);
            mVideo = itemView.findViewById(R.id.video);
            mFlVideo = itemView.findViewById(R.id.fl_video);
            mTextViewTitleName = itemView.findViewById(R.id.tv_title_name);
            mImageViewColl = itemView.findViewById(R.id.iv_title_coll);
            mRelativeColl = itemView.findViewById(R.id.rl_coll);
            mTextViewState = itemView.findViewById(R.id.tv_state);
            mBanner = itemView.findViewById(R.id.banner);
            mTextViewCount = itemView.findViewById(R.id.tv_count);
            mTextViewDFJ = itemView.findViewById(R.id.tv_state_dfj);
        }
    }

    /**
     * Holds one grid cell: the cover image, name, stock state, collect icon, and the two
     * containers that are resized and made clickable.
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

        public MyViewHolderCollection(@NonNull View itemView) {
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
     * Holds only the nested horizontal list, which each bind fills from bannerList.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.rl_banner);
        }
    }
}
