/*
 * Loads a paged list of return orders and tracks which order items the user has selected for
 * return. A page request carries the member id, the return status, the page number and a page size
 * of 10, and its tag routes the reply back into the shared response handler. There Gson parses the
 * reply, and each page either replaces the list (page 1) or is appended to it before the whole
 * list goes to the view. Pull-to-refresh resets to page 1 and load-more moves forward one page,
 * while failed replies step the page back. Checkbox listeners mark detail items, keeping the
 * selected ids, the item count and its label in step. All of this state lives in the
 * OrderListReturnModel shared with the view.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderListModel;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinWCEntity;
import com.pelvalin.model.pelvalin.v2.module.OrderListReturnModel;
import com.pelvalin.model.pelvalin.v2.mvp.OrderListReturnContract;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderReturnActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderReturnDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.adapter.OrderListReturnAdapter;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class OrderListReturnPresenter implements OrderListReturnContract.Presenter {

    private OrderListReturnContract.View view;
    private OrderListReturnModel viewModel;

    public OrderListReturnPresenter(OrderListReturnContract.View view, OrderListReturnModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
        // The model is initialised with the view's fragment before any request can be made through
        // this presenter.
        viewModel.initData(view.getBaseFragment());
    }

    /**
     * Every callback is matched against the request tag. In onEmpty, onFailures and onNetError the
     * parameter named response is compared with the tag string "returnOrderList".
     */
    AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {
        @Override
        public void onSucess(String response, String tag) {
            // The refresh indicator is closed first on every outcome, so pull and load-more
            // animations stop whatever the reply holds.
            refreshListenerAdapterClose();
            if (!TextUtils.isEmpty(response)) {
                if (tag.equals("returnOrderList")) {
                    returnOrderList(response, tag);
                }
            }
        }

        @Override
        public void onEmpty(String response) {
            refreshListenerAdapterClose();
            if (response.equals("returnOrderList")) {
                // An empty reply reaches the view only while nothing has been shown. For example,
                // a load-more for page 3 that comes back empty leaves the pages already shown
                // untouched.
                if (!viewModel.haveData.get()) {
                    view.getOrderReturnListData(new ArrayList<>(), viewModel.pageNumber.get());
                    viewModel.isWait.set(false);
                }
            }
        }

        @Override
        public void onFailures(String response) {
            refreshListenerAdapterClose();
            FCUtils.showToast("服务器异常,请稍后重试");
            if (response.equals("returnOrderList")) {
                // This undoes the increment made by onLoadMore, so the next load-more asks for the
                // same page again. If page 3 fails, the page goes back to 2 and the next load-more
                // requests 3. Page 1 is never lowered.
                if (viewModel.pageNumber.get() > 1) {
                    viewModel.pageNumber.set(viewModel.pageNumber.get() - 1);
                }
                // The error state is shown only when no data has been loaded, so a failed
                // load-more keeps the current list visible.
                if (!viewModel.haveData.get()) {
                    netWorkError(true);
                }
            }
        }

        @Override
        public void onShowProgress(String tag) {
            view.showProgressDialog();
        }

        @Override
        public void onHideProgress(String tag) {
            view.dismissProgressDialog();
        }

        @Override
        public void onNetError(String response) {
            refreshListenerAdapterClose();
            FCUtils.showToast("网络异常,请稍后重试");
            if (response.equals("returnOrderList")) {
                if (viewModel.pageNumber.get() > 1) {
                    viewModel.pageNumber.set(viewModel.pageNumber.get() - 1);
                }
                if (!viewModel.haveData.get()) {
                    netWorkError(true);
                }
            }
        }

        private void returnOrderList(String response, String tag) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    Type type = new TypeToken<PelvalinWCEntity<ReturnOrderListModel>>() {
                    }.getType();
                    PelvalinWCEntity<ReturnOrderListModel> entity = new Gson().fromJson(response, type);
                    // The reply is used only when it has a non-null detail and code 200. Anything
                    // else drops through to empty(tag).
                    if (entity != null && entity.getDetail() != null && entity.getCode() == 200) {
                        ReturnOrderListModel viewModelList = entity.getDetail().getData();
                        // On the first page the selection is reset and the list cleared, so a
                        // refresh replaces the old rows instead of appending to them.
                        if (viewModel.pageNumber.get() <= 1) {
                            init();
                            viewModel.listData.clear();
                        }
                        if (viewModelList != null && viewModelList.getDomainList() != null && viewModelList.getDomainList().size() > 0) {
                            viewModel.haveData.set(true);
                            viewModel.isError.set(false);
                            viewModel.listData.addAll(viewModelList.getDomainList());
                            // The view receives the whole accumulated list, not just the new page,
                            // together with the current page number.
                            view.getOrderReturnListData(viewModel.listData, viewModel.pageNumber.get());
                            return;
                        }
                    }
                    // A bad code, a null or empty domain list and a parse exception all end the
                    // same way, through empty(tag).
                    empty(tag);
                } catch (Exception e) {
                    e.printStackTrace();
                    empty(tag);
                }
            } else {
                empty(tag);
            }
        }

        private void netWorkError(boolean error) {
            // With false the selection would also be reset. The calls here always pass true and
            // only set the error flag.
            if (!error) {
                init();
            }
            viewModel.isError.set(error);
        }

        private void empty(String tag) {
            // The state is reset only when page 1 holds no rows. After that reset haveData is
            // false, so onEmpty then pushes an empty list to the view and clears isWait.
            if (viewModel.pageNumber.get() == 1 && viewModel.listData.size() <= 0) {
                init();
                viewModel.haveData.set(false);
            }
            onEmpty(tag);
        }
    };

    /**
     * Clears every trace of the current selection: the ids, the numeric and text totals, and the
     * all-check flag. It then asks the view to reset its own state.
     */
    private void init() {
        viewModel.returnOrderIds.clear();
        viewModel.txtTotalCount.set("共0件");
        viewModel.totalCount.set(0L);
        viewModel.isAllCheck.set(false);
        view.init();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initRequestData(int pageNumber) {
        // Only page 1 is written to the model. For any other value the request still reads
        // viewModel.pageNumber, so callers must advance the model first, as onLoadMore does.
        if (pageNumber == 1) {
            viewModel.pageNumber.set(pageNumber);
        }
        // Without a logged-in member id no request is sent, and only the refresh animation is
        // stopped.
        if (TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            refreshListenerAdapterClose();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            jsonObject.put("returnStatus", viewModel.returnStatus.get());
            JSONObject page = new JSONObject();
            page.put("pageNumber", viewModel.pageNumber.get());
            page.put("pageSize", 10);
            jsonObject.put("page", page);
            // The "returnOrderList" tag is the key the handler callbacks test to pick this
            // response path.
            AsyncHttpClientHelper.with().post_("returnOrderList",
                    UrlValue.RETURN_ORDER_URL, jsonObject,
                    httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // The request is posted to a Handler on the current thread's Looper, so it runs on a
            // later turn of the message loop rather than inside the refresh callback.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    viewModel.pageNumber.set(1);
                    initRequestData(1);
                }
            });
        }

        @Override
        public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            super.onLoadMore(refreshLayout);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The page is advanced before the request. The failure callbacks step it back
                    // if the load fails.
                    viewModel.pageNumber.set(viewModel.pageNumber.get() + 1);
                    initRequestData(viewModel.pageNumber.get());
                }
            });
        }
    };

    @Override
    public RefreshListenerAdapter getRefreshListener() {
        return refreshListenerAdapter;
    }

    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            try {
                // Taps do nothing while the status is WAIT_RETURN. In other statuses a tapped
                // order with a uuid opens its detail screen.
                if (!viewModel.returnStatus.get().equals("WAIT_RETURN")) {
                    List<ReturnOrderModel> data = adapter.getData();
                    // The position is checked against the adapter's current data, so a stale
                    // position after a reload is ignored.
                    if (data != null && data.size() > position && data.get(position) != null) {
                        ReturnOrderModel bean = data.get(position);
                        if (!TextUtils.isEmpty(bean.getUuid())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("returnOrderGroupUuid", bean.getUuid());
                            bundle.putString("returnStatus", viewModel.returnStatus.get());
                            OrderListReturnPresenter.this.view.startToActivity(OrderReturnDetailsActivity.class, bundle);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public OrderListReturnAdapter.CheckListener getCheckListener() {
        return checkListener;
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    private SmoothCheckBox.OnCheckedChangeListener onCheckedChangeListener = new SmoothCheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
            try {
                if (viewModel.listData != null && viewModel.listData.size() > 0) {
                    for (int i = 0; i < viewModel.listData.size(); i++) {
                        // Applies the new state to every detail of every loaded order. The child
                        // position 0 is unused because isAll is true.
                        changeData(i, 0, true, isChecked);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public SmoothCheckBox.OnCheckedChangeListener getAllCheckListener() {
        return onCheckedChangeListener;
    }

    @Override
    public void goReturn() {
        // The check is on the summed item count, not on the number of selected ids. For example,
        // selected items whose serOrderCount is empty add 0, leave the total at 0 and still block
        // this step.
        if (viewModel.totalCount.get() <= 0) {
            FCUtils.showToast("请选择归还商品");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("returnOrderIds", viewModel.returnOrderIds);
        bundle.putInt("type", 1);
        view.startToActivity(OrderReturnActivity.class, bundle);
    }

    private OrderListReturnAdapter.CheckListener checkListener = new OrderListReturnAdapter.CheckListener() {
        @Override
        public void onCheck(ReturnOrderModel.ReturnOrderDetailListBean model, boolean isChecked, int position, int childPosition) {
            try {
                // The view's smooth listener is switched off before one item changes. isAllCheck
                // then sets the all-check box to match.
                view.changeSmoothListener(false);
                changeData(position, childPosition, false, isChecked);
                isAllCheck();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sets one child, or every child when isAll is set, of the order at position. It writes the
     * list back and notifies the view. During an all-check the view is notified once per order, so
     * 5 orders give 5 notifications.
     */
    private void changeData(int position, int childPosition, boolean isAll, boolean isChecked) {
        List<ReturnOrderModel.ReturnOrderDetailListBean> list;
        ReturnOrderModel bean = viewModel.listData.get(position);
        if (bean != null && bean.getReturnOrderDetailList() != null && bean.getReturnOrderDetailList().size() > 0) {
            list = bean.getReturnOrderDetailList();
            if (isAll) {
                for (int i = 0; i < list.size(); i++) {
                    list = changeData(list, i, isChecked);
                }
            } else {
                list = changeData(list, childPosition, isChecked);
            }
            bean.setReturnOrderDetailList(list);
        }
        viewModel.listData.set(position, bean);
        view.notifyDataSetChangeds();
    }

    private List<ReturnOrderModel.ReturnOrderDetailListBean> changeData(List<ReturnOrderModel.ReturnOrderDetailListBean> list, int position, boolean isChecked) {
        ReturnOrderModel.ReturnOrderDetailListBean bean = list.get(position);
        bean.setCheck(isChecked);
        list.set(position, bean);
        // An empty serOrderCount counts as 0 and an empty uuid becomes "". A non-numeric count
        // would throw NumberFormatException, which the calling listeners catch.
        check(TextUtils.isEmpty(bean.getSerOrderCount()) ? 0L : Long.parseLong(bean.getSerOrderCount()), isChecked,
                TextUtils.isEmpty(bean.getUuid()) ? "" : bean.getUuid());
        return list;
    }

    private void check(long count, boolean isChecked, String orderId) {
        long total = viewModel.totalCount.get();
        if (isChecked) {
            // Each id is added only once, so checking an item that is already selected does not
            // count it twice. For example, with a total of 5, checking an item with count 3 gives
            // 8, and checking it again leaves 8.
            if (!viewModel.returnOrderIds.contains(orderId)) {
                viewModel.returnOrderIds.add(orderId);
                total = viewModel.totalCount.get() + count;
            }
        } else {
            // Every matching id is removed and the count subtracted. Unchecking an item that was
            // never selected leaves the total unchanged.
            Iterator<String> it = viewModel.returnOrderIds.iterator();
            while (it.hasNext()) {
                if (it.next().equals(orderId)) {
                    it.remove();
                    total = viewModel.totalCount.get() - count;
                }
            }
        }
        // The total is clamped at 0 and the label is rebuilt from it, for example "共8件".
        viewModel.totalCount.set(total < 0L ? 0L : total);
        viewModel.txtTotalCount.set("共" + viewModel.totalCount.get() + "件");
    }

    private void isAllCheck() {
        try {
            // The result stays true unless some non-null detail is unchecked. Orders without
            // details, and an empty list, therefore count as all checked.
            boolean isAll = true;
            for (ReturnOrderModel bean : viewModel.listData) {
                if (bean != null && bean.getReturnOrderDetailList() != null && bean.getReturnOrderDetailList().size() > 0) {
                    for (ReturnOrderModel.ReturnOrderDetailListBean childBean : bean.getReturnOrderDetailList()) {
                        if (childBean != null && !childBean.isCheck()) {
                            isAll = false;
                        }
                    }
                }
            }
            viewModel.isAllCheck.set(isAll);
            view.changeSmoothCheckbox(isAll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes every stop of the pull or load-more animation through the view.
     */
    private void refreshListenerAdapterClose() {
        view.twinklingRefreshLayoutClose();
    }
}
