/*
 * Builds the home screen: a banner, a two-tab featured pager, a list of zones and a paged
 * recommendation grid, all inside a pull-to-refresh scroll view. initView binds the views and
 * calls initData, which registers the refresh listener and calls newHome. newHome fires two GET
 * requests tagged HOME_URL and HOME_IND_GOODS, and every response returns through onSucess,
 * onEmpty or onFailures, routed by its tag. Zone data is parsed in homeData, which feeds the pager
 * (serNum 3), the banner (serNum 4) and the body adapter. Goods pages are replaced or appended
 * depending on the shared pageNumber and totalPages. The sign-in button posts a userSign request
 * whose result opens SignDialog.
 */
package com.pelvalin.model.pelvalin.ui.home.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.base.listener.OnItemChildItemClickListener;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.home.SignDialog;
import com.pelvalin.model.pelvalin.ui.home.adapter.HomeBodyAdapter;
import com.pelvalin.model.pelvalin.ui.home.adapter.PopularityAdapter;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeEntity;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeIndGoods;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeNewBean;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeTestInfo;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.ui.home.bean.SignInfo;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.mifashion.MifashionDetailsActivity;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.ui.store.adapter.StoreAdapter;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.CouponListActivity;
import com.pelvalin.model.pelvalin.ui.user.mymessage.MyMessageActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AnimationUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.WrapContentViewPager;
import com.pelvalin.model.pelvalin.view.dialog.ActivityDrawDialog;
import com.pelvalin.model.pelvalin.widget.ObservableScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The fragment itself is the HTTP handler for all three requests, telling them apart by the tag
 * string passed with each call. It is also the callback for the sign and draw dialogs, and the
 * scroll listener that tints the top bar.
 */
