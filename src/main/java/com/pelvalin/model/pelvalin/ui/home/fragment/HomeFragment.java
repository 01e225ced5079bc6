/*
 * Runs the home screen: it binds the views, fetches banner images and first-page data over HTTP,
 * and fills each section from them. initView binds the layout with ButterKnife and calls initData,
 * which posts two requests. Their success callbacks parse the response and fill the banner, the
 * tabbed new-items pager and several horizontal product rows. Most of those rows read
 * homeTestInfos, a locally generated list built by initDatas, so that builder must run before
 * them. Scrolling the page fades in the top bar, and onDestroyView releases the bound views.
 */
package com.pelvalin.model.pelvalin.ui.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.ui.home.adapter.BigImageAdapter;
import com.pelvalin.model.pelvalin.ui.home.adapter.CommonGoodsAdapter;
import com.pelvalin.model.pelvalin.ui.home.adapter.PopularityAdapter;
import com.pelvalin.model.pelvalin.ui.home.adapter.Rqtj_GAdapter;
import com.pelvalin.model.pelvalin.ui.home.adapter.ZxdpAdapter;
import com.pelvalin.model.pelvalin.ui.home.bean.BeanHdyg;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeDatas;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeEntity;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeTestInfo;
import com.pelvalin.model.pelvalin.ui.home.bean.Homebanner;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.store.adapter.StoreAdapter;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.WrapContentViewPager;
import com.pelvalin.model.pelvalin.widget.RecyclerScrollView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragmentNoLazy implements View.OnClickListener, RecyclerScrollView.ScrollViewListener {
    private View home;
    @BindView(R.id.img_XJzq)
    ImageView imgXJzq;
    @BindView(R.id.button_qiandao)
    Button buttonQiandao;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.img_activity_area)
    ImageView img_activity_area;
    @BindView(R.id.img_hunger_studio)
    ImageView img_hunger_studio;
    @BindView(R.id.img_hunger_studio01)
    ImageView img_hunger_studio01;
    @BindView(R.id.img_hunger_studio02)
    ImageView img_hunger_studio02;
    @BindView(R.id.fashion_frontiers_recyclerview)
    RecyclerView fashion_frontiers_recyclerview;
    @BindView(R.id.goods_recyclerview)
    RecyclerView goods_recyclerview;
    @BindView(R.id.integral_area_recyclerview)
    RecyclerView integral_area_recyclerview;
    @BindView(R.id.activity_area_recyclerview)
    RecyclerView activity_area_recyclerview;
    @BindView(R.id.hunger_studio_recyclerview)
    RecyclerView hunger_studio_recyclerview;
    @BindView(R.id.hunger_studio01_recyclerview)
    RecyclerView hunger_studio01_recyclerview;
    @BindView(R.id.hunger_studio02_recyclerview)
    RecyclerView hunger_studio02_recyclerview;
    @BindView(R.id.activitypreview_recyclerview)
    RecyclerView activitypreview_recyclerview;
    @BindView(R.id.img_gif)
    ImageView img_gif;
    @BindView(R.id.popularity_recyclerview)
    RecyclerView popularity_recyclerview;
    @BindView(R.id.home_rl_top)
    RelativeLayout home_rl_top;
    @BindView(R.id.img_integral_area)
    ImageView img_integral_area;
    @BindView(R.id.recyclerview_scrollview)
    RecyclerScrollView recyclerScrollView;

    private ArrayList<TzwItemListBeanX> itemListBeans;
    private List<Homebanner.ResultBean.TzwImgListBean> userBeanList = new ArrayList<>();
    private String banneUrl;
    private ArrayList<HomeEntity.ResultBean.TzwNewListBean> newListBeans = new ArrayList<>();
    private List<BeanHdyg> circleListBeans = new ArrayList<>();
    private List<HomeDatas.ResultBean.TzwViewListBean> viewListBeans = new ArrayList<>();
    private List<HomeDatas.ResultBean.TzwZoneListBean> zoneListBeans = new ArrayList<>();
    private List<HomeDatas.ResultBean.TzwShowListBean> showListBeans = new ArrayList<>();
    private List<HomeDatas.ResultBean.TzwActiveListBean> activeListBeans = new ArrayList<>();
 

    //Home 测试数据
    private ArrayList<HomeTestInfo> homeTestInfos;
    /**
     * Returned by ButterKnife.bind in initView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Last first-page response parsed by setVolue; initZXDP reads its tzwNewList.
     */
    private HomeEntity datas;


    /**
     * Banner image URLs, refilled by each successful getAppBanner response and handed to the
     * banner view by initNetBanner.
     */
    private List<String> bannerList=new ArrayList<>();
    /**
     * Tab strip and pager for the new-items section. They have no binding annotation, so they are
     * looked up in initView and stay null until then.
     */
    private TabLayout tbZxdp;
    private WrapContentViewPager zxdpVp;
    private Rqtj_GAdapter rqtj_gAdapter;
    private ZxdpAdapter mFragmentAdapter;


    @Override
    protected int setContentView() {
        // Layout resource id returned to the base class for this fragment's content.
        return R.layout.act_homefragment;
    }

    @Override
    protected void initView(View view) {
        // Binding has to come first, because initData and the scroll listener below use the bound
        // fields.
        unbinder=ButterKnife.bind(this,view);
        initData();
        // Sends scroll offsets to onScrollChanged, which sets the top bar's transparency.
        recyclerScrollView.setScrollViewListener(this);

        imgSearch=view.findViewById(R.id.img_search);
        homeBanner=view.findViewById(R.id.home_banner);
        // The only place tbZxdp and zxdpVp are assigned; initZXDP uses both when the first-page
        // response is handled.
        tbZxdp=view.findViewById(R.id.tb_zxdp);
        zxdpVp=view.findViewById(R.id.vp_zxdp);
        //xjzq图片
        imgXJzq=view.findViewById(R.id.img_XJzq);

    }

    List<Fragment> mZxdp_List=new ArrayList<>();

    /**
     * Starts both network loads. Each fills its own part of the screen from its own success
     * callback, and neither reads the other's data.
     */
    protected void initData() {

        setBannerHome();//首页的banner

        setVolue();
    }

    /**
     * Requests the banner images with method getAppBanner and params type "1", then hands the list
     * of tzwImgPicture URLs to the banner.
     */
    private void setBannerHome() {

        //参数
        JSONObject object = new JSONObject();
        try {
            object.put("method", "getAppBanner");
            object.put("userid", 2 + "");
            object.put("token", "YOUR_TOKEN");

            JSONObject params = new JSONObject();
            params.put("type", "1");
            object.put("params", params);


            // The string tag names the request. The progress callbacks show and hide the shared
            // progress dialog while it runs. Empty, failure and network-error outcomes change
            // nothing on screen.
            AsyncHttpClientHelper.with().post("getAppBanner", UrlValue.STORE, object, new AsyncHttpClientUtils.HttpResponseHandler() {
                @Override
                public void onSucess(String response, String tag) {
                    // An empty body skips both the parsing and the banner setup.
                    if (!TextUtils.isEmpty(response)) {
                        // Whether parsing succeeds or throws, the finally block restarts the
                        // banner with the current bannerList, unless onDestroyView has already
                        // cleared homeBanner.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Expects result.tzwImgList[i].tzwImgPicture. A missing result or list
                            // throws before the clear and leaves the earlier URLs in place. A bad
                            // element in the middle of the loop leaves only the URLs read up to
                            // that point.
                            JSONObject result = jsonObject.getJSONObject("result");
                            JSONArray jsonArray=result.getJSONArray("tzwImgList");
                            bannerList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject img = jsonArray.getJSONObject(i);
                                // bannerList is cleared before the loop, so a second successful
                                // response replaces the earlier URLs.
                                bannerList.add(img.getString("tzwImgPicture"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {                            if (homeBanner != null) initNetBanner();

                        }
                    }
                }

                @Override
                public void onShowProgress(String tag) {
                    showProcessDialog();
                }

                @Override
                public void onHideProgress(String tag) {
                    dismissProcessDialog();
                }

                @Override
                public void onEmpty(String tag) {

                }

                @Override
                public void onFailures(String tag) {

                }

                @Override
                public void onNetError(String tag) {

                }
            });
        } catch (Exception e) {
            // Catches failures while building the request body; in that case no request is posted.
            e.printStackTrace();
        }





    }


    /**
     * Requests the first-page data with method getFirstPage and no params, then builds every
     * content section from the parsed response.
     */
    private void setVolue() {
        JSONObject object = new JSONObject();
        try {
            object.put("method", "getFirstPage");
            object.put("userid", 2 + "");
            object.put("token", "YOUR_TOKEN");
        } catch (Exception e) {
            // Unlike setBannerHome, a failure here is only logged, and the request below is still
            // posted with whatever fields were set.
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with().post("getFirstPage", UrlValue.STORE, object, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onSucess(String response, String tag) {

                try {
                    if (!TextUtils.isEmpty(response)) {
                        Gson gson = new Gson();
                        // Gson maps the whole body onto HomeEntity, and the result is kept in
                        // datas for initZXDP.
                        datas = gson.fromJson(response, HomeEntity.class);
                        // Order matters: initDatas must run before the sections that read
                        // homeTestInfos, or they find it unset. All these calls share one try, so
                        // an exception in any section skips every section after it.
                        initZXDP();//最新单品
                        initDatas();
                        initActivityPreview();
                        initVisualEnjoyment();
                        initSPZQ();
                        initIntegralArea();
                        initActivityArea();
                        initFashionFrontiers();
                        inithunger_studio();
                        inithunger_studio01();
                        inithunger_studio02();
                        initRQTJ();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onShowProgress(String tag) {
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String tag) {
                dismissProcessDialog();
            }

            @Override
            public void onEmpty(String tag) {

            }

            @Override
            public void onFailures(String tag) {

            }

            @Override
            public void onNetError(String tag) {

            }

        });
    }

    /**
     * Shows homeTestInfos as a single-row horizontal strip of large images. GridLayoutManager with
     * span count 1 and HORIZONTAL places the items side by side.
     */
    private void initActivityPreview() {
        activitypreview_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1,GridLayoutManager.HORIZONTAL,false));
        BigImageAdapter testAdapter = new BigImageAdapter();
        testAdapter.setNewData(homeTestInfos);
        activitypreview_recyclerview.setAdapter(testAdapter);
    }


    private void initVisualEnjoyment() {

        ShowImgeUtils.loadGif(getActivity(), "http://i1.mopimg.cn/img/tt/2014-11/404/20141127150921545.gif230x170.gif", img_gif);

    }

    /**
     * Same single-row horizontal strip and data as initActivityPreview, on the fashion-frontiers
     * list.
     */
    private void initFashionFrontiers() {
        fashion_frontiers_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1,GridLayoutManager.HORIZONTAL,false));
        BigImageAdapter testAdapter = new BigImageAdapter();
        testAdapter.setNewData(homeTestInfos);
        fashion_frontiers_recyclerview.setAdapter(testAdapter);
    }

    /**
     * Builds ten local HomeTestInfo entries with ten items each, 100 items in all. The goods-style
     * sections show only entry 0's image and its items.
     */
    private void initDatas() {
        homeTestInfos = new ArrayList<>();
        int sum=10;
        for (int i = 0; i < sum; i++) {
            ArrayList<HomeTestInfo.BeanList> beanLists = new ArrayList<>();
            HomeTestInfo ht = new HomeTestInfo();
            ht.setId(i + "");
            ht.setImg("https://cdn.example/home%2Factivity_preview_bg.png");
            ht.setName("BALENCIAGE");
            for (int j = 0; j < sum; j++) {
                HomeTestInfo.BeanList bl = new HomeTestInfo.BeanList();
                // i + 10 is added before the string is joined, so the items of entry i=2 get the
                // id "12".
                bl.setId_(i + 10 + "");
                bl.setPrice("200.0");
                bl.setTitle("BALENCIAGE");
                bl.setWidth(260);
                bl.setImglogo("http://images.example/goods/TB2X3MPueuSBuNjSsplXXbe8pXa_%21%213894941570-0-item_pic.jpg_800x800q90.jpg");
                // Heights by position j: even j gives 260 and a second image. j=7 gives 300. j=1,
                // 3, 5 and 9 all end at 280.
                if (j % 2 == 0) {
                    bl.setHeight(260);
                    bl.setImglogo("http://images.example/goods/TB2oy43XRP8F1JjSspkXXcvEpXa_%21%2134797406.jpg");
                } else {
                    if (j % 3 == 0) {
                        bl.setHeight(280);
                    } else if (j % 7 == 0) {
                        bl.setHeight(300);
                    } else {
                        bl.setHeight(280);
                    }

                }
                // These overrides run after the branch above, so every item of entry 5 ends at 250
                // and every item of entry 8 at 300, whatever j gave.
                if(i==5){
                    bl.setHeight(250);
                }
                if(i==8){
                    bl.setHeight(300);
                }
                beanLists.add(bl);


            }
            ht.setBeanLists(beanLists);
            homeTestInfos.add(ht);
        }
    }


    /**
     * Fills the new-items pager with at most two pages from tzwNewList. Entry 0 becomes a goods
     * page titled 商品 and entry 1 a page titled 积分; later entries are not shown. Each page receives
     * its entry's item list under best_new_goods and its picture URL under imgurl.
     */
    private void initZXDP() {

        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // With no result or list, the pager and tabs are left untouched. With an empty list, an
        // adapter with no pages is still set.
        if (datas != null&& datas.getResult()!=null&&datas.getResult().getTzwNewList() != null) {
            // newListBeans is cleared before each fill, so the first two entries of the latest
            // response are shown.
            newListBeans.clear();
            newListBeans.addAll(datas.getResult().getTzwNewList());

            if (newListBeans.size()> 0) {
                Zxdp_Goods_Fragment fragment = new Zxdp_Goods_Fragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("best_new_goods", newListBeans.get(0).getTzwItemList());
                bundle.putString("imgurl", newListBeans.get(0).getTzwNewPicture());
                fragment.setArguments(bundle);
                fragments.add(fragment);
                titles.add("商品");
                LogUtils.d("tagiii1",newListBeans.get(0).getTzwItemList().toString());
            }
            if (newListBeans.size() > 1) {
                ZxdpFragment fragment = new ZxdpFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("best_new_goods", newListBeans.get(1).getTzwItemList());
                bundle.putString("imgurl", newListBeans.get(1).getTzwNewPicture());
                fragment.setArguments(bundle);
                fragments.add(fragment);
                titles.add("积分");
                LogUtils.d("tagiii",newListBeans.get(1).getTzwItemList().toString());

            }
            // The child fragment manager is used because the pages live inside this fragment.
            // setupWithViewPager then ties the tabs to the pager's pages.
            StoreAdapter adapter = new StoreAdapter(getChildFragmentManager(), fragments, titles);
            zxdpVp.setAdapter(adapter);
            tbZxdp.setupWithViewPager(zxdpVp);

        }



    }

    /**
     * Single-row horizontal goods strip that shows entry 0's image in imgXJzq and its ten items.
     * The adapter is attached before any data, so with no homeTestInfos the row stays empty.
     */
    private void initSPZQ() {
        goods_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1,GridLayoutManager.HORIZONTAL,false));
        CommonGoodsAdapter goodsAdapter = new CommonGoodsAdapter();
        goods_recyclerview.setAdapter(goodsAdapter);
        if (homeTestInfos != null && homeTestInfos.size() > 0) {
            Glide.with(getActivity()).load(homeTestInfos.get(0).getImg()).into(imgXJzq);
            goodsAdapter.setNewData(homeTestInfos.get(0).getBeanLists());
        }
    }

    /**
     * Same as initSPZQ, with img_integral_area as the header image.
     */
    private void initIntegralArea() {
        integral_area_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1,GridLayoutManager.HORIZONTAL,false));
        CommonGoodsAdapter goodsAdapter = new CommonGoodsAdapter();
        integral_area_recyclerview.setAdapter(goodsAdapter);
        if (homeTestInfos != null && homeTestInfos.size() > 0) {
            Glide.with(getActivity()).load(homeTestInfos.get(0).getImg()).into(img_integral_area);
            goodsAdapter.setNewData(homeTestInfos.get(0).getBeanLists());
        }
    }

    /**
     * Same as initSPZQ, with img_activity_area as the header image.
     */
    private void initActivityArea() {
        activity_area_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1,GridLayoutManager.HORIZONTAL,false));
        CommonGoodsAdapter goodsAdapter = new CommonGoodsAdapter();
        activity_area_recyclerview.setAdapter(goodsAdapter);
        if (homeTestInfos != null && homeTestInfos.size() > 0) {
            Glide.with(getActivity()).load(homeTestInfos.get(0).getImg()).into(img_activity_area);
            goodsAdapter.setNewData(homeTestInfos.get(0).getBeanLists());
        }

    }

    /**
     * Same as initSPZQ, with img_hunger_studio as the header image.
     */
    private void inithunger_studio() {
        hunger_studio_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1,GridLayoutManager.HORIZONTAL,false));
        CommonGoodsAdapter goodsAdapter = new CommonGoodsAdapter();
        hunger_studio_recyclerview.setAdapter(goodsAdapter);
        if (homeTestInfos != null && homeTestInfos.size() > 0) {
            Glide.with(getActivity()).load(homeTestInfos.get(0).getImg()).into(img_hunger_studio);
            goodsAdapter.setNewData(homeTestInfos.get(0).getBeanLists());
        }
    }

    /**
     * Same as initSPZQ, with img_hunger_studio01 as the header image.
     */
    private void inithunger_studio01() {
        hunger_studio01_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1,GridLayoutManager.HORIZONTAL,false));
        CommonGoodsAdapter goodsAdapter = new CommonGoodsAdapter();
        hunger_studio01_recyclerview.setAdapter(goodsAdapter);
        if (homeTestInfos != null && homeTestInfos.size() > 0) {
            Glide.with(getActivity()).load(homeTestInfos.get(0).getImg()).into(img_hunger_studio01);
            goodsAdapter.setNewData(homeTestInfos.get(0).getBeanLists());
        }
    }

    /**
     * Same as initSPZQ, with img_hunger_studio02 as the header image.
     */
    private void inithunger_studio02() {
        hunger_studio02_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1,GridLayoutManager.HORIZONTAL,false));
        CommonGoodsAdapter goodsAdapter = new CommonGoodsAdapter();
        hunger_studio02_recyclerview.setAdapter(goodsAdapter);
        if (homeTestInfos != null && homeTestInfos.size() > 0) {
            Glide.with(getActivity()).load(homeTestInfos.get(0).getImg()).into(img_hunger_studio02);
            goodsAdapter.setNewData(homeTestInfos.get(0).getBeanLists());
        }
    }

    private void initRQTJ() {
        // Two vertical columns whose items keep their own heights, for the popularity list.
        popularity_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        PopularityAdapter popularityAdapter = new PopularityAdapter();
        popularity_recyclerview.setAdapter(popularityAdapter);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, and the homeBanner check in setBannerHome relies
        // on that.
        unbinder.unbind();
    }


    /**
     * Needs a non-null homeBanner. The loader, images and click listener are all set before
     * start() is called last. A tap on an item does nothing.
     */
    private void initNetBanner() {
        //设置图片加载器
        homeBanner.setImageLoader(new MyLoader());
        //设置图片集合
        homeBanner.setImages(bannerList)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .start();
    }
    //banner通过自定义ImageLoader加载图片
    private class MyLoader  extends ImageLoader {
        @Override
        public void displayImage(Context context, Object o, ImageView imageView) {
            // Each item is one of the String URLs from bannerList, hence the cast. Glide gets the
            // application context, so the load is tied to the app rather than to the hosting
            // activity.
            Glide.with(context.getApplicationContext()).load((String) o).into(imageView);
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.button_qiandao://签到
                break;
            case R.id.img_search://搜索
                break;
            default:
                    break;
        }

    }

    @Override
    public void onScrollChanged(RecyclerScrollView scrollView, int x, int y, int oldx, int oldy) {
        LogUtils.d("tag","y:"+y);
        // Fades the top bar from transparent white at y=0 to opaque white at y=300. For example
        // y=150 gives 0.5×255=127.5, truncated to alpha 127. Above 300 the colour is set to
        // opaque white.
        if (y<=300){
            float percent=y/300f;
            int trsNum=(int)(percent*255);
            home_rl_top.setBackgroundColor(Color.argb(trsNum,255,255,255));
        }else{
            home_rl_top.setBackgroundColor(Color.argb(255,255,255,255));
        }

    }

    @Override
    public void onScrollBottom() {

    }
    @Override
    protected void onBaseDestroyView() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }
}
