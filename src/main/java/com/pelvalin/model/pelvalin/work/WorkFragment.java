/*
 * Loads one list of activity entries from the home endpoint and shows them in a vertical, snapping
 * RecyclerView, or shows an error layout with a retry button. initView binds the views, and
 * onUserVisible or a retry tap calls initData. The reply comes back through the
 * HttpResponseHandler callbacks, where onSucess hands the JSON to home_activity. home_activity
 * parses it, stores the first zone's items in list, and builds the adapter 50 ms later.
 * onBaseDestroyView nulls list and unbinds the views, and the null checks on
 * include_layout_network_error stop later callbacks from touching unbound views.
 */
package com.pelvalin.model.pelvalin.work;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.recyclerviewpage.PagingScrollHelper;
import com.pelvalin.model.pelvalin.work.bean.ActivityHomeImgBean;
import com.pelvalin.model.pelvalin.work.bean.ActivityHomeImgBean_;
import com.pelvalin.model.pelvalin.work.cash.WorkCashActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkFragment extends BaseFragmentNoLazy implements View.OnClickListener, AsyncHttpClientUtils.HttpResponseHandler, PagingScrollHelper.onPageChangeListener {
    private List<Integer> imgURl = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView tv_title;
    private LinearLayoutManager layoutManager;
    private WorkAdapter workAdapter;
    private ImageView image_past;
    private List<ActivityHomeImgBean.ResultBean.ImgListBean> imgBeans = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Items of the first zone from the last successful reply; null or empty means nothing is
     * loaded, which onUserVisible uses to decide whether to request again.
     */
    private List<ActivityHomeImgBean_.ListBean.IndZoneItemListBean> list = new ArrayList<>();

    /**
     * Filled by ButterKnife in initView and set back to null by unbind, so a null here means the
     * views are gone.
     */
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();
    private View mScrollView;

    @Override
    protected int setContentView() {
        return R.layout.fragment_work;
    }

    @Override
    protected void onUserInvisible() {

    }


    /**
     * Posts CanScroll_false every time the page becomes visible, but requests data only when no
     * items are held, for example on first show or after onBaseDestroyView nulled the list.
     */
    @Override
    protected void onUserVisible() {
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        if (list == null || list.size() <= 0)
            initData();

    }

    /**
     * Posts the same CanScroll_false event again on each resume, not only when visibility changes.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
    }

    /**
     * Nulling list makes the next onUserVisible reload, and unbinding nulls the bound views that
     * the guards in netWorkError and createCustomAdapter test.
     */
    @Override
    protected void onBaseDestroyView() {
        if (list != null) {
            list.clear();
            list = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initView(View view) {
        // Binding has to come first, because tv_retry is only set by ButterKnife and is used two
        // lines below.
        unbinder = ButterKnife.bind(this, view);
        recyclerView = (RecyclerView) view.findViewById(R.id.focusrecyclerview);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_retry.setOnClickListener(this);
    }

    /**
     * The HOME_ACTIVITY tag is what onSucess matches to route the reply to home_activity, and
     * progress, failure and network-error callbacks arrive on this fragment.
     */
    protected void initData() {
        AsyncHttpClientHelper
                .with()
                .get("HOME_ACTIVITY", UrlValue.HOME_URL + "?enuPosition=ACTIVITY", this);
    }

    /**
     * Shows either the list or the error layout, never both; it returns early if the bindings were
     * already cleared.
     */
    private void netWorkError(boolean isError) {
        if (include_layout_network_error == null) {
            return;
        }
        recyclerView.setVisibility(isError ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_retry://点击重试
                initData();
                break;
        }
    }


    @Override
    public void onSucess(String result, String tag) {//网络请求成功会自动回调这个函数
        if (tag.equals("HOME_ACTIVITY")) {
            home_activity(result);//可对服务器返回的数据进行解析
        }
    }

    /**
     * With code 200 the error layout is hidden. An empty outer list stops without showing an
     * error, while an empty item list in the first zone shows the error layout. Any other code
     * shows getTheme() as a toast and leaves the views as they were.
     */
    private void home_activity(String result) {
        ActivityHomeImgBean_ activityHomeImgBean = new Gson().fromJson(result, ActivityHomeImgBean_.class);
        if (activityHomeImgBean != null) {
            if (activityHomeImgBean.getCode() == 200) {
                netWorkError(false);
                if (activityHomeImgBean.getList() == null || activityHomeImgBean.getList().size() <= 0) {
                    netWorkError(false);
                    return;
                }
                // Only the first zone's items are used, and they replace whatever list held
                // before, so a retry swaps in fresh data.
                list = activityHomeImgBean.getList().get(0).getIndZoneItemList();
                if (list == null || list.size() <= 0) {
                    netWorkError(true);
                    return;
                }
                // The adapter is built 50 ms later instead of inline; by then the fragment may
                // have been torn down, which createCustomAdapter checks first.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        createCustomAdapter();
                    }
                }, 50);

            } else {
                showToast(activityHomeImgBean.getTheme());
            }
        }

    }

    @Override
    public void onFailures(String tag) {//网络请求失败会自动回调这个函数
        // A failed request and a network error both end in the retry layout.
        netWorkError(true);
    }


    @Override
    public void onShowProgress(String tag) {
        // Progress callbacks wrap each request with the process dialog.
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String tag) {
        netWorkError(true);
    }

    @Override
    public void onEmpty(String tag) {

    }

    /**
     * Each call makes a new layout manager, adapter and snap helper for the held list and adds a
     * scroll listener and a click listener.
     */
    private void createCustomAdapter() {
        // The answer may come after the user left and the views were unbound.
        if (include_layout_network_error == null) {
            return;
        }
        if (recyclerView != null) {

            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // The item height comes from the custom_item_height dimension, converted to whole
            // pixels.
            workAdapter = new WorkAdapter(((int) getResources().getDimension(R.dimen.custom_item_height)));
            workAdapter.addDates(list);
            recyclerView.setAdapter(workAdapter);
            new WorkSnapHelper().attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    // The second attached child is treated as the centre item and scrolls its
                    // content by two thirds of dy, for example dy 10 gives 20 / 3 = 6; its layout
                    // position is then passed to the adapter.
                    View currentCenter = recyclerView.getChildAt(1);
                    WorkAdapter.CustoitemviewHolder holder = (WorkAdapter.CustoitemviewHolder) recyclerView.getChildViewHolder(currentCenter);
                    holder.scrollY(dy * 2 / 3);
                    int currentPosition = recyclerView.getChildLayoutPosition(currentCenter);
                    workAdapter.updateNowPosition(currentPosition);
                }

            });

        }

        workAdapter.setOnItemClickListener(new WorkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                // disPos is how far the tapped item is below the top attached item. For example,
                // with the top at position 4, tapping 6 gives disPos 2, and the list scrolls by 2
                // times the max item height.
                int disPos = position - recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
                if (disPos > 0 && disPos < recyclerView.getChildCount()) {
                    int yDisplace = disPos * workAdapter.getMaxItemHeight();
                    recyclerView.smoothScrollBy(0, yDisplace);
                } else {
                    // Maps an adapter position onto the data list, for example position 7 with 5
                    // items gives index 2.
                    int dataPos = position % list.size();

                    if (!TextUtils.isEmpty(list.get(dataPos).getSerNum())) {
                        // serNum 1 and 3 both open WorkCashActivity with type 3, and 3 also adds
                        // type1 2; serNum 2 opens it with type 4; any other number does nothing.
                        switch (Integer.parseInt(list.get(dataPos).getSerNum())) {
                            case 1:
                                Intent intent1 = new Intent();
                                intent1.setClass(getActivity(), WorkCashActivity.class);
                                intent1.putExtra("type", 3);
                                startActivity(intent1);
                                break;
                            case 2:
                                Intent intent2 = new Intent();
                                intent2.setClass(getActivity(), WorkCashActivity.class);
                                intent2.putExtra("type", 4);
                                startActivity(intent2);
                                break;
                            case 3:
                                Intent intent3 = new Intent();
                                intent3.setClass(getActivity(), WorkCashActivity.class);
                                intent3.putExtra("type", 3);
                                intent3.putExtra("type1", 2);
                                startActivity(intent3);
                                break;
                        }
                    }

                }
            }
        });


    }

    @Override
    public void onPageChange(int index) {
        // The index is zero-based, so index 0 shows page 1.
        showToast("第" + (index + 1) + "页");
    }


}
