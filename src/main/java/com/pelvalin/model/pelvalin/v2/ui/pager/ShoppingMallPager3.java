/*
 * Shows a two-column grid of mall goods, paged through the list base class, with filters and sort
 * order held in a lazily created ShoppingMallModule3. getLoadingObservable reads the module's
 * business type, owner level, classification, sort flags and brand names to build each goods-list
 * request. RxBus events keyed by MallFargment3 do three things: they open the filter panel, which
 * fetches screen data and shows MallScreenHelper, they update the brand names, or they apply a new
 * filter and refresh. When built with isPoints true, loadData switches to a separate points-goods
 * request that drives the refresh, loading and empty states by itself.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemMall3BD;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.v2.PelvaLinV2Application;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.MallScreenHelper;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.model.MallPointModel;
import com.pelvalin.model.pelvalin.v2.model.MallSreenModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinPageEntity;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.fragment.MallFargment3;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2;
import com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule3;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description:商城
 */
public class ShoppingMallPager3 extends BaseListPager2<ShoppingMallPager3.Holder, Goods2Model, Goods2Model>{

    /**
     * Created on first use by getModule; every request, sort and filter value is read from or
     * written to it.
     */
    private ShoppingMallModule3 mModule;
    /**
     * Built on the first successful screen-data response and reused by later openScreen events, so
     * it keeps the data and classifications bound at that first build.
     */
    private MallScreenHelper mMallScreenHelper;
    /**
     * Image of the placeholder item that updataEmptyState appends when the grid would end on a
     * half-filled row.
     */
    private final String URL_IMG_MALL_ODD="https://mishangandroid.oss-cn-beijing.aliyuncs.com/home/goodsMore.png";

    @Override
    public Holder getHolder(ViewDataBinding binding, int viewType){
        return  new Holder((ItemMall3BD) binding);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two spans per row; updataEmptyState pads an odd item count to fill this width.
        return new GridLayoutManager(FCUtils.getContext(),2);
    }

    @Override
    public int getItemLayoutID(int viewType) {
        return R.layout.item_mall3;
    }

    @Override
    public void OnItemBind(Holder holder, int position, Goods2Model model) {
        // The item layout reads everything it shows from the bound Goods2Model.
        holder.getBinding().setInfo(model);
    }



    /**
     * When true, loadData calls loadPointsData instead of the base class's paged goods request.
     */
    private boolean isPoints=false;

    /**
     * The owner level set here is sent as ownerLevel on every goods-list request this pager makes.
     */
    public ShoppingMallPager3(String serBusinessType,String serOwnerLevel){
        getModule().init(serBusinessType);
        getModule().getOwnerLevel().setValue(serOwnerLevel);
    }

    /**
     * Sets only the business type and the points flag; the owner level in the module is left
     * untouched.
     */
    public ShoppingMallPager3(String serBusinessType,boolean isPoints){
        getModule().init(serBusinessType);
        this.isPoints=isPoints;
    }

    @Override
    public Observable<MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>>> getLoadingObservable() {
        // No classification chosen yet gives null, which is treated as position 0, the "all" case.
        Integer classifyPosition = getModule().getClassifyPosition().getValue();
        int position = classifyPosition != null ? classifyPosition : 0;
        // The tag value is the level-2 item id when one is set, else the classification id at the
        // chosen position when that position is above 0, else null. Example: level2 null, position
        // 3 gives classify[3]'s id; level2 null and position 0 gives null, so onCreateObservable
        // falls back to the level-1 id. Each sort mode goes through getSort.
        return onCreateObservable(getModule().getBusinessType().get(),
                getPage(),
                getSize(),
                "LEVEL1",
                (getModule().getLevel2().getValue() != null ? getModule().getLevel2().getValue().getId()
                        : (position > 0 ? getModule().getClassify().getValue()
                        .get(position).getId() : null)),
                getModule().getLevel1().get() != null ? getModule().getLevel1().get().getId() : null,
                getModule().getOwnerLevel().getValue(),
                getSort(getModule().getSortPrice().get()),
                getSort(getModule().getSortTime().get()),
                getSort(getModule().getSortSales().get()),
                getModule().getSearchBrandNames().get()
                );
    }

