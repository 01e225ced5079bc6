/*
 * Shows a notice that the account was signed in on another device and has been logged out. It
 * reuses the confirm/cancel dialog layout and overwrites the title, message and both button
 * labels. The notice offers either to dismiss it or to go to LoginActivity.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;

public class OutLoginActivity extends AppCompatActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_cancel);
        // Binding has to follow setContentView so that the @BindView fields resolve against the
        // inflated layout; initView depends on those fields being set.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        title.setText("账号退出");
        tv_message.setText("您的账户在其他设备上登录,已被迫下线");
        tv_cancel.setText("知道了");
        tv_ok.setText("去登录");
    }

    @OnClick({R.id.tv_cancel,R.id.tv_ok})
    public void click(View v){

        switch (v.getId()){
            case R.id.tv_cancel://取消
                finish();
                break;

            case R.id.tv_ok://确认
                // The login screen starts first, and then this notice finishes so it is not left
                // on the back stack.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

}
