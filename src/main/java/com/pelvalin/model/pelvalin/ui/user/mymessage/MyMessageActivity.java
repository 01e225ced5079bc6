/*
 * Shows the message center menu, and each of its four rows opens MessageListActivity with a
 * mesType code that picks the title and adapter there. Codes are 3 for activity, 2 for order, 4
 * for system and 1 for logistics messages. The back button closes the screen.
 */
package com.pelvalin.model.pelvalin.ui.user.mymessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;

public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_system_message_count)
    TextView tv_system_message_count;

    @BindView(R.id.tv_order_message_count)
    TextView tv_order_message_count;

    @BindView(R.id.tv_wuliu_message_count)
    TextView tv_wuliu_message_count;

    @BindView(R.id.tv_activities_message_count)
    TextView tv_activities_message_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.bind(this);

        initview();
    }

    private void initview() {
        tv_title.setText("消息中心");
    }


    @OnClick({R.id.img_return, R.id.ll_system_message, R.id.ll_order_message, R.id.ll_wuliu_message, R.id.ll_activies_message})
    public void onClick(View v) {
        // A true result from AntiShake.check for this view id drops the click, so quick repeated
        // taps do not open the list twice.
        if (AntiShake.check(v.getId())) {
            return;
        }
        // Each row starts a new list screen and leaves this one open, so back returns to the menu.
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.ll_activies_message://活动消息
                Intent intent_activies = new Intent(this, MessageListActivity.class);
                intent_activies.putExtra("mesType", 3);
                startActivity(intent_activies);
                break;
            case R.id.ll_order_message://订单消息
                Intent intent_order = new Intent(this, MessageListActivity.class);
                intent_order.putExtra("mesType", 2);
                startActivity(intent_order);
                break;
            case R.id.ll_system_message: //系统消息
                Intent intent_system = new Intent(this, MessageListActivity.class);
                intent_system.putExtra("mesType", 4);
                startActivity(intent_system);
                break;
            case R.id.ll_wuliu_message://物流消息
                Intent intent_wuliu = new Intent(this, MessageListActivity.class);
                intent_wuliu.putExtra("mesType", 1);
                startActivity(intent_wuliu);
                break;


            default:
                break;
        }
    }
}