    private static Observable<MS2Entity<PelvalinPageEntity<MSListWCEntity<Goods2Model>>>> onCreateObservable
            (String serBusinessType,
             int pageNo,
             int pageSize,
             String tagIdLevel,
             String tagIdValue,
             String level1Id,
             String ownerLevel,
             String sortPrcie,
             String sortTime,
             String sortSaled,
             String serGoodsBrandName){
        // Without a second-level id, fall back to the first-level classification
        if (StringUtil.noNull(tagIdValue))tagIdLevel="LEVEL2";
        else tagIdValue=level1Id;
        // The last API argument is always null here. Example: tagIdValue "12" sends LEVEL2 with
        // "12"; tagIdValue null with level1Id "5" sends LEVEL1 with "5".
        return RetrofitFactory.getInstence().API().getGoodsList
                (
                        serBusinessType,
                        pageNo,
                        pageSize,
                        tagIdLevel,
                        tagIdValue,
                        ownerLevel,
                        sortPrcie,
                        sortTime,
                        sortSaled,
                        serGoodsBrandName, null
                );
    }

    /**
     * Thin holder that only carries the ItemMall3BD binding for OnItemBind.
     */
    public class Holder extends BaseHolder<ItemMall3BD> {

        public Holder(ItemMall3BD binding) {
            super(binding);
        }
    }

    @Override
    public void onItemClick(Holder holder, int position, Goods2Model model) {
        // Opens the detail screen by uuid, with the business type mapped to the integer order type
        // that HttpParameters defines.
        MS2FC.toGoodsDetailsActivity(model.getUuid(), HttpParameters.getOrderTypeInt(model.getSerBusinessType()));
    }

    //开启筛选栏
    private void showScreen(Activity mActivity){
        // Shows the fragment's loading view before the request; both callbacks below post
        // hideLoadingView to hide it again.
        RxBus.get().post(new EventMessage(1,MallFargment3.class.getName()+ "showLoadingView",false));

        JsonObject params = new JsonObject();
        // The screen request is scoped by business type plus any level-1 and level-2 ids already
        // chosen; absent levels are omitted, not sent as null.
        params.addProperty("businessType",getModule().getBusinessType().get());
        if (getModule().getLevel1().get()!=null)
        params.addProperty("level1ClassifyId",getModule().getLevel1().get().getId());
        if (getModule().getLevel2().getValue()!=null)
            params.addProperty("level2ClassifyId",getModule().getLevel2().getValue().getId());

        RetrofitFactory.getInstence().API().postGoodsScreen(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params.toString()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MallSreenModel.Root, MS2Entity<MallSreenModel.Root>>() {
                    @Override
                    protected void onSuccees(MS2Entity<MallSreenModel.Root> t) throws Exception {

                        RxBus.get().post(new EventMessage(1,MallFargment3.class.getName()+ "hideLoadingView"));
                        List<GoodsLevelModel.Level1> level1s;
                        // ZHULIN offers only the first level-1 entry of the ZHULIN model; any
                        // other business type offers the full XIAOSHOU level-1 list.
                        if ("ZHULIN".equals(getModule().getBusinessType().get())){
                            level1s=new ArrayList<>();
                            level1s.add(ShoppingMallModule2.GlobalData.getLevelModel("ZHULIN").getLevel1List().get(0));
                        }else {
                            level1s = ShoppingMallModule2.GlobalData.getLevelModel("XIAOSHOU").getLevel1List();
                        }

                        // Only the first success builds the helper; later successes just show it
                        // again, so new screen data is not bound to it.
                        if (mMallScreenHelper==null) mMallScreenHelper=new MallScreenHelper
                                .Builder(mActivity)
                                .bindData(t.getData())
                                .bindClassify(level1s)
                                .create();
                        mMallScreenHelper.show();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        RxBus.get().post(new EventMessage(1,MallFargment3.class.getName()+ "hideLoadingView"));
                        Log.e("筛选数据请求失败",String.valueOf(e.getMessage()));
                        FCUtils.showToast("网络错误");
                    }
                });
    }

    /**
     *排序
     */
    private String getSort(int sortPosition){
        // 0 gives an empty string (no sort), 1 gives the module's ascending constant, 2 gives the
        // descending constant; any other value stays null.
        String sort=null;
        switch (sortPosition){
            case 0:
                sort="";
                break;
            case 1:
                sort=getModule().SORT_ASCENDING;
                break;
            case 2:
                sort=getModule().SORT_DESCENDING;
                break;
        }
        return sort;
    }

