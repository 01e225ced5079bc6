/*
 * onCreate reads the message kind from the intent, sets the title, installs one adapter with an
 * empty view, and then hands loading to MessageListPresenter. The presenter receives the intent
 * and supplies the refresh listener, then calls back into this screen through
 * MessageListContract.View to show rows, stop the spinners, show or hide progress and open other
 * screens. initView must run before initRecyclerview, because the adapter is chosen by mesType,
 * which initView sets.
 */
package com.pelvalin.model.pelvalin.ui.user.mymessage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.user.mymessage.adapter.ActivitiesMessageAdapter;
import com.pelvalin.model.pelvalin.ui.user.mymessage.adapter.SystemMessageAdapter;
import com.pelvalin.model.pelvalin.ui.user.mymessage.adapter.WuliuMessageAdapter;
import com.pelvalin.model.pelvalin.ui.user.mymessage.bean.SystemMessageInfo;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.v2.model.MessageListInfo;
import com.pelvalin.model.pelvalin.v2.module.MessageListModel;
import com.pelvalin.model.pelvalin.v2.mvp.MessageListContract;
import com.pelvalin.model.pelvalin.v2.presenter.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One list screen serves four message kinds, chosen by the "mesType" extra. The member's messages
 * of that kind come through MessageListPresenter.
 */
public class MessageListActivity extends BaseActivity implements MessageListContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    // 系统
    private SystemMessageAdapter systemMessageAdapter;
    // 物流
    private WuliuMessageAdapter wuliuMessageAdapter;
    // 活动
    private ActivitiesMessageAdapter activitiesMessageAdapter;
    /**
     * Kind code from the "mesType" extra: 1 logistics, 2 order, 3 activity, 4 system; it defaults
     * to 1 when the extra is absent.
     */
    private int mesType;
    private MessageListPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);

        initView();
        initRecyclerview();
        // The listener must be set and init given the intent before initData, so the first request
        // and later pulls use the same presenter state.
        presenter = new MessageListPresenter(this, new MessageListModel(getApplication()));
        trefreshlayout.setOnRefreshListener(presenter.getRefreshListener());
        presenter.init(getIntent());
        presenter.initData();
    }

    private void initView() {

        // A code outside 1 to 4 leaves the title unset and falls through to the activity adapter
        // in initRecyclerview.
        mesType = getIntent().getIntExtra("mesType", 1);
        if (mesType == 4) {
            tv_title.setText("系统消息");
        } else if (mesType == 2) {
            tv_title.setText("订单消息");
        } else if (mesType == 1) {
            tv_title.setText("物流消息");
        } else if (mesType == 3) {
            tv_title.setText("活动消息");
        }
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        trefreshlayout.setEnableOverScroll(false);
        trefreshlayout.setTargetView(recyclerView);
        // The cast assumes the root of include_empty_tv is a TextView; it is shown by whichever
        // adapter is installed when it has no rows.
        View emptyView = View.inflate(this, R.layout.include_empty_tv, null);
        ((TextView) emptyView).setText("您还没有消息哦");

        // order messages carry a title and a text, as system messages do
        if (mesType == 4 || mesType == 2) {
            systemMessageAdapter = new SystemMessageAdapter();
            recyclerView.setAdapter(systemMessageAdapter);

            systemMessageAdapter.setEmptyView(emptyView);

        } else if (mesType == 1) {
            wuliuMessageAdapter = new WuliuMessageAdapter();
            recyclerView.setAdapter(wuliuMessageAdapter);

            wuliuMessageAdapter.setEmptyView(emptyView);
        } else {
            activitiesMessageAdapter = new ActivitiesMessageAdapter();
            recyclerView.setAdapter(activitiesMessageAdapter);

            activitiesMessageAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Page 1 replaces the rows of the screen's adapter, later pages are appended. System and order
     * messages show their title and text in their own fields; logistics and activity messages show
     * both in one text, the title on the first line.
     */
    @Override
    public void showMessages(MessageListInfo info, int page) {
        // A missing list is handled as an empty one, so page 1 then clears the rows and the empty
        // view appears.
        List<MessageListInfo.MyMessageListBean> messages = info.getMyMessageList() != null ? info.getMyMessageList() : new ArrayList<>();
        if (systemMessageAdapter != null) {
            List<SystemMessageInfo> rows = new ArrayList<>();
            for (MessageListInfo.MyMessageListBean m : messages) {
                SystemMessageInfo row = new SystemMessageInfo();
                row.setId(m.getUuid());
                row.setTypeName(m.getSerTitle());
                row.setContent(m.getSerContent());
                rows.add(row);
            }
            // A page other than 1 appends, so an empty later page leaves the rows unchanged.
            if (page == 1) systemMessageAdapter.setNewData(rows); else systemMessageAdapter.addData(rows);
        } else {
            List<String> rows = new ArrayList<>();
            for (MessageListInfo.MyMessageListBean m : messages) {
                rows.add(m.getSerTitle() + "\n" + m.getSerContent());
            }
            // When the system adapter is null, initRecyclerview has set exactly one of these two,
            // so adapter is not null here.
            BaseQuickAdapter<String, BaseViewHolder> adapter = wuliuMessageAdapter != null ? wuliuMessageAdapter : activitiesMessageAdapter;
            if (page == 1) adapter.setNewData(rows); else adapter.addData(rows);
        }
    }

    /**
     * Both spinners are finished, because the presenter does not say whether a refresh or a
     * load-more ended.
     */
    @Override
    public void twinklingRefreshLayoutClose() {
        trefreshlayout.finishRefreshing();
        trefreshlayout.finishLoadmore();
    }

    @Override
    public void showProgressDialog() {
        showProcessDialog();
    }

    @Override
    public void dismissProgressDialog() {
        dismissProcessDialog();
    }

    /**
     * Delegates to BaseActivity's startActivity(Class, Bundle) so the presenter can open screens
     * without a Context.
     */
    @Override
    public void startToActivity(Class<?> clasz, Bundle bundle) {
        startActivity(clasz, bundle);
    }

    @OnClick({R.id.img_return})
    public void onClick(View v) {
        // A true result from AntiShake.check for this view id drops the click.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;
        }
    }
}
