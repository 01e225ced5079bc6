/*
 * Runs the login screen. It offers four ways to sign in: one-key login with a carrier token, phone
 * plus SMS code, phone plus password, and two third-party authorization flows; each successful
 * path saves user info and ends by finishing the activity. Button handlers check the input, then
 * post JSON requests through AsyncHttpClientHelper with this activity as the handler, and onSucess
 * uses the method-name tag to tell which request answered. The status field (password or code)
 * decides what the login button sends, and changeStatus keeps the visible fields in line with it.
 * A countdown worker thread and the AuthTask thread both reach the UI only through mHandler.
 */
package com.pelvalin.model.pelvalin.ui.user.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alipay.sdk.app.AuthTask;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaeger.library.StatusBarUtil;
import com.lljjcoder.Constant;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.bean.AliAuthInfo;
import com.pelvalin.model.pelvalin.ui.user.login.bean.AliUserInfo;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.ui.user.login.utils.LoginUtils;
import com.pelvalin.model.pelvalin.ui.user.login.utils.OneKeyLoginManager;
import com.pelvalin.model.pelvalin.ui.user.myinfo.BindPhoneActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DataProcessingUtils;
import com.pelvalin.model.pelvalin.utils.util.PasswordValidate;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v3.ui.LoginBgAdapter;
import com.pelvalin.model.pelvalin.v3.ui.activity.DebugSetActivity;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tsy.sdk.pay.alipay.AuthResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener, MediaPlayer.OnCompletionListener,
    AsyncHttpClientUtils.HttpResponseHandler {
  /**
   * Background image URLs for the pager. initBgRecycler starts with only the password image, and
   * enableChangePage appends the code image as a second page.
   */
  private final String BG_LOGIN_CODE = "https://assets.example/login/bg_login_code.png";
  private final String BG_LOGIN_PASSWORD = "https://assets.example/login/bg_login_password.png";
  /**
   * Public fields that each click handler overwrites from the edit texts, so they hold the most
   * recently submitted input rather than live text.
   */
  public String mUserName = null;
  public String mPassWord = null;
  /**
   * Shared between the countdown worker thread and the main-thread posts. The worker decrements it
   * once per second and sets it back to 60 when it finishes, so each new countdown starts full.
   */
  public int secondsLeft = 60;
  /**
   * Kept so that a second successful code request does not start another countdown while one is
   * still alive, and so onDestroy can interrupt it.
   */
  private Thread countDownThread;
  @BindView(R.id.input_layout)
  ConstraintLayout inputLayout;
  @BindView(R.id.iv_quick_login_big)
  ImageView ivQuickLogin;
  @BindView(R.id.tv_pwd_login)
  ImageView tv_pwd_login;
  @BindView(R.id.tv_quick_login)
  ImageView tv_quick_login;
  @BindView(R.id.bu_getyzm)
  TextView buGetyzm;
  @BindView(R.id.ed_code_layout)
  TextInputLayout edCodeLayout;
  @BindView(R.id.ed_password_layout)
  TextInputLayout edPasswordLayout;
  @BindView(R.id.edit_code)
  EditText loginsendYzm;
  @BindView(R.id.cb_agreement)
  CheckBox cbAgreement;
  @BindView(R.id.user_agreement)
  TextView tvUserAgreement;
  @BindView(R.id.bg_recycler)
  RecyclerView bgRecycler;
  /**
   * Read by the login button's switch to pick the request; only changeStatus assigns it after
   * construction.
   */
  private int status = 2; // 1=密码登录,2=验证码登录
  private boolean isPwdVisible = false;
  /**
   * Copied into userInfo's type in onComplete; set to 1 on the img_qq branch and 3 on the
   * img_weixn branch of onClicks.
   */
  private int loginType = 1;
  private String mCode;
  /**
   * Toasted when the code field is empty. The countdown switches it to an "enter code" prompt
   * while running and back to this text when done.
   */
  private String yzmString = "请先发送验证码";

  /**
   * Value of Message.what for the AuthTask result; handleMessage matches on it.
   */
  private static final int SDK_AUTH_FLAG = 0;
  /**
   * Filled from the loginThreeStr response on the main thread and read by the worker thread
   * started in alilogin.
   */
  private String authInfo;
  /**
   * info holds the parsed getLoginThreeMes response; userInfo is filled either from it or in
   * onComplete, and bindPhone passes userInfo on as the "info" extra.
   */
  private AliUserInfo info;
  private LoginBean datas;
  private AliUserInfo.ResultBean userInfo;
  private List<String> bgList;

  /**
   * Pixel width measured at the end of onCreate; it is the divisor that turns scroll distance into
   * a page fraction.
   */
  private int screenWidth;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    isNeedSetCustomDensity = false;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login4);
    // Must follow setContentView so the bound views exist; every init call below touches those
    // views.
    ButterKnife.bind(this);
    initOneKeyLogin();
    initBgRecycler();
    disableBack();
    intView();
    initVideo();
    initlistener();
    setMIUIStatusBarDarkIcon(this, false);
    setMeizuStatusBarDarkIcon(this, false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //内容延伸到状态栏下方
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    // Broadcast to other EventBus subscribers when the login screen opens.
    EventBus.getDefault().post(new MessageEvent("releaseSortDialog"));
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    screenWidth = displayMetrics.widthPixels;

  }

  private OneKeyLoginManager manager;

  /**
   * Starts one-key login right away. The only way the carrier token goes on to the server exchange
   * in loadSaleData is the success callback registered here.
   */
  private void initOneKeyLogin() {
    manager = new OneKeyLoginManager();
    manager.init(this);
    manager.oneKeyLogin();
    manager.setOnOneKeyListener(new OneKeyLoginManager.OnOneKeyListener() {
      @Override
      public void success(TokenRet tokenRet) {
        loadSaleData(tokenRet.getToken());
      }
    });
  }


  /**
   * Starts with one page. PagerSnapHelper makes flings settle on whole pages, so scrolling to
   * position 1 has no target until enableChangePage adds the second image.
   */
  private void initBgRecycler() {
    bgList = new ArrayList<>();
    bgList.add(BG_LOGIN_PASSWORD);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    bgRecycler.setLayoutManager(layoutManager);
    bgRecycler.setAdapter(new LoginBgAdapter(bgList));
    PagerSnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(bgRecycler);
  }

  private void initVideo() {
    // Shrinks the password-mode icon to 80% with zero duration, so it is already small on first
    // draw.
    tv_pwd_login.animate().scaleX(0.8f).scaleY(0.8f).setDuration(0).start();

  }

  /**
   * @return true:未允许登陆
   */
  private boolean isHaveNoLoginAccount(String mPhone) {
    Log.i("myTag", "isHaveNoLoginAccount: " + mPhone);

    // The stored value is a comma-separated list of phone numbers, compared by exact string match.
    // For example, stored "111,222" with phone "222" returns true, while "22" returns false.
    String notAllowLoginAccount = SharePrefUtil.getString("CANCELLATION_ACCOUNT", "");
    Log.i("myTag", "notAllowLoginAccount: " + notAllowLoginAccount);

    String[] split = notAllowLoginAccount.split(",");
    if (split == null || split.length == 0) {
      return false;
    }
    for (String s : split) {
      if (s.equals(mPhone)) {
        return true;
      }
    }
    return false;
  }


  /**
   * Wires every click and text listener. It relies on intView and ButterKnife having filled the
   * view fields first.
   */
  private void initlistener() {
    //点击登录按钮
    buLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // All three fields are read whatever the mode; status picks which of them is used.
        mUserName = edPhonenumber.getText().toString();
        mPassWord = loginPassword.getText().toString();
        mCode = loginsendYzm.getText().toString();

        // The agreement check comes first, so an unchecked box blocks even the deleted-account
        // check and the event below.
        if (!cbAgreement.isChecked()) {
          ToastUtils.showShortToast(LoginActivity.this, "请先同意用户协议");
          return;
        }

        if (isHaveNoLoginAccount(mUserName)) {
          showToast("您的账号已删除，如需恢复请联系客服。");
          return;
        }

        // Posted before the mode checks, so it fires even when the input then fails validation.
        EventBus.getDefault().post("loginRefresh");
        switch (status) {
          case 1:
            // 固定密码登录
            if (checkInput(mUserName, mPassWord))
              try {
                goLogin();
              } catch (JSONException e) {
                e.printStackTrace();
              }
            break;
          case 2:
            // 验证码登录
            try {
              // The code check runs before the phone check, so with both wrong the user sees the
              // code error first.
              if (checkIntop(mCode))
                if (checkInput(mUserName)) {
                  goLoginToNun();
                }
            } catch (JSONException e) {
              e.printStackTrace();
            }
            break;
        }
      }
    });

    tv_pwd_login.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Scrolls to the second page. The scroll listener added in enableChangePage then reads the
        // rightward motion and switches to status 1.
        bgRecycler.smoothScrollToPosition(1);
      }
    });
    tv_quick_login.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        bgRecycler.smoothScrollToPosition(0);
      }
    });

    //点击发送验证码
    buGetyzm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // getYzm repeats this phone validation before building the request.
        mUserName = edPhonenumber.getText().toString();
        if (checkInput(mUserName)) {
          try {
            getYzm();
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    });

    //点击忘记密码
    retrieveMima.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        // Type 1 opens RegistActivity in its forgot-password role; the code-login paths never pass
        // it.
        intent.putExtra("type", 1);
        intent.setClass(context, RegistActivity.class);
        startActivity(intent);
      }
    });

    //监听手机号输入，特定输入打开隐藏功能
    edPhonenumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Exact match only. "9889" unlocks two-page mode, and "#9889#" opens DebugSetActivity.
        // enableChangePage then clears the field, which fires this listener again with empty text,
        // and that call does nothing.
        String input = s.toString();
        if (!TextUtils.isEmpty(input)) {
          if (input.equals("9889")) {
            enableChangePage();
          } else if (input.equals("#9889#")) {
            Intent intent = new Intent(LoginActivity.this, DebugSetActivity.class);
            startActivity(intent);
          }
        }

      }
    });

    // The shared watcher has empty bodies, so typing in these fields has no effect here.
    loginsendYzm.addTextChangedListener(watcher);
    loginPassword.addTextChangedListener(watcher);
    tvUserAgreement.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MS2FC.toWeb(HttpConstant.H5_USER_AGREEMENT, "");
      }
    });
  }

  /**
   * Status 1 shows the password field and forgot link and hides the code field and send button;
   * any other value does the reverse. INVISIBLE keeps a field's space so the layout does not
   * shift, while GONE removes the send button entirely. In mode 1 both icons slide left by 66dp
   * over 300 ms, and in mode 2 they slide back to 0. The scroll listener can call this on every
   * frame, restarting the animations each time.
   */
  private void changeStatus(int status) {
    this.status = status;
    edCodeLayout.setVisibility(status == 1 ? View.INVISIBLE : View.VISIBLE);
    buGetyzm.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
    edPasswordLayout.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
    retrieveMima.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    tv_pwd_login.setImageResource(status == 1 ? R.drawable.password_selected : R.drawable.password_unselect);
    tv_quick_login.setImageResource(status == 1 ? R.drawable.sign_in_unselect : R.drawable.sign_in_selected);
    tv_quick_login.animate().translationX(status == 1 ? -FCUtils.dp2px(66) : 0).setDuration(300).start();
    tv_pwd_login.animate().translationX(status == 1 ? -FCUtils.dp2px(66) : 0).setDuration(300).start();
  }

  View rootView; //根布局
  @BindView(R.id.bu_login)
  TextView buLogin;
  @BindView(R.id.retrieve_mima)
  TextView retrieveMima;
  @BindView(R.id.ed_phonenumber)
  EditText edPhonenumber;
  @BindView(R.id.login_password)
  EditText loginPassword;

  private void intView() {
    rootView = findViewById(R.id.root);
    buLogin = (TextView) findViewById(R.id.bu_login);
    edPhonenumber = (EditText) findViewById(R.id.ed_phonenumber);
    loginPassword = (EditText) findViewById(R.id.login_password);
    buGetyzm = (TextView) findViewById(R.id.bu_getyzm);
    retrieveMima = (TextView) findViewById(R.id.retrieve_mima);
    getWindowManager().getDefaultDisplay().getSize(new Point());
  }

  /**
   * AntiShake.check returning true means a repeated click on the same view, which is ignored. The
   * img_weixn branch starts ShareSDK login with this activity as the listener, so its result comes
   * back through onComplete, onError or onCancel.
   */
  @OnClick({R.id.img_return, R.id.img_weixn})
  public void onClicks(View view) {
    if (AntiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.img_qq:
        loginType = 1;
        getAliAuthInfo();
        break;
      case R.id.img_weixn:
        loginType = 3;
        ShareSDKUtil.loginSinaWeiBo(LoginActivity.this, this);
        break;
      case R.id.img_return:
        this.finish();
        break;
    }
  }

  /**
   * Sends {"method":"userPhoneLogin","params":{phone, passWord, distributorCode}}. The first post
   * argument is the tag that onSucess switches on.
   */
  private void goLogin() throws JSONException {
    mUserName = edPhonenumber.getText().toString();
    mPassWord = loginPassword.getText().toString();
    if (TextUtils.isEmpty(mUserName)) {
      showToast("请输入手机号");
      return;
    }
    if (!DataProcessingUtils.isPhone(mUserName)) {
      showToast("手机号有误");
      return;
    }
    if (!PasswordValidate.isPassword(mPassWord, "请输入密码")) {
      return;
    }
    JSONObject object = new JSONObject();
    object.put("method", "userPhoneLogin");
    JSONObject params = new JSONObject();
    params.put("phone", mUserName);
    params.put("passWord", mPassWord);
    params.put("distributorCode", SharePrefUtil.getString("distributorCode", ""));
    object.put("params", params);
    AsyncHttpClientHelper.with()
        .post("userPhoneLogin", UrlValue.USER, object, this);

  }

  /**
   * Same request shape as goLogin, but the params carry the SMS code under "code" and the method
   * is phoneCodeLogin.
   */
  private void goLoginToNun() throws JSONException {
    mUserName = edPhonenumber.getText().toString();
    mCode = loginsendYzm.getText().toString();

    if (TextUtils.isEmpty(mUserName)) {
      showToast("请输入手机号");
      return;
    }
    if (!DataProcessingUtils.isPhone(mUserName)) {
      showToast("手机号有误");
      return;
    }
    if (TextUtils.isEmpty(mCode)) {
      showToast(yzmString);
      return;
    }
    JSONObject object = new JSONObject();
    object.put("method", "phoneCodeLogin");
    JSONObject params = new JSONObject();
    params.put("phone", mUserName);
    params.put("code", mCode);
    params.put("distributorCode", SharePrefUtil.getString("distributorCode", ""));
    object.put("params", params);
    AsyncHttpClientHelper.with()
        .post("phoneCodeLogin", UrlValue.USER, object, this);
  }

  /**
   * Requests an SMS code with type 1. The countdown only starts once onSucess sees status code 200
   * for getPhoneCode.
   */
  private void getYzm() throws JSONException {
    mUserName = edPhonenumber.getText().toString();
    if (TextUtils.isEmpty(mUserName)) {
      showToast("请输入手机号");
      return;
    }
    if (!DataProcessingUtils.isPhone(mUserName)) {
      showToast("手机号有误");
      return;
    }
    JSONObject object = new JSONObject();
    object.put("method", "getPhoneCode");
    JSONObject params = new JSONObject();
    params.put("type", 1);
    params.put("phone", mUserName);
    object.put("params", params);
    AsyncHttpClientHelper.with()
        .post("getPhoneCode", UrlValue.USER, object, this);
  }

  /**
   * Moves onto the UI thread before writing userInfo and sending the request. Every field falls
   * back to "" when the platform database value is empty.
   */
  @Override
  public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          userInfo = new AliUserInfo.ResultBean();
          userInfo.setOpenId(TextUtils.isEmpty(platform.getDb().getUserId()) ? "" : platform.getDb().getUserId());
          userInfo.setUserName(TextUtils.isEmpty(platform.getDb().getUserName()) ? "" : platform.getDb().getUserName());
          userInfo.setPicture(TextUtils.isEmpty(platform.getDb().getUserIcon()) ? "" : platform.getDb().getUserIcon());
          // An empty gender or "m" gives 1; any other non-empty value gives 2. For example, "f"
          // maps to 2.
          userInfo.setSex(!TextUtils.isEmpty(platform.getDb().getUserGender()) && !platform.getDb().getUserGender().equals("m") ? 2 : 1);
          userInfo.setUnionId(!TextUtils.isEmpty(platform.getDb().get("unionid")) ? platform.getDb().get("unionid") : "");
          userInfo.setType(loginType);
          isNewUser(userInfo);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public void onError(Platform platform, int i, Throwable throwable) {
    LogUtils.d("tag", "onError");
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Failure and cancel only show a toast; the screen stays open so the user can try again.
        showToast("登录失败");
      }
    });
  }

  @Override
  public void onCancel(Platform platform, int i) {
    LogUtils.d("tag", "onCancel");
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        showToast("登录取消");
      }
    });
  }

  /**
   * Dispatches on the tag passed to AsyncHttpClientHelper.post. Each branch parses its own
   * response shape and checks status code 200 before acting.
   */
  @Override
  public void onSucess(String result, String method) {
    switch (method) {
      case "getPhoneCode":
        if (!TextUtils.isEmpty(result)) {
          try {
            JSONObject object = new JSONObject(result).getJSONObject("status");
            if (object.getInt("code") == 200) {
              showToast("验证码已发送,请注意查收");
              // A countdown thread still alive from an earlier request is left running, so
              // repeated requests do not speed up the timer.
              if (countDownThread == null || !countDownThread.isAlive()) {
                countDownThread = new Thread(new MyCountDownTimer());
                countDownThread.start();
              }
            } else {
              showToast(object.getString("message"));
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        break;
      case "phoneCodeLogin":
        // Order on success: save user info, post the login events, store a coupon tip from the
        // first ticket in the list, then call loginSuccess, which finishes the activity.
        datas = new Gson().fromJson(result, LoginBean.class);
        if (datas.getStatus().getCode() == 200) {
          showToast("登录成功");
          LogUtils.d("tag phoneCodeLogin", datas.getResult().toString());
          saveUserInfo(datas.getResult());
          EventBus.getDefault().post(new MessageEvent("phoneCodeLoginSuccess"));
          EventBus.getDefault().post("loginSuccess");
          if (datas.getResult().getMemTicketList() != null && datas.getResult().getMemTicketList().size() > 0) {
            // 弹窗
            saveNeedTip(true, datas.getResult().getMemTicketList().get(0));
          }
          loginSuccess(datas.getResult());
        } else {
          showToast(datas.getStatus().getMessage());
        }
        break;
      case "userPhoneLogin":
        // Unlike the code login, this path also posts an RxBus "loginUP" message and stores no
        // coupon tip.
        datas = new Gson().fromJson(result, LoginBean.class);
        if (datas.getStatus().getCode() == 200) {
          showToast("登录成功");
          LoginBean.ResultBean resultBean = datas.getResult();
          RxBus.get().post(new EventMessage("loginUP"));
          saveUserInfo(resultBean);
          loginSuccess(resultBean);
          EventBus.getDefault().post("loginSuccess");
        } else {
          showToast(datas.getStatus().getMessage());
        }
        break;
      case "loginThreeStr":
        if (!TextUtils.isEmpty(result)) {
          AliAuthInfo info = new Gson().fromJson(result, AliAuthInfo.class);
          if (info != null) {
            if (info.getStatus().getCode() == 200) {
              authInfo = info.getResult().getAuthInfoStr();
              // Posted to a fresh Handler on the current looper, so alilogin runs after this
              // callback returns.
              if (!TextUtils.isEmpty(authInfo)) new Handler().post(new Runnable() {
                @Override
                public void run() {
                  alilogin();
                }
              });
            } else {
              showToast(info.getStatus().getMessage());
            }
          }
        }
        break;
      case "getLoginThreeMes"://阿里登录
        if (!TextUtils.isEmpty(result)) {
          info = new Gson().fromJson(result, AliUserInfo.class);
          if (info != null) {
            if (info.getStatus().getCode() == 200) {
              new Handler().post(new Runnable() {
                @Override
                public void run() {
                  // With a phone number, this stores userInfo.toString() under the same loginToken
                  // key that saveUserInfo fills with Gson JSON, then closes the screen. Without
                  // one, it goes to phone binding and the login screen stays open.
                  userInfo = info.getResult();
                  if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    showToast("登录成功");
                    PreUtils.putString(LoginActivity.this, "loginToken", userInfo.toString());
                    EventBus.getDefault().post(new MessageEvent("getuserinfo"));
                    EventBus.getDefault().post("loginSuccess");
                    jumpYHJ();
                    LoginUtils.getInstance().initIM(FCUtils.getContext());
                    finish();
                  } else bindPhone();
                }
              });
            } else {
              showToast(info.getStatus().getMessage());
            }
          }
        }
        break;
      case "userThirdLogin"://第三方登录
        if (!TextUtils.isEmpty(result)) {
          datas = new Gson().fromJson(result, LoginBean.class);
          if (datas.getStatus().getCode() == 200) {
            // No phone on the account sends the user to BindPhoneActivity with the userInfo filled
            // in onComplete, and nothing is saved here.
            if (TextUtils.isEmpty(datas.getResult().getPhone())) bindPhone();
            else {
              showToast("登录成功");
              saveUserInfo(datas.getResult());
              EventBus.getDefault().post(new MessageEvent("getuserinfo"));
              EventBus.getDefault().post("loginSuccess");
              loginSuccess(datas.getResult());
            }
          } else {
            showToast(datas.getStatus().getMessage());
          }
        }
        break;
    }
  }


  /**
   * Finishes first. With register gift packs, it refreshes user info from the network and, once
   * that succeeds, shows the first pack's dialog on FCUtils.getActivity(); both dialog listeners
   * do nothing. The gift branch calls neither jumpYHJ nor initIM here. The other branch opens the
   * coupon page if flagged and initializes IM.
   */
  private void loginSuccess(LoginBean.ResultBean resultBean){
    finish();
    if (resultBean.getRegisterBigPacks() != null && resultBean.getRegisterBigPacks().size() > 0) {
      UserInfoUtils.updateUserInfoForNet(new UserInfoUtils.UploadCallBack() {
        @Override
        public void onUploadSuccess(String result) {
          //显示注册大礼包弹窗
          DialogUtils.getInstance().showBigLBDialog(FCUtils.getActivity(), resultBean.getRegisterBigPacks().get(0), null, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
          }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
          });
        }
      }, resultBean);

    } else {
      finish();
      jumpYHJ();
      LoginUtils.getInstance().initIM(FCUtils.getContext());
    }

  }


  private void jumpYHJ() {
    // One-shot flag, cleared before opening the page, so later logins in the same process skip the
    // coupon list. The page URL carries the member id and device id as query parameters.
    if (Constant.KEY_IS_LOGIN_SHOW_DIALOG) {
      Constant.KEY_IS_LOGIN_SHOW_DIALOG = false;
      //打开优惠券列表页
      MS2FC.toWeb(HttpConstant.H5_COUPON_LIST + "?serMemberUuid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&serDeviceId=" + FCUtils.getMachineID(),
          "", true, Color.BLACK, Color.WHITE);
    }
  }


  /**
   * A no-op watcher attached to the code and password fields.
   */
  private TextWatcher watcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  /**
   * 保存用户信息
   *
   * @param bean
   */
  public void saveUserInfo(LoginBean.ResultBean bean) {
    // A null bean saves nothing. Integer.parseInt throws NumberFormatException if the id is not
    // numeric, and then the token is not stored. The whole bean is stored as Gson JSON under
    // "loginToken".
    if (bean != null) {
      JPushInterface.setAlias(getApplicationContext(), Integer.parseInt(bean.getId()), bean.getPhone());
      PreUtils.putString(this, "loginToken", new Gson().toJson(bean));
    }
  }


  public void saveNeedTip(boolean tip, LoginBean.MemTicketListBean bean) {
    // The money is cast to int, so a reduction of 10.9 shows as 10, between the price prefix
    // string and the ticket's deputy name. Both values are saved for reading after login.
    String couponInfo = getResources().getString(R.string.text_price) + (int) bean.getSerReduceMoney() + bean.getSerTicketDeputyName();
    PreUtils.putBoolean(this, "loginNeedTip", tip);
    PreUtils.putString(this, "new_coupon", couponInfo);
  }

  @Override
  public void onFailures(String method) {
    // Server failures, network errors and the progress calls all map straight onto a toast or the
    // base class's progress dialog.
    showToast("服务器错误,请稍后重试");
  }

  @Override
  public void onEmpty(String method) {
  }

  @Override
  public void onShowProgress(String method) {
    showProcessDialog();
  }

  @Override
  public void onHideProgress(String method) {
    dismissProcessDialog();
  }

  @Override
  public void onNetError(String method) {
    showToast("网络错误,请稍后重试");
  }

  /**
   * Returns false at the first failing rule, after that rule's toast; PasswordValidate handles the
   * password rule.
   */
  public boolean checkInput(String s, String password) {
    if (s.isEmpty()) {
      showToast("请填写手机号");
      return false;
    }
    if (!DataProcessingUtils.isPhone(s)) {
      showToast("手机号有误");
      return false;
    }
    if (!PasswordValidate.isPassword(password, "请输入密码")) return false;
    return true;
  }

  public boolean checkInput(String s) {
    if (s.isEmpty()) {
      showToast("请输入手机号");
      return false;
    }
    if (!DataProcessingUtils.isPhone(s)) {
      showToast("手机号有误");
      return false;
    }
    return true;
  }

  /**
   * Checks only the length: exactly 4 characters. For example, "12345" toasts an error, while any
   * 4 characters pass without a digit check.
   */
  public boolean checkIntop(String mCode) {
    if (mCode.isEmpty()) {
      showToast(yzmString);
      return false;
    }
    if (mCode.length() != 4) {
      showToast("验证码错误");
      return false;
    }
    return true;
  }

  /**
   * Requests the signed authorization string. The answer arrives in onSucess under
   * "loginThreeStr", which starts alilogin.
   */
  private void getAliAuthInfo() {
    JSONObject object = new JSONObject();
    try {
      object.put("method", "loginThreeStr");
      JSONObject params = new JSONObject();
      params.put("type", 1);
      object.put("params", params);
      AsyncHttpClientHelper.with()
          .post("loginThreeStr", UrlValue.USER, object, this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * authV2 blocks, so it runs on its own thread. The result map is handed to mHandler tagged
   * SDK_AUTH_FLAG, so it is parsed on the main thread.
   */
  private void alilogin() {
    Runnable authRunnable = new Runnable() {

      @Override
      public void run() {
        // 构造AuthTask 对象
        AuthTask authTask = new AuthTask(LoginActivity.this);
        // 调用授权接口，获取授权结果
        Map<String, String> result = authTask.authV2(authInfo, true);
        Message msg = new Message();
        msg.what = SDK_AUTH_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };
    Thread authThread = new Thread(authRunnable);
    authThread.start();
  }

  private void getAliLoginInfo(String code) {
    JSONObject object = new JSONObject();
    try {
      object.put("method", "getLoginThreeMes");
      JSONObject params = new JSONObject();
      // The authCode comes from the successful AuthTask result in handleMessage.
      params.put("authCode", code);
      params.put("type", 1);
      object.put("params", params);
      AsyncHttpClientHelper.with()
          .post("getLoginThreeMes", UrlValue.USER, object, this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void isNewUser(AliUserInfo.ResultBean users) {
    JSONObject object = new JSONObject();
    // The params are parsed from ResultBean.toString(), so that text must be JSON. Otherwise new
    // JSONObject throws, the catch prints it, and no request is sent.
    String userInfo = users.toString();
    LogUtils.d("TAG", userInfo);
    try {
      object.put("method", "userThirdLogin");
      object.put("params", new JSONObject(userInfo));
      AsyncHttpClientHelper.with()
          .post("userThirdLogin", UrlValue.USER, object, this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void bindPhone() {
    Intent intent = new Intent(this, BindPhoneActivity.class);
    intent.putExtra("info", userInfo);
    startActivity(intent);
  }

  @Override
  protected void setStatusBar() {
    // Makes the status bar fully transparent so the background shows behind it.
    StatusBarUtil.setTranslucentForImageView(this, 0, null);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(MessageEvent event) {
    if (event.getMessage().equals("login_finish")) {
      LoginActivity.this.finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown thread and drops queued countdown ticks and auth results.
    if (countDownThread != null) {
      countDownThread.interrupt();
    }
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
    }
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onCompletion(MediaPlayer player) {

  }

  /**
   * 配合线程使用
   */
  class MyCountDownTimer implements Runnable {
    @Override
    public void run() {
      // Each second it posts a UI update and then decrements. The posted text reads secondsLeft
      // when it runs, so it shows 60, 59 … 1. An interrupt during sleep returns at once, skipping
      // the final button restore and the reset to 60.
      while (secondsLeft > 0) {
        mHandler.post(new Runnable() {
          @Override
          public void run() {
            yzmString = "请输入验证码";
            buGetyzm.setClickable(false);
            buGetyzm.setBackgroundColor(getResources().getColor(R.color.verify_btn_unable_color));
            buGetyzm.setTextColor(getResources().getColor(R.color.verify_btn_unable_text));
            buGetyzm.setText("重新发送(" + secondsLeft + ")");
          }
        });
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
          return;
        }
        secondsLeft--;
      }
      // Restores the button on the main thread, and secondsLeft goes back to 60 for the next
      // countdown.
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          yzmString = "请先发送验证码";
          buGetyzm.setClickable(true);
          buGetyzm.setBackgroundColor(getResources().getColor(R.color.white));
          buGetyzm.setTextColor(getResources().getColor(R.color.gray_333333));
          buGetyzm.setText("重新发送");
        }
      });
      secondsLeft = 60;
    }
  }

  /**
   * Created in a field initializer on the main thread, so posts from the countdown and AuthTask
   * threads run on the UI thread.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_AUTH_FLAG:
          // msg.obj is the map returned by authV2 in alilogin.
          AuthResult result = new AuthResult((Map<String, String>) msg.obj, true);
          String resultStatus = result.getResultStatus();
          // 判断resultStatus 为“9000”且result_code
          // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
          if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(result.getResultCode(), "200")) {
            Toast.makeText(LoginActivity.this,
                "授权成功\n" + String.format("authCode:%s", result.getAuthCode()), Toast.LENGTH_SHORT).show();
            // Only a successful authorization continues to the server exchange; a failure just
            // shows a toast.
            getAliLoginInfo(result.getAuthCode());
          } else {
            // 其他状态值则为授权失败
            Toast.makeText(LoginActivity.this,
                "授权失败" + String.format("authCode:%s", result.getAuthCode()), Toast.LENGTH_SHORT).show();
          }
        default:
          break;
      }
    }
  };

  /**
   * pageFraction is the fraction of a page scrolled. For example, 540 px on a 1080 px screen gives
   * 0.5. A zero offset leaves alpha and status as they are.
   */
  private void buttonAlphaChange(int positionOffsetPixels, int dx) {
    float pageFraction = (float) positionOffsetPixels / (float) screenWidth;

    if (pageFraction != 0) {
      // Direction comes from this frame's dx, not from the accumulated offset, so a frame moving
      // left while still past halfway sends isRight false.
      inputAlphaChange(pageFraction, dx > 0 ? true : false);
    }

  }

  /**
   * Alpha falls to 0 at halfway and rises back to 1 at a full page. For example, 0.25 gives 0.5,
   * 0.75 gives 0.5, and exactly 0.5 changes nothing.
   */
  private void inputAlphaChange(float alphachange, boolean isRight) {
    if (alphachange > 0.5f) {
      inputLayout.setAlpha(alphachange * 2f - 1f);
      // Runs on every scrolled frame past halfway. A swipe to the right gives status 1 (password);
      // a swipe to the left gives 2 (code).
      changeStatus(isRight ? 1 : 2);
    } else if (alphachange < 0.5f) {
      inputLayout.setAlpha(1f - alphachange * 2f);
    }
  }

  /**
   * 输入9889后启用两页切换
   */
  private void enableChangePage() {
    // Adds the second page and notifies the adapter before scrolling to position 1, so the scroll
    // has a target. changeStatus(1) switches the fields at once instead of waiting for the scroll.
    tv_pwd_login.setVisibility(View.VISIBLE);
    bgList.add(BG_LOGIN_CODE);
    bgRecycler.getAdapter().notifyDataSetChanged();
    changeStatus(1);
    bgRecycler.smoothScrollToPosition(1);
    ivQuickLogin.setVisibility(View.INVISIBLE);
    tv_quick_login.setVisibility(View.VISIBLE);
    bgRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      // Accumulates dx only while the list is dragging or settling, so programmatic smooth scrolls
      // count too. For example, with width 1080, 810 px right gives 0.75, which sets alpha 0.5 and
      // status 1.
      int scrollDistance = 0;

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
          scrollDistance += dx;
          buttonAlphaChange(scrollDistance, dx);
        }
      }
    });

    // Clears the trigger text from the phone field.
    edPhonenumber.setText("");
  }


  /**
   * 登录
   */
  public void loadSaleData(String token) {
    // Exchanges the one-key token, sent as {"accessToken": token} JSON, for user info.
    // IOUtils.setThread handles the threading, and the loading dialog is dismissed in both
    // outcomes.
    LoadingDialogUtils.getInstance().showLoadingDialog(this);
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("accessToken", token);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    RetrofitFactory.getInstence().API().oneKeyLogin(body)
        .compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<LoginBean.ResultBean, MS2Entity<LoginBean.ResultBean>>() {
      //登录成功
      @Override
      protected void onSuccees(MS2Entity<LoginBean.ResultBean> bean) throws Exception {
        LoadingDialogUtils.getInstance().dismissDialog();
        // A deleted account closes the carrier page and returns without saving anything, leaving
        // this screen open.
        if (isHaveNoLoginAccount(bean.getData().getPhone())) {
          manager.mPhoneNumberAuthHelper.quitLoginPage();
          showToast("您的账号已删除，如需恢复请联系客服。");
          return;
        }

        LoginBean.ResultBean resultBean = bean.getData();
        saveUserInfo(resultBean);
        EventBus.getDefault().post(new MessageEvent("phoneCodeLoginSuccess"));
        manager.mPhoneNumberAuthHelper.quitLoginPage();
        jumpYHJ();
        LoginUtils.getInstance().initIM(FCUtils.getContext());

        if (resultBean.getMemTicketList() != null && resultBean.getMemTicketList().size() > 0) {
          // 弹窗
          saveNeedTip(true, resultBean.getMemTicketList().get(0));
        }
        // Without gift packs the activity simply finishes. Otherwise loginSuccessResult runs
        // loginSuccess, which also calls jumpYHJ and initIM only in its no-pack branch.
        if (resultBean.getRegisterBigPacks() == null || resultBean.getRegisterBigPacks().size() == 0) {
          finish();
          return;
        }

        loginSuccessResult(resultBean);
      }

      @Override
      protected void onFailure(Throwable e, boolean isNetWorkError) {
        // On failure it closes both the carrier authorization page and this activity, so the user
        // leaves login entirely.
        LoadingDialogUtils.getInstance().dismissDialog();
        ToastUtil.show(context, "登录失败请重试", Toast.LENGTH_SHORT);
        //自动关闭授权页面
        manager.mPhoneNumberAuthHelper.quitLoginPage();
        finish();
      }
    });
  }

  /**
   * Repeats the non-empty gift-pack check before handing off to loginSuccess.
   */
  private void loginSuccessResult(LoginBean.ResultBean bean) {
    if (bean.getRegisterBigPacks() != null && bean.getRegisterBigPacks().size() > 0) {
      loginSuccess(bean);
    }
  }
}
