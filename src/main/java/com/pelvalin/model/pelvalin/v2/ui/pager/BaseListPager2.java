/*
 * Paged RecyclerView base whose requests wrap the rows in one more page entity, and whose
 * load-more tail stays attached. The first successful response attaches a single item_loadmore
 * tail. From then on, binding that tail as the last adapter item calls loadData, which reads the
 * tail back through getTail(0) and updates its state. refreshData clears rows, resets the page to
 * 1 and loads again. The shared isLoading flag, also settable through setLoading, blocks
 * overlapping requests, and getPage() advances the page each time it is read.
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
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinPageEntity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 新列表
 * @param <H>
 * @param <T>
 * @param <D>
 */
public abstract class BaseListPager2<H extends BaseHolder, T, D> extends BasePager<PagerRecycle> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * page advances on each getPage() read; size defaults to 10 and is only stored and returned
     * here.
     */
    private int page, size;
    /**
     * True from the start of loadData until a callback runs; while true, loadMore and refreshData
     * do nothing.
     */
    private boolean isLoading;
    private ListAdapter mAdapter;//适配器

    public BaseListPager2() {
        setPage(1);
        setSize(10);
        isLoading = false;
    }

    public abstract H getHolder(ViewDataBinding mBinding, int viewType);

    public abstract int getItemLayoutID(int viewType);

    @Override
    public void OnItemCreate(int mPosition) {
        // initList reads the binding that super inflates, so super must run first.
        super.OnItemCreate(mPosition);
        initList();
    }

    /**
     * 初始化列表视图
     */
    private void initList() {
        mAdapter = new ListAdapter();
        getBinding().recyclerview.setLayoutManager(getLayoutManager());
        getBinding().recyclerview.setAdapter(mAdapter);
        // Clicks go to onItemClick, which is empty unless a subclass overrides it.
        mAdapter.setOnItemClickListener(this::onItemClick);
        getBinding()
                .refresh
                .setOnRefreshListener(BaseListPager2.this);
        getBinding()
                .refresh
                .setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * 绑定数据
     * @param holder
     * @param position
     * @param mEntity
     */
    public abstract void OnItemBind(H holder, int position, D mEntity);

    /**
     * 绑定自定数据
     * @param holder
     * @param position
     * @param viewType
     */
    protected void OnCustomItemBind(BaseHolder holder, int position, int viewType){

    }

    /**
     * 点击监听
     * @param position
     */
    public void onItemClick(H holder, int position, D mEntity) {
    }

    /**
     * 接口请求
     * @return
     */
    public abstract Observable<MS2Entity<PelvalinPageEntity<MSListWCEntity<T>>>> getLoadingObservable();

    /**
     * Lets a subclass set the flag directly; true blocks load-more and refresh until the flag is
     * cleared again.
     */
    protected void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * 适配器
     */
    public class ListAdapter extends BaseRecyclerAdapter<D, H> {

        @Override
        public void bindData(H holder, int position, D mEntity) {
            OnItemBind(holder, position, mEntity);
            if (getTailSize() < 1) {//未打开加载更多功能
                if (position == getItemCount() - getHeaderSize() - getTailSize() - 1) {
                }
            }
        }

        @Override
        protected void bindCustomData(BaseHolder holder, int position, int viewType) {
            // The subclass hook runs first, so custom views are bound even when the check below
            // starts a request.
            OnCustomItemBind(holder, position, viewType);
            // Binding the item at getItemCount() − 1 starts the next page, but only when rows
            // exist. Before the first response there is no tail, so nothing triggers here.
            if (position == getItemCount() - 1) {
                if (getDatas().size() > 0) {
                    loadMore();
                }
            }
        }

        /**
         * 加载更多
         */
        public void loadMore() {
            // Prevents a second request while one is running.
            if (isLoading) {
                return;
            }
            loadData();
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
        // The page counter is only read when noEmpty is false, because of the short-circuit. A
        // value above 1 skips the refresh.
        if (!noEmpty && page > 1) {
            return;
        }
        super.onRefresh(noEmpty);
    }

    @Override
    public void onRefresh() {
        // Swipe-gesture handler; refreshData(false) skips the code-0 reset.
        refreshData(false);
    }

    public void toActivity(Intent intent) {
        // Posts an event of type 1, keyed by PagerActivity's class name plus "toActivity", with
        // the intent as payload; nothing here starts an activity.
        RxBus.get().post(
                new EventMessage(1, PagerActivity.class.getName() + "toActivity", intent));
    }

    /**
     * 无数据
     * @return
     */
    protected String getEmptyText(){
        // Override to supply text for code -1, which is set when a first page is empty. null shows
        // the code without custom text.
        return null;
    }

    /**
     * 无更多数据
     * @return
     */
    protected String getNoMoreText(){
        // Override to supply text for code -2, which is set when a later page is empty.
        return null;
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // If the observable is null, no callback runs and the flag is not cleared here.
        isLoading = true;
        // The tail is captured before the request, so both callbacks update the same binding. The
        // cast relies on tail 0 being the LoadMoreBD attached in onSuccees.
        LoadMoreBD loadMore = getAdapter().getTailSize() > 0 ? (LoadMoreBD) getAdapter().getTail(0) :
                null;
        Observable<MS2Entity<PelvalinPageEntity<MSListWCEntity<T>>>> observable = getLoadingObservable();
        if (observable != null) {
            observable
                    .compose(IOUtils.setThread())//切换线程
                    .subscribe(new BaseHttpObserver<PelvalinPageEntity<MSListWCEntity<T>>,
                            MS2Entity<PelvalinPageEntity<MSListWCEntity<T>>>>() {
                        @Override
                        protected void onSuccees(final MS2Entity<PelvalinPageEntity<MSListWCEntity<T>>> data) throws Exception {
                            // The page code is reset to 1 up front, and the branches below adjust
                            // it.
                            updataEmptyState(null, 1, null);
                            getBinding().refresh.setRefreshing(false);//关闭刷新动画
                            isLoading = false;
                            // Unwraps both wrappers safely; a missing level gives null, which is
                            // treated like an empty page.
                            List<T> list = data.getData() != null && data.getData().getData() != null
                                    ? data.getData().getData().getList() : null;
                            // With rows already present this is a later page. The tail gets -2
                            // with getNoMoreText() when the response has no rows, and the rows are
                            // still appended below.
                            if (getAdapter().getDatas().size() > 0) {
                                if (loadMore != null) {//是不是点击加载更多
                                    if (list == null || list.isEmpty()) {
                                        updataEmptyState(loadMore, -2, getNoMoreText());
                                    } else {
                                        // A later page with rows sets the tail back to 0,
                                        // replacing an earlier -2 or 404.
                                        updataEmptyState(loadMore, 0, null);
                                    }
                                }
                            } else {
                                // The adapter had no rows yet, so this is a first page after
                                // creation or a refresh.
                                if (list != null
                                        && list.size() > 0) {
                                    updataEmptyState(null, 1, null);
                                } else {
                                    updataEmptyState(null, -1, getEmptyText());
                                }
                                // The tail is attached only once and then kept; later responses
                                // update it rather than replace it.
                                if (getAdapter().getTailSize() <= 0){
                                    LoadMoreBD mLoadMoreBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils
                                    .getContext()),
                                            R.layout.item_loadmore, null, false);
                                    mLoadMoreBD.setState(new StateModel(0));
                                    getAdapter().addTailBinding(mLoadMoreBD);
                                }
                            }
                            // Rows are added last, so the row-count check above sees the count
                            // from before this page.
                            if (list != null) {
                                addDatas(list);
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            getBinding().refresh.setRefreshing(false);//关闭刷新动画
                            isLoading = false;
                            // Network errors get 404 without text, and other errors pass their
                            // message. The tail receives the code when present, otherwise the page
                            // does.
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
     * 清空数据
     */
    public void clearDatas() {
        getAdapter().clearAllData();
    }

    /**
     * 布局管理器
     * @return
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager mLinearLayoutManager =
                new LinearLayoutManager(FCUtils.getContext(), LinearLayoutManager.VERTICAL, false);
        return mLinearLayoutManager;
    }

    /**
     * 刷新
     */
    @Override
    public void refreshData(boolean noEmpty) {
        // Code 0 is applied even when the refresh is then skipped because a request is running.
        if (noEmpty) {
            updataEmptyState(null, 0, null);
        }
        if (isLoading) {
            return;
        }
        if (getAdapter() != null && getAdapter().getDatas() != null
                && getAdapter().getDatas().size() > 0) {
            // Rows and the tail are cleared and paging restarts at 1. The first response adds a
            // new tail.
            clearDatas();
        }
        // Resets paging so the next getPage() returns 1.
        setPage(1);
        loadData();
    }

    /**
     * 更新缺省页
     * @param loadMore
     * @param getEmptyStateModel
     * @param text
     */
    protected void updataEmptyState(LoadMoreBD loadMore, int getEmptyStateModel, String text) {
        if (loadMore != null) {//加载更多视图状态
            // User text is cleared before the code is set, so old text does not survive a change
            // of state.
            loadMore.getState().setUserText(null).setEmptyState(getEmptyStateModel);
            if (StringUtil.noNull(text)) {
                // Code 233 takes the text directly, and -2 with text becomes 233 with that text
                // through recursion. Other codes, such as 404, end with null text.
                if (getEmptyStateModel == 233) {
                    loadMore.getState().setUserText(text);
                } else if (getEmptyStateModel == -2) {
                    updataEmptyState(loadMore, 233, text);
                }
            }
        } else {
            // Page-level path with the same rules, with -1 in place of -2 as the code that becomes
            // 233 when text is given.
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

    /**
     * 获取页码，并自增
     * @return
     */
    public int getPage() {
        // Post-increment: with page at 1, this returns 1 and leaves page at 2.
        return page++;
    }

    /**
     * 设置页码
     * @param page
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 获取数据量
     * @return
     */
    public int getSize() {
        return size;
    }

    /**
     * 设置数据量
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

    /**
     * 数据缺省
     * @param getEmptyStateModel
     */
    @Override
    public void updataEmptyState(int getEmptyStateModel) {
        // Updates the binding's StateModel, creating it on first use, which is the call with 0
        // from BasePager.OnItemCreate.
        if (getBinding().getState() != null) {
            getBinding().getState().setEmptyState(getEmptyStateModel);
        } else {
            getBinding().setState(new StateModel(getEmptyStateModel));
        }
    }
}
