/*
 * Runs a shopping cart screen for one business type, set to "XIAOSHOU" in the constructor. Cart
 * pages load into a vertical list as ShappingCarModule.Item rows holding the goods, a checked flag
 * and a quantity, and every selection or quantity change recomputes the module's select-all flag,
 * submit flag and total price text. The inner Adapter calls loadMore when the last row is bound
 * while no footer is present, so pages chain as the user scrolls. Submit either hands the checked
 * cart item uuids to the order-fill screen, or in edit mode deletes them on the server and removes
 * them locally. Which rows can be selected depends on edit mode and on each goods' serLoseEfficacy
 * being "1", and initGoodsList must run before loadData since loadData reads mAdapter.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ItemShoppingCarBD;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.module.ShappingCarModule;
import com.pelvalin.model.pelvalin.v2.mvp.ShappingCarCotract;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShappingCarPresenter extends ShappingCarCotract.Presenter<ShappingCarModule> {

    /**
     * Replaced with a new empty adapter on every initGoodsList call.
     */
    Adapter mAdapter;

    public ShappingCarPresenter(ShappingCarCotract.View _view, ShappingCarModule module) {
        super(_view, module);
        getModule().getBusinessType().set("XIAOSHOU");
    }

    @Override
    public void initGoodsList(RecyclerView goodsList) {
        mAdapter = new Adapter();
        goodsList.setLayoutManager(new LinearLayoutManager(FCUtils.getContext(),
                RecyclerView.VERTICAL,
                false));
        goodsList.setAdapter(mAdapter);
        // Taps open goods details only outside edit mode and only when the goods uuid is not
        // empty.
        mAdapter.setOnItemClickListener((holder, p, model) -> {
            if (!getModule().isEdit().get()) {
                String uuid = model.getGoods().get().getGoodsUuid();
                if (StringUtil.noNull(uuid)) {
                    MS2FC.toGoodsDetailsActivity(uuid, HttpParameters.getOrderTypeInt(getModule().getBusinessType().get()));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        getModule().isShowSubmit().set(false);
        getModule().isCheck().set(false);
        getModule().isEdit().set(false);
        if (mAdapter.getDatas().size() > 0) {
            mAdapter.clearData();
        }
        getModule().setPage(1);
        loadData(null);
    }

    /**
     * The footer added here also stops bindData from calling loadMore again while the request is
     * pending.
     */
    public void loadMore() {

        Log.e("加载更多***", "加载更多****");
        LoadMoreBD bd = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_loadmore, null, false);
        bd.setState(new StateModel(0));
        mAdapter.addTailBinding(bd);
        loadData(bd);
    }

    public void loadData(LoadMoreBD loadMoreBinding) {
        RetrofitFactory.getInstence().API().getShoppingCarList(
                UserInfoUtils.getUserMemberId(FCUtils.getContext()),
                getModule().getBusinessType().get(),
                getModule().getPage(),
                getModule().getSize()).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<MSListWCEntity<OrderGoodsModel>
                , MS2Entity<MSListWCEntity<OrderGoodsModel>>>() {
            @Override
            protected void onSuccees(MS2Entity<MSListWCEntity<OrderGoodsModel>> listMS2Entity) throws Exception {
                // A load-more with existing rows removes its footer when rows came back, or keeps
                // it showing empty state 233, which keeps the automatic trigger off; otherwise the
                // screen loading view is hidden or shows the empty cart message.
                if (mAdapter.getDatas().size() > 0 && loadMoreBinding != null) {
                    if (listMS2Entity.getData().getList().size() > 0) {
                        mAdapter.removedTail(0);
                    } else {
                        loadMoreBinding.getState().setEmptyState(233);
                    }
                } else {
                    if (listMS2Entity.getData().getList().size() > 0) {
                        getView().hideLoadingView();
                    } else {
                        getView().changeLoadingState(-1, "购物车空空如也~");
                    }
                }
                // Each goods entry becomes an unchecked row whose quantity comes from its count,
                // with 1 passed to MSUtils.getInteger as the fallback.
                for (OrderGoodsModel entity : listMS2Entity.getData().getList()) {
                    ShappingCarModule.Item item = new ShappingCarModule.Item();
                    item.getGoods().set(entity);
                    item.isCheck().set(false);
                    item.getNumber().set(MSUtils.getInteger(entity.getCount(), 1));
                    mAdapter.addData(item);
                }
                updataShowTotalPrice();
            }

            @Override
            protected void onFailure(Throwable throwable, boolean b) {
                FCUtils.showToast(b ? "网络错误，请稍后重试" : throwable.getMessage());
                // A failed load-more steps the page back and shows 404 on its footer; any other
                // failure shows 404 on the whole screen.
                if (mAdapter.getDatas().size() > 0 && loadMoreBinding != null) {
                    getModule().setPage(getModule().getPage() - 1);
                    loadMoreBinding.getState().setEmptyState(404);
                } else {
                    getView().changeLoadingState(404);
                }
            }
        });
    }

    @Override
    public void submit() {
        // isShowSubmit is true only while at least one row is checked, so this stops empty
        // purchases and deletions.
        if (!getModule().isShowSubmit().get()) {
            FCUtils.showToast("请选择商品");
            return;
        }
        if (getModule().isEdit().get()) {
            delete();
        } else {
            buy();
        }
    }

    @Override
    public void back() {
        // The first back leaves edit mode and only a second back closes the screen.
        if (getModule().isEdit().get()) {
            getModule().isEdit().set(false);
        } else {
            getView().close();
        }
    }

    /**
     * Collects the cart item uuids of checked rows, not goods uuids, and opens order filling; no
     * request is made here.
     */
    public void buy() {
        JsonObject object = new JsonObject();
        object.addProperty("carType", "1");
        object.addProperty("shoppingCarType", HttpParameters.getOrderType(getModule().getBusinessType().get()));
        object.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        JsonArray itemsUuids = new JsonArray();
        for (ShappingCarModule.Item item : mAdapter.getDatas()) {
            if (item.isCheck().get()) {
                itemsUuids.add(item.getGoods().get().getUuid());
            }
        }
        object.add("shoppingCarItemUuidList", itemsUuids);
        MS2FC.toOrderFillActivity(object, null, HttpParameters.getOrderType(getModule().getBusinessType().get()), "1");
    }

    public void delete() {
        // The loading view is hidden again in both callbacks.
        getView().showLoadingView(false);
        JsonObject object = new JsonObject();
        object.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        object.addProperty("serBusinessType", getModule().getBusinessType().get());

        JsonArray itemUuids = new JsonArray();
        for (ShappingCarModule.Item item : mAdapter.getDatas()) {
            if (item.isCheck().get()) {
                itemUuids.add(item.getGoods().get().getUuid());
            }
        }
        object.add("uuidList", itemUuids);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Log.e("测试buy", object.toString());
        RetrofitFactory.getInstence().API().postShoppingCarDelete(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> objectMS2Entity) throws Exception {
                        getView().hideLoadingView();
                        // Walking backward keeps the index of each unvisited row stable while rows
                        // are removed, so notifyItemRemoved gets the right positions.
                        for (int i = mAdapter.getDatas().size() - 1; i >= 0; i--) {
                            ShappingCarModule.Item item = mAdapter.getData(i);
                            if (item.isCheck().get()) {
                                mAdapter.getDatas().remove(item);
                                mAdapter.notifyItemRemoved(i);
                            }
                        }
                        updataShowTotalPrice();
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) {
                        getView().hideLoadingView();
                        FCUtils.showToast("删除失败:" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void checkAll() {
        checkAll(!getModule().isCheck().get());
    }

    /**
     * In edit mode every row takes the new value; outside it only rows whose serLoseEfficacy is
     * "1" do, and the others stay as they are.
     */
    public void checkAll(boolean check) {
        getModule().isCheck().set(check);
        for (ShappingCarModule.Item item : mAdapter.getDatas()) {
            if ("1".equals(item.getGoods().get().getSerLoseEfficacy()) || getModule().isEdit().get()) {
                item.isCheck().set(getModule().isCheck().get());
            }
        }
        updataShowTotalPrice();
    }

    @Override
    public void changeEditModel() {
        // Toggling edit mode clears every selection, and the full refresh rebinds rows so each one
        // picks up the new edit flag.
        getModule().isEdit().set(!getModule().isEdit().get());
        checkAll(false);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sums price times quantity over checked rows only, using the rent amount instead of the goods
     * price for "ZHULIN". Example: checked rows priced 10 with quantity 2 and 5 with quantity 1
     * give 25 cash, and the points part is appended only when its sum is above 0.
     */
    private void updataShowTotalPrice() {
        updataShowSubmit();
        float pice = 0.0f;
        float pointsCount = 0.0f;
        for (ShappingCarModule.Item item : mAdapter.getDatas()) {
            if (!item.isCheck().get()) {
                continue;
            }
            float goodsPice = MSUtils.getFloat(item.getGoods().get().getSerGoodsPrice());
            float goodsPointsPice = MSUtils.getFloat(item.getGoods().get().getSerPointMoney());
            if ("ZHULIN".equals(getModule().getBusinessType().get())) {
                goodsPice = MSUtils.getFloat(item.getGoods().get().getSerRentMoney());
            }
            pice = pice + (goodsPice * item.getNumber().get());
            pointsCount = pointsCount + (goodsPointsPice * item.getNumber().get());
        }
        StringBuffer sb = new StringBuffer("合计：");
        sb.append(MSUtils.getTextPrice(pice, "CASH"));
        if (pointsCount > 0) {
            sb.append("+");
            sb.append(MSUtils.getTextPrice(pointsCount, "POINTS"));
        }
        getModule().getTotalPrice().set(sb.toString());
    }

    /**
     * True as soon as any row is checked.
     */
    private void updataShowSubmit() {
        boolean value = false;
        for (ShappingCarModule.Item item : mAdapter.getDatas()) {
            if (item.isCheck().get()) {
                value = true;
            }
        }
        getModule().isShowSubmit().set(value);
    }

    @Override
    protected void onEvent(int code, String event, Object object) {

    }

    class Adapter extends BaseRecyclerAdapter<ShappingCarModule.Item, ShappingCarPresenter.Holder> {

        @Override
        public void bindData(Holder holder, int i, ShappingCarModule.Item model) {
            holder.updata(model);
            // reaching the last item without a footer triggers the next page
            if (getTailSize() < 1 && i == getItemCount() - getHeaderSize() - getTailSize() - 1) {
                // The index check removes headers and footers from the count: with 10 rows, no
                // header and no footer, binding index 9 calls loadMore.
                loadMore();
            }
        }

        @Override
        protected ShappingCarPresenter.Holder onCreate(ViewDataBinding binding, int type) {
            return new ShappingCarPresenter.Holder((ItemShoppingCarBD) binding);
        }

        @Override
        public int getItemLayoutId(int i) {
            return R.layout.item_shoppingcar2;
        }
    }

    /**
     * Hands itself to the row binding so the row layout can reach check and changeNumber.
     */
    public class Holder extends BaseHolder<ItemShoppingCarBD> {

        public Holder(ItemShoppingCarBD binding) {
            super(binding);
            binding.setHolper(this);
        }

        public void updata(ShappingCarModule.Item model) {
            getBinding().setModule(model);
            getBinding().setIsEdit(getModule().isEdit().get());
            // The flag is true when serLoseEfficacy is anything but "1"; outside edit mode such
            // rows cannot be checked.
            getBinding().setIsLoseEfficacy(!"1".equals(model.getGoods().get().getSerLoseEfficacy()));

            // Label is the spec text, then for "ZHULIN" the rental term (only for non-VIP users)
            // and the rent, or for "XIAOSHOU" the amount.
            StringBuffer tabStr = new StringBuffer();
            tabStr.append(model.getGoods().get().getSerSpecAttr());
            if ("ZHULIN".equals(getModule().getBusinessType().get())) {
                if (!MSUtils.isVip()) {
                    tabStr.append("\n");
                    tabStr.append("期限：");
                    tabStr.append(model.getGoods().get().getSerRentCycle());
                }
                tabStr.append("\n");
                tabStr.append("租金：");
                tabStr.append(MSUtils.getTextPrice(model.getGoods().get().getSerRentMoney(), model.getGoods().get().getSerBusinessType()));
            } else if ("XIAOSHOU".equals(getModule().getBusinessType().get())) {
                tabStr.append("\n");
                tabStr.append("金额：");
                tabStr.append(MSUtils.getTextPrice(model.getGoods().get().getSerGoodsPrice(), model.getGoods().get().getSerBusinessType()));
            }
            getBinding().goodsTabs.setText(tabStr);
        }

        public void check(boolean check) {
            if (!getModule().isEdit().get() && getBinding().getIsLoseEfficacy()) {
                return;
            }
            getBinding().getModule().isCheck().set(check);
            // Checking a row sets select-all only if every selectable row is now checked;
            // unchecking always clears it.
            if (check) {
                boolean isAll = true;
                for (ShappingCarModule.Item item : mAdapter.getDatas()) {
                    if ("1".equals(item.getGoods().get().getSerLoseEfficacy()) || getModule().isEdit().get()) {
                        if (!item.isCheck().get()) {
                            isAll = false;
                        }
                    }
                }
                getModule().isCheck().set(isAll);
            } else {
                getModule().isCheck().set(false);
            }
            updataShowTotalPrice();
        }

        public void changeNumber(int number) {
            // Quantities below 1 are dropped before any request.
            if (number <= 0) {
                return;
            }
            getView().showLoadingView(false);

            JsonObject object = new JsonObject();
            object.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            object.addProperty("serBusinessType", getModule().getBusinessType().get());
            // Captured now so the callback updates this row even if the holder is rebound to
            // another row before the response.
            ShappingCarModule.Item item = getBinding().getModule();
            object.addProperty("uuid", getBinding().getModule().getGoods().get().getUuid());
            object.addProperty("count", number);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            Log.e("测试buy", object.toString());
            RetrofitFactory.getInstence().API().postShoppingCarChangeNumber(requestBody)
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                        @Override
                        protected void onSuccees(MS2Entity<Object> objectMS2Entity) throws Exception {
                            getView().hideLoadingView();
                            // The local quantity changes only after the server accepts it, so a
                            // failure leaves the old quantity and total.
                            item.getNumber().set(number);
                            updataShowTotalPrice();
                        }

                        @Override
                        protected void onFailure(Throwable throwable, boolean b) {
                            getView().hideLoadingView();
                            FCUtils.showToast(b ? "网络错误，请稍后重试" : throwable.getMessage());
                        }
                    });
        }
    }
}
