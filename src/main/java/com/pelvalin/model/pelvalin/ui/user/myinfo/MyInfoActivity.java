/*
 * Shows and edits the signed-in user's profile. Each resume reloads the stored user record into
 * the views and asks the server for real-name verification status. Row clicks open sub-screens, a
 * birthday date picker, a camera or gallery chooser, or the RPSDK verification flow. A chosen
 * image is uploaded as a file first, and its returned URL is then posted as the new avatar.
 * Replies arrive through Rx observers or through the AsyncHttpClientUtils handler callbacks, where
 * onSucess tells requests apart by the tag passed when posting. Successful profile updates store
 * the returned user under "loginToken", post a "getuserinfo" event and rerun initData so the views
 * refresh.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.RPSDK;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.callback.netcallback.JsonCallback;
import com.pelvalin.model.pelvalin.config.BaseConfig;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.DLCheckBD;
import com.pelvalin.model.pelvalin.ui.home.TestBean;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.ui.user.myorder.SelectDialog;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.PermissionInterceptor;
import com.pelvalin.model.pelvalin.utils.util.PicselectorUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.StatusBean;
import com.pelvalin.model.pelvalin.v3.model.TokenBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import pub.devrel.easypermissions.EasyPermissions;

public class MyInfoActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler,
    SelectDialog.ClickBack,
    EasyPermissions.PermissionCallbacks {

  @BindView(R.id.img_return) ImageView img_return;
  @BindView(R.id.user_headIv) ImageView user_headIv;
  @BindView(R.id.rl_yqm) RelativeLayout mRelativeYQM;
  @BindView(R.id.iv_yqm) ImageView mImageViewYQM;
  @BindView(R.id.user_name) TextView user_name;
  @BindView(R.id.user_phonenumber) TextView user_phonenumber;
  @BindView(R.id.rb_boy) RadioButton rb_boy;
  @BindView(R.id.rb_girl) RadioButton rb_girl;
  @BindView(R.id.rg_sex) RadioGroup rg_sex;
  @BindView(R.id.user_yqm) TextView mTextViewYQM;
  @BindView(R.id.tv_phones) TextView tv_phones;
  @BindView(R.id.tv_pwds) TextView tv_pwds;
  @BindView(R.id.tv_member_level) TextView tv_member_level;
  @BindView(R.id.tv_nickname) TextView tv_nickname;
  @BindView(R.id.tv_user_sex) TextView tv_user_sex;
  @BindView(R.id.tv_draw_history) TextView tv_draw_history;
  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.rl_account_birthday) RelativeLayout rlAccountBirthday;
  @BindView(R.id.tv_account_birthday) TextView tvAccountBirthday;
  @BindView(R.id.tv_account_create_time) TextView tvAccountCreateTime;
  @BindView(R.id.tv_auth_status) TextView tvAuthStatus;
  /**
   * Profile sex code: 1 shows male, 2 shows female, and any other value shows the "secret" label.
   */
  private int sex = 1;
  private SelectDialog selectDialog;
  private String userName;
  private String nickname;
  private String userPhoneNumber;
  private String userId;
  private String token;
  /**
   * Most recent result list from the picture selector, filled in onActivityResult.
   */
  private List<LocalMedia> selectList;
  /**
   * 1 when the stored user has a phone number, else 0; only 1 lets the phone row open
   * UpdatePhoneActivity.
   */
  private int phoneStatus = 0;
  /**
   * Any nonzero value shows the "change password" label, but a click opens ModifyPwdActivity only
   * when it is exactly 1 and SetPwdActivity otherwise.
   */
  private int isSetPassWord = 0;
  /**
   * Labels for the bottom select dialog; index 0 is camera and 1 is gallery, which is the obj
   * value onItem receives.
   */
  private List<String> dataString = new ArrayList<>();
  /**
   * Last date shown in or picked from the birthday picker; a year of 0 means nothing is set yet,
   * so showDatePicker seeds the fields from today.
   */
  private int mYear;
  private int mMonth;
  private int mDay;
  private int picFlag;
  /**
   * True once the status query returns "1"; it decides whether the verification row fetches a
   * token directly or shows the prompt first.
   */
  private boolean hasRPAuth = false;
  /**
   * Set when the user confirms the prompt, so that the next status reply that shows the user
   * verified displays the congratulation dialog once.
   */
  private boolean doRPAuth = false;
  /**
   * The dialog and its binding are created lazily by showCheckView and then reused on every later
   * call.
   */
  private Dialog mCheckDialog;
  private DLCheckBD mCheckBinding;

  /**
   * The data is reloaded on every resume so that edits made in child screens (nickname, sex,
   * phone, password) appear when the user returns.
   */
  @Override
  protected void onResume() {
    super.onResume();
    initData();
  }

  /**
   * Reads the cached user record. When there is none the views keep their current content, but the
   * verification status is still requested.
   */
  private void initData() {
    LoginBean.ResultBean userInfo = UserInfoUtils.getUserInfo(this);
    if (userInfo != null) {
      userId = userInfo.getId();
      token = userInfo.getToken();
      sex = userInfo.getSex();
      nickname = userInfo.getUserName();
      userName = userInfo.getAccountNo();
      userPhoneNumber = userInfo.getPhone();
      isSetPassWord = userInfo.getIsSetPassWord();
      if (!TextUtils.isEmpty(userPhoneNumber)) {
        tv_phones.setText("手机号");
        // Masks the middle digits by keeping the first three characters and everything from index
        // 7 on, so "13812345678" becomes "138****5678". This needs at least seven characters.
        String a = userPhoneNumber.substring(0, 3);
        String b = userPhoneNumber.substring(7, userPhoneNumber.length());
        user_phonenumber.setText(a + "****" + b);
        phoneStatus = 1;
      } else {
        tv_phones.setText("绑定手机号");
        phoneStatus = 0;
      }

      if (StringUtil.noNull(userInfo.getCreateTime()))
        tvAccountCreateTime.setText(userInfo.getCreateTime());

      user_name.setText(TextUtils.isEmpty(userName) ? "" : userName);

      tv_nickname.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
      tv_user_sex.setText(sex == 1 ? "男" : sex == 2 ? "女" : "保密");

      if (!TextUtils.isEmpty(userInfo.getPicture())) {
        ShowImgeUtils.showCircleImg(this, userInfo.getPicture(), user_headIv,
            R.mipmap.ic_user_default_avator);
      }

      // A nonzero flag shows "change password" (修改密码); zero shows "set password" (设置密码).
      tv_pwds.setText(isSetPassWord != 0 ? "修改密码" : "设置密码");

      memberLevel();

      tvAccountBirthday.setText(userInfo.getBirthDay());
    }

    getRPAuthStatus();
  }

  /**
   * Maps the VIP type string from MSUtils to a display label; any type not listed falls to the
   * ordinary-member label.
   */
  private void memberLevel() {
    switch (MSUtils.getUserVipType(true)) {
      case "DIAMOND":
        tv_member_level.setText("钻石会员");
        break;
      case "PLATINUM":
        tv_member_level.setText("星钻会员");
        break;
      case "LOSEMEMLEVE":
        tv_member_level.setText("会员已过期");
        break;
      case "EXPERIENCE":
        tv_member_level.setText("觅享会员");
        break;
      case "EXPERIENCE_GOLDEN":
        tv_member_level.setText("铂金体验会员");
        break;
      case "GOLD_CARD":
        tv_member_level.setText("金卡会员");
        break;
      case "GOLDEN":
        tv_member_level.setText("铂金会员");
        break;
      default:
        tv_member_level.setText("普通会员");
        break;
    }
  }

  /**
   * The views are bound before initView runs, because initView writes to the bound fields.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_myinfo);
    ButterKnife.bind(this);
    initView();
  }

  /**
   * Hides the invite-code row when a distributor code is stored. Otherwise it shows the stored
   * invite code, or shows the arrow image when there is no code, so the row leads to code entry.
   */
  private void initView() {
    if (!StringUtils.isNullOrEmpty(UserInfoUtils.getDistributorcode(this))) {
      mRelativeYQM.setVisibility(View.GONE);
    } else {
      mRelativeYQM.setVisibility(View.VISIBLE);
      if (!StringUtils.isNullOrEmpty(UserInfoUtils.getInviteCode(this))) {
        mImageViewYQM.setVisibility(View.GONE);
        mTextViewYQM.setText(UserInfoUtils.getInviteCode(this));
      } else {
        mImageViewYQM.setVisibility(View.VISIBLE);
      }
    }
    tv_title.setText("个人资料");
  }

  /**
   * The list is cleared before the two options are added, so reopening does not duplicate entries.
   * Any previous dialog is dismissed before a new one is built.
   */
  private void initSelectPictureData() {
    dataString.clear();
    dataString.add("相机");
    dataString.add("图库");
    dialogRelease();
    initDialog();
  }

  /**
   * Builds a fresh bottom-anchored, full-width option dialog wired to this activity's onClicks and
   * onItem callbacks.
   */
  private void initDialog() {
    selectDialog = new SelectDialog(this);
    selectDialog.setClickBack(this);
    Window window = selectDialog.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    selectDialog.setCanceledOnTouchOutside(true);
    selectDialog.setData(dataString);
    selectDialog.show();
  }

  /**
   * Dismisses the dialog if it is showing and drops the reference, so the next open builds a new
   * one.
   */
  private void dialogRelease() {
    if (selectDialog != null) {
      if (selectDialog.isShowing()) {
        selectDialog.dismiss();
      }
      selectDialog = null;
    }
  }

  @OnClick({
      R.id.img_return, R.id.rl_user_head, R.id.rl_user_nickname, 2131363348, R.id.tv_draw_history, 2131363386, R.id.rl_update_pwd, R.id.rl_sex,
      R.id.rl_user_phonenumber, R.id.rl_account_birthday, R.id.rl_account_rp_auth, R.id.rl_yqm
  }) public void onClick(View view) {
    // A click is dropped when AntiShake.check reports this view id, which filters repeated taps.
    if (AntiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.rl_user_head://头像
        initSelectPictureData();
        break;
      case R.id.img_return:
        finish();
        break;
      case R.id.rl_user_nickname://昵称
        startActivity(new Intent(this, UpdateNicknameActivity.class));
        break;
      case R.id.rl_sex://性别
        startActivity(new Intent(this, SelectSexActivity.class));
        break;
      case R.id.rl_user_phonenumber://用户手机号码
        if (phoneStatus == 1) {
          startActivity(new Intent(this, UpdatePhoneActivity.class));
        }
        break;
      case R.id.rl_update_pwd://设置密码
        if (isSetPassWord == 1) {
          startActivity(new Intent(this, ModifyPwdActivity.class));
        } else {
          startActivity(new Intent(this, SetPwdActivity.class));
        }
        break;
      case R.id.rl_account_birthday://生日
        showDatePicker();
        break;
      case R.id.rl_account_rp_auth://实名认证
        // The user is already verified, so the token is fetched and the SDK starts without the
        // camera permission request in getRPAuthToken.
        if (hasRPAuth) {
          // 已认证
          getRPAuthToken();
        } else {
          // Unverified users first see a prompt. Confirming sets doRPAuth so that a later passing
          // status shows the success dialog.
          showCheckView(new DialogCheckModule("实名认证", "可享受¥1000的免押额度", "立即认证", null) {
            @Override public void confirm() {
              doRPAuth = true;
              getRPAuthToken();
              hideCheckView();
            }
          });
        }
        break;
      case R.id.rl_yqm:
        // The row only acts when no invite code is stored. It reuses the nickname screen with a
        // title extra and type 1 to enter the code.
        if (StringUtils.isNullOrEmpty(UserInfoUtils.getInviteCode(this))) {
          Intent intent = new Intent(this, UpdateNicknameActivity.class);
          intent.putExtra("title", "推荐码");
          intent.putExtra("type", 1);
          startActivity(intent);
        }
        break;
    }
  }

  /**
   * A progress dialog covers the token request. On success, verified users go straight into the
   * SDK, while others must first grant the camera permission; the token is used only inside the
   * grant callback. On failure the dialog is just closed.
   */
  private void getRPAuthToken() {
    showProcessDialog();
    RetrofitFactory.getInstence().API().getPeopleAuthToken(
        UserInfoUtils.getUserMemberId(FCUtils.getContext()))
        .compose(IOUtils.setThread())
        .subscribe(new BaseHttpObserver<TokenBean, MS2Entity<TokenBean>>() {
          @Override protected void onSuccees(MS2Entity<TokenBean> datas) throws Exception {
            dismissProcessDialog();
            if (hasRPAuth) {
              toRPAuth(datas.getData().token);
            } else {
              XXPermissions.with(MyInfoActivity.this).permission(Manifest.permission.CAMERA)
                  .interceptor(new PermissionInterceptor("相机权限用于实人认证功能"))
                  .request(new OnPermissionCallback() {
                    @Override public void onGranted(List<String> permissions, boolean allGranted) {
                      toRPAuth(datas.getData().token);
                    }
                  });
            }
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) {
            dismissProcessDialog();
          }
        });
  }

  /**
   * Starts the verification SDK with the server token. Any audit result other than AUDIT_NOT
   * triggers a status refresh, which updates the label and may show the success dialog.
   */
  private void toRPAuth(String token) {
    RPSDK.start(token, this, new RPSDK.RPCompletedListener() {
      @Override public void onAuditResult(RPSDK.AUDIT audit, String s) {
        Log.i("user_auth", "audit:" + audit.toString());
        if (audit != RPSDK.AUDIT.AUDIT_NOT) {
          getRPAuthStatus();
        }
      }
    });
  }

  /**
   * Posts a JSON body holding the member id. The request runs on each resume and after an audit
   * result. Failures are only logged, so hasRPAuth and the label keep their previous values.
   */
  private void getRPAuthStatus() {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));

    RequestBody requestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    RetrofitFactory.getInstence().API().getPeopleAuthStatus(requestBody)
        .compose(IOUtils.setThread())
        .subscribe(new BaseHttpObserver<StatusBean, MS2Entity<StatusBean>>() {
          @Override protected void onSuccees(MS2Entity<StatusBean> datas) {
            // Only the status string "1" counts as verified; any other value, including null,
            // shows "not verified".
            hasRPAuth = "1".equals(datas.getData().status);
            tvAuthStatus.setText(hasRPAuth ? "已认证" : "未认证");
            // The flag is cleared before the dialog is shown, so the congratulation appears once
            // per user-started verification.
            if (hasRPAuth && doRPAuth) {
              doRPAuth = false;
              showCheckView(new DialogCheckModule("恭喜您", "实名认证已通过", "知道了", null) {
                @Override public void confirm() {
                  hideCheckView();
                }
              });
            }
          }

          @Override protected void onFailure(Throwable e, boolean isNetWorkError) {
            Log.e(getClass().getName(), "请求失败：" + e.getMessage());
          }
        });
  }

  /**
   * Shows a date picker whose maximum date is now, so a future birthday cannot be chosen.
   */
  private void showDatePicker() {
    if (mYear == 0) {
      Calendar cal = Calendar.getInstance();
      mYear = cal.get(Calendar.YEAR);
      mMonth = cal.get(Calendar.MONTH) + 1;
      mDay = cal.get(Calendar.DAY_OF_MONTH);
    }
    DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
        new DatePickerDialog.OnDateSetListener() {

          @Override
          public void onDateSet(DatePicker view, int year, int month, int d) {
            mYear = year;
            // The picker's month is zero-based; it is stored as given and incremented only for the
            // request.
            mMonth = month;
            mDay = d;

            updateUserBirthday(year, month + 1, d);
          }
        }, mYear, mMonth, mDay);
    dialog.getDatePicker().setMaxDate(new Date().getTime());
    dialog.show();
  }

  /**
   * Formats the date as zero-padded yyyy-MM-dd, so (1990, 3, 7) becomes "1990-03-07". It posts the
   * date with member id under the "updateUserBirthday" tag, which onSucess matches.
   */
  private void updateUserBirthday(int year, int month, int day) {
    StringBuilder sb = new StringBuilder();
    sb.append(year).append("-");
    if (month < 10) sb.append("0");
    sb.append(month).append("-");
    if (day < 10) sb.append("0");
    sb.append(day);

    org.json.JSONObject jsonObject = new org.json.JSONObject();
    try {
      jsonObject.put("memberId", UserInfoUtils.getUserMemberId(this));
      jsonObject.put("birthDay", sb.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AsyncHttpClientHelper.with().post_("updateUserBirthday",
        UrlValue.SET_MEMBER_BIRTHDAY, jsonObject, this);
  }

  /**
   * On a "getmyinfo" event, reloads the id and token from storage and requests the user record
   * only when an id is present.
   */
  @Override @Subscribe(threadMode = ThreadMode.MAIN) public void Event(MessageEvent msgEvent) {
    super.Event(msgEvent);
    if (msgEvent.getMessage().equals("getmyinfo")) {
      userId = null;
      token = null;
      userId = UserInfoUtils.getUserId(this);
      token = UserInfoUtils.getUsertoken(this);
      if (!TextUtils.isEmpty(userId)) {
        getUserInfo();
      }
    }
  }

  /**
   * Builds the method/userid/token/params envelope used by the user endpoint; the "getUserMessage"
   * tag routes the reply in onSucess.
   */
  private void getUserInfo() {
    org.json.JSONObject jsonObject = new org.json.JSONObject();
    try {
      jsonObject.put("method", "getUserMessage");
      jsonObject.put("userid", TextUtils.isEmpty(userId) ? "" : userId);
      jsonObject.put("token", token);
      jsonObject.put("params", new org.json.JSONObject());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AsyncHttpClientHelper.with().post("getUserMessage", UrlValue.USER, jsonObject, this);
  }

  /**
   * Dispatches replies by the tag given when posting. An empty body and unknown tags are ignored.
   */
  @Override public void onSucess(final String obj, String methodName) {
    if (!TextUtils.isEmpty(obj)) {
      if (methodName.equals("getUserMessage")) {
        try {
          try {
            // The getUserMessage reply is parsed in a Runnable posted to a Handler on the calling
            // thread's looper. Only status code 200 updates the id, token and stored record; the
            // views are not refreshed here.
            new Handler().post(new Runnable() {
              @Override public void run() {
                LoginBean loginBean = new Gson().fromJson(obj, LoginBean.class);
                if (loginBean.getStatus().getCode() == 200) {
                  userId = loginBean.getResult().getId();
                  token = loginBean.getResult().getToken();
                  PreUtils.putString(MyInfoActivity.this, "loginToken",
                      loginBean.getResult().toString());
                }
              }
            });
          } catch (Exception e) {
            e.printStackTrace();
          }
        } finally {
        }
      } else if (methodName.equals("uploadHeadingImage")) {
        // Avatar reply: code 200 stores the new user record, notifies listeners and refreshes the
        // views; any other code shows the server message.
        LoginBean loginBean = new Gson().fromJson(obj, LoginBean.class);
        if (loginBean.getStatus().getCode() == 200) {
          showToast("修改成功");
          PreUtils.putString(MyInfoActivity.this, "loginToken", loginBean.getResult().toString());
          EventBus.getDefault().post(new MessageEvent("getuserinfo"));
          initData();
        } else {
          showToast(loginBean.getStatus().getMessage());
        }
      } else if (methodName.equals("updateUserBirthday")) {//更新生日
        // The birthday endpoint uses a different envelope: success is the string code "10000", and
        // the user record sits under "data".
        JSONObject body = JSON.parseObject(obj);
        if ("10000".equals(body.getString("code"))) {
          LoginBean.ResultBean user =
              new Gson().fromJson(body.getString("data"), LoginBean.ResultBean.class);
          showToast("修改成功");
          PreUtils.putString(MyInfoActivity.this, "loginToken", user.toString());
          EventBus.getDefault().post(new MessageEvent("getuserinfo"));
          initData();
        } else {
          showToast(body.getString("message"));
        }
      }
    }
  }

  /**
   * Every failure and network error is shown as a generic toast; onEmpty does nothing.
   */
  @Override public void onFailures(String reason) {
    showToast("服务器错误,请稍后重试");
  }

  @Override public void onEmpty(String reason) {

  }

  /**
   * Progress callbacks from the async client drive the same process dialog used by the Rx
   * requests.
   */
  @Override public void onShowProgress(String reason) {
    showProcessDialog();
  }

  @Override public void onHideProgress(String reason) {
    dismissProcessDialog();
  }

  @Override public void onNetError(String reason) {
    showToast("网络错误,请稍后重试");
  }

  /**
   * Handles only successful picture-selector results. For each picked item it uses the compressed
   * path first, then the real path, then the plain path, and uploads that file. With a maximum
   * count of 1 there is normally one item.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      String path = null;
      if (requestCode == PictureConfig.CHOOSE_REQUEST) {
        // 图片选择结果回调
        selectList = PictureSelector.obtainSelectorList(data);
        if (selectList != null && selectList.size() > 0) {
          for (LocalMedia media : selectList) {
            if (!TextUtils.isEmpty(media.getCompressPath())) {
              path = media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getRealPath())) {
              path = media.getRealPath();
            } else if (!TextUtils.isEmpty(media.getPath())) {
              path = media.getPath();
            }
            uploadFile(new File(path));
          }

        }
      }
    }
  }

  /**
   * Second step of an avatar change: sends the uploaded file's URL under "uploadHeadingImage";
   * empty values are sent as "".
   */
  private void uploadHeadingImage(String imgUrl) {
    org.json.JSONObject jsonObject = new org.json.JSONObject();
    try {
      jsonObject.put("method", "uploadHeadingImage");
      jsonObject.put("userid", TextUtils.isEmpty(userId) ? "" : userId);
      jsonObject.put("token", TextUtils.isEmpty(token) ? "" : token);
      org.json.JSONObject params = new org.json.JSONObject();
      params.put("headImgUrl", TextUtils.isEmpty(imgUrl) ? "" : imgUrl);
      jsonObject.put("params", params);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AsyncHttpClientHelper.with().post("uploadHeadingImage", UrlValue.USER, jsonObject, this);
  }

  /**
   * Uploads the image as a multipart "file" part, tagged with this activity. On success, the file
   * URL in the response detail is passed to uploadHeadingImage, which produces the avatar reply.
   */
  private void uploadFile(File file) {
    LogUtils.d("tag", "/aliyun/aliOSS/upload_object/");
    Log.i("123123123123123", "uploadFile: " + file.exists());
    showProcessDialog();
    OkGo.<TestBean>post(BaseConfig.BASE + "aliyun/aliOSS/upload_object/")
        .tag(this)
        .isMultipart(true)
        .params("file", file)
        .execute(new JsonCallback<TestBean>() {
          @Override public void onSuccess(Response<TestBean> response) {
            dismissProcessDialog();
            uploadHeadingImage(response.body().getDetail().getFileUrl());
          }

          @Override public void onError(Response<TestBean> response) {
            super.onError(response);
            dismissProcessDialog();
            showToast("服务器错误,请稍后重试");
          }
        });
  }

  /**
   * 拍照
   */
  private void takePhoto() {
    // The camera picker opens only after the camera permission is granted; denial leaves the
    // screen unchanged.
    XXPermissions.with(this).permission(Manifest.permission.CAMERA)
        .interceptor(new PermissionInterceptor("相机权限用于拍照上传头像功能"))
        .request(new OnPermissionCallback() {
          @Override public void onGranted(List<String> permissions, boolean allGranted) {
            choosePicture(1, 1, 1, true);
          }
        });
  }

  /**
   * A click on the dialog's own control just closes it.
   */
  @Override public void onClicks(View v) {
    dialogRelease();
  }

  /**
   * The option dialog is closed before either branch runs. obj 0 takes a photo; any other index
   * opens the gallery after the read-storage permission is granted.
   */
  @Override public void onItem(View view, int obj) {
    int count = ((LinearLayout) view).getChildCount();
    for (int i = 0; i < count; i++) {
      if (((LinearLayout) view).getChildAt(i) instanceof TextView) {
        TextView tv = (TextView) ((LinearLayout) view).getChildAt(i);
        dialogRelease();
      }
    }
    if (obj == 0) {
      takePhoto();
    } else {
      XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
          .interceptor(new PermissionInterceptor("媒体相册权限用于上传头像功能"))
          .request(new OnPermissionCallback() {
            @Override public void onGranted(List<String> permissions, boolean allGranted) {
              choosePicture(0, 1, 1, true);
            }
          });
    }
  }

  /**
   * Forwards system results to EasyPermissions, which calls back onPermissionsGranted or
   * onPermissionsDenied below.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  /**
   * Any grant reported through EasyPermissions opens the camera picker.
   */
  @Override public void onPermissionsGranted(int requestCode, List<String> perms) {
    choosePicture(1, 1, 1, true);
  }

  @Override public void onPermissionsDenied(int requestCode, List<String> perms) {
    ToastUtil.show(this, "您拒绝了相关权限，可能会导致相关功能不可用", 2000);
  }

  /**
   * selectFlag is 1 on the camera paths and 0 on the gallery path. A max and min count of 1
   * selects a single image, and results are handled under PictureConfig.CHOOSE_REQUEST in
   * onActivityResult.
   */
  private void choosePicture(int selectFlag, int maxCount, int minCount, boolean isCamera) {
    PicselectorUtils.openCameraOrGallery(this, selectFlag, maxCount, minCount, isCamera, 1);
  }

  /**
   * Unregisters from EventBus only if registered, and empties the option labels.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    dataString.clear();
  }

  /**
   * Shows a centered confirm dialog for a module, building the binding and dialog on the first
   * call. Width is two thirds of the display width, so 1080 px gives 720. Button listeners are
   * rebound on every call so they act on the current module; both buttons close the dialog before
   * calling the module.
   */
  public void showCheckView(DialogCheckModule module) {
    if (mCheckBinding == null) {
      mCheckBinding = DLCheckBD.bind(LayoutInflater.from(FCUtils.getContext())
          .inflate(R.layout.dialog_check, null));
    }
    if (mCheckDialog == null) {
      mCheckDialog = new Dialog(this, R.style.ActionSheetDialogStyleNoAnim);
      mCheckDialog.setContentView(mCheckBinding.getRoot());
      Window window = mCheckDialog.getWindow();
      window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      if (window == null) return;
      window.setGravity(Gravity.CENTER);
      //获得window窗口的属性
      WindowManager.LayoutParams lp = window.getAttributes();
      //窗口宽度为屏幕宽度的三分之二
      WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
      Display display = windowManager.getDefaultDisplay();
      lp.width = display.getWidth() * 2 / 3;
      lp.gravity = Gravity.CENTER;
      //将属性设置给窗口
      window.setAttributes(lp);
      mCheckDialog.setCanceledOnTouchOutside(true);
      mCheckDialog.setCancelable(true);
      mCheckDialog.setOnCancelListener(dialog -> {
        // The cancel listener is attached only when the dialog is first built, so it reads the
        // module passed on that first call.
        if (StringUtil.noNull(module.getCancelText())) {
          hideCheckView();
        }
      });
    }
    mCheckBinding.setModule(module);
    mCheckBinding.cancel.setOnClickListener(v -> {
      hideCheckView();
      if (module != null) {
        module.cancel();
      }
    });
    mCheckBinding.confirm.setOnClickListener(v -> {
      hideCheckView();
      if (module != null) {
        module.confirm();
      }
    });
    mCheckDialog.show();
  }

  /**
   * Only acts while the dialog is showing, so calling it again after the dialog has closed does
   * nothing.
   */
  public void hideCheckView() {
    if (mCheckDialog != null && mCheckDialog.isShowing()) {
      mCheckDialog.dismiss();
      mCheckDialog.cancel();
    }
  }
}
