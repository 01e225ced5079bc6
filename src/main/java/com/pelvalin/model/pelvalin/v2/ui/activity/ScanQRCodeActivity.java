package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Waybill code entry for the return and after-sale screens. There is no camera scanner here: the
 * user types the code shown on the parcel label and confirms. The code goes to whichever screen
 * opened this one: the return order screen listens for the EventBus "scan_result", the after-sale
 * and rent return screens for "onScanQRCodeSuccess" on the RxBus.
 */
public class ScanQRCodeActivity extends BaseActivity {

    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
        findViewById(R.id.img_return).setOnClickListener(v -> finish());
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> onScanned(etCode.getText().toString().trim()));
    }

    private void onScanned(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast("请输入快递单号");
            return;
        }
        MessageEvent event = new MessageEvent("scan_result");
        event.setMessage_(code);
        EventBus.getDefault().post(event);
        RxBus.get().post(new EventMessage(1, AfterSaleActivity.class.getName() + "onScanQRCodeSuccess", code));
        RxBus.get().post(new EventMessage(1, OrderRentReturnActivity.class.getName() + "onScanQRCodeSuccess", code));
        finish();
    }
}