    private ShoppingMallModule3 getModule() {
        // Lazy creation lets both constructors use the module, which is built with the application
        // context.
        if (mModule==null) mModule=new ShoppingMallModule3(PelvaLinV2Application.getInstance());
        return mModule;
    }

    @Override
    protected void updataEmptyState(LoadMoreBD binding, int view_state, String emptyText) {
        // Pad an odd item count with a placeholder so the two-column grid stays even
        if (view_state==-2)
            if (getAdapter().getTailSize()>0
                    &&getAdapter().getDatas().size()%2!=0){
                Goods2Model mall3 = new Goods2Model();
                mall3.setSerGoodsP2(URL_IMG_MALL_ODD);
                getAdapter().addData(mall3);
            }
        // The padding is added before the base class updates the tail view for this state.
        super.updataEmptyState(binding, view_state, emptyText);
    }

    @Override
    public void onEvent(int SRC_EVENTBUS_MAIN, String eventKey, Object eventBoby) {onEvent(null,SRC_EVENTBUS_MAIN,eventKey,eventBoby);}
    @Override
    public void onEvent(Activity mActivity,int SRC_EVENTBUS, String eventKey, Object eventBoby) {
        // Only source 1 is handled, and each key is the fragment class name plus a suffix; a null
        // or empty key matches nothing.
        if (SRC_EVENTBUS==1 && StringUtil.noNull(eventKey) && eventKey.equals(MallFargment3.class.getName()+ "openScreen")){
            showScreen(mActivity);
        }else if (SRC_EVENTBUS==1 && StringUtil.noNull(eventKey) && eventKey.equals(MallFargment3.class.getName()+ "updateCheckeds")){
            // The body must be a Map; only its keys are used, joined by commas in map iteration
            // order, so {"A":..,"B":..} becomes "A,B".
            Map<String, ?> temp = (Map<String, ?>) eventBoby;
            StringBuffer sBuff=new StringBuffer();
            for (String s : temp.keySet()) {
                sBuff.append(s);
                sBuff.append(",");
            }
            // An empty map stores "" here, whereas updateScreen stores null. No refresh follows,
            // so the new brands take effect on the next request.
            getModule().getSearchBrandNames().set(sBuff.length()>0?
                    sBuff.substring(0,sBuff.length()-1):sBuff.toString());
        }else if (SRC_EVENTBUS==1 && StringUtil.noNull(eventKey) && eventKey.equals(MallFargment3.class.getName()+ "updateScreen")){
            /*---1菜单*2选择了的品牌名--**---1选择了的菜单model*2选择了的子页model---*/
            if (eventBoby instanceof Object[]){
                // Expected layout: [0] a map of selected brand names, [1] the chosen Level1, [2]
                // the chosen level-2 Item.
                Object[] mData=(Object[]) eventBoby;

                /*品牌*/
                if (mData[0] instanceof Map){
                    Map<String, ?> temp = (Map<String, ?>) mData[0];
                    StringBuffer sBuff=new StringBuffer();
                    for (String s : temp.keySet()) {
                        sBuff.append(s);
                        sBuff.append(",");
                    }
                    getModule().getSearchBrandNames().set(sBuff.length()>0?
                            sBuff.substring(0,sBuff.length()-1):sBuff.toString());
                }else {
                    // Anything other than a Map at index 0 clears the brand filter.
                    getModule().getSearchBrandNames().set(null);
                }

                /*选择了那个菜单*/
                getModule().getLevel1().set((GoodsLevelModel.Level1) mData[1]);
                /*选择了那个子页*/
                getModule().getLevel2().setValue((GoodsLevelModel.Item)mData[2]);
                // Runs after all three values are set, so the refreshed request sees the brands,
                // level 1 and level 2 together.
                refreshData(true);
            }

        }
    }


