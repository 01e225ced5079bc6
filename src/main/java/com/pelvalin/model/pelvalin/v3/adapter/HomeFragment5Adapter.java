/*
 * Binds each home zone to a group card and routes its taps by the zone's serial number. When the
 * zone has multi-zone entries, the card is 840 dp tall and gets a horizontal snapping child list
 * with a "view more" footer; otherwise it is 540 dp and the list is hidden. Unless the serial
 * number is "V32X-SLIDESHOW", the header then shows a page banner, a looping video or a single
 * image, with a title and a "more" link. Image taps, footer taps and the parallax load gesture all
 * lead to onItemClick. onItemClick opens a page, starts an activity or posts RxBus events, and
 * sends "LBT-1" zones through jumpWeb, which adds the member id to the web URL.
 */
package com.pelvalin.model.pelvalin.v3.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.ItemFullSnapHelper;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.ui.utils.GlideUtils;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.utils.AnimationUtils;
import com.to.aboomy.banner.Banner;
import com.youth.banner.transformer.DepthPageTransformer;

import java.io.Serializable;
import java.util.List;

public class HomeFragment5Adapter extends BaseQuickAdapter<Home4ZoneModel, BaseViewHolder> {
    /**
     * The item layout is always item_home_fragment5_group_layout; the layoutResId argument is
     * passed on as the base adapter's third argument, not as the item layout.
     */
    public HomeFragment5Adapter(List<Home4ZoneModel> data, int layoutResId) {
        super(R.layout.item_home_fragment5_group_layout,data,layoutResId);
    }
    /**
     * Every view of the card is looked up and set again on each bind, and new child adapters and
     * listeners are created each time.
     */
    @Override
    protected void convert(BaseViewHolder helper, final Home4ZoneModel item, final  int position) {

        String itemType=item.getSerialNo();
        // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
        // position while this flag is false.
        helper.setIsRecyclable(false);

        ImageView img=helper.itemView.findViewById(R.id.img);
        FCVidoeView video=helper.itemView.findViewById(R.id.video);
        RelativeLayout rl_main=helper.itemView.findViewById(R.id.rl_main);

        TextView tvTitle=helper.itemView.findViewById(R.id.tv_title);
        TextView tvMore=helper.itemView.findViewById(R.id.tv_more);
        TextView tvCount=helper.itemView.findViewById(R.id.tv_count);

        ParallaxViewGroup load_more_group=helper.itemView.findViewById(R.id.load_more_group);

        RecyclerView rl_shop_detail=helper.itemView.findViewById(R.id.rl_shop_detail);
        Banner itemBanner=helper.itemView.findViewById(R.id.banner);

        ViewGroup.LayoutParams layoutParams=rl_main.getLayoutParams();
        // Null and empty multi-zone lists are treated alike: the card is shorter and has no child
        // list. The height chosen here is written back at the setLayoutParams call after both
        // branches.
        if (item.getMultiZoneList()==null||item.getMultiZoneList().size() == 0){
            layoutParams.height= ScreenUtils.dip2px(mContext,540);
            rl_shop_detail.setVisibility(View.GONE);
        }else {
            ItemFullSnapHelper linearSnapHelper = new ItemFullSnapHelper();
            linearSnapHelper.attachToRecyclerView(rl_shop_detail);
            layoutParams.height= ScreenUtils.dip2px(mContext,840);
            rl_shop_detail.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rl_shop_detail.setVisibility(View.VISIBLE);
            // The child adapter receives the first line zone's href, or an empty string when there
            // are no line zones, together with the zone's serial number as its item type.
            String href="";
            if (item.getLineZoneList()!=null&&item.getLineZoneList().size()>0){
                href=item.getLineZoneList().get(0).getHref();
            }
            HomeFragmentItemAdapter homeFragmentItemAdapter=new HomeFragmentItemAdapter(R.layout.home_fragment5_child_layout, item.getMultiZoneList(),-1,item.getSerialNo(),href);
            rl_shop_detail.setAdapter(homeFragmentItemAdapter);
            // Replaces the child adapter's footer with the animated "view more" view, whose click
            // depends on this zone's position.
            loadMore(homeFragmentItemAdapter,position);
        }
        rl_main.setLayoutParams(layoutParams);
        // The start and index arguments are ignored. For the first zone the gesture does nothing;
        // for any other position it handles the zone one position earlier in the data list, not
        // this one.
        load_more_group.setLoadingLister(new ParallaxViewGroup.LoadingLister() {
            @Override
            public void OnLoad(int start, int index) {

                if (position != 0) {
                    onItemClick(getData().get(position-1));
                }
            }
        });
        load_more_group.setCenter(true);
        // Uses the same multi-zone test as the height choice, so the load-more group is shown
        // exactly when the child list is.
        if (item.getMultiZoneList() !=null&&item.getMultiZoneList().size()>0){
            load_more_group.setVisibility(View.VISIBLE);
        }else {
            load_more_group.setVisibility(View.GONE);
        }

        // Slideshow zones skip everything below, so their banner, image, video, count, title and
        // "more" views are not touched by this method.
        if (!"V32X-SLIDESHOW".equals(itemType)){
            // The banner needs at least two line zones; a zone with exactly one line zone falls to
            // the video or image branch and shows no counter.
            if (item.getLineZoneList() !=null&&item.getLineZoneList().size()>1){
                tvCount.setVisibility(View.VISIBLE);
                boolean isShowMore;
                // isShowMore is true when the zone or its first line zone has a non-empty href.
                if (StringUtils.isNullOrEmpty(item.getHref())){
                    isShowMore=false;
                }else {
                    isShowMore=true;
                }
                if (item.getLineZoneList()!=null&&item.getLineZoneList().size()>0
                        &&!StringUtils.isNullOrEmpty(item.getLineZoneList().get(0).getHref())){
                    isShowMore=true;
                }
                // The banner holder creator receives the "more" flag and the number of pages.
                ItemBannerAdapter imgsPagerAdapter = new ItemBannerAdapter(isShowMore,mContext,item.getLineZoneList().size());

                itemBanner.setAutoTurningTime(3000);
                itemBanner.setAutoPlay(false);
                itemBanner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int page, float pageOffset, int pageOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int page) {
                        // The counter is 1-based: selecting page 0 of three line zones shows
                        // "1/3".
                        tvCount.setText((page+1)+"/"+item.getLineZoneList().size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                itemBanner.setHolderCreator(imgsPagerAdapter);
                itemBanner.setPageTransformer(true, new DepthPageTransformer());
                itemBanner.setPages(item.getLineZoneList());
                itemBanner.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                // The "more" check below runs after this and decides the final visibility of "more", even in
                // banner mode.
                tvMore.setVisibility(View.GONE);
            }else {
                tvCount.setVisibility(View.GONE);
                // The video test uses the zone's own background URL, not a line zone's. A video
                // zone plays that URL in a loop and loads no image in this branch.
                if (StringUtil.isVideoUrl(item.getBgImgURL())) {
                    Uri mUri = Uri.parse(item.getBgImgURL());
                    if (video.getVisibility()!=View.VISIBLE){
                        video.setVisibility(View.VISIBLE);
                    }

                    video.clear();
                    video.setVideoURI(mUri);
                    video.setLooping(true);

                }else {
                    // For non-video zones, the video view is hidden and given a null URI. The
                    // image comes from the first line zone's background when there is one, else
                    // from the zone's own background.
                    if (video.getVisibility()!=View.GONE){
                        video.setVisibility(View.GONE);
                    }
                    video.clear();
                    video.setVideoURI(null);
                    if (item.getLineZoneList()!=null&&item.getLineZoneList().size()>0){
                        GlideUtils.getInstance().loadImage(mContext,img,item.getLineZoneList().get(0).getBgImgURL());
                    }else {
                        GlideUtils.getInstance().loadImage(mContext,img,item.getBgImgURL());
                    }

                }
            }
            tvTitle.setText(item.getNameZh());

            // Unlike the load gesture, a tap on the header image handles this zone itself.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(item);
                }
            });

