/*
 * Runs the Contact Us screen, which offers a phone call through a confirm dialog and an online
 * customer-service web page. onResume reloads the stored user fields each time the screen comes
 * back, so the service link carries the current login. A user with an empty id is sent to
 * LoginActivity instead. The single dialog field is released before a new dialog is built and
 * again in onDestroy, so at most one dialog is held at a time. The dialog's OK button leads to
 * callPhone, which opens the dialer with the number filled in.
 */
package com.pelvalin.model.pelvalin.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能描述:联系我们
 */
public class ContactUsActivity extends BaseActivity implements ConfirmCancelDialog.ClickBack, EasyPermissions.PermissionCallbacks{
    @BindView(R.id.tv_title)
    TextView tv_title;
    private ConfirmCancelDialog dialog;
    /**
     * Kept non-null: onResume turns an empty or null stored id into "", and the click handler
     * treats "" as logged out.
     */
    private String userid="";
    private String phone;
    private String userName;
    private String memberId="";
    private String token="";
    private String nickName="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The user fields are read here rather than in onCreate, so coming back from LoginActivity
        // picks up the new login.
        userid = UserInfoUtils.getUserId(this);
        memberId=UserInfoUtils.getUserMemberId(this);
        token=UserInfoUtils.getUsertoken(this);
        nickName=UserInfoUtils.getUserNickname(this);
        userName=UserInfoUtils.getUsername(this);
        phone=UserInfoUtils.getUserPhone(this);
        if (TextUtils.isEmpty(userid)){
            userid="";
        }
    }
    @Override
    protected void onDestroy() {
        // Any open dialog is dismissed before the activity goes through its own destroy steps.
        releaseDialog();
        super.onDestroy();
    }
    private void initView() {
        tv_title.setText("联系我们");
    }
    @OnClick({R.id.img_return, R.id.rl_contact_us, R.id.rl_artificial_server})
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.rl_contact_us:
                initDialog();
                break;
            case R.id.rl_artificial_server:
                // Without a user id, the customer-service page is not opened; the login screen is
                // started and the handler returns.
                if (TextUtils.isEmpty(userid)){
                    startActivity(new Intent(ContactUsActivity.this,LoginActivity.class));
                    return;
                }
                //打开在线客服网页
                Intent intent = new Intent(this, MoorWebCenter.class);
                // nickName goes into otherParams, and phone and userName go into customField. Both
                // are appended to the URL as URL-encoded JSON text.
                JSONObject jsonObject=new JSONObject();
                JSONObject customField=new JSONObject();
                try {
                    jsonObject.put("nickName",nickName);
                    customField.put("phone",phone);
                    customField.put("userName",userName);
                    // Uri.encode percent-encodes the JSON text, so braces, quotes and colons
                    // cannot break the query string. For example, {"a":"b"} becomes
                    // %7B%22a%22%3A%22b%22%7D. startActivity sits inside the try block, so the
                    // page opens only if every put succeeded.
                    intent.putExtra("OpenUrl", "https://kf.shop.example:98/kefu.html?username=YOUR_KEFU_ACCOUNT_ID&otherParams=" + Uri.encode(jsonObject.toString())+"&clientId="+Uri.encode(userid)+
                            "&customField="+Uri.encode(customField.toString()));
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    private void initDialog() {
        // Any previous dialog is released first, so repeated taps replace the dialog rather than
        // stack new ones.
        releaseDialog();
        dialog = new ConfirmCancelDialog(ContactUsActivity.this);
        dialog.setTv_title("4000000000");
        dialog.setTv_message("");
        dialog.setTv_Ok("呼叫");
        dialog.setTv_Cancel("取消");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // This activity is the ClickBack, so both dialog buttons report back to onOkCancelClick.
        dialog.setClickBack(ContactUsActivity.this);
        dialog.show();
    }
    private void releaseDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public void callPhone(String phoneText){
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call
        // itself.
        Intent phone = new Intent(
                Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+phoneText);
        phone.setData(data);
        startActivity(phone);
    }

    /**
     * Calls callPhone directly; no permission is requested on this path.
     */
    private void initPermission() {
        callPhone("4000000000");
    }

    @Override
    public void onOkCancelClick(View view) {
        // OK starts the dial. Cancel only releases the dialog.
        switch (view.getId()) {
            case R.id.tv_ok:
                initPermission();
                break;
            case R.id.tv_cancel:
                releaseDialog();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Dials the same number as the OK path.
        callPhone("4000000000");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a notice that the refused permissions may leave some features unusable.
        ToastUtil.show(this, "您拒绝了相关权限，可能会导致相关功能不可用",2000);
    }
}
