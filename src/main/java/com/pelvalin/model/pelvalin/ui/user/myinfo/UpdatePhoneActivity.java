/*
 * Entry screen of the phone-change flow: it shows the number stored for the user, and the update
 * button opens UpdatePhone01Activity while this screen finishes itself.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;

public class UpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.img_return)
    ImageView img_return;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_phonenumber)
    TextView tv_phonenumber;//当前手机号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        tv_title.setText("修改手机号");
        // The number is read once when the screen is built; nothing here refreshes it later.
        tv_phonenumber.setText("您的手机号: "+ UserInfoUtils.getUserPhone(UpdatePhoneActivity.this));
    }
    @OnClick({R.id.img_return, R.id.tv_update})
    public void onClick(View view) {
        // A click that AntiShake.check flags for this view id is ignored.
        if (AntiShake.check(view.getId())) {         //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_update:
                Intent intent = new Intent(UpdatePhoneActivity.this, UpdatePhone01Activity.class);
                startActivity(intent);
                // Finishing here means a back press from the code steps does not return to this
                // screen.
                finish();
                break;
        }
    }

}
