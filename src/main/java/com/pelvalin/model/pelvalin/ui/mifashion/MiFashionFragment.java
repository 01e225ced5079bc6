/*
 * Shows a paged list of fashion articles below an image banner. initData sends two HTTP GET
 * requests, and their results come back through the HttpResponseHandler callbacks, which tell them
 * apart by the tags "HOME_ARTICLE" and "fashion_list"; like requests use the tag "fashionLike".
 * Pull-to-refresh resets pageNumber to 1 and reloads both requests. Load-more raises pageNumber
 * while it is below pageCount, and an empty or failed later page rolls it back. Tapping a row or a
 * banner image opens MifashionDetailsActivity with an "articleId" extra, and tapping a row child
 * sends a like request for that row.
 */
package com.pelvalin.model.pelvalin.ui.mifashion;

import android.content.Context;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MiFashionFragment extends BaseFragmentNoLazy implements AsyncHttpClientUtils.HttpResponseHandler {
    private Unbinder unbinder;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.netScrollview)
    NestedScrollView nestedScrollView;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_position)
    TextView banner_position;

    @BindView(R.id.banner_count)
    TextView banner_count;
    @BindView(R.id.ll_viewgroup)
    LinearLayout ll_viewgroup;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    private MiFashionListAdapter adapter;
    /**
     * Image URLs the banner shows. After home_article runs, index i here matches index i in
     * indZoneItemListBeans. It is set to null in onBaseDestroyView.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<FashionListBannerInfo.ListBean.IndZoneItemListBean> indZoneItemListBeans;
    /**
     * 1-based page number that the next list request asks for, with 10 rows per page.
     */
    private int pageNumber = 1;
    /**
     * Total number of pages, taken from the last successful list response. Load-more compares
     * pageNumber against it.
     */
    private int pageCount;
    /**
     * Sent as the userid parameter of like requests. It is read again in onResume, initView and
     * onUserVisible, so it follows the current login.
     */
    private String userid;
    private int likeState = 0;
    /**
     * Adapter index of the row whose like request is pending, or -1 when none is pending. onSucess
     * resets it after the like response parses.
     */
    private int position = -1;
    /**
     * Stays true until the first callback runs. Only the first onShowProgress call skips the
     * progress dialog, and a network error that comes before any other callback shows no toast.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        userid = UserInfoUtils.getUserId(getActivity());
        // initView and onUserVisible post the same message.
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));

    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        // Binding happens first because initRecyclerview and the response callbacks use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        userid = UserInfoUtils.getUserId(getActivity());
        // onBaseDestroyView sets bannerList to null, so a view created again for the same fragment
        // instance needs a new list.
        if (bannerList == null)
            bannerList = new ArrayList<>();
        initData();
        initRecyclerview();
    }

    private void initRecyclerview() {
        // The list itself refuses to scroll vertically. The NestedScrollView that holds it and the
        // banner does the scrolling, and the refresh layout watches that view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MiFashionListAdapter();
        recyclerView.setAdapter(adapter);
        trefreshlayout.setOverScrollBottomShow(false);
        trefreshlayout.setTargetView(nestedScrollView);

        trefreshlayout.setEnableLoadmore(true);//加载更多
        trefreshlayout.setEnableRefresh(true);
        initListener();
    }


    //点击事件
    private void initListener() {
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Posting to a Handler makes the page change and reload run on a later pass of
                // this thread's message loop, after the listener callback has returned.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh requests the banner and page 1 again. The page-1 response
                        // replaces the adapter data instead of adding to it.
                        pageNumber = 1;
                        initData();
                    }
                });
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With pageCount 3, load-more on page 2 requests page 3. On page 3 it
                        // sends nothing and closes the indicator here, because no response
                        // callback would close it.
                        if (pageNumber < pageCount) {
                            pageNumber += 1;
                            initData();
                        } else {
                            trefreshlayout.finishLoadmore();
                        }
                    }
                });
            }
        });
        //绑定item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter hides the field of the same name. Its data holds the rows
                // added by initFashionListData.
                List<FashionListInfo.PageBean.DomainListBean> datas = adapter.getData();

                if (datas != null && datas.size() > 0) {
                    String uuid = datas.get(position).getUuid();
                    if (!TextUtils.isEmpty(uuid)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("articleId", uuid);
                        startActivity(MifashionDetailsActivity.class, bundle);
                    }
                }
            }
        });
        //点赞
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<FashionListInfo.PageBean.DomainListBean> datas = adapter.getData();

                if (datas != null && datas.size() > 0) {
                    String uuid = datas.get(position).getUuid();
                    if (!TextUtils.isEmpty(uuid)) {
                        // The index is kept so that onSucess can refresh this row once the like
                        // succeeds.
                        MiFashionFragment.this.position = position;
                        fashionLike(uuid);
                    }
                }
            }
        });


    }

    private void fashionLike(String uuid) {
        // A user who is not logged in gets no request and no message.
        if (!UserInfoUtils.isLogin(getActivity())) return;

        AsyncHttpClientHelper.with()
                .get("fashionLike", UrlValue.MI_FASHION_LIKE_URL
                        + "?uuid=" + uuid + "&userid=" + userid, this);

    }

    private void initNetBanner() {
        // Total image count, shown next to banner_position.
        banner_count.setText("" + bannerList.size());
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(bannerList)
                //设置轮播时间
                .setDelayTime(5000)
                .setBannerStyle(0)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position indexes indZoneItemListBeans, which home_article filtered to
                        // line up with the images in bannerList.
                        if (indZoneItemListBeans != null && indZoneItemListBeans.get(position) != null) {
                            FashionListBannerInfo.ListBean.IndZoneItemListBean bean = indZoneItemListBeans.get(position);
                            if (bean != null) {
                                String fkGoods = bean.getFkGoods();
                                if (!TextUtils.isEmpty(fkGoods)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("articleId", fkGoods);
                                    MiFashionFragment.this.startActivity(MifashionDetailsActivity.class, bundle);
                                }
                            }

                        }
                    }
                })
                .start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (banner_position != null && bannerList != null && bannerList.size() > 0) {

                    // The page index is reduced modulo the image count and shifted to start at 1.
                    // With 3 images, index 4 shows 4 % 3 + 1 = 2.
                    banner_position.setText(position % (bannerList.size()) + 1 + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSucess(String result, String tag) {
        // Every success, whatever its tag, closes both the refresh and the load-more indicators.
        twinklingRefreshLayout_close();
        if (tag.equals("fashion_list")) {
            initFashionListData(result);
        } else if (tag.equals("fashionLike")) {
            try {
                JSONObject object = new JSONObject(result);
                // Code 200 means the like was accepted. Any other code shows the server's "theme"
                // text. position is reset in both cases, but not when parsing fails.
                if (object.getInt("code") == 200) {
                    likeState = 1;
                    if (position != -1)
                        adapter.notifyChanged(position);
                    showToast("点赞成功");
                } else {
                    showToast(object.getString("theme"));
                }
                position = -1;
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("点赞失败");
            }
        } else if (tag.equals("HOME_ARTICLE")) {
            home_article(result);
        }
        isFirst = false;
    }

    private void home_article(String result) {
        // A null rl_banner means the views were unbound after the request was sent, so the
        // response is dropped.
        if (rl_banner == null) return;
        FashionListBannerInfo bannerInfo = new Gson().fromJson(result, FashionListBannerInfo.class);
        if (bannerInfo != null) {
            if (bannerInfo.getCode() == 200) {
                if (bannerInfo.getList() == null || bannerInfo.getList().size() <= 0) {
                    rl_banner.setVisibility(View.GONE);
                    return;
                }
                List<FashionListBannerInfo.ListBean> list = bannerInfo.getList();
                // Only the item list of the first ListBean feeds the banner.
                indZoneItemListBeans = list.get(0).getIndZoneItemList();
                if (this.indZoneItemListBeans == null || indZoneItemListBeans.size() <= 0) {
                    rl_banner.setVisibility(View.GONE);
                    return;
                }
                rl_banner.setVisibility(View.VISIBLE);
                banner.setVisibility(View.VISIBLE);
                bannerList.clear();
                // Only beans with a non-empty image URL are kept, in both lists. For items [a,
                // null, c-with-no-URL, d], bannerList gets the URLs of a and d, and shownBeans
                // gets [a, d], so a click on image 1 opens d.
                List<FashionListBannerInfo.ListBean.IndZoneItemListBean> shownBeans = new ArrayList<>();
                for (int i = 0; i < indZoneItemListBeans.size(); i++) {
                    FashionListBannerInfo.ListBean.IndZoneItemListBean bean = indZoneItemListBeans.get(i);
                    if (bean != null) {
                        String serImgUrl = bean.getSerImgUrl();
                        if (!TextUtils.isEmpty(serImgUrl)) {
                            bannerList.add(serImgUrl);
                            shownBeans.add(bean);
                        }
                    }
                }
                indZoneItemListBeans = shownBeans;
                initNetBanner();
            } else {
                rl_banner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEmpty(String tag) {
        twinklingRefreshLayout_close();
        // An empty banner response stops autoplay, clears both lists and hides the banner area.
        if (tag.equals("HOME_ARTICLE") && rl_banner != null) {
            banner.stopAutoPlay();
            bannerList.clear();
            if (indZoneItemListBeans != null)
                indZoneItemListBeans.clear();
            rl_banner.clearAnimation();
            rl_banner.setVisibility(View.GONE);
        } else if (tag.equals("fashion_list")) {
            // An empty first page clears the list and hides it. An empty later page only rolls
            // pageNumber back: if page 4 comes back empty, pageNumber returns to 3, and the next
            // load-more asks for 4 again.
            if (pageNumber == 1 && recyclerView != null) {
                adapter.setNewData(new ArrayList<>());
                recyclerView.setVisibility(View.GONE);
            }
            if (pageNumber > 1)
                pageNumber -= 1;
        }
        isFirst = false;
    }

    @Override
    public void onFailures(String tag) {
        twinklingRefreshLayout_close();
        // Rolls back a failed load-more so the same page is requested next time. Page 1 is never
        // lowered.
        if (tag.equals("fashion_list") && pageNumber > 1)
            pageNumber -= 1;
        isFirst = false;
    }

    @Override
    public void onShowProgress(String tag) {
        // The first request after the view starts shows no dialog, because this call clears
        // isFirst for later ones.
        if (!isFirst)
            showProcessDialog();
        isFirst = false;
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
        isFirst = false;
    }

    @Override
    public void onNetError(String tag) {
        twinklingRefreshLayout_close();
        if (tag.equals("fashion_list") && pageNumber > 1)
            pageNumber -= 1;
        // After the first callback, network errors on any tag show a toast.
        if (!isFirst)
            showToast("服务器错误,请稍后重试");
        isFirst = false;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_mi_fashion;
    }

    @Override
    protected void onUserVisible() {
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        userid = UserInfoUtils.getUserId(getActivity());
        // Data is requested only when the list is empty or the adapter does not exist yet, so a
        // tab that becomes visible again keeps its loaded pages.
        if (adapter == null || adapter.getData() == null ||
                (adapter.getData() != null && adapter.getData().size() <= 0)) {
            initData();
        }
    }

    /**
     * Both requests go out every time, so a refresh or a load-more also reloads the banner.
     */
    private void initData() {
        AsyncHttpClientHelper.with()
                .get("HOME_ARTICLE", UrlValue.HOME_URL
                        + "?enuPosition=ARTICLE", this);

        AsyncHttpClientHelper.with()
                .get("fashion_list", UrlValue.MI_FASHION_LIST_URL
                        + "?pageNumber=" + pageNumber + "&pageSize=" + 10, this);

    }

    private void initFashionListData(String result) {
        if (!TextUtils.isEmpty(result)) {
            FashionListInfo listInfo = new Gson().fromJson(result, FashionListInfo.class);
            if (listInfo != null && listInfo.getCode() == 200) {
                if (listInfo.getPage() != null) {
                    FashionListInfo.PageBean pageBean = listInfo.getPage();
                    // pageCount is updated on every successful list page.
                    pageCount = pageBean.getTotalPages();
                    // Page 1 replaces the rows and shows the list again after an earlier empty
                    // result. Later pages are added after the existing rows.
                    if (pageNumber == 1) {
                        adapter.setNewData(pageBean.getDomainList());
                        if (recyclerView != null)
                            recyclerView.setVisibility(View.VISIBLE);
                    } else
                        adapter.addData(pageBean.getDomainList());
                }
            }

        }
    }


    @Override
    protected void onBaseDestroyView() {
        if (unbinder != null)
            unbinder.unbind();
        if (bannerList != null) {
            bannerList.clear();
            bannerList = null;
        }
        if (indZoneItemListBeans != null) {
            indZoneItemListBeans.clear();
            indZoneItemListBeans = null;
        }


    }

    /**
     * Called first in onSucess, onEmpty, onFailures and onNetError. Exceptions are printed and do
     * not stop the callback.
     */
    private void twinklingRefreshLayout_close() {
        try {
            if (trefreshlayout != null) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Image loader for the banner. Each path is one of the String URLs from bannerList, loaded
     * with Glide through the application context.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }
}
