/*
 * Loads the current user's messages page by page for a list view. initData posts a getUserMessage
 * request with the message type, page number and a page size of 20, and the handler passes the
 * parsed data to the view along with the page number. The refresh adapter resets the page to 1 or
 * advances it before calling initData, and empty or failed replies step it back.
 * viewModel.pageNumber is the cursor shared by these paths, and every terminal reply first closes
 * the refresh layout's indicator.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.model.MessageListInfo;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.module.MessageListModel;
import com.pelvalin.model.pelvalin.v2.mvp.MessageListContract;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 消息列表
 */
public class MessageListPresenter implements MessageListContract.Presenter {
    private MessageListContract.View view;
    private MessageListModel viewModel;

    public MessageListPresenter(MessageListContract.View view, MessageListModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }


    @Override
    public void init(Intent intent) {
        viewModel.init(intent);
    }

    @Override
    public void initData() {
        // With no user id no request is sent, but the pull indicator is still closed so it does
        // not keep spinning.
        if (TextUtils.isEmpty(UserInfoUtils.getUserId(FCUtils.getContext()))) {
            refreshListenerAdapterClose();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getUserMessage");
            jsonObject.put("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
            jsonObject.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));

            JSONObject params = new JSONObject();
            // mesType is sent as a string; currentPage reads the cursor that the refresh adapter
            // has already moved.
            params.put("mesType", viewModel.mesType.get() + "");
            params.put("currentPage", viewModel.pageNumber.get());
            params.put("countPerPage", 20);
            jsonObject.put("params", params);
            AsyncHttpClientHelper.with().post("getUserMessage", UrlValue.MYNEW, jsonObject, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {
        @Override
        public void onSucess(String result, String tag) {
            // Closing the refresh layout first makes every finished request end the pull or
            // load-more animation, whatever the outcome.
            refreshListenerAdapterClose();
            if (!TextUtils.isEmpty(result)) {
                if (tag.equals("getUserMessage")) {
                    messageListData(result);
                }
            }
        }

        @Override
        public void onEmpty(String tag) {
            refreshListenerAdapterClose();
            if (tag.equals("getUserMessage")) {
                // Only an empty first page marks the list as having no data; an empty later page
                // just undoes the page increment.
                if (viewModel.pageNumber.get() == 1) {
                    viewModel.haveData.set(false);
                }
                // For example, if page 3 comes back empty the cursor returns to 2, so the next
                // load-more asks for page 3 again.
                previousPage();
            }
        }

        @Override
        public void onFailures(String tag) {
            refreshListenerAdapterClose();
            FCUtils.showToast("服务器异常,请稍后重试");
            if (tag.equals("getUserMessage")) {
                previousPage();
                // The error state appears only while no data is shown; with a list on screen the
                // toast is the only signal.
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
        public void onNetError(String tag) {
            refreshListenerAdapterClose();
            FCUtils.showToast("网络异常,请稍后重试");
            if (tag.equals("getUserMessage")) {
                previousPage();
                if (!viewModel.haveData.get()) {
                    netWorkError(true);
                }
            }
        }

        private void messageListData(String result) {
            try {
                Type type = new TypeToken<PelvalinEntity<MessageListInfo>>() {
                }.getType();
                PelvalinEntity<MessageListInfo> entity = new Gson().fromJson(result, type);
                if (entity != null && entity.getData() != null) {
                    MessageListInfo messageListInfo = entity.getData();
                    // The view receives the page number along with the data; a null entity or data
                    // field sends nothing to the view.
                    view.showMessages(messageListInfo, viewModel.pageNumber.get());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        private void empty(String tag) {
            onEmpty(tag);
        }

        private void netWorkError(boolean show) {
            viewModel.isError.set(show);
        }

        private void previousPage() {
            // The cursor never drops below 1.
            if (viewModel.pageNumber.get() > 1) {
                viewModel.pageNumber.set(viewModel.pageNumber.get() - 1);
            }
        }
    };


    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            // The reload is posted to a Handler rather than run inside the callback, and page 1 is
            // set before initData reads it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    viewModel.pageNumber.set(1);
                    initData();
                }
            });
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            super.onLoadMore(refreshLayout);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Advancing before initData makes the request ask for the next page;
                    // previousPage undoes this if the reply is empty or fails.
                    viewModel.pageNumber.set(viewModel.pageNumber.get() + 1);
                    initData();
                }
            });
        }

    };

    /**
     * Returns the single adapter held by this presenter, whose callbacks move the page cursor and
     * reload.
     */
    public RefreshListenerAdapter getRefreshListener() {
        return refreshListenerAdapter;
    }

    private void refreshListenerAdapterClose() {
        view.twinklingRefreshLayoutClose();
    }
}
