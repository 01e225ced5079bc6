/*
 * Drives a goods detail screen. On start it fetches the goods details and keeps them in
 * details2Model, then fills the description list, the attribute selector, the banner pager and the
 * collect state from them, and finally requests member activity and similar goods. Nearly every
 * public action (sharing, collecting, buying, customer service, shopping car) reads details2Model,
 * so it only works after that first request has succeeded. Picking attributes builds a key from
 * the selected value UUIDs, looks up the matching specification, and recomputes canBuy,
 * isReservation and the submit button text; buy then branches on those flags. Results go back to
 * the activity through its GoodsDetails3View methods.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.lljjcoder.Constant;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.model.MapModel;
import com.pelvalin.model.pelvalin.v2.model.MemberDynamicEntity;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSMixtureEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment4;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.adapter.GoodsDetailAttrAdapter;
import com.pelvalin.model.pelvalin.v3.adapter.RecommendGoodsAdapter;
import com.pelvalin.model.pelvalin.v3.contract.BasePresenter;
import com.pelvalin.model.pelvalin.v3.contract.GoodsDetails3View;
import com.pelvalin.model.pelvalin.v3.model.EventBusCollBean;
import com.pelvalin.model.pelvalin.v3.ui.activity.GoodsDetails3Activity;
import com.pelvalin.model.pelvalin.v3.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GoodsDetail3Presenter implements BasePresenter{
    static final String GOODS_CORRELATION_URL ="https://files.example/img/details/new-details/shouhou-content.png";
    public  String uuid,bussinessType;
    private GoodsDetails3View view;
    /**
     * jumpPosition is the "position" intent extra, or -1 when absent; it is only echoed back in
     * the collection event. screenWidth sizes each banner image.
     */
    private  int jumpPosition,screenWidth;
    private final String goodId;
    /**
     * Filled once in initData from the goods extra attributes, before GoodsDescAdapter is
     * attached, so the adapter reads it directly.
     */
    private List<MapModel> goodsDescList = new ArrayList<>();
    private GoodsDetails2Model details2Model;
    private List<BaseGoodsModel.GoodsAttribute> goodsAttrsList;
    // 商品选择的属性
    private Map<Integer,Integer> selectAttrList;
    private String shareUrl;
    /**
     * Both flags are recomputed only in updateSubmitText and steer buy: canBuy picks ordering,
     * otherwise isReservation decides between doing nothing and filing a restock notice.
     */
    private boolean canBuy,isReservation;
    private RecyclerView rvRecommendGoods;
    private RecommendGoodsAdapter mRecommendGoodsAdapter;
    private GoodsDetails3Activity mActivity;
    private ArrayList<String> bannerList;
    /**
     * Holds the banner image URLs split from the goods banner string; it is created lazily in
     * initBannerData and read by the banner Adapter, the indicator text and the big image view.
     */
    private Adapter bannerAdapter;

    /**
     * The specification matched by the current attribute choice, or null when none matches; set in
     * updateSpecification and read by buy, order data and reservation.
     */
    private GoodsSpecificationModel.SpecificationInfo specificationInfo;
    /**
     * The activity serves both as view contract and as context for navigation; all identifiers
     * come from intent extras, so a missing extra leaves the field null.
     */
    public GoodsDetail3Presenter(GoodsDetails3Activity activity, Intent intent){
        this.view=activity;
        this.mActivity=activity;
        uuid=intent.getStringExtra("uuid");
        bussinessType=intent.getStringExtra("type");
        goodId=intent.getStringExtra("goodId");
        jumpPosition=intent.getIntExtra("position",-1);
        // Called after uuid and bussinessType are read, because the share URL is built from both.
        initShareUrl();
        selectAttrList=new HashMap<>();
        screenWidth=activity.getWindowManager().getDefaultDisplay().getWidth();

    }

    @Override
    public void start() {
        // The only entry point that starts the detail request; everything depending on
        // details2Model follows from its success callback.
        loadData();
    }


    /**
     * Needs details2Model loaded. The extra parameters are appended with "&", so the share URL
     * from the server is expected to already carry a query string.
     */
    public void shareSina(){
        TzwItemListBeanX.ShareInfoBean shareInfo=details2Model.getGoodsExtra().getShareInfo();
        ShareSDKUtil.shareSinaWeiBo(shareInfo.getTitle(),shareInfo.getUrl()+"&place="+ MSUtils.getAppMeteData()+"&versionNumber="+MSUtils.getAppVersionName()
                ,shareInfo.getDesc(),shareInfo.getIcon(),mPlatformActionListener);
    }
    public void shareQQ(){

    }
    public void shareQQZone(){

    }
    public void shareWeChatMoments(){
        TzwItemListBeanX.ShareInfoBean shareInfo=details2Model.getGoodsExtra().getShareInfo();
        // Same URL decoration as the other share methods, passed together with the application
        // context this time.
        ShareSDKUtil.shareWXM(FCUtils.getContext(),shareInfo.getTitle(),shareInfo.getUrl()+"&place="+ MSUtils.getAppMeteData()+"&versionNumber="+MSUtils.getAppVersionName()
                ,shareInfo.getDesc(),shareInfo.getIcon(),mPlatformActionListener);
    }
    public void shareWeChat(){
        TzwItemListBeanX.ShareInfoBean shareInfo=details2Model.getGoodsExtra().getShareInfo();
        // Shares as a mini program page whose path carries the goods UUID from the loaded details,
        // while the decorated share URL goes along as the web fallback.
        ShareSDKUtil.shareWXMINIPROGRAM("pages/details/leasingDetail/leasingDetail?uuid="+details2Model.getGooGoods().getUuid(),shareInfo.getTitle(),shareInfo.getDesc(),shareInfo.getUrl()+"&place="+ MSUtils.getAppMeteData()+"&versionNumber="+MSUtils.getAppVersionName(),
                shareInfo.getIcon(),mPlatformActionListener);
    }
    /**
     * Called once the window has its focus; the recommended goods may have come before, then only
     * their layout manager is set here.
     */
    public void initBannerList(RecyclerView rv, RecyclerView rvRecommendGoods) {
        // Stored so loadSimilarityGoods can attach its adapter; if similar goods arrive first,
        // that method fetches the view itself and this call only adds the layout manager.
        this.rvRecommendGoods=rvRecommendGoods;
        // The banner adapter may be created after initBannerData has already filled bannerList, in
        // which case it just reads the full list on its first layout.
        bannerAdapter = new Adapter();
        rv.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(),RecyclerView.HORIZONTAL,false));
        rv.setAdapter(bannerAdapter);
        rv.setHasFixedSize(true);

        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
        // existing one is cleared first.
        rv.setOnFlingListener(null);
        // Snapping to one page at a time works together with Holder, which makes each image
        // exactly screenWidth wide.
        PagerSnapHelper pagerSnapHelper=new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The indicator is refreshed only when scrolling stops, after the snap helper has
                // settled on a page.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    // 停止滑动
                    View snapView = recyclerView.getChildAt(0);
                    // getChildAt(0) is the first attached child, which after a snap is the visible
                    // page; for example position 2 of 5 banners gives "3/5".
                    if (snapView != null) {
                        int pos = layoutManager.getPosition(snapView);
                        view.setIndicatorText(String.format("%d/%d",pos+1,bannerList.size()));
                    }
                }
            }
        });
        // Recommended goods scroll horizontally like the banner, but without snapping.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(FCUtils.getContext(), RecyclerView.HORIZONTAL,false);
        this.rvRecommendGoods.setLayoutManager(linearLayoutManager);

    }

    private void initShareUrl() {
        StringBuilder sb = new StringBuilder();
        // Type "1" picks JFXQYM as the base page, "5" picks RENT_DETAILS, and any other value,
        // null included, falls back to XJXQYM.
        sb.append( "1".equals(bussinessType)?HttpConstant.JFXQYM:("5".equals(bussinessType)?HttpConstant.RENT_DETAILS :HttpConstant.XJXQYM));
        sb.append("?uuid=").append(uuid).append("&");
        sb.append("serBusinessType=").append(HttpParameters.getBusinessType(bussinessType)).append("&");
        sb.append("serMemberUuid=").append(UserInfoUtils.getUserMemberId(FCUtils.getContext())).append("&");
        sb.append("memLevelType=").append(MSUtils.getUserVipType(false)).append("&");
        sb.append("userid=").append(UserInfoUtils.getUserId(FCUtils.getContext()));
        // The result has the form
        // base?uuid=…&serBusinessType=…&serMemberUuid=…&memLevelType=…&userid=…, with the user
        // values read at construction time.
        shareUrl=sb.toString();
    }

    protected void loadData() {
        // The loading view is hidden in both callbacks, so a failed request leaves the screen
        // without details but no longer loading.
        view.showLoadingWithBackGround();
        RetrofitFactory.getInstence().API()
                .getGoodsDetails2(HttpParameters.getBusinessType(bussinessType),uuid, UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<GoodsDetails2Model, MS2Entity<GoodsDetails2Model>>() {
                    @Override
                    protected void onSuccees(MS2Entity<GoodsDetails2Model> pelvalinEntity) throws Exception {
                        // Set before initData, since every init step and every later action reads
                        // this field.
                        details2Model=pelvalinEntity.getData();
                        initData();
                        // Similar goods are looked up by the UUID from the returned details, not
                        // by the uuid intent extra.
                        loadSimilarityGoods(details2Model.getGooGoods().getUuid());
                        view.hideLoadingView();
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                        // Failures are only logged, so details2Model stays null and the share,
                        // collect and buy actions must not be used.
                        Log.e("onFailure",String.valueOf(throwable.getMessage()));
                        view.hideLoadingView();
                    }
                });
    }
    /**
     * Order matters: the lists are filled before their adapters are created, and the view is
     * initialised before the banner indicator and collect state are set on it.
     */
    private void initData(){
        // addAll appends, so calling initData twice would duplicate the description rows.
        goodsDescList.addAll(details2Model.getGoodsExtra().getSerGoodsAttributeList());
        goodsAttrsList=details2Model.getGooBaseGoodsAttributeList();
        initGoodsDescList();
        initGoodsAttrsList();
        view.initView(details2Model);
        initBannerData();
        // The collection state arrives as a string; any non-zero number counts as collected, and a
        // non-numeric value makes Integer.valueOf throw.
        view.setCollectState(Integer.valueOf(details2Model.getGoodsExtra().getCollectionState()) != 0);
        getMemberDynamicList();
    }

    private  void getMemberDynamicList(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("goodsId", uuid);
        jsonObject.addProperty("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        jsonObject.addProperty("requestSourceEnum", "GOODS_DETAIL");
        // The business mode is "LEASE" for goods whose business type is "ZHULIN", otherwise
        // "SELL".
        jsonObject.addProperty("businessMode","ZHULIN".equals(details2Model.getGooGoods().getSerBusinessType())?"LEASE":"SELL");
        // The JSON object is sent as a raw UTF-8 JSON body, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        RetrofitFactory.getInstence()
                .API().memberDynamicList(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<MemberDynamicEntity>, MS2Entity<List<MemberDynamicEntity>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<MemberDynamicEntity>> listMS2Entity) throws Exception {
                        // The member activity list goes straight to the view's animation; failures
                        // are only printed.
                        view.startPropertyAnim(listMS2Entity.getData());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        e.printStackTrace();
                    }
                });
    }
    /**
     * The description list uses a vertical layout and reads goodsDescList through
     * GoodsDescAdapter.
     */
    private void initGoodsDescList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(FCUtils.getContext());
        view.getGoodsDescView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        GoodsDescAdapter descAdapter = new GoodsDescAdapter();
        view.getGoodsDescView().setAdapter(descAdapter);
        view.getGoodsDescView().setHasFixedSize(true);
        view.getGoodsDescView().setNestedScrollingEnabled(true);
    }
    private void initGoodsAttrsList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(FCUtils.getContext());
        view.getGoodsAttrView().setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        // The attribute adapter reports the whole selection map on each tab change; keys are
        // attribute indexes and values are the chosen value indexes within that attribute.
        GoodsDetailAttrAdapter attrAdapter = new GoodsDetailAttrAdapter(FCUtils.getContext(), goodsAttrsList, new GoodsDetailAttrAdapter.OnSelectTabListener() {
            @Override
            public void onTabSelected(Map<Integer, Integer> slectList) {
                // The map is replaced, not merged, and then the specification and submit text are
                // recomputed from it at once.
                selectAttrList=slectList;
                updateSpecification();
            }
        });
        view.getGoodsAttrView().setAdapter(attrAdapter);
        view.getGoodsAttrView().setHasFixedSize(true);
        view.getGoodsAttrView().setNestedScrollingEnabled(true);
    }
    private void loadSimilarityGoods(String goodId){
        RetrofitFactory.getInstence().API().getSimilarityGoods(goodId)
                .compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<Goods2Model>, MS2Entity<List<Goods2Model>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<Goods2Model>> pelvalinEntity) throws Exception {
                // Covers the case where this result arrives before initBannerList has stored the
                // view.
                if (rvRecommendGoods == null) rvRecommendGoods = view.getRecommendGoodsView();
                mRecommendGoodsAdapter=new RecommendGoodsAdapter(pelvalinEntity.getData());
                // The click handler indexes into the same data list, so a click opens that item's
                // details with its business type turned into an order type number.
                mRecommendGoodsAdapter.setOnItemClickListener(position ->
                        MS2FC.toGoodsDetailsActivity(mActivity,pelvalinEntity.getData().get(position).getUuid(),HttpParameters.getOrderTypeInt(pelvalinEntity.getData().get(position).getSerBusinessType())));
                rvRecommendGoods.setAdapter(mRecommendGoodsAdapter);
                // A new spacing decoration is added on each successful response, with 10dp, 10dp
                // and 5dp spacing values.
                rvRecommendGoods.addItemDecoration(new SpacesItemDecoration(FCUtils.dp2px(10),false, FCUtils.dp2px(10), FCUtils.dp2px(5)));
                // Shifts the horizontal list by 270 pixels right after the adapter is set.
                rvRecommendGoods.scrollBy(270, 0);
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                Log.e("onFailure",String.valueOf(throwable.getMessage()));
            }
        });
    }
    /**
     * Reads the comma-separated banner string; for example "a.jpg,b.jpg" yields two pages and the
     * indicator "1/2".
     */
    private void initBannerData(){
        String gooGoodsBanner=details2Model.getGooGoods().getSerGoodsBanner();
        // split is called on the value directly, so a null banner string throws here, inside the
        // success callback.
        String[] split = gooGoodsBanner.split(",");
        if(bannerList==null){
            bannerList=new ArrayList<>();
        }
        bannerList.addAll(Arrays.asList(split));
        // The adapter exists only if initBannerList has already run; otherwise it is created later
        // and reads the list directly.
        if (bannerAdapter!=null) {
            bannerAdapter.notifyDataSetChanged();
        }
        // The indicator always starts at page 1, since the pager starts at position 0.
        view.setIndicatorText(String.format("%d/%d",1,bannerList.size()));
    }
    /**
     * Toggles collection based on the state the view currently shows; without a login it returns
     * before any request.
     */
    public void changeCollection(){
        if (!MS2FC.isLogin()) {
            return;
        }
        view.showLoadingView();
        try {
            JSONObject param = new JSONObject();
            // The method name is chosen from the current state: collected means
            // "deleteMyCollection", otherwise "clickCollection".
            param.put("method", view.getCollectState()?"deleteMyCollection":"clickCollection");
            param.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            param.put("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            param.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            JSONObject inParam = new JSONObject();
            // Collection type "4" is sent for "ZHULIN" goods and "1" for all others; the goods are
            // identified by their increment id.
            inParam.put("tzwCollectionType", "ZHULIN".equals(details2Model.getGooGoods().getSerBusinessType()) ? "4" : "1");
            inParam.put("tzwCollectionPid", String.valueOf(details2Model.getGooGoods().getIncrementId()));
            inParam.put("userid",UserInfoUtils.getUserId(FCUtils.getContext()));
            param.put("params", inParam);
            JSONObject json = new JSONObject();
            // The whole parameter object is serialized to a string and nested under "data", so the
            // body is JSON holding a JSON string.
            json.put("data", param.toString());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    json.toString());

            RetrofitFactory.getInstence().API().postGoodsCollect(body)
                    .compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<Object, PelvalinEntity<Object>>() {
                @Override
                protected void onSuccees(PelvalinEntity<Object> objectPelvalinEntity) throws Exception {
                    view.hideLoadingView();
                    // Only the exact message "SUCCESS" flips the state; any other message leaves
                    // the view as it was, with no toast.
                    if("SUCCESS".equals(objectPelvalinEntity.getMessage())){
                        EventBusCollBean eventBusCollBean =new EventBusCollBean();
                        // The event carries the goodId extra and the list position it was opened
                        // from, so subscribers can find the matching row.
                        eventBusCollBean.setId(goodId);
                        eventBusCollBean.setPosition(jumpPosition);
                        // The state is read again here, so the flip goes in the direction of the
                        // request that was chosen when it was sent.
                        if(view.getCollectState()){
                            FCUtils.showToast("取消收藏");
                            view.setCollectState(false);
                            eventBusCollBean.setIfLike("N");
                        }else {
                            view.setCollectState(true);
                            FCUtils.showToast("收藏成功");
                            eventBusCollBean.setIfLike("Y");
                        }
                        // Posted on the default EventBus only after a successful toggle.
                        EventBus.getDefault().post(eventBusCollBean);
                    }
                }

                @Override
                protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                    // Failures hide the loading view and show the exception message as a toast.
                    view.hideLoadingView();
                    FCUtils.showToast(throwable.getMessage());
                    Log.e("onFailure", String.valueOf(throwable.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens customer service with goods and user fields, and only for logged-in users.
     */
    public void toServer(){
        if (!MS2FC.isLogin()) {
            return;
        }
        MS2GHH.toServer(getServerParameters());
    }
    /**
     * Builds a fixed customer service page URL with query parameters; appendQueryParameter encodes
     * each value, and the parameter names stay exactly as listed below.
     */
    public String getServerParameters() {
        return Uri.parse("https://kf.example:98/kefu.html").buildUpon()
                .appendQueryParameter("username", "demo_kefu") // 客服账号
                .appendQueryParameter("goods_image", details2Model.getGooGoods().getSquareImg()) // 商品封面图
                .appendQueryParameter("goods_price", details2Model.getGooGoods().getSerGoodsName()) // 商品名称
                .appendQueryParameter("goods_name", details2Model.getGooGoods().getGooBrandName()) // 商品品牌
                .appendQueryParameter("phone", UserInfoUtils.getUserPhone(FCUtils.getContext())) // 手机号
                .appendQueryParameter("fcname", UserInfoUtils.getUserNickname(FCUtils.getContext())) //访客昵称
                .build().toString();
    }
    /**
     * Runs on every attribute change and from buy flows that need the current specification.
     */
    public void updateSpecification(){
        String key = getSpecificationKey();
        Log.e("获取规格","key:"+key+"/uuid:"+details2Model.getGooGoods().getUuid());
        GoodsSpecificationModel.SpecificationInfo info = null;
        try {
            // A missing key, or a null key from an empty attribute list, gives info null here; an
            // exception from the lookup is only printed.
            info = details2Model.getSpecificationInfo().get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The finally block makes sure both the field and the button text are refreshed even
            // when the lookup fails, leaving specificationInfo null.
            specificationInfo = info;
            updateSubmitText();
        }

    }
    // 当规格信息更新时候
    private void updateSubmitText() {
        // Buying needs a matched specification with stock above zero; null or zero stock gives
        // false.
        canBuy = specificationInfo !=null
                && specificationInfo.getAmount() > 0;
        // A returnNotice of "1" on the matched specification means a restock notice is already
        // filed.
        isReservation = specificationInfo != null && "1".equals(specificationInfo.getReturnNotice());
        // The choice runs in order: a future advance notice end date shows that date plus a
        // listing suffix; otherwise "ZHULIN" goods show rent labels and all other goods show
        // purchase labels, each picking a buy label when canBuy is true and a notify or waiting
        // label by isReservation.
        String btStr =
                !StringUtils.isNullOrEmpty(details2Model.getGooGoods().getAdvanceNoticeEndTime())
                        && Constant.currentTime < DateUtils
                                .dateToLong(details2Model.getGooGoods().getAdvanceNoticeEndTime(), "yyyy-MM-dd")
                        ? details2Model.getGooGoods().getAdvanceNoticeEndTime() + "上架"
                        : ( "ZHULIN".equals(details2Model.getGooGoods().getSerBusinessType())
                                ? (canBuy
                                        ? (TextUtils.equals("LOW", details2Model.getGooGoods().getOperationsOwnerLevel())
                                                || details2Model.getGoodsExtra().getCreateTimeMilli() < 0
                                                ? "立即佩戴"
                                                : "新人限时体验")
                                        : (!isReservation ? "返架通知"
                                                : "等待返架"))
                                : (canBuy ? "立即购买"
                                        : (!isReservation ? "到货通知"
                                                : "等待到货")));

        // An "OFF" shelf state overrides every label computed above.
        if ("OFF".equals(details2Model.getGooGoods().getSerShelfState())) {
            btStr = "已下架";
        }
        view.setSubmitBtnText(btStr);
    }
    /**
     * Walks the attributes in list order and joins the selected value UUIDs with "_"; with
     * selections {0→1, 1→0}, value 1 of attribute 0 (UUID A) and value 0 of attribute 1 (UUID B)
     * give "A_B".
     */
    private String getSpecificationKey() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < details2Model.getGooBaseGoodsAttributeList().size(); i++) {
            // selectAttrList must hold an entry for every attribute index, since the value is
            // unboxed as a list index.
            BaseGoodsModel.GoodsAttributeValue value = details2Model.getGooBaseGoodsAttributeList().get(i)
                    .getGooBaseGoodsAttributeValueList().get(selectAttrList.get(i));
            sb.append(value.getFkGooAttributeValueUUID())
                    .append("_");
        }
        // The trailing "_" added in the loop is removed here; with no attributes the builder stays
        // empty and null is returned.
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return null;
    }
    /**
     * Without a login it returns at once; otherwise it decides between ordering and a restock
     * notice from the flags set by updateSubmitText.
     */
    public void buy(){
        if(!MS2FC.isLogin()) return;
        // When the goods can't be bought, an existing notice means there is nothing more to do,
        // and otherwise a new notice is filed.
        if (!canBuy) {
            // 不能购买时，未预约则发起预约
            if (isReservation) {
                return;
            }
            goodsReservation();
            return;
        }
        // The order form is opened only after the server confirms the member may rent this uuid.
        view.showLoadingView();
        // 是否可以租赁
        RetrofitFactory.getInstence().API().getIsCanRent(uuid, UserInfoUtils.getUserMemberId(FCUtils.getContext())).compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MSMixtureEntity, MS2Entity<MSMixtureEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MSMixtureEntity> pelvalinEntity) throws Exception {
                        view.hideLoadingView();
                        // A null isCanRent counts as not allowed, so the open box dialog is shown
                        // instead of the order form.
                        boolean isCanBuy = false;
                        if (pelvalinEntity.getData().isCanRent!=null) {
                            isCanBuy = pelvalinEntity.getData().isCanRent;
                        }
                        if (isCanBuy) {
                            jumpOrderFillActivity();
                        } else {
                            view.showOpenBoxDialog();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                        view.hideLoadingView();
                        Log.e("是否可以租赁", String.valueOf(throwable.getMessage()));
                    }
                });

    }

    /**
     * getGoods2OrderData returns null and shows a toast when stock or specification UUID is
     * missing, in which case no navigation happens.
     */
    public void jumpOrderFillActivity() {
        JsonObject data = getGoods2OrderData();
        if (data != null) {
            MS2FC.toOrderFillActivity(data, null
                    , HttpParameters.getOrderType(details2Model.getGooGoods().getSerBusinessType()), "0");
        }
    }
    /**
     * Reads specificationInfo; does nothing while no specification is matched.
     */
    private void goodsReservation() {
        if (specificationInfo == null) return;
        JsonObject obj = new  JsonObject();
        obj.addProperty("phone",UserInfoUtils.getUserPhone(FCUtils.getContext()));
        obj.addProperty("specificationUuid",specificationInfo.getSpecUUID());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                obj.toString());
        // 预约返架
        RetrofitFactory.getInstence().API().postReturnNotice(body)
                .compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<String, MS2Entity<String>>() {
            @Override
            protected void onSuccees(MS2Entity<String> pelvalinEntity) throws Exception {
                DialogCheckModule checkModule = new DialogCheckModule("预约成功",
                        "商品返架后会以短信通知您", "完成",null) {
                    @Override
                    public void confirm() {
                        view.hideCheckView();
                    }
                };
                showCheckDialog(checkModule);
                // The local flag is set first so updateSubmitText at once switches the button to
                // the waiting label.
                specificationInfo.setReturnNotice("1");
                updateSubmitText();
                // 把共享的商品数据也更新
                String key = getSpecificationKey();
                // The key is rebuilt from the current selection and the map entry is also marked,
                // so a later updateSpecification for the same key finds the notice already filed.
                GoodsSpecificationModel.SpecificationInfo info = details2Model.getSpecificationInfo().get(key);
                if (info!=null) {
                    info.setReturnNotice("1");
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                // Network errors get a generic toast, and other failures show the exception
                // message.
                if (isNetWorkError) {
                    FCUtils.showToast("网络错误");
                } else {
                    FCUtils.showToast(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Reached only when canBuy is true, which already implies a non-null specificationInfo with
     * stock above zero.
     */
    private JsonObject getGoods2OrderData() {
        if (specificationInfo.getAmount() <= 0) {
            FCUtils.showToast("库存不足");
            return null;
        }
        // A specification without a usable UUID can't be ordered, so a toast is shown and null is
        // returned.
        if (!StringUtil.noNull(specificationInfo.getSpecUUID())) {
            FCUtils.showToast("库存紧张");
            return null;
        }
        // goodsUuid and fkGoods both carry the goods UUID; the cycles are 0 and the quantity and
        // count are fixed at 1.
        JsonObject data = new JsonObject();
        data.addProperty("goodsUuid", details2Model.getGooGoods().getUuid());
        data.addProperty("fkGoods", details2Model.getGooGoods().getUuid());
        data.addProperty("specificationUuid", specificationInfo.getSpecUUID());
        data.addProperty("serSumCycle", 0);
        data.addProperty("serRentCycle", 0);
        data.addProperty("quantity", 1);
        data.addProperty("count", 1);
        data.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        return data;
    }
    /**
     * Opens the shopping car for the loaded goods' business type.
     */
    public void toShoppingCar(){
        MS2FC.toShoppingCar(details2Model.getGooGoods().getSerBusinessType());

    }
    public void showCheckDialog(DialogCheckModule checkModule) {
        view.showCheckView(checkModule);
    }
    /**
     * Opens the mall with "ZHULIN", then posts an RxBus message with code 1 whose tag is the mall
     * fragment class name plus "globalSwiperPoint".
     */
    public void toStore(){
        MS2FC.toShoppingMall("ZHULIN");
        // 通知商城切换到 ZHENXUAN 标签
        RxBus.get().post(new EventMessage(1,
                MallFargment4.class.getName() + "globalSwiperPoint","ZHENXUAN"));
    }
    /**
     * Each banner page is forced to full screen width so the snap helper moves exactly one image
     * per page.
     */
    class Holder extends RecyclerView.ViewHolder {
        ImageView bannerImg;

        public Holder(View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.goods_img);
            ViewGroup.LayoutParams params = bannerImg.getLayoutParams();
            params.width = screenWidth;
            bannerImg.setLayoutParams(params);
        }
    }
    /**
     * Passes the whole banner list with the tapped index to the big image view.
     */
    private void onBannerClick(int position) {
        view.showBigImage(bannerList, position);
    }
    /**
     * Reads bannerList directly and shows zero items until initBannerData fills it.
     */
    class Adapter extends RecyclerView.Adapter<Holder> {
        // 图片加载 设置
        RequestOptions options=null;

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated without a parent, so layout params from the item XML root are not applied;
            // Holder sets the image width itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_details_banner, null);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            loadImageUrl(holder.bannerImg, bannerList.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time.
                    onBannerClick(position);
                }
            });
        }
        private void loadImageUrl(ImageView imageView, String url) {
            if (null == imageView) return;
            // Only URLs accepted by StringUtil.isImageUrl are loaded, with a banner placeholder
            // while loading; for any other string the image view is left untouched.
            if (StringUtil.isImageUrl(url)) {
                if (null == options) {
                    options = new RequestOptions().override(FCUtils.dp2px(320),FCUtils.dp2px(640))
                            .fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL);
                }
                ShowImgeUtils.showImg(FCUtils.getContext(),url, imageView,R.drawable.placeholder_banner_z375_z450);
            }
        }
        @Override
        public int getItemCount() {
            return bannerList == null ? 0 : bannerList.size();
        }

    }
    /**
     * Holds the title and content views of one description row.
     */
    class GoodsDescHolder extends RecyclerView.ViewHolder{
        TextView tvContent;
        TextView tvTitle;
        public GoodsDescHolder(@NonNull View itemView) {
            super(itemView);
            tvContent=itemView.findViewById(R.id.tv_desc_content);
            tvTitle=itemView.findViewById(R.id.tv_desc_title);
        }
    }
    /**
     * Each row shows the name and value of one entry in goodsDescList.
     */
    public class GoodsDescAdapter extends RecyclerView.Adapter<GoodsDescHolder> {

        @Override
        public GoodsDescHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_desc,null);
            return new GoodsDescHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsDescHolder holder, int position) {
            holder.tvTitle.setText(goodsDescList.get(position).getName());
            holder.tvContent.setText(goodsDescList.get(position).getValue());
        }

        @Override
        public int getItemCount() {
            return goodsDescList==null?0:goodsDescList.size();
        }
    }

    /**
     * Shared by every share method; errors and cancellations show a toast on the UI thread, and
     * completion posts an empty task.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        // 分享回调，提示和UI操作要放到主线程执行
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
            FCUtils.runOnUIThread(() -> {
            });

        }
        @Override
        public void onError(Platform platform, int action, Throwable t) {
            FCUtils.runOnUIThread(() -> FCUtils.showToast("分享失败"));
        }
        @Override
        public void onCancel(Platform platform, int action) {
            FCUtils.runOnUIThread(() -> FCUtils.showToast("分享取消"));
        }
    };

}