public class FirstHomeFragment extends BaseFragmentNoLazy implements View.OnClickListener, ObservableScrollView.ScrollViewListener, AsyncHttpClientUtils.HttpResponseHandler, SignDialog.DialogCallBack, ActivityDrawDialog.CallBack {
    private View home;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_trf)
    TwinklingRefreshLayout home_trf;
    @BindView(R.id.recyclerview_scrollview)
    ObservableScrollView recyclerScrollView;
    @BindView(R.id.home_rl_top)
    RelativeLayout home_rl_top;
    /**
     * Set by ButterKnife.bind in initView and released in onBaseDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.button_qiandao)
    Button buttonQiandao;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.iv_zxdp_bigname)
    ImageView iv_zxdp_bigname;
    @BindView(R.id.home_about_pelvalin)
    ImageView home_about_pelvalin;



    @BindView(R.id.ll_zone)
    LinearLayout ll_zone;

    @BindView(R.id.body_recyclerview)
    RecyclerView body_recyclerview;
    private HomeBodyAdapter homeBodyAdapter;
    /**
     * Zones for the body list. It is replaced by the list from each HOME_URL response, so the
     * adapter must be handed the new list again through setNewData.
     */
    private List<NewHomeInfo.ListBean> list=new ArrayList<>();

    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;

    //热卖推荐
    @BindView(R.id.popularity_recyclerview)
    RecyclerView popularity_recyclerview;
    private PopularityAdapter popularityAdapter;

    /**
     * userBannerList is replaced by the sub-list of a serNum 4 zone and read by initNetBanner.
     */
    private List<NewHomeInfo.ListBean.IndZoneItemListBean> userBeanList =new ArrayList<>();
    private List<NewHomeInfo.ListBean.IndZoneSubListBean> userBannerList =new ArrayList<>();
    private ArrayList<HomeTestInfo> homeTestInfos;
    private ArrayList<HomeNewBean> homeNewBeans;

    /**
     * Featured entries converted from a serNum 3 zone. initZXDP only reads indexes 0 and 1.
     */
    private ArrayList<HomeEntity.ResultBean.TzwNewListBean> newListBeans = new ArrayList<>();

    /**
     * Reloaded from UserInfoUtils on resume and on becoming visible, so sign() sees a login made
     * on another screen. sign() requires userid and memberId.
     */
    private String userid,memberId,token;
    /**
     * False until the pager adapter has been built once. After that, initZXDP pushes data into the
     * existing fragments instead of building a new adapter.
     */
    private boolean isRefresh = false;

    private ArrayList<Fragment> zxFramts;
    private StoreAdapter storeAdapter = null;

    private WrapContentViewPager zxdpVp;
    private TabLayout tbZxdp;
    private ZxdpFragment zxdpFragment;
    private Zxdp_Goods_Fragment zxdp_goods_fragment;
    private SignDialog signDialog;
    private ActivityDrawDialog activityDrawDialog;
    /**
     * Image URLs shown by the banner. Each entry has the same index as its entry in
     * initNetBanner's shownBanners list.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Only ever 0x00 or 0xFF, set in onScrollChanged.
     */
    float alpha = 255;

    /**
     * Called from onDestroyView. Each list is null-checked before it is cleared.
     */
    private void clearList(){
        if(homeTestInfos!=null){
            homeTestInfos.clear();
        }
        if(list!=null){
            list.clear();
        }
        if(newListBeans!=null){
            newListBeans.clear();
        }
        if(userBeanList!=null){
            userBeanList.clear();
        }
        if(userBannerList!=null){
            userBannerList.clear();
        }
        if(bannerList!=null){
            bannerList.clear();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Posts CanScroll_false each time the fragment resumes, then re-reads the stored
        // credentials.
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        userid = UserInfoUtils.getUserId(getActivity());
        memberId = UserInfoUtils.getUserMemberId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected void onUserVisible() {
        // Does the same work as onResume when the base class reports the fragment visible to the
        // user.
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        userid = UserInfoUtils.getUserId(getActivity());
        memberId = UserInfoUtils.getUserMemberId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onBaseDestroyView() {
        // Releases the ButterKnife bindings made in initView.
        unbinder.unbind();
    }





    @Override
    protected int setContentView() {
        return R.layout.act_homefragment_;
    }

    protected void initData() {
        // The refresh listener is registered before the first load starts.
        initTwif();

         newHome();


    }

    private void initTwif() {
        // Pull-up overscroll is hidden, but load-more still fires through onLoadMore.
        home_trf.setOverScrollBottomShow(false);
        home_trf.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Posting to a Handler runs newHome on a later pass of this thread's message loop,
                // outside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        newHome();
                    }
                });

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // totalPages comes from the last goods response and starts at 0, so
                        // load-more before any goods page has arrived only closes the indicator.
                        // For example, with totalPages 3 and pageNumber 3, no request is made.
                        if(totalPages>pageNumber){
                            pageNumber++;
                            newHomeGoods();
                        }else {
                            trefreshlayout_close();
                        }

                    }
                });
            }
        });
    }

    @Override
    public void onScrollBottom() {

    }

    @Override
    protected void initView(View inflate) {
        // Must come first, because every @BindView field used below is filled here.
        unbinder = ButterKnife.bind(this, inflate);

        // isRefresh is reset here so the first HOME_URL response builds the pager adapter.
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        isRefresh = false;

        // Starts the network requests. Their results arrive later through the HttpResponseHandler
        // callbacks.
        initData();
       initRQTJ();
        home_about_pelvalin.setOnClickListener(this);
        recyclerScrollView.setScrollViewListener(this);
        // imgSearch and homeBanner are bound already. tbZxdp and zxdpVp have no @BindView, so they
        // are found by id here.
        imgSearch = (ImageView) inflate.findViewById(R.id.img_search);
        homeBanner = (Banner) inflate.findViewById(R.id.home_banner);
        tbZxdp = (TabLayout) inflate.findViewById(R.id.tb_zxdp);
        zxdpVp = (WrapContentViewPager) inflate.findViewById(R.id.vp_zxdp);
        OverScrollDecoratorHelper.setUpOverScroll(zxdpVp);
        buttonQiandao.setOnClickListener(this);
        imgSearch.setImageResource(R.mipmap.xiaoxi_icon2x_black);
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyMessageActivity.class);
                startActivity(intent);

            }
        });
        initBodyRecyclerview();








    }

    private void initBodyRecyclerview() {
        // Vertical scrolling is refused and nested scrolling is disabled, so the outer
        // ObservableScrollView does all the scrolling and this list lays out at full height.
        body_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        body_recyclerview.setNestedScrollingEnabled(false);
        homeBodyAdapter=new HomeBodyAdapter(list);
        body_recyclerview.setAdapter(homeBodyAdapter);

        homeBodyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The zone title is read from the image's myorder_zone_title tag. "积分专区" (points
                // zone) posts store_integral. Any other or empty title posts store_money. Both go
                // out as MessageEvent "1".
                if(view.getId()==R.id.item_home_goods_img){
                    String titley= (String) view.getTag(R.id.myorder_zone_title);
                    if(!TextUtils.isEmpty(titley)&&titley.equals("积分专区")){
                        MessageEvent event = new MessageEvent("1");
                        event.setMessage_("store_integral");
                        EventBus.getDefault().post(event);
                    }else {
                        MessageEvent event = new MessageEvent("1");
                        event.setMessage_("store_money");
                        EventBus.getDefault().post(event);
                    }
                }
            }
        });
        homeBodyAdapter.setOnItemClickListener(new OnItemChildItemClickListener() {
            @Override
            public void onClickItemGoods(View view,int childPosition, int pos) {
                // Item data is read from the view's goods_item_data tag. Type "1" picks JFXQYM and
                // type "2" picks XJXQYM. Any other non-empty type still opens ProductActivity, but
                // with an empty Url.
                NewHomeInfo.ListBean.IndZoneItemListBean listBeans = (NewHomeInfo.ListBean.IndZoneItemListBean) view.getTag(R.id.goods_item_data);
                if(listBeans!=null){
                    String type=listBeans.getSerGoodsTypeFlag();
                    if(!TextUtils.isEmpty(type)){
                        Bundle bundle = new Bundle();
                        String url="";
                        if(type.equals("1")){
                            url=UrlValue.JFXQYM;
                        }else if(type.equals("2")){
                            url=UrlValue.XJXQYM;
                        }
                        bundle.putString("Url",url);
                        bundle.putString("type",listBeans.getSerGoodsTypeFlag());
                        bundle.putString("id", listBeans.getFkGoodsIncrementId());
                        bundle.putString("uuid", listBeans.getUuid());
                        Intent intent = new Intent(getActivity(), ProductActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }

                }

            }

            @Override
            public void onClickItemImg(View view,int childPosition, int pos) {
                NewHomeInfo.ListBean.IndZoneItemListBean listBeans = (NewHomeInfo.ListBean.IndZoneItemListBean) view.getTag(R.id.goods_item_data);
                if(listBeans!=null){
                    String type=listBeans.getSerGoodsTypeFlag();
                    // Only type "5" items whose fkGoods is non-empty open
                    // MifashionDetailsActivity, with fkGoods passed as articleId.
                    if(!TextUtils.isEmpty(type)&&type.equals("5")){
                        String fkGoods=listBeans.getFkGoods();
                        if(!TextUtils.isEmpty(fkGoods)){
                            Bundle mBundle = new Bundle();
                            mBundle.putString("articleId",fkGoods);
                            startActivity(MifashionDetailsActivity.class,mBundle);
                        }

                    }

                }

            }
        });
        body_recyclerview.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Rows holding a player under item_home_jzvideo are handed to Jzvd on attach and
                // detach as they move in and out of the window. Jzvd 7 has no tiny window to
                // bring back on attach; a playing row that leaves the window is released.
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detached row releases all players only if its data source holds the URL now
                // playing and that player is not fullscreen. A fullscreen video keeps playing
                // while its row scrolls away.
                Jzvd jzvd = view.findViewById(R.id.item_home_jzvideo);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null
                        && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                        && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
    }

    private void sign(){
        // Without both userid and memberId, the user is sent to login and no request is made.
        if(!TextUtils.isEmpty(userid)&&!TextUtils.isEmpty(memberId)){
            JSONObject body=new JSONObject();
            // If a put throws, the error is printed and the request is still sent with whatever
            // keys were added.
            try {
                body.put("method","userSign");
                body.put("userid",userid);
                body.put("token",token);
                body.put("params",new JSONObject());
            }catch (Exception e){
                e.printStackTrace();
            }
            // The reply comes back through onSucess with the tag userSign.
            AsyncHttpClientHelper.with().post("userSign",UrlValue.USER,body,this);
        }else {
            startActivity(LoginActivity.class);
        }

    }

    /**
     * Both success codes reach this method, and onSucess always passes drawCount "1".
     */
    private void signSucess(String drawCount, String signStatus) {
        initSignDialog(drawCount,signStatus);
    }

    private void initSignDialog(String drawCount, String signStatus) {
        // Dismisses any sign dialog still showing before the field is replaced with a new one.
        releaseSignDialog();
        signDialog = new SignDialog(getActivity());
        signDialog.setCanceledOnTouchOutside(true);
        signDialog.setDialogCallBack(this);
        signDialog.setTv_draw_count(drawCount);
        signDialog.setTv_sign_status(signStatus);
        signDialog.show();
    }

    private void releaseSignDialog() {
        releaseDialog(signDialog);
    }
    private void initActivityDrawDialog() {
        // Dismisses the previous draw dialog if it is showing, then shows a new one with this
        // fragment as its callback.
        releaseActivityDrawDialog();
        activityDrawDialog = new ActivityDrawDialog(getActivity());
        activityDrawDialog.setCanceledOnTouchOutside(true);
        activityDrawDialog.setCallback(this);
        activityDrawDialog.show();
    }
    private void releaseDialog(Dialog dialog) {
        // A null dialog or one already hidden is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    private void releaseActivityDrawDialog() {
        releaseDialog(activityDrawDialog);
    }

    @Override
    public void getReward() {
        // SignDialog callback that opens the coupon list.
        startActivity(CouponListActivity.class);

    }

    @Override
    public void onGetPrize() {
        // ActivityDrawDialog callback that shows a prize toast.
        showToast("活动领取中奖");
    }

    private void newHome() {
        // The zone request and the first goods page go out together. Setting pageNumber to 1 makes
        // the goods reply replace the grid rather than append to it.
        newHomeZone();
        pageNumber=1;
        newHomeGoods();
    }
    private void newHomeZone(){
        // The HOME_URL tag routes the reply to zone parsing in onSucess.
        AsyncHttpClientHelper.with().get("HOME_URL",UrlValue.HOME_URL+"?enuPosition=INDEX",this);
    }
    // 推荐商品=======================================
    private int totalPages;
    private int pageNumber;
    private void newHomeGoods(){
        // Pages are always 10 items. For example, pageNumber 2 gives "?pageNumber=2&pageSize=10".
        String url=UrlValue.HOME_IND_GOODS+"?pageNumber="+pageNumber+"&pageSize="+10;
        AsyncHttpClientHelper.with().get("HOME_IND_GOODS",url,this);
    }

    /*解析数据*/
    private void   homeData() {
        // Any exception, such as a null template or a non-numeric serNum, stops the loop and skips
        // setNewData below. The error is only printed.
        try {
            if(list!=null&&list.size()>0){
                for (int i = 0; i <list.size() ; i++) {
                    NewHomeInfo.ListBean bean=list.get(i);
                    if(bean!=null){

                        // The template number becomes the row's item type for the adapter and
                        // picks special handling. For example, "3" fills the featured pager and
                        // "4" fills the banner.
                        int serNum=Integer.parseInt(bean.getIndZoneTemplate().getSerNum());

                        bean.setItemType(serNum);
                        list.set(i,bean);
                        switch (serNum){
                            case 3:
                                if(bean.getIndZoneSubList()!=null){
                                    // Cleared before refilling so that a refresh does not append a
                                    // second copy of the entries.
                                    if(newListBeans!=null){
                                        newListBeans.clear();
                                    }
                                    // The zone's own background image fills the header image above
                                    // the pager.
                                    ShowImgeUtils.showImg(getActivity(), bean.getSerNameBgImgUrl(), iv_zxdp_bigname, 0);
                                    for (int j=0;j<bean.getIndZoneSubList().size();j++){
                                        NewHomeInfo.ListBean.IndZoneSubListBean zxdpBeans = bean.getIndZoneSubList().get(j);
                                        HomeEntity.ResultBean.TzwNewListBean newListBean = new HomeEntity.ResultBean.TzwNewListBean();
                                        newListBean.setTzwNewId(zxdpBeans.getUuid());
                                        newListBean.setTzwNewName(zxdpBeans.getSerName());
                                        newListBean.setTzwNameBgUrl(zxdpBeans.getSerNameBgImgUrl());
                                        newListBean.setTzwNewPicture(zxdpBeans.getSerBigImgUrl());
                                        ArrayList<TzwItemListBeanX> tzwItemLists = new ArrayList<>();

                                        if(zxdpBeans.getIndZoneItemList()!=null){
                                            for (int n=0;n<zxdpBeans.getIndZoneItemList().size();n++){
                                                NewHomeInfo.ListBean.IndZoneItemListBean itemListBeans = zxdpBeans.getIndZoneItemList().get(n);
                                                TzwItemListBeanX tzwItemListBean = new TzwItemListBeanX();
                                                if (itemListBeans!=null){
                                                    // An empty goods id becomes 0. A non-numeric id
                                                    // throws, and the exception aborts the whole parse.
                                                    tzwItemListBean.setTzwItemId(TextUtils.isEmpty(itemListBeans.getFkGoodsIncrementId())?0:Integer.parseInt(itemListBeans.getFkGoodsIncrementId()));// 商品id
                                                    tzwItemListBean.setTzwItemUuid(itemListBeans.getUuid());
                                                    tzwItemListBean.setTzwItemName(itemListBeans.getSerGoodsName());//商品名称
                                                    tzwItemListBean.setTzwItemP1(itemListBeans.getSerImgUrl());//商品图片
                                                    tzwItemListBean.setTzwItemPrice(itemListBeans.getSerGoodsPrice());//折扣价
                                                    // The discount price and the original price are both
                                                    // set from getSerGoodsPrice.
                                                    tzwItemListBean.setTzwItemPrice1(itemListBeans.getSerGoodsPrice());//原价
                                                    // An empty type flag becomes 0. Otherwise the flag
                                                    // is parsed as an int, as the id is above.
                                                    tzwItemListBean.setType(TextUtils.isEmpty(itemListBeans.getSerGoodsTypeFlag())?0:Integer.parseInt(itemListBeans.getSerGoodsTypeFlag()));//类型
                                                    tzwItemLists.add(tzwItemListBean);
                                                }

                                            }
                                        }

                                        newListBean.setTzwItemList(tzwItemLists);
                                        newListBeans.add(newListBean);

                                    }
                                    // Runs once for each serNum 3 zone, after all its sub-entries
                                    // are converted.
                                    initZXDP();
                                }

                                break;
                            case 4:
                                if(bean.getIndZoneSubList()!=null){
                                    // Replaces the field with the zone's own list. If the sub-list
                                    // is null, the previous banners are kept and shown again.
                                    userBannerList=bean.getIndZoneSubList();

                                }
                                initNetBanner();
                                break;
                            default:
                                break;
                        }

                    }
                }
                // Only reached when list is non-empty. Each row's item type has already been set
                // above.
                homeBodyAdapter.setNewData(list);
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    //广告================================
    private void initNetBanner() {
        // Returns without touching the banner when there are no entries.
        if(userBannerList.size()<=0){
            return;
        }
        final List<NewHomeInfo.ListBean.IndZoneSubListBean> shownBanners = new ArrayList<>();
        // Only entries with a non-empty big image URL are shown, and shownBanners keeps them in
        // the same order. For example, if the middle of 3 entries has no URL, position 1 maps to
        // the third entry.
        if (userBannerList.size() > 0) {
            bannerList.clear();
            for (int i = 0; i < userBannerList.size(); i++) {
                if(!TextUtils.isEmpty(userBannerList.get(i).getSerBigImgUrl())){
                    bannerList.add(userBannerList.get(i).getSerBigImgUrl());
                    shownBanners.add(userBannerList.get(i));
                }

            }

        }
        // If every entry lacked an image, the banner is left as it was.
        if(bannerList.size()<=0){
            return;
        }
        homeBanner.setImageLoader(new MyLoader());

        //Set the image address
        homeBanner.setImages(bannerList)
                //Set the callback of click events
                .setOnBannerListener(new OnBannerListener() {
                    @Override

                    public void OnBannerClick(int position) {
                        // Opens only when that banner entry has items. The entry's uuid is passed
                        // as trademarkID.
                        NewHomeInfo.ListBean.IndZoneSubListBean banner = shownBanners.get(position);
                        // The banner opens the web page only when its entry has items.
                        if (banner.getIndZoneItemList()!=null&&banner.getIndZoneItemList().size() > 0) {
                            Intent homebannerDetailsIntent = new Intent(getActivity(), WebViewActivity.class);
                            homebannerDetailsIntent.putExtra("title", TextUtils.isEmpty(banner.getSerName())? "品牌详情" : banner.getSerName());
                            homebannerDetailsIntent.putExtra("url", UrlValue.TRADEMARKDETAIL_URL + "?trademarkID=" + banner.getUuid());
                            startActivity(homebannerDetailsIntent);
                        }
                    }
                }).start();
    }
    //==========广告===================================================================================================
    private void initZXDP() {
        List<String> title = new ArrayList<>();
        zxFramts = new ArrayList<>();
        // First build: the goods fragment is always tab 0 and ZxdpFragment is tab 1. Each receives
        // its items and image through arguments.
        if (!isRefresh) {
            if (newListBeans.size() > 0) {
                zxdp_goods_fragment = new Zxdp_Goods_Fragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("best_new_goods", newListBeans.get(0).getTzwItemList());
                bundle.putString("imgurl", newListBeans.get(0).getTzwNewPicture());
                zxdp_goods_fragment.setArguments(bundle);
                zxFramts.add(zxdp_goods_fragment);
                title.add(newListBeans.get(0).getTzwNewName());
                // If the first entry's item list were null, this log call would throw, so the
                // setter in homeData always supplies a list.
                LogUtils.d("tagiii1", newListBeans.get(0).getTzwItemList().toString());
            }
            if (newListBeans.size() > 1) {
                zxdpFragment = new ZxdpFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("best_new_goods", newListBeans.get(1).getTzwItemList());
                bundle.putString("imgurl", newListBeans.get(1).getTzwNewPicture());
                zxdpFragment.setArguments(bundle);
                zxFramts.add(zxdpFragment);
                title.add(newListBeans.get(1).getTzwNewName());
                LogUtils.d("tagiii", newListBeans.get(1).getTzwItemList().toString());
            }


            // The child fragment manager is used because the pager lives inside this fragment.
            storeAdapter=new StoreAdapter(getChildFragmentManager(), zxFramts, title);
            //给ViewPager设置适配器
            zxdpVp.setAdapter(storeAdapter);
            //使用TabLayout和ViewPager相关联
            tbZxdp.setupWithViewPager(zxdpVp);
            isRefresh = true;


        } else {

            // Later builds reuse the existing tab fragments and push new data through setData.
            // zxFramts is a fresh list in this call, so it only holds fragments created here.
            if (newListBeans.size() > 0) {
                if(zxdp_goods_fragment==null){
                    zxdp_goods_fragment = new Zxdp_Goods_Fragment();
                    zxFramts.add(zxdp_goods_fragment);
                }
                title.add(newListBeans.get(0).getTzwNewName());
                zxdp_goods_fragment.setData(newListBeans.get(0).getTzwItemList(),newListBeans.get(0).getTzwNewPicture());

            }else {
                if(zxdp_goods_fragment!=null){
                    zxFramts.remove(zxdp_goods_fragment);
                }
            }
            if (newListBeans.size() > 1) {
                if(zxdpFragment==null){
                    zxdpFragment = new ZxdpFragment();
                    zxFramts.add(zxdpFragment);
                }
                title.add(newListBeans.get(1).getTzwNewName());
                zxdpFragment.setData(newListBeans.get(1).getTzwItemList(),newListBeans.get(1).getTzwNewPicture());
            }else {
                if(zxdpFragment!=null){
                    zxFramts.remove(zxdpFragment);
                }
            }

            // Only the tab titles are sent to the existing adapter.
            storeAdapter.setTab(title);

            isRefresh = true;
        }
        // Applied after both branches, so every build ends with the same pager scroller setting.
        AnimationUtils.changeViewPagerScroller(getActivity(), zxdpVp, 500);
    }



    @Override
    public void onClick(View view) {
        // Handles the sign button and the about image. The message icon has its own listener in
        // initView.
        switch (view.getId()) {

            case R.id.button_qiandao:
                sign();
                break;

            case R.id.home_about_pelvalin:
                Bundle mBundle = new Bundle();
                mBundle.putString("url", UrlValue.ABOUT_PELVALIN_HTML);
                mBundle.putString("title", "关于艳云");
                startActivity(WebViewActivity.class,mBundle);
                break;

            default:
                break;
        }
    }

    //热卖推荐
    private void initRQTJ() {
        // A two-column staggered grid that refuses vertical scrolling, like the body list, so the
        // outer scroll view scrolls it.
        popularity_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        popularity_recyclerview.setNestedScrollingEnabled(false);
        popularityAdapter = new PopularityAdapter();
        popularity_recyclerview.setAdapter(popularityAdapter);
        popularityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped position indexes the adapter's current data.
                if (popularityAdapter.getData() != null && popularityAdapter.getData().size() > 0) {
                    HomeIndGoods.PageBean.DomainListBean listBean= popularityAdapter.getData().get(i);
                    // The tapped item's uuid and type are used for goods details.
                    MS2FC.toGoodsDetailsActivity(listBean.getUuid(), listBean.getType());
                }
            }
        });
    }




    //滚动监听========================================================

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // There is no fade: at y 299 the bar is fully transparent white, and at y 300 or more it
        // is opaque white.
        if (y >= 300) {
            alpha = 0xFF;
        } else {
            alpha =0x00;
        }
        home_rl_top.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
    }


    //=============================================================================================================
    @Override
    public void onSucess(String result_Json, String tag) {
        // The refresh and load-more indicators close on any successful reply, whatever its tag.
        trefreshlayout_close();
        if(!TextUtils.isEmpty(result_Json)){
            if(tag.equals("HOME_IND_GOODS")){
                HomeIndGoods infogoods=new Gson().fromJson(result_Json,HomeIndGoods.class);
                if(infogoods!=null){
                    // Code 200 with a non-empty page stores totalPages and shows the section. Page
                    // 1 replaces the grid and later pages append to it. Every other outcome goes
                    // to onEmpty.
                    if(infogoods.getCode()==200){
                        if(infogoods.getPage()!=null&&infogoods.getPage().getDomainList()!=null&&infogoods.getPage().getDomainList().size()>0){
                            totalPages=infogoods.getPage().getTotalPages();
                            haveRecommend(true);
                            if(pageNumber==1){
                                popularityAdapter.setNewData(infogoods.getPage().getDomainList());
                            }else {
                                popularityAdapter.addData(infogoods.getPage().getDomainList());
                            }
                        }else {
                            onEmpty(tag);
                        }
                    }else {
                        onEmpty(tag);
                    }
                }else {
                    onEmpty(tag);
                }

            }else if(tag.equals("HOME_URL")){
                NewHomeInfo info=new Gson().fromJson(result_Json,NewHomeInfo.class);
                if(info!=null){
                    // A null zone list hides ll_zone and empties the body adapter. Any other list
                    // shows ll_zone and is parsed by homeData.
                    if(info.getStatus()==200){
                        list=info.getList();
                        if(list==null){
                            ll_zone.setVisibility(View.GONE);
                            if(homeBodyAdapter!=null){
                                homeBodyAdapter.setNewData(new ArrayList<NewHomeInfo.ListBean>());
                            }
                        }else {
                            ll_zone.setVisibility(View.VISIBLE);
                            homeData();
                        }
                    }else {
                        // A non-200 status shows info.getCode() as a toast.
                        showToast(info.getCode());
                    }
                }
            }else if(tag.equals("userSign")){
                if (!TextUtils.isEmpty(result_Json)){

                    SignInfo signInfo = new Gson().fromJson(result_Json, SignInfo.class);
                    if(signInfo!=null){

                        // Code 200 means signed in now and 2303 means already signed. Both open
                        // the sign dialog, and any other code shows the server's message.
                        if(signInfo.getStatus().getCode()==200){
                            signSucess("1","恭喜您,签到成功");
                        }else if(signInfo.getStatus().getCode()==2303){
                            signSucess("1","您已签到成功");
                        }else {
                            showToast(signInfo.getStatus().getMessage());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onEmpty(String tag) {
        // The section is hidden only for an empty first page, so an empty later page keeps the
        // items already loaded.
        trefreshlayout_close();
        try {
            if(tag.equals("HOME_IND_GOODS")&&pageNumber==1){
                haveRecommend(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onFailures(String tag) {
        // Only a failed sign request is reported to the user. Home load failures just close the
        // refresh indicator.
        trefreshlayout_close();
        try {
            if(tag.equals("userSign")){
                showToast("服务器错误,请稍后重试");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onShowProgress(String tag) {
        // The progress dialog is shown only for sign requests. Home loads rely on the refresh
        // indicator instead.
        if(tag.equals("userSign")){
            showProcessDialog();
        }
    }

    @Override
    public void onHideProgress(String tag) {
        if(tag.equals("userSign")){
            dismissProcessDialog();
        }

    }

    @Override
    public void onNetError(String tag) {
        // Network errors are handled like failures: the indicators close, and only a sign request
        // shows a toast.
        trefreshlayout_close();
        try {
            if(tag.equals("userSign")){
                showToast("网络错误,请稍后重试");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void trefreshlayout_close() {
        try {
            // ButterKnife's unbind sets bound fields to null, so a reply arriving after the view
            // is destroyed skips this step.
            if(home_trf!=null){
                // Both indicators are closed, because the caller does not know whether a refresh
                // or a load-more started the request.
                home_trf.finishLoadmore();
                home_trf.finishRefreshing();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void haveRecommend(boolean isRecommend) {
        // Called with true on every non-empty goods page and with false only on an empty first
        // page.
        ll_recommend.setVisibility(isRecommend?View.VISIBLE:View.GONE);

    }



    /**
     * Banner image loader. path is always one of the String URLs from bannerList, and it loads
     * with the application context and a banner placeholder.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            ShowImgeUtils.showImg(context.getApplicationContext(), (String) path, imageView, R.drawable.placeholder_banner_z375_z450);

        }
    }

    @Override
    public void onDestroyView() {
        // The data lists are cleared after the base class destroys the view, and a new view starts
        // from empty lists.
        super.onDestroyView();
        clearList();
    }
}
