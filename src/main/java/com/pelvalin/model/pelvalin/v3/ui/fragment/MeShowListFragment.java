/*
 * Shows one paged list, either show items or messages depending on the index argument, and drives
 * its loading view, load-more footer and error panel. initView reads the arguments and calls
 * initListView. That call resets the page counter to 1, attaches the matching adapter with a
 * footer and fetches the first page. Each fetch takes its page number from getPager and posts a
 * JSON body; the success callback appends rows or marks the end, and the failure callback rolls
 * the counter back. errorState chooses between the full-screen panel and a toast depending on
 * whether rows are already loaded.
 */
package com.pelvalin.model.pelvalin.v3.ui.fragment;

import android.os.Bundle;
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
import com.pelvalin.model.pelvalin.databinding.FgtSearchResultBD;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.adapter.MeMessageAdapter;
import com.pelvalin.model.pelvalin.v3.adapter.MeShowAdapter;
import com.pelvalin.model.pelvalin.v3.contract.MeShowListView;
import com.pelvalin.model.pelvalin.v3.model.MeMessageEntity;
import com.pelvalin.model.pelvalin.v3.model.MeShowEntity;
import com.pelvalin.model.pelvalin.v3.module.EvaluationOrderListModule;
import com.pelvalin.model.pelvalin.v3.presenter.MeShowListPresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeShowListFragment extends MeShowListView {
    /**
     * 标签ID
     */
    private static final String ME_SHOW_LABEL = "label_id";
    /**
     * 订单查询module
     */
    private EvaluationOrderListModule evaluationOrderListModule;
    /**
     * 当前页面的标签id
     */
    private String labelId;

    /**
     * Created in initView and reused by every initListView call.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * When set, holds an adapter position and a pixel offset that are restored after each
     * non-empty show-list page.
     */
    private int[] pos;
    /**
     * Replaced on every successful show-list response, including empty and null ones.
     */
    private MeShowEntity meShowEntity;
    private MeShowAdapter meShowAdapter;
    /**
     * Created once for message mode; its onPause and onRestart calls follow the fragment's
     * visibility.
     */
    private MeMessageAdapter messageAdapter;

    /**
     * 类型
     */
    private String index;

    /**
     * id is stored as the label id and later sent as typeCode; type is stored under index, where
     * MESHOW selects the show list and any other value selects the message list.
     */
    public static MeShowListFragment newInstance(String id, String type) {
        MeShowListFragment fragment = new MeShowListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ME_SHOW_LABEL, id);
        bundle.putString("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initListener() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Leaving the page pauses the message adapter and returning restarts it; in show mode
        // messageAdapter stays null and nothing happens.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (messageAdapter != null) {
                messageAdapter.onPause();
            }
        } else {
            if (messageAdapter != null) {
                messageAdapter.onRestart();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled here; becoming shown again does not restart playback.
        if (hidden) {
            if (messageAdapter != null) {
                messageAdapter.onPause();
            }
        }
    }

    /**
     * Performs the same pause as the visibility callbacks, but can be called from outside the
     * fragment.
     */
    public void stopVideo() {
        if (messageAdapter != null) {
            messageAdapter.onPause();
        }
    }

    public void onResumeVideo() {
        if (messageAdapter != null) {
            messageAdapter.onRestart();
        }
    }

    @Override
    protected void initView() {
        // The defaults apply only when there are no arguments. With arguments, a missing key
        // yields null, and a null index takes the message branch, since only the exact string
        // MESHOW selects show mode.
        String labelId = "";
        index = "MESHOW";
        if (getArguments() != null) {
            labelId = getArguments().getString(ME_SHOW_LABEL);
            index = getArguments().getString("index");

        }
        // The module and the layout manager must exist before initListView, which resets the
        // module's counter and attaches the manager.
        evaluationOrderListModule = new EvaluationOrderListModule(getApplication());
        linearLayoutManager = new LinearLayoutManager(FCUtils.getContext());


        // This local labelId is passed on, and initListView stores it in the field.
        initListView(getViewDataBinding().list, labelId, index);
        initRefreshClick();
    }

    /**
     * 点击刷新
     */
    private void initRefreshClick() {
        getViewDataBinding().refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh restarts from page 1 and passes no footer binding, so its result goes
                // through the first-load branches of the callbacks.
                evaluationOrderListModule.getPager().set(1);
                if ("MESHOW".equals(index)) {
                    loadMeShowData(null);
                } else {
                    loadMeMessageData(null);
                }
            }
        });
    }

    public void initListView(RecyclerView rv, String labelId, String type) {
        this.labelId = labelId;
        evaluationOrderListModule.getPager().set(1);
        rv.setLayoutManager(linearLayoutManager);

        // The footer starts invisible with state 0 and becomes visible after the first non-empty
        // page. It is added as a tail only if the adapter has none yet, so a reused adapter keeps
        // a single footer.
        final LoadMoreBD loadMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_loadmore, null, false);
        loadMoreBinding.setState(new StateModel(0));
        loadMoreBinding.getRoot().setVisibility(View.INVISIBLE);
        if ("MESHOW".equals(type)) {
            if (meShowAdapter == null)
                meShowAdapter = new MeShowAdapter(FCUtils.getContext());
            rv.setAdapter(meShowAdapter);
            meShowAdapter.setListener(new MeShowAdapter.Listener() {
                @Override
                public void onLoadMore() {
                    // Load-more passes the footer binding, which makes the callbacks update the
                    // footer instead of the full-page views.
                    loadMeShowData(loadMoreBinding);
                }
            });
            if (meShowAdapter.getTailSize() <= 0) {
                meShowAdapter.addTailBinding(loadMoreBinding);
            }
            // The loading view is shown before the first request. It ends through the presenter's
            // endLoading when data arrives, or through hideLoadingView or changeLoadingState in
            // the callbacks.
            showLoadingView();
            loadMeShowData(null);
        } else {
            if (messageAdapter == null) {
                messageAdapter = new MeMessageAdapter(getActivity());
                messageAdapter.setOnItemClickListener((holder, position, item) -> {
                    // Hands MS2FC.toWeb the detail URL, with the item's id and currentTime=1 as
                    // query parameters.
                    MS2FC.toWeb(HttpConstant.ME_MESSAGE_DETAIL + "?id=" + item.getMeInformationId()+"&currentTime=1", "");
                });
            }
            rv.setAdapter(messageAdapter);
            messageAdapter.setListener(new MeMessageAdapter.Listener() {
                @Override
                public void onLoadMore() {
                    loadMeMessageData(loadMoreBinding);
                }
            });
            if (messageAdapter.getTailSize() <= 0) {
                messageAdapter.addTailBinding(loadMoreBinding);
            }
            showLoadingView();
            loadMeMessageData(null);
        }
    }

    /**
     * Returns the current page and advances the counter. With a counter of 1 it returns 1 and
     * leaves 2, so the next request sends 2. A failed request gives its number back.
     */
    private int getPager() {
        int pager = evaluationOrderListModule.getPager().get();
        evaluationOrderListModule.getPager().set(pager + 1);
        return pager;
    }

    private void loadMeShowData(final LoadMoreBD binding) {
        JsonObject json = new JsonObject();
        // typeCode carries the label id taken from the arguments; the page size is fixed at 10.
        json.addProperty("typeCode", labelId);
        json.addProperty("pageSize", 10);
        // The counter advances here, before the request goes out, so a second load-more sent
        // before this one returns asks for the following page.
        json.addProperty("pageNo", getPager());
        json.addProperty("memberId", UserInfoUtils.getUserMemberId(getActivity()));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());


        RetrofitFactory.getInstence()
                .API()
                .getMeShowList(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MeShowEntity, MS2Entity<MeShowEntity>>() {

                    @Override
                    protected void onSuccees(MS2Entity<MeShowEntity> t) throws Exception {
                        if (binding != null) {
                            // Every answer first sets the footer to state 1; the empty branch
                            // below may overwrite that state.
                            binding.setState(new StateModel(1));
                        }
                        meShowEntity = t.getData();
                        // For a non-empty page, loading ends, errorState with all flags false
                        // hides the panel, the footer is revealed and the rows are appended. For
                        // example, after a refresh the request sends pageNo 1 and leaves the
                        // counter at 2, and ten returned rows are appended.
                        if (t.getData() != null && t.getData() != null && t.getData().getList() != null && t.getData().getList().size() > 0) {
                            getPresenter().endLoading(1);
                            errorState(false, false, false, "");
                            if (meShowAdapter.getTailSize() > 0 && meShowAdapter.getTail(0).getRoot().getVisibility() != View.VISIBLE)
                                meShowAdapter.getTail(0).getRoot().setVisibility(View.VISIBLE);
                            meShowAdapter.addDatas(t.getData().getList());
                            if (pos != null)
                                linearLayoutManager.scrollToPositionWithOffset(pos[0], pos[1]);
                        } else {
                            // For an empty page with a footer, the footer shows end text and the
                            // rows stay. Without a footer (first load or refresh), the footer is
                            // hidden and the empty panel is requested, which errorState shows only
                            // while the adapter holds no rows.
                            if (binding != null) {
                                binding.setState(new StateModel(233).setUserText("已经没有啦~"));
                            } else {
                                if (meShowAdapter.getTailSize() > 0 && meShowAdapter.getTail(0).getRoot().getVisibility() != View.INVISIBLE)
                                    meShowAdapter.getTail(0).getRoot().setVisibility(View.INVISIBLE);
                                changeLoadingState(233, "您还没有相关的订单哦~");
                                errorState(false, true, false, "暂无数据");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Gives back the page number that getPager took, so a retry asks for the
                        // same page; for example, a counter of 3 after requesting page 2 goes back
                        // to 2.
                        evaluationOrderListModule.getPager().set(evaluationOrderListModule.getPager().get() - 1);
                        // Network errors set the error flag, which errorState turns into the panel
                        // only when the list is empty; with rows present, only the footer state
                        // changes. Other errors set the toast flag, which gives a toast over
                        // existing rows or the panel with the same text on an empty list.
                        if (isNetWorkError) {
                            if (binding != null) {
                                binding.setState(new StateModel(404));
                            } else {
                                hideLoadingView();
                            }
                            errorState(true, false, false, "网络有问题请刷新重试");
                        } else {
                            if (binding != null) {
                                binding.setState(new StateModel(233).setUserText("已经没有啦~"));
                            } else {
                                hideLoadingView();
                            }
                            errorState(false, false, true, "网络有问题请刷新重试");
                        }
                    }
                });
    }

    /**
     * Follows the same flow as loadMeShowData, but sends no typeCode and restores no scroll
     * position; the non-network failure shows the exception's message instead of a fixed text.
     */
    private void loadMeMessageData(final LoadMoreBD binding) {
        JsonObject json = new JsonObject();
        json.addProperty("pageSize", 10);
        json.addProperty("pageNo", getPager());
        json.addProperty("memberId", UserInfoUtils.getUserMemberId(getActivity()));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        RetrofitFactory.getInstence()
                .API()
                .getMeMessageList(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<MeMessageEntity, MS2Entity<MeMessageEntity>>() {

                    @Override
                    protected void onSuccees(MS2Entity<MeMessageEntity> t) throws Exception {
                        if (binding != null) {
                            binding.setState(new StateModel(1));
                        }
                        if (t.getData() != null && t.getData() != null && t.getData().getList() != null && t.getData().getList().size() > 0) {
                            getPresenter().endLoading(1);
                            errorState(false, false, false, "");
                            if (messageAdapter.getTailSize() > 0 && messageAdapter.getTail(0).getRoot().getVisibility() != View.VISIBLE)
                                messageAdapter.getTail(0).getRoot().setVisibility(View.VISIBLE);
                            messageAdapter.addDatas(t.getData().getList());
                        } else {
                            if (binding != null) {
                                binding.setState(new StateModel(233).setUserText("已经没有啦~"));
                            } else {
                                if (messageAdapter.getTailSize() > 0 && messageAdapter.getTail(0).getRoot().getVisibility() != View.INVISIBLE)
                                    messageAdapter.getTail(0).getRoot().setVisibility(View.INVISIBLE);
                                changeLoadingState(233, "您还没有相关的订单哦~");
                                errorState(false, true, false, "您还没有相关的订单哦");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        evaluationOrderListModule.getPager().set(evaluationOrderListModule.getPager().get() - 1);
                        if (isNetWorkError) {
                            if (binding != null) {
                                binding.setState(new StateModel(404));
                            } else {
                                hideLoadingView();
                            }
                            errorState(true, false, false, "网络有问题请刷新重试");
                        } else {
                            if (binding != null) {
                                binding.setState(new StateModel(233).setUserText("已经没有啦~"));
                            } else {
                                hideLoadingView();
                            }
                            errorState(false, false, true, e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Message playback stops whenever the fragment pauses; resuming is left to
        // setUserVisibleHint or onResumeVideo.
        if (messageAdapter != null) {
            messageAdapter.onPause();
        }
    }

    @Override
    protected MeShowListPresenter upPresenter() {
        return new MeShowListPresenter(this);
    }

    /**
     * 调用改变错误状态
     *
     * @param isError 是否显示错误页面
     * @param isEmpty 是否显示占位页面
     * @param isToast 是否弹出提示
     */
    private void errorState(boolean isError, boolean isEmpty, boolean isToast, String errorText) {
        // Branches by mode because each mode has its own adapter, and that adapter decides whether
        // rows are on screen.
        if ("MESHOW".equals(index)) {
            // While rows are shown, the panel is left as it is and only the toast flag matters, so
            // errors never cover loaded content.
            if (meShowAdapter != null && meShowAdapter.getDatas().size() != 0) {
                if (isToast)
                    ToastUtil.showShort(getContext(), errorText);
            } else {
                // With no rows, all flags false means success and hides the panel. Any flag set
                // shows the panel with errorText, so isToast on an empty list shows the panel
                // rather than a toast.
                if (!isError && !isEmpty && !isToast) {
                    getViewDataBinding().llError.setVisibility(View.GONE);
                } else {
                    getViewDataBinding().llError.setVisibility(View.VISIBLE);
                    getViewDataBinding().textState.setText(errorText);
                }
            }
        } else {
            if (messageAdapter != null && messageAdapter.getDatas().size() != 0) {
                if (isToast)
                    ToastUtil.showShort(getContext(), errorText);
            } else {
                if (!isError && !isEmpty && !isToast) {
                    getViewDataBinding().llError.setVisibility(View.GONE);
                } else {
                    getViewDataBinding().llError.setVisibility(View.VISIBLE);
                    getViewDataBinding().textState.setText(errorText);
                }
            }
        }
    }

}
