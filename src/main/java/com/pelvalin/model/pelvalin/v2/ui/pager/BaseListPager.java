/*
 * Base for a paged RecyclerView screen that loads rows from an Observable the subclass supplies.
 * It shows empty, no-more and error codes on a StateModel held by the binding. OnItemCreate
 * inflates the layout and wires the adapter and swipe refresh. refreshData clears rows, resets the
 * page to 1 and calls loadData(null). Binding the last row attaches a load-more tail and calls
 * loadData with it. The shared isLoading flag blocks overlapping requests, and an attached tail
 * marks a response as a later page.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.databinding.PagerRecycle;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.MSListWCEntity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;

import io.reactivex.Observable;

import java.util.List;

public abstract class BaseListPager<H extends BaseHolder, T, D> extends BasePager<PagerRecycle> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * page is post-incremented by getPage(); size defaults to 10 and is only stored and returned
     * here.
     */
    private int page, size;
    /**
     * Set when a request starts and cleared in both callbacks; while it is true, loadMore and
     * refreshData do nothing.
     */
    private boolean isLoading;
    private ListAdapter mAdapter;

    public BaseListPager() {
        setPage(1);
        setSize(10);
        isLoading = false;
    }

    public abstract H getHolder(ViewDataBinding mBinding, int viewType);

    public abstract int getItemLayoutID(int viewType);

    @Override
    public void OnItemCreate(int mPosition) {
        // super inflates the binding, and initList reads it, so this order must stay.
        super.OnItemCreate(mPosition);
        initList();
    }

    /**
     * 初始化列表
     */
    private void initList() {
        mAdapter = new ListAdapter();
        getBinding().recyclerview.setLayoutManager(getLayoutManager());
        getBinding().recyclerview.setAdapter(mAdapter);
        // Clicks are forwarded to onItemClick, which does nothing unless a subclass overrides it.
        mAdapter.setOnItemClickListener(this::onItemClick);
        getBinding().refresh.setOnRefreshListener(BaseListPager.this);
        getBinding().refresh
                .setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * 数据绑定
     * @param holder
     * @param position
     * @param mEntity
     */
    public abstract void OnItemBind(H holder, int position, D mEntity);

    /**
     * 数据点击
     * @param position
     */
    public void onItemClick(H holder, int position, D mEntity) {
    }

    /**
     * 请求列表数据，必须重写!!!!!!
     * @return
     */
    public abstract Observable<MS2Entity<MSListWCEntity<T>>> getLoadingObservable();

    /**
     * Adapter that delegates layout, holder creation and row binding to the pager's abstract
     * methods, and starts load-more.
     */
    public class ListAdapter extends BaseRecyclerAdapter<D, H> {

        @Override
        public void bindData(H holder, int position, D mEntity) {//数据绑定
            OnItemBind(holder, position, mEntity);
            //加载更多
            if (getTailSize() < 1) {
                // With no tail, this fires at position getItemCount() − getHeaderSize() − 1; e.g.
                // 10 items and no header trigger at position 9.
                if (position == getItemCount() - getHeaderSize() - getTailSize() - 1) {
                    loadMore();
                }
            }
        }

        public void loadMore() {//加载更多
            // Returning before the inflate keeps a second tail from being attached while a request
            // runs.
            if (isLoading) {
                return;
            }
            LoadMoreBD mLoadMoreBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()),
                    R.layout.item_loadmore, null, false);
            // The tail starts at code 0, and loadData updates it from the response.
            mLoadMoreBD.setState(new StateModel(0));
            addTailBinding(mLoadMoreBD);
            loadData(mLoadMoreBD);
        }

        @Override
        protected void bindCustomData(BaseHolder holder, int position, int viewType) {
            if (position == getItemCount() - 1) {
                if (getDatas().size() <= 0) {
                } else {
                }
            }
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return getItemLayoutID(viewType);
        }

        @Override
        protected H onCreate(ViewDataBinding mBinding, int viewType) {
            return getHolder(mBinding, viewType);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.vp_recycle;
    }

    @Override
    public void onRefresh(boolean noEmpty) {
        // Without noEmpty, the state is reset to 1 first. A page counter above 1 skips the
        // refresh.
        if (!noEmpty){
            updataEmptyState(null, 1, null);
            // page exceeds 1 once getPage() has been read after setPage(1): the first read returns
            // 1 and leaves 2.
            if (page > 1) {
                return;
            }
        }
        super.onRefresh(noEmpty);
    }

    @Override
    public void onRefresh() {
        // Swipe-gesture handler; it refreshes without the code-0 reset that refreshData(true)
        // applies.
        refreshData(false);
    }

    public void toActivity(Intent intent) {
        // Posts an event of type 1, keyed by PagerActivity's class name plus "toActivity", with
        // the intent as payload; nothing here starts an activity.
        RxBus.get().post(
                new EventMessage(1, PagerActivity.class.getName() + "toActivity", intent));
    }

    /**
     * 无数据提示
     * @return
     */
    protected String getEmptyText(){
        // Override to supply text for code -1. Text is applied only when StringUtil.noNull accepts
        // it, so null leaves the code without custom text.
        return null;
    }

    /**
     * 没有更多信息提示
     * @return
     */
    protected String getNoMoreText(){
        // Override to supply text for code -2, which loadData sets when a load-more response is
        // empty.
        return null;
    }

    /**
     * 加载数据
     * @param loadMore
     */
    public void loadData(LoadMoreBD loadMore) {
        // If the observable is null, no callback runs and the flag is not cleared here.
        isLoading = true;
        Observable<MS2Entity<MSListWCEntity<T>>> observable = getLoadingObservable();
        if (observable != null) {
            observable
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<MSListWCEntity<T>,
                            MS2Entity<MSListWCEntity<T>>>() {
                        @Override
                        protected void onSuccees(final MS2Entity<MSListWCEntity<T>> data) throws Exception {

                            // The page code is reset to 1 before branching, so the branches below
                            // only need to change it.
                            updataEmptyState(null, 1, null);

                            getBinding().refresh.setRefreshing(false);//关闭刷新动画

                            isLoading = false;
                            // A non-null loadMore with an attached tail marks a load-more
                            // response. A refresh passes null and always takes the else branch.
                            if (loadMore != null && getAdapter().getTailSize() > 0) {//是不是点击加载更多
                                if (data.getData() != null && data.getData().getList() != null
                                        && data.getData().getList().size() > 0) {
                                    // Removing the tail re-enables the trigger in bindData, so the
                                    // next bind of the last row requests the following page.
                                    getAdapter().removedTail(0);
                                } else {
                                    // An empty page leaves the tail in place with code -2, which
                                    // keeps bindData from triggering again.
                                    updataEmptyState(loadMore, -2, getNoMoreText());
                                }
                            } else {
                                if (data.getData() != null && data.getData().getList() != null
                                        && data.getData().getList().size() > 0) {
                                    updataEmptyState(null, 1, null);
                                } else {
                                    updataEmptyState(null, -1, getEmptyText());
                                }
                            }
                            if (loadMore != null && getAdapter().getTailSize() > 0) {
                                // With 0 headers, 10 rows and one tail, this notifies position 11;
                                // rows from this response are not yet added.
                                getAdapter().notifyItemChanged(getAdapter().getHeaderSize() + getAdapter().getDatas()
                                        .size() + getAdapter().getTailSize());
                            }
                            // Rows are appended after the state updates; a response with null data
                            // adds nothing.
                            if (data.getData() != null) {
                                addDatas(data.getData().getList());
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            getBinding().refresh.setRefreshing(false);//关闭刷新动画
                            isLoading = false;
                            // Network errors get code 404 without text, and other errors pass
                            // their message. On load-more the code goes on the tail, on refresh on
                            // the page.
                            if (isNetWorkError) {
                                updataEmptyState(loadMore, 404, null);
                            } else {
                                updataEmptyState(loadMore, 404, e.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 添加数据
     * @param mEntity
     */
    public void addDatas(List<T> mEntity) {
        getAdapter().addDatas(mEntity);
    }

    /**
     * 清空列表数据
     */
    public void clearDatas() {
        getAdapter().clearAllData();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager mLinearLayoutManager =
                new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.VERTICAL, false);
        return mLinearLayoutManager;
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshData(boolean noEmpty) {
        if (noEmpty) {
            // Code 0 is applied even when the refresh is then skipped because a request is
            // running.
            updataEmptyState(null, 0, null);
        }
        if (isLoading) {
            return;
        }
        if (getAdapter() != null && getAdapter().getDatas() != null
                && getAdapter().getDatas().size() > 0) {
            clearDatas();
        }
        // Resets paging so the first getPage() of the new request returns 1.
        setPage(1);
        loadData(null);
    }

    /**
     * 获取当前页码，并自增
     * @return
     */
    public int getPage() {
        // Post-increment: with page at 1, this returns 1 and leaves 2.
        return page++;
    }

    /**
     * 重置当前页面
     * @param page
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 加载条数
     * @return
     */
    public int getSize() {
        return size;
    }

    /**
     * 设置每页加载条数
     * @param size
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * 获取适配器
     * @return
     */
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void updataEmptyState(int getEmptyStateModel) {
        if (getBinding().getState() != null) {
            // Reuses the binding's StateModel when present; the first call, from
            // BasePager.OnItemCreate with 0, creates it.
            getBinding().getState().setEmptyState(getEmptyStateModel);
        } else {
            getBinding().setState(new StateModel(getEmptyStateModel));
        }
    }

    /**
     * 更新状态
     * @param loadMore
     * @param getEmptyStateModel
     * @param text
     */
    protected void updataEmptyState(LoadMoreBD loadMore, int getEmptyStateModel, String text) {
        // The tail's user text is cleared before the code is set, so old text never survives a
        // change of state.
        if (loadMore != null) {
            loadMore.getState().setUserText(null).setEmptyState(getEmptyStateModel);
            if (StringUtil.noNull(text)) {
                // Code 233 takes the text directly, and -2 with text is turned into 233 with that
                // text by recursion. Any other code, e.g. 404 with a message, ends with null text.
                if (getEmptyStateModel == 233) {
                    loadMore.getState().setUserText(text);
                } else if (getEmptyStateModel == -2) {
                    updataEmptyState(loadMore, 233, text);
                }
            }
        } else {
            // Page-level path with the same rules, except that -1, not -2, is the code that
            // becomes 233 when text is given.
            updataEmptyState(getEmptyStateModel);
            getBinding().getState().setUserText(null);
            if (StringUtil.noNull(text)) {
                if (getEmptyStateModel == 233) {
                    getBinding().getState().setUserText(text);
                } else if (getEmptyStateModel == -1) {
                    updataEmptyState(loadMore, 233, text);
                }
            }
        }
    }
}