    /**
     * Static, so it can fill a price TextView without a pager instance.
     */
    public static void loadWebUrl(TextView mTextView, Goods2Model property, boolean isMember){
        // A null model or an empty business type leaves the TextView's current text as it is.
        if (property!=null && StringUtil.noNull(property.getSerBusinessType())){
            SpannableStringBuilder spBuider=new SpannableStringBuilder();

            if ("ZHULIN".equals(property.getSerBusinessType())){
                // ZHULIN shows the member lease price with a "会员尊享" label when isMember is true,
                // otherwise the non-member lease price.
                if (isMember) spBuider.append("会员尊享:\r").append(MSUtils.getTextPrice(property.getSerMemberLeasePriceStr(), "CASH"));
                else spBuider.append(MSUtils.getTextPrice(property.getSerNonmemberLeasePriceStr(), "CASH"));
            }else if ("JIFEN".equals(property.getSerBusinessType())) {
                // JIFEN shows cash plus points, joined by "+", both formatted through
                // MSUtils.getTextPrice.
                spBuider.append(MSUtils.getTextPrice(property.getSerGoodsPricel().floatValue(), "CASH"))
                        .append("\r+\r")
                        .append(MSUtils.getTextPrice(property.getSerGoodsPoints(), "POINTS"));
            }else{
                spBuider.append(MSUtils.getTextPrice(property.getSerGoodsPricel().floatValue(), "CASH"));
            }


            mTextView.setText(spBuider);
        }
    }

    @Override
    protected String getEmptyText() {
        return "暂时还没有相关商品哦~";
    }

    @Override
    protected String getNoMoreText() {
        return"一大波商品正在飞奔而来...";
    }

    @Override
    public void addDatas(List<Goods2Model> datas) {
        super.addDatas(datas);
    }


    /**
     * 要求有积分
     */
    @Override
    public void loadData() {
        // The points path skips the base class's observable and does its own paging through
        // loadPointsData.
        if (!isPoints) {
            super.loadData();
        }else {
            loadPointsData();
        }
    }

    private void loadPointsData() {
        // Marks the pager busy before the request; both callbacks clear the flag.
        setLoading(true);


        JsonObject params = new JsonObject();
        params.addProperty("pageNo",getPage());
        params.addProperty("pageSize",getSize());
        params.addProperty("desc","NO");
        // Sort flag and VIP type are fixed; only page number and page size change between calls.
        params.addProperty("ownerVIPType", "VIP1");
        Observable<MS2Entity<List<MallPointModel>>> obser = RetrofitFactory.getInstence()
                .API().postMallPoints(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString()));

        LoadMoreBD emptyHeadOrTailBin;
        // The tail binding is captured before the request, so a tail added in this response's
        // callback is not the one passed to updataEmptyState there.
        if (getAdapter().getTailSize()>0){
            emptyHeadOrTailBin = (LoadMoreBD) getAdapter().getTail(0);
        }else{
            emptyHeadOrTailBin=null;
        }
        if (obser!=null)
            obser
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<MallPointModel>,MS2Entity<List<MallPointModel>>>() {

                    @Override
                    protected void onSuccees(MS2Entity<List<MallPointModel>> t) throws Exception {
                        // State 1 clears any earlier empty or error state before the new data is
                        // added.
                        updataEmptyState(null, 1, null);
                        getBinding().refresh.setRefreshing(false);
                        setLoading(false);
                        // Checked before adding, so "had data" means this is a later page rather
                        // than the first.
                        boolean hasDatas=getAdapter().getDatas().size()>0;
                        getAdapter().addDatas(t.getData());
                        if (hasDatas){
                            String tipsContent=getNoMoreText();
                            // A later page that comes back empty shows the no-more text in the
                            // tail; this -2 call can also pad the grid through updataEmptyState.
                            if (emptyHeadOrTailBin!=null&&(t.getData()==null||t.getData().size()==0)){
                                updataEmptyState(emptyHeadOrTailBin, -2, tipsContent);
                            }
                        }else {
                            // On the first page, a non-empty result gives state 1 and an empty or
                            // null result gives the -1 empty state with getEmptyText.
                            if (t.getData()!=null&&t.getData().size()>0){
                                updataEmptyState(null,1,null);
                            }else {
                                String tipsContent=getEmptyText();
                                updataEmptyState(null, -1, tipsContent);
                            }

                            // The load-more tail is created only once, on the first page, starting
                            // in state 0.
                            if (getAdapter().getTailSize()<=0){
                                //加载更多按钮
                                LoadMoreBD emptyTailBin = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()),R.layout.item_loadmore, null, false);
                                emptyTailBin.setState(new StateModel(0));
                                getAdapter().addTailBinding(emptyTailBin);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        getBinding().refresh.setRefreshing(false);
                        setLoading(false);
                        // A network failure passes no message, so the base class chooses its own
                        // text; other failures show the exception message.
                        if (isNetWork){
                            updataEmptyState(emptyHeadOrTailBin, 404, null);
                        }else {
                            updataEmptyState(emptyHeadOrTailBin, 404, e.getMessage());
                        }
                    }
                });




    }
}