            // "More" is shown when the zone's own href or its first line zone's href is non-empty,
            // and hidden when both are empty or there are no line zones.
            if (StringUtils.isNullOrEmpty(item.getHref())){
                if (item.getLineZoneList()!=null&&item.getLineZoneList().size() > 0) {
                    if (!StringUtils.isNullOrEmpty(item.getLineZoneList().get(0).getHref())) {
                        tvMore.setVisibility(View.VISIBLE);
                    } else {
                        tvMore.setVisibility(View.GONE);
                    }
                }else {
                    tvMore.setVisibility(View.GONE);
                }

            }else {
                tvMore.setVisibility(View.VISIBLE);
            }
            // These three serial numbers show "more" regardless of hrefs. They are the same three
            // that onItemClick accepts without any href.
            if ("V32X-NO DEPOSI".equals(item.getSerialNo())||"V32XJEWEL_CASE".equals(item.getSerialNo())){
                tvMore.setVisibility(View.VISIBLE);
            }
            if ("V32XJEWEL_CASE".equals(item.getSerialNo())||"V32X-SELL".equals(item.getSerialNo())){
                tvMore.setVisibility(View.VISIBLE);
            }
        }

    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Acts only when the zone has an href, its first line zone has an href, or its serial is
     * "V32X-NO DEPOSI", "V32XJEWEL_CASE" or "V32X-SELL". Serials not listed in the switch do
     * nothing. For example, a "V32X-SELL" zone with no hrefs still opens the detail activity,
     * while an "LBT-1" zone with no href anywhere stops at this check.
     */
    private void onItemClick(Home4ZoneModel item) {
        if (!StringUtils.isNullOrEmpty(item.getHref())
                ||(!(item.getLineZoneList()==null||item.getLineZoneList().size()==0))&&!StringUtils.isNullOrEmpty(item.getLineZoneList().get(0).getHref())
                ||"V32X-NO DEPOSI".equals(item.getSerialNo())||"V32XJEWEL_CASE".equals(item.getSerialNo())
                ||"V32X-SELL".equals(item.getSerialNo())){
            // A switch on a null String throws NullPointerException, so the serial number is
            // checked before the switch.
            if (StringUtil.noNull(item.getSerialNo())) {

                switch (item.getSerialNo()) {
                    case "V32X-SHOW_TIME":
                    case "V32X-SY-LINDY":
                    case "V32X-BANQUET"://商宴
                    case "V32X-NEW PRODUCTS":/* 新品 */
                    case "V32-JADEITE":/* 翡翠 */
                        // These show-time zones prefer the first line zone's href and fall back to
                        // the zone's own href.
                        if (item.getLineZoneList() != null && item.getLineZoneList().size()>0&&!StringUtils.isNullOrEmpty(item.getLineZoneList().get(0).getHref())) {
                            MS2FC.toShowTime(item.getLineZoneList().get(0).getHref());
                        }else {
                            MS2FC.toShowTime(item.getHref());
                        }

                        break;
                    case "V32X-ACTIVITY":
                        MS2FC.toActivityFrag(item);
                        break;
                    case "LBT-1":
                        jumpWeb(item);
                        break;
                    case "V3VIP"://vip购买
                        MS2FC.toBuyVip();
                        break;
                    case "V32X-NO DEPOSI":
                    case"V32X-SELL" :
                        Intent intent2 = new Intent(mContext, SecondPageShopDetailActivity.class);
                        if (!StringUtils.isNullOrEmpty(item.getRelevanceObjectId())) {
                            intent2.putExtra("brandId", item.getRelevanceObjectId());
                        }
                        intent2.putExtra("type", item.getRelevanceObjectNum());
                        intent2.putExtra("titleName", item.getRelevanceObjectName());
                        intent2.putExtra("imgUrl", item.getBgImgURL());
                        intent2.putExtra("typeArrayItem", "ADORN_LOW");
                        intent2.putExtra("serNo", item.getSerialNo());
                        intent2.putExtra("serialNo", item.getSerialNo());
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        FCUtils.getContext().startActivity(intent2);
                        break;
                    case"V3-PICK-GOODS" :
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                        RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint","ZHENXUAN"));
                        break;
                    case"V32XJEWEL_CASE" :
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "ZHULIN"));
                        RxBus.get().post(new EventMessage(1, MallFargment4.class.getName() + "globalSwiperPoint","SHOUSHIHE"));
                        break;
                    case "V32X-SHUZICANGPIN"://数字藏品
                        if (item.getLineZoneList() == null || item.getLineZoneList().size() == 0
                                || item.getLineZoneList().get(0).getLineZoneList() == null
                                || item.getLineZoneList().get(0).getLineZoneList().size() == 0) {
                            break;
                        }
                        // Apart from the image and the extra "multiZone" entry, this builds the
                        // same extras as the sell case. Both come from the first entry of the
                        // first line zone's own list.
                        Intent intent = new Intent(mContext, SecondPageShopDetailActivity.class);
                        if (!StringUtils.isNullOrEmpty(item.getRelevanceObjectId())) {
                            intent.putExtra("brandId", item.getRelevanceObjectId());
                        }
                        intent.putExtra("type", item.getRelevanceObjectNum());
                        intent.putExtra("titleName", item.getRelevanceObjectName());
                        // Requires a first line zone whose own line-zone list is non-empty.
                        // Otherwise the click does nothing.
                        intent.putExtra("imgUrl", item.getLineZoneList().get(0).getLineZoneList().get(0).getBgImgURL());
                        intent.putExtra("typeArrayItem", "ADORN_LOW");
                        intent.putExtra("serNo", item.getSerialNo());
                        intent.putExtra("serialNo", item.getSerialNo());
                        intent.putExtra("multiZone", (Serializable) item.getLineZoneList().get(0).getLineZoneList().get(0));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        FCUtils.getContext().startActivity(intent);
                        break;
                    case "V3SELL"://销售

                        // Only the shopping-mall switch is posted here, with its own payload and
                        // no swiper-point event.
                        RxBus.get().post(new EventMessage(1, MainActivity2.class.getName() + "toShoppingMall", "XIAOSHOU"));
                        break;

                }
            }
        }
    }

    /**
     * The URL is the first line zone's href when non-empty, otherwise the zone's own href. A "?"
     * or "&" is appended so that memberid becomes the next query parameter: "page" becomes
     * "page?memberid=42" and "page?a=1" becomes "page?a=1&memberid=42".
     */
    private void jumpWeb(Home4ZoneModel item) {
        String itemHref=null;
        if (item.getLineZoneList()!=null&&item.getLineZoneList().size() > 0){
            if (!StringUtils.isNullOrEmpty(item.getLineZoneList().get(0).getHref())){
                itemHref=item.getLineZoneList().get(0).getHref();
            }else {
                itemHref=item.getHref();
            }
        }else {
            itemHref=item.getHref();
        }

        boolean hideTopHeight = Boolean.TRUE;
        String href = itemHref;
        if (href.contains("?")) {
            href = href + "&";
        } else {
            href = href + "?";
        }
        // When the URL mentions hideTopHeight, its value is parsed with a default of true, and the
        // negation is passed as toWeb's third argument. Uri.getBooleanQueryParameter reads "false"
        // and "0" as false, so "hideTopHeight=false" passes true.
        if (href.contains("hideTopHeight")) {
            hideTopHeight = Uri.parse(href).getBooleanQueryParameter("hideTopHeight", true);
            MS2FC.toWeb(href + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null, !hideTopHeight);
        } else {
            MS2FC.toWeb(href + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), null);
        }
    }

    /**
     *  为子列表添加底部"查看更多"视图
     * @param adapter 适配器
     * @param position 所在分区位置
     */
    public void loadMore(BaseQuickAdapter adapter,int position){
        // The footer is inflated without a parent. Its layout params are set just before adding:
        // wrap-content width and 300 dp height.
        View view = LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.item_main_clazz_end, null, false);
        View viewByPosition = view.findViewById(R.id.view_more_go);

        // Both helpers from AnimationUtils are applied to the view_more_go view.
        AnimationUtils.xhScaleAnim(FCUtils.getContext(),viewByPosition);
        AnimationUtils.setScaleAnimation(FCUtils.getContext(),viewByPosition);
        viewByPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first zone handles itself; any other position handles the zone one position
                // earlier in the data list.
                if (position!=0){
                    onItemClick(getData().get(position-1));
                }else {
                    onItemClick(getData().get(position));
                }

            }
        });

        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ScreenUtils.dip2px(FCUtils.getContext(),300)));
        // Removing the existing footers first keeps repeated binds from stacking several "view
        // more" footers on the same child adapter.
        adapter.removeAllFooterView();
        adapter.addFooterView(view,0,0);
    }
}
