/*
 * Shows goods of one business type in a paged two-column grid. Results are filtered by a level-1
 * classification with an optional level-2 classification or member tier, three sort orders, brand
 * names and price ranges. The filter state lives in a lazily created ShoppingMallModule2. The
 * constructors, the filter bar, the selectors and onEvent write to it, and getLoadingObservable
 * reads it for every page request. Each filter change updates the module and then calls
 * refreshData(true). The filter panel's data is fetched on an "openScreen" event, and an odd final
 * list gets one placeholder so the last grid row is full.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemMallGoodsBD;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.databinding.ViewMallToolsSizerBD;
import com.pelvalin.model.pelvalin.v2.PelvaLinV2Application;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.Chooser2MDialogHelper;
import com.pelvalin.model.pelvalin.v2.helper.MallScreenHelper;
import com.pelvalin.model.pelvalin.v2.helper.MultilayerChooserDialogHelper;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.model.MallSreenModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinPageEntity;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingMallPager extends BaseListPager2<ShoppingMallPager.Holder, Goods2Model, Goods2Model> {
    /**
     * Always reach this through getModule, which creates it on first use; the constructors already
     * depend on that.
     */
    private ShoppingMallModule2 mModule;
    private MallScreenHelper mMallScreenHelper;
    private Chooser2MDialogHelper mClassifySelector;
    /**
     * Comma-joined price labels from the latest "updatePrices" event. It stays null until the
     * first such event and is sent unchanged with every page request.
     */
    private String mPriceRange;
    private final String URL_IMG_MALL_ODD = "https://static.shop.example/home/goodsMore.png";//商城末位当为单号时的内容逻辑缺失补位
    /**
     * Fallback label for the classification button when a picked chooser item has no name.
     */
    private String CLASSIFY_ITEM_NAME_ALL = ShoppingMallModule2.GlobalData.getClassifyItemNameAll();

    /**
     * Opens on one level-2 classification; because a set level-2 item takes precedence in
     * getLoadingObservable, every load is limited to it.
     */
    public ShoppingMallPager(String businessType, GoodsLevelModel.Item level2){
        getModule().init(businessType);
        getModule().getLevel2().postValue(level2);
    }

    /**
     * Opens on a level-1 classification with no level-2 item or classify list, so loads use LEVEL1
     * with that classification's id.
     */
    public ShoppingMallPager(String businessType, GoodsLevelModel.Level1 level1) {
        getModule().init(businessType);
        getModule().getLevel1().set(level1);
    }

    public ShoppingMallPager(String businessType, GoodsLevelModel.Level1 level1, int level2Position) {
        getModule().init(businessType);
        getModule().getLevel1().set(level1);
        // The level-2 list is stored so getLoadingObservable can turn level2Position back into a
        // classification id.
        getModule().getClassify().postValue(level1.getLevel2List());
        // The button shows the chosen level-2 name. A missing list, an out-of-range position, an
        // empty name or the entry named "全部" shows the generic "分类" label instead.
        if (level1.getLevel2List() != null && level1.getLevel2List().size() > level2Position
                && StringUtil.noNull(level1.getLevel2List().get(level2Position).getName())) {
            if(level1.getLevel2List().get(level2Position).getName().equals("全部")){
                getModule().getScreenClassifyText().set("分类");
            }else {
                getModule().getScreenClassifyText().set(level1.getLevel2List().get(level2Position).getName());
            }
        } else {
            getModule().getScreenClassifyText().set("分类");
        }
        // getLoadingObservable treats position 0 as no level-2 filter, so only positions above 0
        // narrow the list.
        getModule().getClassifyPosition().postValue(level2Position);

    }

    /**
     * Sets the member-tier filter and its button label; a value other than the three known codes
     * leaves the label unchanged. Returns this so it can be chained after a constructor.
     */
    public ShoppingMallPager setOwnerLevel(String ownerLevel) {
        getModule().getOwnerLevel().setValue(ownerLevel);
        if ("HIGH".equals(ownerLevel)) {
            getModule().getScreenClassifyText().set("星钻");
        } else if ("MIDDLE".equals(ownerLevel)) {
            getModule().getScreenClassifyText().set("铂金");
        } else if ("LOW".equals(ownerLevel)) {
            getModule().getScreenClassifyText().set("觅享");
        }
        return this;
    }

    @Override
    public Holder getHolder(ViewDataBinding binding, int position) {
        return new Holder((ItemMallGoodsBD) binding);
    }


    @Override
    public int getItemLayoutID(int viewType) {
        return R.layout.item_mall_goods;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(FCUtils.getContext(), 2);
    }

    @Override
    public void bindTop(ViewDataBinding viewDataBinding) {
        // Only a filter-bar binding of this type receives the module; any other top binding is
        // left unbound.
        if (viewDataBinding instanceof ViewMallToolsSizerBD) {
            ((ViewMallToolsSizerBD) viewDataBinding).setModule(getModule());
        }
    }

    @Override
    public void OnItemBind(Holder holder, int position, Goods2Model item) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();//父容器类型为RecyclerView所以使用
        // With two columns, even positions get 6dp only on the right and odd positions 6dp only on
        // the left. This gives a 12dp gap between the cards and flush outer edges, e.g. position 3
        // gets left 6dp and right 0.
        if (position % 2 == 0) {
            params.leftMargin = 0;
            params.rightMargin = FCUtils.dp2px(6);
        } else {
            params.leftMargin = FCUtils.dp2px(6);
            params.rightMargin = 0;
        }
        holder.itemView.setLayoutParams(params);
        holder.getBinding().setInfo(item);
    }

    @Override
    public Observable<MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>>> getLoadingObservable() {
        // A set level-2 item wins; otherwise a classify position above 0 picks that entry's id,
        // and 0 means none. A non-empty id is sent as LEVEL2, else LEVEL1 with the level-1 id.
        // E.g. no level-2 item and position 2 sends LEVEL2 with classify[2]'s id, while position 0
        // sends LEVEL1.
        String levelType;
        String levelClassifyId;
        if(getModule().getLevel2().getValue() != null){
            levelClassifyId = getModule().getLevel2().getValue().getId();
        }else {
            int position = getModule().getClassifyPosition().getValue();
            if(position > 0){
                levelClassifyId = getModule().getClassify().getValue().get(position).getId();
            }else {
                levelClassifyId = null;
            }
        }
        if(StringUtil.noNull(levelClassifyId)){
            levelType = "LEVEL2";
        }else {
            levelType = "LEVEL1";
            levelClassifyId = getModule().getLevel1().get().getId();
        }
        return RetrofitFactory.getInstence().API()
                .getGoodsList(getModule().getBusinessType().get(),
                        getPage(), getSize(),
                        levelType,
                        levelClassifyId,
                        getModule().getOwnerLevel().getValue(),
                        getSort(getModule().getSortPrice().get()),
                        getSort(getModule().getSortTime().get()),
                        getSort(getModule().getSortSales().get()),
                        getModule().getSearchBrandNames().get(), mPriceRange);
    }

    @Override
    protected void updataEmptyState(LoadMoreBD binding, int listLinst, String noMoreText) {
        // For state -2 with tail views present, an odd item count gets one image-only placeholder
        // before the footer is updated. E.g. 9 goods become 10, filling both cells of the last
        // row.
        if (listLinst == -2 && getAdapter().getTailSize() > 0) {
            if (getAdapter().getDatas().size() % 2 != 0) {
                //补位
                Goods2Model model = new Goods2Model();
                model.setSerGoodsP2(URL_IMG_MALL_ODD);
                getAdapter().addData(model);
            }
        }
        super.updataEmptyState(binding, listLinst, noMoreText);
    }

    /**
     * Maps a sort button state to the request value: 0 to "", 1 to "DOWN_TO_UP", 2 to
     * "UP_TO_DOWN", and any other state to null.
     */
    private String getSort(int state) {
        String result = null;
        switch (state) {
            case 0:
                result = "";
                break;
            case 1:
                result = "DOWN_TO_UP";
                break;
            case 2:
                result = "UP_TO_DOWN";
                break;
        }
        return result;
    }


    @Override
    protected String getNoMoreText() {
        return "一大波商品正在飞奔而来...";
    }


    @Override
    protected String getEmptyText() {
        return "暂时还没有相关商品哦~";
    }


    /**
     * Created on the application instance and bound to this pager on first call, which is normally
     * inside a constructor.
     */
    private ShoppingMallModule2 getModule() {
        if (mModule == null) {
            mModule = new ShoppingMallModule2(PelvaLinV2Application.getInstance());
            mModule.bind(this);
        }
        return mModule;
    }

    @Override
    public void onItemClick(Holder holder, int position, Goods2Model item) {
        // The detail screen gets the goods uuid plus the item's business type converted to its
        // order-type number.
        MS2FC.toGoodsDetailsActivity(item.getUuid(),HttpParameters.getOrderTypeInt(item.getSerBusinessType()));
    }

    @Override
    public void onEvent(Activity activity, int type, String tag, Object data) {
        // Only type 1 events are handled, matched by the PagerActivity class name plus an action
        // suffix; any other tag is ignored.
        if (type == 1 && StringUtil.noNull(tag) && tag.equals(PagerActivity.class.getName() + "openScreen")) {
            showScreen(activity);
        } else if (type == 1 && StringUtil.noNull(tag) && tag.equals(PagerActivity.class.getName() + "updateCheckeds")) {
            StringBuffer stringBuffer = new StringBuffer();
            // Only the map's keys, the brand names, are used. They are joined with commas and the
            // last comma is cut, e.g. keys A and B give "A,B" and an empty map gives "".
            Map<String, Integer> bands = (Map<String, Integer>) data;
            for (String key : bands.keySet()) {
                stringBuffer.append(key);
                stringBuffer.append(",");
            }
            getModule().getSearchBrandNames().set(stringBuffer.length() > 0 ? stringBuffer.substring(0,stringBuffer.length() - 1) : stringBuffer.toString());
        } else if (type == 1 && StringUtil.noNull(tag) && tag.equals(PagerActivity.class.getName() + "updatePrices")) {
            // The filter's checked labels (price ranges), joined with commas like the brands. The
            // brands' update that follows reloads the list only when the brands changed, so the
            // list is also reloaded after it (a reload asked for while one runs is dropped).
            StringBuilder prices = new StringBuilder();
            for (List<MallSreenModel.RoutineBean.SearchValBean> group : ((Map<String, List<MallSreenModel.RoutineBean.SearchValBean>>) data).values())
                for (MallSreenModel.RoutineBean.SearchValBean val : group) prices.append(prices.length() > 0 ? "," : "").append(val.getVal());
            mPriceRange = prices.toString();
            getRootView().post(() -> refreshData(true));
        }
    }

    /**
     * 请求商城筛选控件数据
     */
    private void showScreen(Activity activity) {
        // The loading view is shown before the request, and both the success and the failure
        // callback post hideLoadingView.
        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "showLoadingView", false));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessType", getModule().getBusinessType().get());
        // Classification ids are added only when set, so the panel data is scoped to whatever
        // level the pager currently has.
        if (getModule().getLevel1().get() != null) {
            jsonObject.addProperty("level1ClassifyId", getModule().getLevel1().get().getId());
        }
        if (getModule().getLevel2().getValue() != null) {
            jsonObject.addProperty("level2ClassifyId", getModule().getLevel2().getValue().getId());
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        RetrofitFactory.getInstence().API().postGoodsScreen(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MallSreenModel.Root, MS2Entity<MallSreenModel.Root>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MallSreenModel.Root> t) throws Exception {
                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "hideLoadingView"));
                        // The panel is built once from the first successful response and then
                        // reused; later responses just show it again without rebinding data.
                        if (mMallScreenHelper == null) {
                            mMallScreenHelper = new MallScreenHelper.Builder(activity)
                                    .bindData(t.getData())
                                .create();
                        }
                        mMallScreenHelper.show();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean errorState) {
                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "hideLoadingView"));
                        Log.e("筛选数据请求失败", String.valueOf(e.getMessage()));
                        FCUtils.showToast("网络错误");
                    }
                });
    }

    @Override
    public boolean back() {
        return super.back();
    }

    public void showClassifySelector() {
        // The selector can be null when no level-1 classification is known, in which case nothing
        // is shown.
        Chooser2MDialogHelper selector = getClassifySelector(getModule().getBusinessType().get());
        if (selector == null) {
            return;
        }
        selector.setRootParent(getRootView());
        selector.show();
    }

    public void hideClassifySelector() {
        Chooser2MDialogHelper selector = getClassifySelector(getModule().getBusinessType().get());
        if (selector != null) {
            selector.hide();
        }
    }

    /**
     * Built once, so only the first call's business type counts. "ZHULIN" gets the member-tier
     * chooser and any other type the level-2 classification chooser. The result stays null, and is
     * retried on the next call, if the latter cannot be built.
     */
    public Chooser2MDialogHelper getClassifySelector(String businessType) {
        if (mClassifySelector == null) {
            if("ZHULIN".equals(businessType)){
                initVipTypeSelector();
            }else {
                initClassifySelector();
            }
        }
        return mClassifySelector;
    }

    private void initVipTypeSelector() {
        // The first entry carries no tier code, so picking it sets ownerLevel to null and drops
        // the tier filter; the others send LOW, MIDDLE and HIGH.
        List<VipTypeChooserBean> level1s = new ArrayList<>();
        level1s.add(new VipTypeChooserBean().setVipName(CLASSIFY_ITEM_NAME_ALL));
        level1s.add(new VipTypeChooserBean().setVipName("觅享").setVipType("LOW"));
        level1s.add(new VipTypeChooserBean().setVipName("铂金").setVipType("MIDDLE"));
        level1s.add(new VipTypeChooserBean().setVipName("星钻").setVipType("HIGH"));
        mClassifySelector = new Chooser2MDialogHelper.Builder<VipTypeChooserBean, VipTypeChooserBean>(level1s)
                .setShowParent(getRootView())
                .setCheckListener(new Chooser2MDialogHelper.CheckListener<VipTypeChooserBean, VipTypeChooserBean>() {
                    @Override
                    public void onCheck(VipTypeChooserBean parent, VipTypeChooserBean item) {
                        // The dialog is hidden, then the tier and label are updated before the
                        // reload so the new request already carries the picked ownerLevel.
                        hideClassifySelector();
                        Log.e("选中", (parent != null ? parent.getName() : "null") + "——" + (item != null ? item.getName() : "null"));
                        getModule().getOwnerLevel().setValue(item.getVipType());
                        if (item != null && StringUtil.noNull(item.getName())) {
                            getModule().getScreenClassifyText().set(item.getName());
                        } else {
                            getModule().getScreenClassifyText().set(CLASSIFY_ITEM_NAME_ALL);
                        }
                        refreshData(true);
                    }

                    @Override
                    public void onDismiss() {
                        // Each dismissal, however caused, sets the module's screenClassify flag
                        // back to false.
                        getModule().getScreenClassify().set(false);
                    }
                })
                .setShowLocation(0, FCUtils.getActionBarSize() * 2 + FCUtils.dp2px(42) + FCUtils.getStatusHeight())
                .builder();
    }

    private void initClassifySelector() {
        // Without a level-1 classification there is no level-2 list to choose from, so a toast is
        // shown and mClassifySelector stays null.
        if(getModule().getLevel1().get() == null){
            FCUtils.showToast("网络错误");
            return;
        }

        mClassifySelector = new Chooser2MDialogHelper.Builder<GoodsLevelModel.Level1, GoodsLevelModel.Item>(getModule().getLevel1().get().getLevel2List())
                .setShowParent(getRootView())
                .setCheckListener(new Chooser2MDialogHelper.CheckListener<GoodsLevelModel.Level1, GoodsLevelModel.Item>() {
                    @Override
                    public void onCheck(GoodsLevelModel.Level1 parent, GoodsLevelModel.Item item) {
                        hideClassifySelector();
                        Log.e("选中", (parent != null ? parent.getName() : "null") + "——" + (item != null ? item.getName() : "null"));
                        // Storing the item as level-2 makes getLoadingObservable use its id ahead
                        // of any classify position from the constructor.
                        getModule().getLevel2().setValue(item);
                        if (item != null && StringUtil.noNull(item.getName())) {
                            getModule().getScreenClassifyText().set(item.getName());
                        } else {
                            getModule().getScreenClassifyText().set(CLASSIFY_ITEM_NAME_ALL);
                        }
                        refreshData(true);
                    }

                    @Override
                    public void onDismiss() {
                        getModule().getScreenClassify().set(false);
                    }
                })
                .setShowLocation(0, FCUtils.getActionBarSize() * 2 + FCUtils.dp2px(42) + FCUtils.getStatusHeight())
                .builder();
    }

    public class Holder extends BaseHolder<ItemMallGoodsBD> {
        public Holder(ItemMallGoodsBD binding) {
            super(binding);
            // The root and image widths are forced to MATCH_PARENT so each card fills its grid
            // cell whatever the layout file declares.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getBinding().getRoot().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getBinding().getRoot().setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) getBinding().img.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getBinding().img.setLayoutParams(layoutParams2);


            // The image container's third child is made visible for every goods card.
            getBinding().img.getChildAt(2).setVisibility(View.VISIBLE);

        }
    }

    /**
     * Wraps a tier label and code for the chooser. getList returns null, so the chooser has no
     * second level, and getValue hands back the bean itself.
     */
    private static class VipTypeChooserBean implements MultilayerChooserDialogHelper.ChooserBean<VipTypeChooserBean>{
        String vipName;
        String vipType;

        public VipTypeChooserBean setVipType(String vipType) {
            this.vipType = vipType;
            return this;
        }

        public VipTypeChooserBean setVipName(String vipName) {
            this.vipName = vipName;
            return this;
        }

        public String getVipType() {
            return vipType;
        }

        @Override
        public String getName() {
            return vipName;
        }

        @Override
        public List getList() {
            return null;
        }

        @Override
        public VipTypeChooserBean getValue() {
            return this;
        }
    }
}
