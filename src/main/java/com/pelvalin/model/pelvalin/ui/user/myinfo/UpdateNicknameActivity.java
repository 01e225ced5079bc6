/*
 * Edits one profile field chosen by the intent's type extra, where 0 edits the nickname and 1
 * enters an invite code. The field is prefilled from UserInfoUtils, and the save label appears
 * only while the text is non-empty and differs from that starting value. Saving in nickname mode
 * posts updateUser at once, while invite-code mode first asks for confirmation in a dialog built
 * from a DialogCheckModule whose confirm calls the same save. A success carrying a result stores
 * it as loginToken, posts getmyinfo on EventBus and closes the screen.
 */
package com.pelvalin.model.pelvalin.ui.user.myinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.DLCheckBD;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateNicknameActivity extends BaseActivity {

    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.edit_nickname)
    EditText edit_nickname;
    @BindView(R.id.tv_draw_history)
    TextView tv_draw_history;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Starting value of the field (the nickname or the stored invite code), compared with the
     * current text to decide whether there is anything to save.
     */
    private String user_nick;
    private String userId, token;
    private int type;//0:修改昵称  1：填写推荐码
    private String title;
    /**
     * The dialog and its binding are built on first use and reused for every later confirmation.
     */
    private Dialog mCheckDialog;
    private DLCheckBD mCheckBinding;

    @Override
    protected void onResume() {
        super.onResume();
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate so the flag is already false while the base class's
        // onCreate runs.
        isNeedSetCustomDensity = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nickname);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // A missing extra defaults to 0, the nickname mode.
        type = intent.getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        // Without a title extra the default title is shown.
        if (StringUtils.isNullOrEmpty(title)) {
            tv_title.setText("昵称");

        } else {
            tv_title.setText(title);
        }
        tv_draw_history.setText("保存");
        // These are the same values onResume reloads each time the screen comes back to the front.
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        if (type == 0) {
            user_nick = UserInfoUtils.getUserNickname(this);
            edit_nickname.setText(user_nick);
        } else {
            edit_nickname.setHint("请输入邀请码");
            user_nick = UserInfoUtils.getInviteCode(this);
            // An empty stored invite code leaves the field blank so the hint stays visible.
            if (!StringUtils.isNullOrEmpty(user_nick)) {
                edit_nickname.setText(user_nick);
            }

        }

        edit_nickname.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Example: with user_nick Amy, typing Amy again hides the save label, Amy2 shows
                // it, and clearing the field hides it.
                if (!TextUtils.isEmpty(name)) {
                    if (!name.equals(user_nick)) {
                        tv_draw_history.setVisibility(View.VISIBLE);
                    } else {
                        tv_draw_history.setVisibility(View.GONE);
                    }
                } else {
                    tv_draw_history.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @OnClick({R.id.img_return, R.id.iv_clear, R.id.tv_draw_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.iv_clear:
                // An empty field has nothing to save, so the save label is hidden along with the
                // text.
                edit_nickname.setText("");
                tv_draw_history.setVisibility(View.GONE);
                break;
            case R.id.tv_draw_history:
                // Only types 0 and 1 act here; any other type shows the invite-code hint from
                // initView, but tapping save does nothing.
                if (type == 0) {
                    saveUpdate();
                } else if (type == 1) {
                    showDialog();

                }
                break;

        }
    }

    private void showDialog() {
        // The message embeds the current text so the user sees the exact code before it is sent.
        DialogCheckModule checkModule = new DialogCheckModule("确认提交", "当前输入推荐码为" + edit_nickname.getText() + "确认提交吗", "确认", "取消"
        ) {
            @Override
            public void confirm() {
                // The confirm button's listener in showCheckView has already hidden the dialog, so
                // this second hide finds it closed and does nothing.
                saveUpdate();
                hideCheckView();
            }
        };

        showCheckView(checkModule);
    }

    public void showCheckView(DialogCheckModule module) {
        // The binding is inflated once, using the context returned by FCUtils rather than this
        // activity, and then reused.
        if (mCheckBinding == null) {
            mCheckBinding = DLCheckBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.dialog_check, null));
        }
        // Window setup and the cancel listener run only when the dialog is first built, so that
        // listener keeps the module from the first call.
        if (mCheckDialog == null) {
            mCheckDialog = new Dialog(this, R.style.ActionSheetDialogStyleNoAnim);
            mCheckDialog.setContentView(mCheckBinding.getRoot());
            Window window = mCheckDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.CENTER);
            //设置对话框大小
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog is two thirds of the screen width; a 1080-pixel screen gives 720.
            lp.width = ((WindowManager)
                    getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 2 / 3;

            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            mCheckDialog.setCanceledOnTouchOutside(true);
            mCheckDialog.setCancelable(true);
            mCheckDialog.setOnCancelListener((dialog) -> {
                if (StringUtil.noNull(module.getCancelText())) {
                    hideCheckView();
                }
            });
        }
        // The module and both click listeners are set again on every call, so the buttons always
        // act on the latest module.
        mCheckBinding.setModule(module);
        // Each button hides the dialog first and then calls into the module, if one was given.
        mCheckBinding.cancel.setOnClickListener((v) -> {
            hideCheckView();
            if (module != null) {
                module.cancel();
            }
        });
        mCheckBinding.confirm.setOnClickListener((v) -> {
            hideCheckView();
            if (module != null) {
                module.confirm();
            }
        });
        mCheckDialog.show();
    }

    public void hideCheckView() {
        // Hiding is skipped when the dialog was never built or is already closed.
        if (mCheckDialog != null && mCheckDialog.isShowing()) {
            mCheckDialog.dismiss();
            mCheckDialog.cancel();
        }
    }

    private void saveUpdate() {
        // With no user id the login screen opens and nothing is sent.
        if (TextUtils.isEmpty(userId)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String nickStr = edit_nickname.getText().toString();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "updateUser");
            // An empty id or token is sent as an empty string rather than being left out.
            jsonObject.put("userid", TextUtils.isEmpty(userId) ? "" : userId);
            jsonObject.put("token", TextUtils.isEmpty(token) ? "" : token);
            JSONObject params = new JSONObject();
            // The params key depends on the mode: nikeName for 0 and inviteCode for 1; any other
            // type sends empty params.
            if (type == 0) {
                params.put("nikeName", nickStr);
            } else if (type == 1) {
                params.put("inviteCode", nickStr);
            }

            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with().post("updateUser", UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onEmpty(String json) {

            }

            @Override
            public void onSucess(String json, String message) {
                if (!TextUtils.isEmpty(json)) {
                    Log.d("Tag", json);
                    // A Handler built without a looper argument binds to the current thread's
                    // looper, so parsing and the UI updates run in a later message on that thread.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            LoginBean bean = gson.fromJson(json, LoginBean.class);
                            if (bean != null) {
                                // Branch order: a result with code 200 is a full success; code 200
                                // with no result but a message shows that message and closes the
                                // screen only in invite-code mode; any other status message is
                                // shown; otherwise a generic failure toast appears.
                                if (bean.getResult() != null && bean.getStatus() != null
                                        && bean.getStatus().getCode() == 200 && bean.getResult() != null) {
                                    PreUtils.putString(UpdateNicknameActivity.this, "loginToken", bean.getResult().toString());
                                    EventBus.getDefault().post(new MessageEvent("getmyinfo"));
                                    showToast("修改成功");
                                    finish();

                                } else if (bean.getStatus() != null && bean.getStatus().getCode() == 200
                                        && bean.getStatus().getMessage() != null) {
                                    showToast(bean.getStatus().getMessage());
                                    if (type == 1) {
                                        finish();

                                    }
                                } else if (bean.getStatus() != null && bean.getStatus().getMessage() != null) {
                                    showToast(bean.getStatus().getMessage());
                                } else {
                                    showToast("保存失败请稍后重试");
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailures(String json) {
                // Failures only show a toast, and the screen stays open for another try.
                showToast("服务器异常,请稍后重试");
            }

            @Override
            public void onShowProgress(String json) {
                // The progress dialog is shown and hidden from the request's own start and end
                // callbacks.
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String json) {
                dismissProcessDialog();
            }

            @Override
            public void onNetError(String json) {
                // Network errors also leave the entered text in place so the user can save again.
                showToast("网络异常,请稍后重试");
            }
        });
    }
}
