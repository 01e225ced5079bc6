/*
 * Shows an advert banner above a paged list of fashion articles and handles likes on those
 * articles. Each call to initData sends two GET requests, tagged "HOME_ARTICLE" for the banner and
 * "fashion_list" for the list. Their results come back through the HttpResponseHandler callbacks,
 * which route by tag. Pull-down sets pageNumber back to 1 and fetches again; pull-up moves to the
 * next page until pageCount is reached. Tapping a list item or a banner image opens
 * MifashionDetailsActivity with an "articleId" extra. Tapping a child view of an item sends a like
 * request, and position remembers that row until the reply arrives.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.mifashion.MifashionDetailsActivity;
import com.pelvalin.model.pelvalin.ui.mifashion.adapter.MiFashionListAdapter;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionListBannerInfo;
import com.pelvalin.model.pelvalin.ui.mifashion.bean.FashionListInfo;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MiFashionActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.netScrollview)
    NestedScrollView nestedScrollView;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_viewgroup)
    LinearLayout ll_viewgroup;
    @BindView(R.id.banner_position)
    TextView banner_position;
    @BindView(R.id.banner_count)
    TextView banner_count;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;

    private List<String> bannerList = new ArrayList<>();
    /**
     * A 1-based page index that is raised before a load-more request and lowered again on failure,
     * network error or an empty later page, so it tracks the last page actually loaded.
     */
    private int pageNumber=1;   //默认第一页
    /**
     * Taken from the last successful list response; it stays 0 before then, so a load-more before
     * the first reply only ends the spinner.
     */
    private int pageCount;       //总页数
    private String userid;

    private MiFashionListAdapter adapter;
    private int likeState=0;    //点赞状态，  0：没有点赞   1：已经点赞了
    /**
     * Adapter index of the row whose like request is pending; -1 means no row.
     */
    private int position=-1;

    /**
     * After home_article filters it, this list lines up index for index with bannerList, so a
     * banner click position can look up its item.
     */
    private List<FashionListBannerInfo.ListBean.IndZoneItemListBean> indZoneItemListBeans;
    /**
     * Stays true until any request callback runs; while it is true onShowProgress shows no dialog.
     */
    private boolean isFirst=true;

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume so like URLs use the current login.
        userid = UserInfoUtils.getUserId(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_fashion);

        ButterKnife.bind(this);

        initView();
    }

    protected void initView() {
        tv_title.setText(getResources().getString(R.string.txt_mi_fashion));

        userid = UserInfoUtils.getUserId(this);
        initData();

        initRecyclerview();
    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerview() {
        // Vertical scrolling is turned off so the outer NestedScrollView scrolls the banner and
        // the list as one page.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {//禁止自身滑动，由外层NestedScrollView滑动
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        adapter = new MiFashionListAdapter();
        recyclerView.setAdapter(adapter);

        //刷新
        trefreshlayout.setOverScrollBottomShow(false);
        // The refresh layout watches the NestedScrollView rather than the RecyclerView, because
        // only the outer view scrolls.
        trefreshlayout.setTargetView(nestedScrollView);

        trefreshlayout.setEnableLoadmore(true);//是否启用上拉加载功能
        trefreshlayout.setEnableRefresh(true);//是否启用下拉刷新功能

        initListener();
    }

    /**
     * 下拉上拉监听
     */
    private void initListener() {
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The Handler posts to the main looper, so the page change and request run after
                // the listener callback returns.
                Handler handler = new Handler();
                Runnable run = new Runnable() {
                    @Override
                    public void run() {

                        pageNumber = 1;   //重新设置页码
                        initData();
                    }
                };
                handler.post(run);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                Handler handler = new Handler();
                Runnable run = new Runnable() {
                    @Override
                    public void run() {

                        // With pageCount 3 and pageNumber 3 no request is sent, and only the
                        // load-more spinner is closed.
                        if (pageNumber < pageCount) {
                            pageNumber++;
                            initData();
                        } else {
                            trefreshlayout.finishLoadmore();
                        }
                    }
                };
                handler.post(run);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    // The cast holds because list data comes only from getDomainList in
                    // initFashionListData.
                    String id = ((FashionListInfo.PageBean.DomainListBean) adapter.getData().get(position)).getUuid();  //id
                    if (!TextUtils.isEmpty(id)) {
                        Intent intent = new Intent(MiFashionActivity.this, MifashionDetailsActivity.class);
                        intent.putExtra("articleId", id);
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    //进行点赞
                    String id = ((FashionListInfo.PageBean.DomainListBean) adapter.getData().get(position)).getUuid();
                    if (!TextUtils.isEmpty(id)) {
                        // Stored so that onSucess can refresh this row once the like reply
                        // arrives.
                        MiFashionActivity.this.position = position;

                        fashionLike(id);
                    }
                }
            }
        });
    }

    @OnClick({R.id.img_return})
    public void onClick(View view) {
        if (view.getId()==R.id.img_return){
            finish();
        }
    }

    /**
     * 点赞
     */
    private void fashionLike(String id) {
        // When the user is not logged in, the method returns with no request and no message.
        if (!UserInfoUtils.isLogin(this)) return;

        // The query is built by concatenation, so id and userid are placed in the URL as given.
        String stringUrl = UrlValue.MI_FASHION_LIKE_URL + "?uuid=" + id + "&userid=" + userid;
        AsyncHttpClientHelper.with().get("fashionLike", stringUrl, this);
    }


    /**
     * 网络图片
     */
    private void initNetBanner() {
        banner_count.setText(bannerList.size() + "");

        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(bannerList)
                .setDelayTime(5000)
                .setBannerStyle(0)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String fkGoods = "";
                        // The click position indexes indZoneItemListBeans, which home_article
                        // filtered in step with bannerList.
                        if (indZoneItemListBeans!=null && indZoneItemListBeans.get(position)!=null){
                            FashionListBannerInfo.ListBean.IndZoneItemListBean bean = indZoneItemListBeans.get(position);
                            if (bean!=null){
                                fkGoods = bean.getFkGoods();
                                if (!TextUtils.isEmpty(fkGoods)){
                                    Intent intent = new Intent(MiFashionActivity.this, MifashionDetailsActivity.class);
                                    intent.putExtra("articleId", fkGoods);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }).start();

        //设置监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (banner_position!=null && bannerList!=null){
                    // The page index is wrapped and made 1-based. For example, position 4 with 3
                    // images gives 4 % 3 + 1 = 2.
                    banner_position.setText((position%(bannerList.size()))+1 +"");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //创建内部类MyLoader,必须继承ImageLoader类
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    //网络接口回调
    @Override
    public void onSucess(String response, String tag) {
        // Every success clears isFirst and closes both spinners, whichever request it belongs to.
        isFirst=false;
        twinklingRefreshLayout_close();
        if (tag.equals("fashion_list")) {
            initFashionListData(response);
        } else if (tag.equals("fashionLike")) {
            try{
                JSONObject object = new JSONObject(response);
                int code = object.getInt("code");
                // A code of 200 counts as a like; any other code shows the server's "theme" text.
                if (code == 200) {
                    likeState=1;
                    if (position!=-1){
                        adapter.notifyChanged(position);
                    }
                    showToast("点赞成功");
                } else {
                    String theme = object.getString("theme"); //返回的信息
                    showToast(theme);
                }

                // This reset runs only after the reply parses. On a JSONException the catch runs
                // instead, and position keeps its value until the next tap replaces it.
                position=-1;
            }catch (JSONException e){
                e.printStackTrace();
                showToast("点赞失败");
            }
        } else if (tag.equals("HOME_ARTICLE")) {
            home_article(response);
        }
    }
    /**
     * 广告图片
     */
    private void home_article(String response) {
        // bannerList is null after onDestroy, so a late reply is ignored here.
        if (bannerList == null) return;
        FashionListBannerInfo info = new Gson().fromJson(response, FashionListBannerInfo.class);
        if (info != null) {
            int code = info.getCode();
            if (code == 200) {
                if (info.getList() == null || info.getList().size() <= 0) {
                    rl_banner.setVisibility(View.GONE);
                    return;
                }
                List<FashionListBannerInfo.ListBean> list = info.getList();
                // Only the first ListBean supplies banner items.
                List<FashionListBannerInfo.ListBean.IndZoneItemListBean> indZoneItemList = list.get(0).getIndZoneItemList();//设置广告 list

                indZoneItemListBeans = indZoneItemList;  //全局

                if (indZoneItemListBeans == null || indZoneItemListBeans.size() <= 0) {
                    rl_banner.setVisibility(View.GONE);
                    return;
                }
                rl_banner.setVisibility(View.VISIBLE);
                banner.setVisibility(View.VISIBLE);
                // Cleared before refilling so that repeated refreshes do not stack images. Items
                // with an empty image URL are skipped in both bannerList and indZoneItemListBeans,
                // so their positions match.
                bannerList.clear();
                List<FashionListBannerInfo.ListBean.IndZoneItemListBean> shownItems = new ArrayList<>();
                for (int i = 0; i < indZoneItemListBeans.size(); i++) {
                    FashionListBannerInfo.ListBean.IndZoneItemListBean bean = indZoneItemListBeans.get(i);
                    if(bean!=null){
                        if (!TextUtils.isEmpty(bean.getSerImgUrl())){
                            bannerList.add(bean.getSerImgUrl());
                            shownItems.add(bean);
                        }
                    }
                }
                // For example, items [A, B with an empty URL, C] give bannerList [urlA, urlC] and
                // this list [A, C], so a tap on position 1 opens C.
                indZoneItemListBeans = shownItems;
                initNetBanner();
            } else {
                rl_banner.setVisibility(View.GONE);
            }
        }
     }

    @Override
    public void onEmpty(String tag) {
        twinklingRefreshLayout_close();
        // An empty banner reply clears both lists and hides the banner section.
        if (tag.equals("HOME_ARTICLE")){
            if (bannerList != null) {
                bannerList.clear();
            }
            if (indZoneItemListBeans != null) {
                indZoneItemListBeans.clear();
            }
            rl_banner.clearAnimation();
            rl_banner.setVisibility(View.GONE);
        } else if (tag.equals("fashion_list")){
            // An empty page 1 clears the list and hides it. An empty later page steps pageNumber
            // back, so the next pull-up asks for the same page again.
            if (pageNumber==1){
                adapter.setNewData(new ArrayList<>());
                recyclerView.setVisibility(View.GONE);
            } else {
                pageNumber--;
            }
        }

        isFirst=false;
    }

    @Override
    public void onFailures(String tag) {
        // Undoes the page increment of a failed load-more before the spinners close.
        restorePageNumber(tag);
        twinklingRefreshLayout_close();
        isFirst=false;
    }

    @Override
    public void onShowProgress(String tag) {
        // No progress dialog appears until at least one response has arrived.
        if (!isFirst){
            showProcessDialog();
        }
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String tag) {
        isFirst=false;
        restorePageNumber(tag);
        twinklingRefreshLayout_close();
    }

    private void restorePageNumber(String tag) {
        // Only list requests past page 1 step back, so pageNumber never drops below 1. For
        // example, page 3 failing leaves pageNumber 2.
        if (tag.equals("fashion_list") && pageNumber > 1) {
            pageNumber--;
        }
    }

    private void twinklingRefreshLayout_close() {
        // Any exception from closing the spinners is printed and dropped, so a response callback
        // never throws from here.
        try {
            if (trefreshlayout != null) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据请求
     */
    private void initData() {
        // The banner is requested again with every refresh and every load-more, not only on page
        // 1.
        AsyncHttpClientHelper.with()
                .get("HOME_ARTICLE", UrlValue.HOME_URL + "?enuPosition=ARTICLE", this);

        // Pages hold 10 items; pageNumber is the value set by the refresh or load-more handler.
        String mUlr = UrlValue.MI_FASHION_LIST_URL + "?pageNumber=" + pageNumber + "&pageSize=10";
        AsyncHttpClientHelper.with()
                .get("fashion_list", mUlr, this);
    }

    /**
     * 生活方式列表
     */
    private void initFashionListData(String response) {
        if(!TextUtils.isEmpty(response)){
            FashionListInfo listInfo = new Gson().fromJson(response, FashionListInfo.class);
            if (listInfo == null) return;
            int codeFront = listInfo.getCode();
            // A non-200 code or a missing page leaves the list as it is; the spinners were already
            // closed in onSucess.
            if (codeFront == 200 && listInfo.getPage() != null) {
                FashionListInfo.PageBean page = listInfo.getPage();
                pageCount = page.getTotalPages();  //设置总页数

                // Page 1 replaces the list, as on first load and pull-down; later pages are
                // appended.
                if (pageNumber == 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setNewData(page.getDomainList());
                } else {
                    adapter.addData(page.getDomainList());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The lists are set to null so that banner callbacks arriving after destruction see null
        // and return.
        if (bannerList!=null){
            bannerList.clear();
            bannerList = null;
        }
        if (indZoneItemListBeans!=null){
            indZoneItemListBeans.clear();
            indZoneItemListBeans = null;
        }

        super.onDestroy();
    }
}
