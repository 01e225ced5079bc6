/*
 * Builds each banner page from a Home4ZoneModel.MultiZone and wires its clicks. createView
 * inflates the item layout, then either plays the zone's background URL as a looping video or
 * loads that URL into an image through GlideUtils, hiding the other view. Both views get a
 * listener from getDetailsListener. It opens SecondPageShopDetailActivity for brand zones and
 * otherwise passes the zone's object id to MS2FC.toGoodsDetailsActivity. onItemClick holds a
 * separate routing table keyed on the zone's serial number.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.utils.AnimationUtils;
import com.to.aboomy.banner.HolderCreator;

public class WearItemBannerAdapter implements HolderCreator {

    /**
     * Context from the constructor, used for Glide loading, the scale animation and as the
     * intent's package context; createView's own context parameter is used only to inflate the
     * layout.
     */
    private Context mContext;

    public WearItemBannerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View createView(Context context, int position, Object data) {
        // Inflated with no parent and attachToRoot false, so the returned view is left unattached
        // for the banner to place.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wear_fragment_child_banner_layout, null, false);

        ImageView img = (ImageView) view.findViewById(R.id.img);
        FCVidoeView videoView = (FCVidoeView) view.findViewById(R.id.video);

        // The data object is cast without a check; anything other than a MultiZone throws
        // ClassCastException here.
        Home4ZoneModel.MultiZone multiZone = (Home4ZoneModel.MultiZone) data;

        if (StringUtil.isVideoUrl(multiZone.getBgImgURL())) {
            videoView.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
            Uri uri = Uri.parse(multiZone.getBgImgURL());
            // The view is cleared before the URI is set, then looped and started at once, so a
            // video page plays as soon as it is created.
            videoView.clear();
            videoView.setVideoURI(uri);

            videoView.setLooping(true);
            videoView.play();

        } else {
            videoView.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadImage(mContext, img, multiZone.getBgImgURL());
        }

        // Two listener instances are built, but both capture the same zone, so a tap on the video
        // or on the image leads to the same page.
        videoView.setOnClickListener(getDetailsListener(multiZone));
        img.setOnClickListener(getDetailsListener(multiZone));
        // Only the image gets the scale animation, from 1 to 0.9; the video view is left without
        // it.
        AnimationUtils.setScaleAnimation(mContext, img, 1f, 0.9f);
        return view;
    }

    private View.OnClickListener getDetailsListener(Home4ZoneModel.MultiZone multiZone) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A relevance type of "BRAND" or "12" opens the brand page tagged "ADORN". Every
                // other type goes to goods detail with the zone's object id and the fixed code
                // "5".
                if ("BRAND".equals(multiZone.getRelevanceTypeNo()) || "12".equals(multiZone.getRelevanceTypeNo())) {
                    Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                    // brandId is put only when the object id is non-empty, so the receiver sees no
                    // extra rather than an empty one.
                    if (!StringUtils.isNullOrEmpty(multiZone.getRelevanceObjectId()))
                        intent.putExtra("brandId", multiZone.getRelevanceObjectId());
                    intent.putExtra("type", multiZone.getRelevanceObjectNum());
                    intent.putExtra("titleName", multiZone.getRelevanceObjectName());
                    intent.putExtra("imgUrl", multiZone.getBgImgURL());
                    intent.putExtra("typeArrayItem", "ADORN");
                    // The activity is started from FCUtils.getContext() rather than an Activity,
                    // and FLAG_ACTIVITY_NEW_TASK lets that launch work from a non-Activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intent);
                } else {
                    //除了品牌其他都进入商品详情
                    MS2FC.toGoodsDetailsActivity(multiZone.getRelevanceObjectId(),"5");
                }
            }
        };
    }

    /**
     * A zone is routed only if it has its own href, its first line zone has an href, or its serial
     * number is exactly "V32X-NO DEPOSI". The serial checks below use contains and the first match
     * wins, so order matters: a serial holding both "V3SELL" and "V3VIP" goes to the sell branch.
     */
    private void onItemClick(Home4ZoneModel.MultiZone item) {
        if (!StringUtils.isNullOrEmpty(item.getHref())
                || (item.getLineZoneList() != null && item.getLineZoneList().size() > 0 && !StringUtils.isNullOrEmpty(item.getLineZoneList().get(0).getHref()))
                || "V32X-NO DEPOSI".equals(item.getSerialNo())
                ) {
            if (StringUtil.noNull(item.getSerialNo())) {
                String serailNo = item.getSerialNo();
                if (serailNo.contains("V32XJEWEL_CASE")) {
                    // Event tags are the receiver's class name plus a suffix, so renaming
                    // MainActivity2 or MallFargment4 changes the tag that subscribers must match.
                    RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                    RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "SHOUSHIHE"));
                } else if (serailNo.contains("V3SELL")) {
                    RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
                } else if (serailNo.contains("V3-PICK-GOODS")) {
                    RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                    RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint", "ZHENXUAN"));
                } else if (serailNo.contains("V3VIP")) {
                    MS2FC.toBuyVip();
                } else if (serailNo.contains("V32X-ACTIVITY")) {
                    MS2FC.toActivityFrag(item);
                } else if (serailNo.contains("V32X-SHOW_TIME")) {
                    MS2FC.toShowTime(item.getHref());
                } else if (serailNo.contains("V32X-SY-LINDY")) {
                    MS2FC.toShowTime(item.getHref());
                } else if (serailNo.contains("V32X-BANQUET")) {
                    MS2FC.toShowTime(item.getHref());
                } else if (serailNo.contains("V32-JADEITE")) {
                    MS2FC.toShowTime(item.getHref());
                } else if (serailNo.contains("LBT-1")) {
                    String hrefAll = item.getHref();
                    // A separator is chosen so memberid can be appended: "page?a=1" becomes
                    // "page?a=1&memberid=ID" and "page" becomes "page?memberid=ID".
                    if (hrefAll.contains("?")) {
                        hrefAll = hrefAll + "&";
                    } else {
                        hrefAll = hrefAll + "?";
                    }
                    if (hrefAll.contains("hideTopHeight")) {
                        // getBooleanQueryParameter defaults to true and returns false only for
                        // "false" or "0". So "hideTopHeight=false" passes true as the third
                        // argument to MS2FC.toWeb.
                        boolean hideTopHeight = Uri.parse(hrefAll).getBooleanQueryParameter("hideTopHeight", true);
                        MS2FC.toWeb(hrefAll + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null, !hideTopHeight);
                    } else {
                        MS2FC.toWeb(hrefAll + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null);
                    }
                } else if (serailNo.contains("V32X-NO DEPOSI")) {
                    Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                    if (!StringUtils.isNullOrEmpty(item.getRelevanceObjectId()))
                        intent.putExtra("brandId", item.getRelevanceObjectId());
                    intent.putExtra("type", item.getRelevanceObjectNum());
                    intent.putExtra("titleName", item.getRelevanceObjectName());
                    intent.putExtra("imgUrl", item.getBgImgURL());
                    // Same launch as the brand listener, but tagged "ADORN_LOW" and carrying the
                    // serial number as serNo.
                    intent.putExtra("typeArrayItem", "ADORN_LOW");
                    intent.putExtra("serNo", item.getSerialNo());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FCUtils.getContext().startActivity(intent);
                }
            }
        }
    }
}
