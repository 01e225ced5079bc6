/*
 * Drives a goods-list screen with a horizontal category tab bar. initShopping copies the launch
 * intent's category, goods type, level and sort choice into the shared ShoppingMallViewModel. Each
 * later action (sort button, tab click, refresh, paging) edits those fields and calls
 * requestStoreData, which builds one GET URL from them. A single response handler takes both the
 * goods-list and cart-count replies, tells them apart by their tag string, and hands results to
 * the view. initClazz must run before initData(List) or checkedAllClazz, because it creates the
 * tab adapter they use.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.helper.ItemFullSnapHelper;
import com.pelvalin.model.pelvalin.v2.module.ShoppingMallViewModel;
import com.pelvalin.model.pelvalin.v2.mvp.ShoppingMallContract;
import com.pelvalin.model.pelvalin.v2.ui.adapter.IndicatorAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingMallPresenter implements ShoppingMallContract.Presenter{

    /**
     * Stays true until the first goods-list reply succeeds; while true, list requests show a
     * progress dialog, and after that paging and re-sorting load without one.
     */
    private boolean isFrist = true;

    private ShoppingMallContract.View view;

    /**
     * Holds every request parameter and screen flag; the presenter reads and writes these fields
     * rather than keeping its own copies, so the view sees the same state.
     */
    private ShoppingMallViewModel viewModel;
    /**
     * Created only in initClazz and null before it runs.
     */
    private IndicatorAdapter mClassAdapter;
    public ShoppingMallPresenter(ShoppingMallContract.View view, ShoppingMallViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
        this.viewModel.version.set(0);
    }

    @Override
    public void initShopping(Intent intent) {
        try{
            viewModel.classifyUuid.set(intent.getStringExtra("classifyUuid"));//当前点击的分类
            // Both start equal; allClassifyUuid is the value checkedAllClazz restores, and
            // initData(List) later replaces it with the first entry's id.
            viewModel.allClassifyUuid.set(intent.getStringExtra("classifyUuid"));//区分全部 和默认 全部的店铺
            viewModel.goodsType.set(intent.getStringExtra("goodsType"));//当前店铺所属类型
            viewModel.levelType.set(intent.getStringExtra("levelType"));
        }catch (Exception e){
            e.printStackTrace();
        }

        // 0 is the default order; without a "type" extra, or with an unknown one, it stays 0.
        viewModel.type.set(0);
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type)){
            if (type.equals("newProductSort")){
                viewModel.type.set(1);
            }else if (type.equals("salesVolumeSort")){
                viewModel.type.set(2);
            }else {
                viewModel.type.set(0);
            }
        }
        // Leaves at most one sort field non-empty: for example type 1 gives newProductSort
        // "UP_TO_DOWN" and the other two "". priceSort must not stay null, because priceSort()
        // calls equals on it.
        viewModel.priceSort.set("");
        viewModel.newProductSort.set(viewModel.type.get() == 1? "UP_TO_DOWN" : "");//默认降序
        viewModel.salesVolumeSort.set(viewModel.type.get() == 2? "UP_TO_DOWN" : ""); //默认降序
    }

    @Override
    public void requestStoreData(int page) {
        viewModel.currentPage.set(page);
        initStoreData();
    }

    private void initStoreData() {
        try{
            String mStoreUrl;
            // A null or empty category is sent as an empty serTypeUuid rather than the text null.
            String serTypeUuid = TextUtils.isEmpty(viewModel.classifyUuid.get()) ? "":viewModel.classifyUuid.get();

            // Page size is fixed at 14, and values are appended without encoding, so they must
            // already be URL-safe.
            mStoreUrl = UrlValue.v2_GOODS_LIST_URL+ "?serBusinessType="+viewModel.goodsType.get()+"" +
                    "&pageNumber="+viewModel.currentPage.get()+"" +
                    "&pageSize="+14+"" +
                    "&serTypeUuid="+serTypeUuid+"" +
                    "&priceSort="+viewModel.priceSort.get()+ "" +
                    "&newProductSort="+viewModel.newProductSort.get()+"" +
                    "&salesVolumeSort="+viewModel.salesVolumeSort.get()+ "&linkedType="+viewModel.levelType.get();
            // The "get_item_list" tag is how the shared handler routes this reply and decides
            // whether to show a progress dialog.
            AsyncHttpClientHelper.with().get("get_item_list",mStoreUrl,httpResponseHandler);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        //获取购物车数量
        requestShoppingCarCount();
    }

    @Override
    public void newProductSort() {
        // Each sort clears the other two and restarts at page 1, so pages fetched under different
        // orders are never mixed.
        viewModel.newProductSort.set("UP_TO_DOWN");
        viewModel.salesVolumeSort.set("");
        viewModel.priceSort.set("");
        requestStoreData(1);
    }

    @Override
    public void salesVolumeSort() {
        viewModel.salesVolumeSort.set("UP_TO_DOWN");
        viewModel.newProductSort.set("");
        viewModel.priceSort.set("");
        requestStoreData(1);
    }

    @Override
    public void priceSort() {
        viewModel.salesVolumeSort.set("");
        viewModel.newProductSort.set("");
        // Cycles the price order: "" becomes UP_TO_DOWN, UP_TO_DOWN becomes DOWN_TO_UP, and
        // DOWN_TO_UP goes back to UP_TO_DOWN.
        viewModel.priceSort.set((viewModel.priceSort.get().equals("")?"UP_TO_DOWN":viewModel.priceSort.get().equals("UP_TO_DOWN")?"DOWN_TO_UP":"UP_TO_DOWN"));
        requestStoreData(1);
    }

    @Override
    public void refresh() {
        // Keeps the current category and sort fields and only resets the page.
        requestStoreData(1);
    }

    @Override
    public void initClazz(RecyclerView mClazzRecycler) {
        mClassAdapter = new IndicatorAdapter();
        mClassAdapter.setTabTextColor(FCUtils.getColor(R.color.gray_666666),Color.BLACK);
        mClassAdapter.setTabTextSize(11,11);
        mClassAdapter.setPadding(FCUtils.dp2px(30),0,0,0);
        mClassAdapter.setFlanksMargin( 0,FCUtils.dp2px(30));

        // A horizontal list with ItemFullSnapHelper attached, so scrolling settles on tab
        // positions.
        mClazzRecycler.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(),RecyclerView.HORIZONTAL,false));
        new ItemFullSnapHelper().attachToRecyclerView(mClazzRecycler);
        mClazzRecycler.setAdapter(mClassAdapter);
    }

    @Override
    public void initData(){

    }

    /**************************************************************
     * 网络
     * **************************************************************/
    private void requestShoppingCarCount() {
        // With no stored user id the badge is set to 0 and no request is made.
        if (TextUtils.isEmpty(UserInfoUtils.getUserId(FCUtils.getContext()))){
            view.getShoppingCarCount(0);
            return;
        }
        JSONObject json = new JSONObject();
        try{
            json.put("method","getMyShoppingCarCount");
            json.put("memberId",UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            json.put("token",UserInfoUtils.getUsertoken(FCUtils.getContext()));
            json.put("userId",UserInfoUtils.getUserId(FCUtils.getContext()));
            // The request needs no parameters, so an empty object is sent.
            json.put("params",new JSONObject());
            AsyncHttpClientHelper.with().post("getMyShoppingCarCount",
                    UrlValue.CART,json,httpResponseHandler);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void getMyShoppingCarCountSucess(String sucessJson) {
        try {
            JSONObject jsonObject = new JSONObject(sucessJson);
            JSONObject jsonResult = jsonObject.optJSONObject("result");
            // getJSONObject throws when "status" is missing; the catch then leaves the view
            // untouched. A non-200 code or a missing result shows 0.
            JSONObject jsonStatus = jsonObject.getJSONObject("status");
            if (jsonStatus != null && jsonStatus.getInt("code") == 200){
                if (jsonResult != null){
                    int count = jsonResult.getInt("count");
                    view.getShoppingCarCount(count);
                }else {
                    view.getShoppingCarCount(0);
                }
            }else {
                view.getShoppingCarCount(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves every request in this class, so each callback branches on the method tag
     * it receives.
     */
    AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {
        @Override
        public void onSucess(String sucessJson, String method) {
            // Every success closes the refresh layout and sets haveData before routing, so any
            // success, the cart count included, means later failures no longer set isError.
            EventBus.getDefault().post(new MessageEvent("trefreshlayout_close"));
            viewModel.haveData.set(true);
            if (!TextUtils.isEmpty(sucessJson)){
                if (method.equals("getItemAll")){
                    view.getStoreData(sucessJson,method,viewModel.currentPage.get());
                }else if (method.equals("getMyShoppingCarCount")){
                    getMyShoppingCarCountSucess(sucessJson);
                }else if (method.equals("get_item_list")){
                    // From here on, onShowProgress skips the dialog for list requests.
                    isFrist = false;
                    view.getStoreData(sucessJson,method,viewModel.currentPage.get());
                }
            }
        }

        @Override
        public void onEmpty(String method) {
            // Only the "getItemAll" tag reacts; an empty reply to any other tag does nothing here.
            if (method.equals("getItemAll")) {
                EventBus.getDefault().post(new MessageEvent("getItemAll_onEmpty"));
            }
        }

        @Override
        public void onFailures(String method) {
            // Cart-count failures stay silent: no toast, no refresh close, no error flag.
            if (method.equals("getMyShoppingCarCount")) return;
            EventBus.getDefault().post(new MessageEvent("trefreshlayout_close"));
            FCUtils.showToast("服务器异常,请稍后重试");
            // isError is set only while nothing has loaded yet; with data already shown, the user
            // gets just the toast.
            if (!viewModel.haveData.get()){
                netWorkError(true);
            }
        }

        @Override
        public void onShowProgress(String method) {
            // Skips the dialog for cart counts and for list loads after the first success.
            if (method.equals("getMyShoppingCarCount") || (method.equals("get_item_list") && !isFrist))return;
            view.showProgressDialog();
        }

        @Override
        public void onHideProgress(String method) {
            // List requests reach dismissProgressDialog even when onShowProgress skipped showing
            // it.
            if (method.equals("getMyShoppingCarCount"))return;
            view.dismissProgressDialog();
        }

        @Override
        public void onNetError(String method) {
            if (method.equals("getMyShoppingCarCount"))return;
            EventBus.getDefault().post(new MessageEvent("trefreshlayout_close"));
            FCUtils.showToast("网络异常,请稍后重试");
            if (!viewModel.haveData.get()){
                netWorkError(true);
            }
        }

        private void netWorkError(boolean isError) {
            viewModel.isError.set(isError);
        }
    };


    @Override
    public void checkedAllClazz() {
        // Clears the tab selection, because "all" is shown outside the tab list.
        mClassAdapter.clearAllPosition();
        viewModel.classifyUuid.set(viewModel.allClassifyUuid.get());
        // The all-category view always uses the LEVEL1 link type, whatever the tabs used.
        viewModel.levelType.set("LEVEL1");
        requestStoreData(1);
        // Black marks "all" as chosen; a tab click sets gray instead.
        view.updataClazzAllType(FCUtils.getColor(R.color.black));
    }

    public void initData(List<NewHomeInfo.ListBean.IndZoneSubListBean> data) {
        // data[0] is the "all" entry, so the list must hold at least one item or get(0) throws.
        viewModel.allClassifyUuid.set(data.get(0).getFkRelevanceObj());

        int checkPosition = -1;
        // Tabs start at data[1], so adapter position p maps to data[p+1]; for example, if data[3]
        // matches the current category, checkPosition is 2.
        for (int j = 1; j < data.size() ; j++){
            mClassAdapter.addTitle(data.get(j).getSerName());
            // Entries with a null id are skipped, and when several match, the last one wins.
            if (data.get(j).getFkRelevanceObj() != null && data.get(j).getFkRelevanceObj().equals(viewModel.classifyUuid.get())){
                checkPosition = j -1;
            }
        }

        mClassAdapter.setItemListener(new IndicatorAdapter.ItemListener() {

            @Override
            public void OnItemClickListener(int position) {
                // Applies the same p+1 mapping as the loop above, then reloads page 1 for that
                // tab's category and link type.
                viewModel.classifyUuid.set(data.get(position + 1).getFkRelevanceObj());
                viewModel.levelType.set(data.get(position + 1).getEnumRelevanceType());
                requestStoreData(1);
                view.updataClazzAllType(FCUtils.getColor(R.color.gray_666666));
            }

            @Override
            public void OnItemBindListener(final IndicatorAdapter.ItemHolder viewHolder, final int position, final boolean isCheck) {
                // Ignores positions that have no matching data entry (p+1 would be out of range).
                if (position >= data.size() -1 ) return;
                // Icons are loaded at 55dp square, with one placeholder shown both while loading
                // and on error.
                RequestOptions options = new RequestOptions()
                        .override(FCUtils.dp2px(55), FCUtils.dp2px(55))
                        .placeholder(R.drawable.placeholder_square_z150_z150)
                        .error(R.drawable.placeholder_square_z150_z150);

                viewHolder.getView().setCompoundDrawablePadding(FCUtils.dp2px(8));
                Glide.with(FCUtils.getContext())
                        .load(data.get(position + 1).getSerNameBgImgUrl())
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (isCheck) {
                                    Drawable one = resource;
                                    Drawable two = FCUtils.getDrawable(R.drawable.shape_shopping_mall_clazz_tab_bg);
                                    // LayerDrawable draws its layers in order, so the tab
                                    // background shape is painted over the image for the checked
                                    // tab.
                                    viewHolder.getView().setCompoundDrawablesWithIntrinsicBounds(null, new LayerDrawable(new Drawable[]{one, two}), null, null);
                                } else {
                                    viewHolder.getView().setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null);
                                }
                            }
                        });

            }
        });

        // A match only selects and scrolls to its tab and issues no request here, while the
        // fallback checkedAllClazz also loads page 1.
        if (checkPosition != -1){
            mClassAdapter.optPosition(checkPosition);
            view.moveToClazz(checkPosition);
        }else{
            checkedAllClazz();
        }
    }
}
