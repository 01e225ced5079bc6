package com.pelvalin.model.pelvalin.ui.user.mymessage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.user.mymessage.adapter.ActivitiesMessageAdapter;
import com.pelvalin.model.pelvalin.ui.user.mymessage.adapter.OrderMessageAdapter;
import com.pelvalin.model.pelvalin.ui.user.mymessage.adapter.SystemMessageAdapter;
import com.pelvalin.model.pelvalin.ui.user.mymessage.adapter.WuliuMessageAdapter;
import com.pelvalin.model.pelvalin.ui.user.mymessage.bean.SystemMessageInfo;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.CommonOrderbean;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;

import java.util.ArrayList;
import java.util.List;

/**
 * One list screen serves four message kinds, chosen by the "mesType" extra.
 */
public class MessageListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    // 系统
    private SystemMessageAdapter systemMessageAdapter;
    // 订单
    private OrderMessageAdapter orderMessageAdapter;
    // 物流
    private WuliuMessageAdapter wuliuMessageAdapter;
    // 活动
    private ActivitiesMessageAdapter activitiesMessageAdapter;
    /**
     * 1 logistics, 2 order, 3 activities, 4 system. These values must match the extras
     * MyMessageActivity sends.
     */
    private int mesType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);

        // initView must run first because it sets mesType, which initRecyclerview branches on.
        initView();
        initRecyclerview();
    }

    private void initView() {

        // With no extra the screen defaults to 1, logistics.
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
        // One empty view is shared by whichever adapter is chosen. The cast requires
        // include_empty_tv to have a TextView as its root.
        View emptyView = View.inflate(this, R.layout.include_empty_tv, null);
        ((TextView) emptyView).setText("您还没有消息哦");

        if (mesType == 4) {
            systemMessageAdapter = new SystemMessageAdapter();
            recyclerView.setAdapter(systemMessageAdapter);

            systemMessageAdapter.setEmptyView(emptyView);
            initSystemMessageData();

        } else if (mesType == 2) {
            orderMessageAdapter = new OrderMessageAdapter();
            recyclerView.setAdapter(orderMessageAdapter);

            orderMessageAdapter.setEmptyView(emptyView);
            initOrderMessageData();
        } else if (mesType == 1) {
            wuliuMessageAdapter = new WuliuMessageAdapter();
            recyclerView.setAdapter(wuliuMessageAdapter);

            wuliuMessageAdapter.setEmptyView(emptyView);
            initWuliuMessageData();
        } else {
            activitiesMessageAdapter = new ActivitiesMessageAdapter();
            recyclerView.setAdapter(activitiesMessageAdapter);

            activitiesMessageAdapter.setEmptyView(emptyView);
            initActivitiesMessageData();
        }
    }

    /**
     * Ten entries are built locally with no request. Each id is its index and each time is the
     * current millisecond count as a string.
     */
    private void initSystemMessageData() {
        List<SystemMessageInfo> systemMessageInfolist = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            SystemMessageInfo systemMessageInfo = new SystemMessageInfo();
            systemMessageInfo.setId(i + "");
            systemMessageInfo.setContent("一日不见,如隔三秋。我好想你!");
            systemMessageInfo.setTypeName("订单提醒");
            systemMessageInfo.setTime(System.currentTimeMillis() + "");
            systemMessageInfolist.add(systemMessageInfo);
        }

        systemMessageAdapter.setNewData(systemMessageInfolist);
    }

    private void initOrderMessageData() {
        List<CommonOrderbean> orderMessageInfolist = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            CommonOrderbean orderMessageInfo = new CommonOrderbean();
            orderMessageInfo.setItemId(i + "");
            orderMessageInfo.setItemName("18K金四叶草");
            orderMessageInfo.setTypeTitle("订单提醒");
            orderMessageInfo.setOrderTime(System.currentTimeMillis() + "");
            // Status cycles "0" to "5", type alternates "0" and "1", and count runs 1 to 10 with
            // price count × 10. For example, i = 3 gives status "3", type "1", count "4" and price
            // "40".
            orderMessageInfo.setOrderStatus((i % 6) + "");
            orderMessageInfo.setOrderType((i % 2) + "");
            orderMessageInfo.setCount((i+1) + "");
            orderMessageInfo.setTzwItemPrice1((i+1)*10 + "");
            orderMessageInfo.setImg("https://mishangandroid.oss-cn-beijing.aliyuncs.com/home%2Factivity_preview_bg.png");
            orderMessageInfolist.add(orderMessageInfo);
        }

        orderMessageAdapter.setNewData(orderMessageInfolist);
    }

    private void initWuliuMessageData() {
        List<String> orderMessageInfolist = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            // Adds the literal string "i" five times, not the loop index.
            orderMessageInfolist.add("i");
        }

        wuliuMessageAdapter.setNewData(orderMessageInfolist);
    }

    private void initActivitiesMessageData() {
        List<String> orderMessageInfolist = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            orderMessageInfolist.add("i");
        }

        activitiesMessageAdapter.setNewData(orderMessageInfolist);
    }


    @OnClick({R.id.img_return})
    public void onClick(View v) {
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
