/*
 * Loads a paged list of orders, filtered by comment status, into a RecyclerView with a footer
 * binding that shows load-more state. initListView resets to page 1 and loads the first page.
 * Further pages load through the adapter listener, and onRefresh clears the list and starts over.
 * Every request goes through loadData, which reads the page counter in the module, advances it
 * before sending and rolls it back on failure. A call without a footer binding is treated as a
 * first-page load and reports through the view, while one with a binding reports through the
 * footer.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter2;
import com.pelvalin.model.pelvalin.v3.adapter.EvaluationOrderAdapter;
import com.pelvalin.model.pelvalin.v3.contract.EvaluationListView;
import com.pelvalin.model.pelvalin.v3.model.EvaluationOrderEntity;
import com.pelvalin.model.pelvalin.v3.module.EvaluationOrderListModule;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluationListPresenter extends MSPresenter2<EvaluationListView, EvaluationOrderListModule> {
    /**
     * Created once and kept across initListView calls.
     */
    private EvaluationOrderAdapter mAdapter;
    /**
     * 0 requests WAIT_COMMENT orders and any other value requests AL_COMMENT; the same value sets
     * the adapter's mode flag.
     */
    private int index;

    public EvaluationListPresenter(EvaluationListView view) {
        super(view);
    }

    @Override
    protected void onResume() {
    }

    /**
     * 获取页码
     */
    private int getPager() {
        // Returns the current page and advances the counter; a failed request sets it back to its
        // page unless another load moved it. Example: after a reset to 1, the first load sends 1 and
        // leaves 2.
        int pager = getModule().getPager().get();
        getModule().getPager().set(pager + 1);
        return pager;
    }

    public void initListView(RecyclerView rv, int index, String businessType) {
        this.index = index;
        // Each init restarts from page 1 with the given business type, which every request sends.
        getModule().getPager().set(1);
        getModule().getBusinessType().setValue(businessType);
        if (mAdapter == null) {
            // index != 0 is passed as the adapter's flag, so it is true on the AL_COMMENT list.
            mAdapter = new EvaluationOrderAdapter(FCUtils.getContext(), index != 0);
        }
        rv.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()));
        rv.setAdapter(mAdapter);
        LoadMoreBD loadMoreBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()),
                R.layout.item_loadmore, null, false);
        // The footer starts hidden with state 0 and becomes visible once a page with data arrives.
        loadMoreBD.setState(new StateModel(0));
        loadMoreBD.getRoot().setVisibility(View.INVISIBLE);
        // Load-more requests pass the footer binding, so their results update it instead of the
        // page-level loading state.
        mAdapter.setListener(() -> {
            loadData(loadMoreBD);
        });
        // The footer is added only when the adapter has none, so repeated inits do not stack
        // footers.
        if (mAdapter.getTailSize() <= 0) {
            mAdapter.addTailBinding(loadMoreBD);
        }
        // Starts the full-screen loading, which endLoading or a loading state set by the response
        // later replaces.
        startLoading();
        loadData(null);
    }

    @Override
    public void onRefresh() {
        // The reset to 1 must happen before loadData, which reads and advances the counter.
        FCUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                getModule().getPager().set(1);
                if (mAdapter != null) {
                    mAdapter.clearData();
                }
                // A null binding makes the response be handled as a first page.
                loadData(null);
            }
        });
    }

    private void loadData(final LoadMoreBD loadMoreBinding) {
        JsonObject param = new JsonObject();
        param.addProperty("businessType", getModule().getBusinessType().getValue());
        param.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        // Captured so the failure handler can roll the counter back to this page.
        final int pageNo = getPager();
        param.addProperty("pageNo", pageNo);
        // Fixed page size of 10.
        param.addProperty("pageSize", 10);
        param.addProperty("ordCommentStatus", index == 0 ? "WAIT_COMMENT" : "AL_COMMENT");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        RetrofitFactory.getInstence().API()
                .getEvaluationList(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<EvaluationOrderEntity, MS2Entity<EvaluationOrderEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<EvaluationOrderEntity> orderEntityms2Entity) throws Exception {
                        // Any successful answer first sets the footer to state 1, which the empty
                        // branch then overrides.
                        if (loadMoreBinding != null) {
                            loadMoreBinding.setState(new StateModel(1));
                        }
                        // Null data, a null list and an empty list all count as no results.
                        if (orderEntityms2Entity.getData() == null ||
                                orderEntityms2Entity.getData() != null && (orderEntityms2Entity.getData().getDomainList() == null ||
                                        orderEntityms2Entity.getData().getDomainList().size() <= 0)) {
                            if (loadMoreBinding != null) {
                                // For a load-more request, an empty page sets the footer to state
                                // 233 with an end-of-list text.
                                loadMoreBinding.setState(new StateModel(233).setUserText("已经没有啦~"));
                            } else {
                                // On an empty first page, the footer is hidden and the view gets
                                // state 233 with a no-orders message.
                                if (mAdapter.getTailSize() > 0 && mAdapter.getTail(0).getRoot().getVisibility() != View.INVISIBLE) {
                                    mAdapter.getTail(0).getRoot().setVisibility(View.INVISIBLE);
                                }
                                getView().changeLoadingState(233, "您还没有相关的订单哦~");
                            }
                        } else {
                            // When data arrives, loading ends with state 1, the footer is shown
                            // for further loads, and rows are appended rather than replaced; only
                            // a refresh clears them beforehand.
                            endLoading(1);
                            if (mAdapter.getTailSize() > 0 && mAdapter.getTail(0).getRoot().getVisibility() != View.VISIBLE) {
                                mAdapter.getTail(0).getRoot().setVisibility(View.VISIBLE);
                            }
                            mAdapter.addDatas(orderEntityms2Entity.getData().getDomainList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Rolls back only if no other load has moved the counter since. For
                        // example, page 3 failing with the counter at 4 sets it back to 3, but a
                        // counter that a refresh has reset is left alone.
                        if (getModule().getPager().get() == pageNo + 1) {
                            getModule().getPager().set(pageNo);
                        }
                        // A network error sets the footer to state 404, and any other error sets
                        // it to 233 as at the end of the list. A first-page failure only hides the
                        // loading view.
                        if (isNetWorkError) {
                            if (loadMoreBinding != null) {
                                loadMoreBinding.setState(new StateModel(404));
                            } else
                                getView().hideLoadingView();
                        } else {
                            if (loadMoreBinding != null) {
                                loadMoreBinding.setState(new StateModel(233).setUserText("已经没有啦~"));
                            } else
                                getView().hideLoadingView();
                        }
                    }
                });
    }

    @Override
    protected Class<EvaluationOrderListModule> getModuleClass() {
        // Module type whose page counter and business type this presenter reads and writes.
        return EvaluationOrderListModule.class;
    }
}
