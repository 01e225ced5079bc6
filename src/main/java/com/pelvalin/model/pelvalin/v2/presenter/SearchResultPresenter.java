/*
 * Drives a paged goods search shown in a two-column grid. search() resets the module's page
 * counter, query text and business type, then fetches page one; each later page is fetched through
 * loadData by the adapter's load-more listener, which initList registers together with a footer
 * binding. Every request posts a JSON body with the query, page number, page size and a
 * one-element business type array. Results are appended to the adapter, and the outcome is shown
 * either on the footer (load-more) or on the whole-screen loading state (first page). The page
 * counter lives in the module, advances before each request and steps back on failure, and the
 * success callback uses mAdapter without a null check, so it relies on initList having run.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.mvp.SearchResultCotract;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.adapter.SearchGoodsAdapter;
import com.pelvalin.model.pelvalin.v3.model.SearchGoodsEntity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchResultPresenter extends SearchResultCotract.Presenter {

    /**
     * Image for the filler cell that is appended when the result count is odd.
     */
    private final String URL_IMG_MALL_ODD = "https://assets.example/home/goodsMore.png";

    /**
     * Created only once in initList, so a later initList call keeps the existing rows and footer.
     */
    private SearchGoodsAdapter mAdapter;

    public SearchResultPresenter(SearchResultCotract.View view) {
        super(view);
    }

    @Override
    public void initList(RecyclerView list){
        if (mAdapter == null) {
            mAdapter = new SearchGoodsAdapter(2, 1);
        }
        list.setLayoutManager(new GridLayoutManager(FCUtils.getContext(), 2));
        list.setAdapter(mAdapter);
        // A tap opens goods details with the goods id and the row's business type mapped to an
        // order type number.
        mAdapter.setOnItemClickListener((holder, position, bean)-> {
            MS2FC.toGoodsDetailsActivity(bean.getGoodsId(), HttpParameters.getOrderTypeInt(bean.getBusinessType()));
        });
        // The footer starts in state 0 and invisible; it is only revealed once a page with results
        // arrives.
        LoadMoreBD bd = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_loadmore, null, false);
        bd.setState(new StateModel(0));
        bd.getRoot().setVisibility(View.INVISIBLE);
        // Adding the footer and listener only when no footer exists keeps repeated initList calls
        // from stacking footers.
        if (mAdapter.getTailSize() <= 0) {
            mAdapter.setListener(()->{
                loadData(bd);
            });
            mAdapter.addTailBinding(bd);
        }
    }

    @Override
    public void search(String searchText, String businessTypeEnum){
        startLoading();
        if (mAdapter != null) {
            mAdapter.clearData();
        }
        // Resetting to 1 makes getPager hand out page 1 for this first request.
        getModule().getPager().set(1);
        getModule().getBusinessType().setValue(businessTypeEnum);
        getModule().getNowSearchText().setValue(searchText);
        // A null binding marks a first-page request, so its outcome goes to the screen loading
        // state instead of a footer.
        loadData(null);
    }

    /**
     * Returns the current page and stores the next one; after search() the counter is 1, so this
     * returns 1 and leaves 2.
     */
    private int getPager(){
        int pager = getModule().getPager().get();
        getModule().getPager().set(pager + 1);
        return pager;
    }

    public void loadData(LoadMoreBD loadMoreBinding){
        String searchText = getModule().getNowSearchText().getValue();
        // Before any search there is no query, so load-more calls return without a request.
        if (!StringUtil.noNull(searchText)) {
            return;
        }
        String businessTypeV190906List = getModule().getBusinessType().getValue();
        JsonObject object = new JsonObject();
        JsonArray array = new JsonArray();
        array.add(businessTypeV190906List);
        object.addProperty("sortType", "SORT_NUMBER_ASC");
        // Kept in a local so the failure callback can roll the counter back to this page.
        int pageNo = getPager();
        object.addProperty("pageNo", pageNo);
        object.addProperty("pageSize", getModule().getSize().get());
        object.add("businessTypeV190906List", array);
        object.addProperty("multiField", searchText);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        RetrofitFactory.getInstence().API()
                .getSearchGoodsList(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<SearchGoodsEntity, MS2Entity<SearchGoodsEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<SearchGoodsEntity> searchGoodsEntityMS2Entity) throws Exception {
                        if (loadMoreBinding != null) {
                            loadMoreBinding.setState(new StateModel(1));
                        }

                        if (searchGoodsEntityMS2Entity.getData() != null && searchGoodsEntityMS2Entity.getData() != null && searchGoodsEntityMS2Entity.getData().getList() != null && searchGoodsEntityMS2Entity.getData().getList().size() > 0) {
                            endLoading(1);
                            // The footer is made visible on the first non-empty page so scrolling
                            // can start load-more.
                            if (mAdapter.getTailSize() > 0 && mAdapter.getTail(0).getRoot().getVisibility() != View.VISIBLE) {
                                mAdapter.getTail(0).getRoot().setVisibility(View.VISIBLE);
                            }
                            mAdapter.addDatas(searchGoodsEntityMS2Entity.getData().getList());
                        } else {
                            if (loadMoreBinding != null) {
                                loadMoreBinding.setState(new StateModel(233).setUserText("已经没有啦，试试看搜索其它的吧~"));
                            } else {
                                // An empty first page hides the footer and shows the "nothing
                                // found" message on the screen.
                                if (mAdapter.getTailSize() > 0 && mAdapter.getTail(0).getRoot().getVisibility() != View.INVISIBLE) {
                                    mAdapter.getTail(0).getRoot().setVisibility(View.INVISIBLE);
                                }
                                getView().changeLoadingState(233, "没有搜索到呢~");
                            }
                        }

                        // keep the grid even by filling the last cell with a placeholder
                        if (mAdapter.getDatas().size() % 2 != 0) {
                            // Example: 5 goods leave the last grid row half empty, so this
                            // placeholder makes it 6.
                            SearchGoodsEntity.ListBean bean = new SearchGoodsEntity.ListBean();
                            bean.setGoodsSquareImg(URL_IMG_MALL_ODD);
                            bean.setInventoryAmount(20);
                            bean.setCollectionQuantity(-1);
                            mAdapter.addData(bean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) {
                        // Roll back only if no later request moved the counter: a page-3 request
                        // leaves it at 4, and if it is still 4 it returns to 3 so the next
                        // load-more asks for page 3 again.
                        if (getModule().getPager().get() == pageNo + 1) {
                            getModule().getPager().set(pageNo);
                        }
                        // With the flag set the error shows as state 404; otherwise it is reported
                        // like an empty result.
                        if (b) {
                            if (loadMoreBinding != null) {
                                loadMoreBinding.setState(new StateModel(404));
                            } else {
                                endLoading(404);
                            }
                        } else {
                            if (loadMoreBinding != null) {
                                loadMoreBinding.setState(new StateModel(233).setUserText("已经没有啦，试试看搜索其它的吧~"));
                            } else {
                                getView().changeLoadingState(233, "没有搜索到呢~");
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {

    }
}
