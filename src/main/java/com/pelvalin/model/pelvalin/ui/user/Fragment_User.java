/*
 * Runs the user-center tab. It shows the login state, either a name and avatar or a login prompt,
 * and sends taps to order, coupon, points, address, settings and other screens. Cached user fields
 * are loaded from UserInfoUtils in initView and refreshed from the server through getUserInfo when
 * the tab becomes visible or a "getuserinfo" event arrives. The success handler of getUserInfo
 * updates the fields and redraws through haveLogin. An "exitLogin" event clears every cached field
 * and shows the logged-out state. Each entry point posts "CanScroll_false" on EventBus.
 */
package com.pelvalin.model.pelvalin.ui.user;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.collect.MyCollectActivity;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.ui.user.myactivities.MyActivities;
import com.pelvalin.model.pelvalin.ui.user.mycoupon.CouponListActivity;
import com.pelvalin.model.pelvalin.ui.user.myinfo.MyInfoActivity;
import com.pelvalin.model.pelvalin.ui.user.myintegral.MyIntegralActivity;
import com.pelvalin.model.pelvalin.ui.user.mymessage.MyMessageActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.MyOrderActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.RefundListActivity;
import com.pelvalin.model.pelvalin.ui.user.setup.SetUpActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:个人中心
 */
public class Fragment_User extends BaseFragmentNoLazy {
    @BindView(R.id.ic_user_img)
    ImageView ic_user_img;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    @BindView(R.id.user_tv_integral_count)
    TextView tv_integral_count;
    @BindView(R.id.user_tv_collection_count)
    TextView tv_collection_count;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.iv_message_point)
    ImageView iv_message_point;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    private Unbinder unbinder;
    /**
     * The cached user fields are filled from UserInfoUtils or from the server reply, and all of
     * them become null after an exitLogin event.
     */
    private String userId;
    private String token;
    private String score;
    private String nickName;
    private String userName;
    private String userImg;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("tag", "onResume");
        // Posted from onResume, initView and onUserVisible, so subscribers see it each time the
        // tab is shown.
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // Login is decided only by whether the stored user id is empty; the token is not checked.
        boolean isLogin = true;
        if (TextUtils.isEmpty(userId)) {
            isLogin = false;
        }
        // onResume re-reads only the id and token. The name and avatar fields keep the values set
        // in initView or by the last server reply.
        haveLogin(isLogin);
    }


    @Override
    protected int setContentView() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        // Binding must happen before trefreshlayout is used. The Unbinder is kept so
        // onBaseDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        // Pull-to-refresh and load-more are both turned off, so no pull gesture on this layout
        // starts a reload.
        trefreshlayout.setEnableLoadmore(false);
        trefreshlayout.setEnableRefresh(false);
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        userName = UserInfoUtils.getUsername(getActivity());
        nickName = UserInfoUtils.getUserNickname(getActivity());
        userImg = UserInfoUtils.getUserImg(getActivity());
    }

    private void haveLogin(boolean isLogin) {
        if (isLogin) {
            // The nickname takes priority: the account name is set first and then overwritten when
            // a nickname exists. For example, userName "acc01" with an empty nickName shows
            // "acc01", while setting both shows the nickname. If both are empty, tv_login keeps
            // whatever text it showed before.
            if (!TextUtils.isEmpty(userName)) {
                tv_login.setText(userName);
            }
            if (!TextUtils.isEmpty(nickName)) {
                tv_login.setText(nickName);
            }
            // An empty picture leaves the current avatar unchanged rather than resetting it.
            if (!TextUtils.isEmpty(userImg)) {
                ShowImgeUtils.showCircleImg(getActivity(), userImg, ic_user_img, R.mipmap.ic_user_img);
            }
        } else {
            // The logged-out branch resets both the text and the avatar, so no earlier user's data
            // stays on screen.
            tv_login.setText("登录/注册");
            ic_user_img.setImageResource(R.mipmap.ic_user_img);
        }
    }

    @Override
    protected void onUserVisible() {
        EventBus.getDefault().post(new MessageEvent("CanScroll_false"));
        userId = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        // The server is asked for user info only when a user id is stored.
        if (!TextUtils.isEmpty(userId)) {
            getUserInfo();
        }
    }

    @Override
    protected void onUserInvisible() {
        LogUtils.d("tag", "onUserInvisible");
    }

    @Override
    protected void onBaseDestroyView() {
        // Unregisters only when registered, and unbinds only when initView has created the
        // Unbinder.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.rl_message, R.id.user_iv_setting, R.id.ll_login, R.id.ll_my_integral, R.id.ll_my_coupon, R.id.ll_daifukuan, R.id.ll_daifahuo, R.id.ll_daishouhuo,
            R.id.ll_daipingjia, R.id.ll_shouhou, R.id.ll_jifen_store, R.id.ll_my_activities, R.id.ll_my_collection, R.id.ll_receiving_address, R.id.ll_contact_us, R.id.ll_about, R.id.rl_my_order,
            2131363352, 2131362908})
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        // Only the login row checks the login state here. A logged-out user is sent to
        // LoginActivity, and every other row opens its screen without a check.
        if (v.getId() == R.id.ll_login && TextUtils.isEmpty(userId)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.ll_login://我的
                startActivity(MyInfoActivity.class);
                break;
            case R.id.user_iv_setting://设置
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
            case R.id.ll_jifen_store://积分
                // Opens no screen. It posts an event whose message is "1" and whose second message
                // is "store_integral", and leaves the switch to whichever subscriber handles it.
                MessageEvent event = new MessageEvent("1");
                event.setMessage_("store_integral");
                EventBus.getDefault().post(event);
                break;
            case R.id.rl_message://我的消息
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                // The unread dot is hidden as soon as the message screen is opened.
                iv_message_point.setVisibility(View.GONE);
                break;
            case R.id.ll_my_integral://积分
                startActivity(new Intent(getActivity(), MyIntegralActivity.class));
                break;
            case R.id.ll_my_coupon://优惠券
                startActivity(CouponListActivity.class);
                break;
            case R.id.ll_my_collection://收藏
                Intent CollectionIntent = new Intent();
                CollectionIntent.setClass(getActivity(), MyCollectActivity.class);
                startActivity(CollectionIntent);
                break;
            case R.id.ll_my_activities://活动
                startActivity(new Intent(getActivity(), MyActivities.class));
                break;
            case R.id.ll_about://关于
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.ll_contact_us://联系我们
                startActivity(ContactUsActivity.class);
                break;
            case R.id.ll_receiving_address://收货地址
                startActivity(new Intent(getActivity(), AddressListActivity.class));
                break;
            case R.id.ll_daifukuan://待付款
                Intent obligationintent = new Intent();
                obligationintent.setClass(getActivity(), MyOrderActivity.class);
                // The order rows share MyOrderActivity and differ only in the myorder_position
                // extra. My orders passes 0, pending payment 1, pending shipment 2 and pending
                // receipt 3. The evaluate row passes no extra.
                obligationintent.putExtra("myorder_position", 1);
                startActivity(obligationintent);
                break;
            case R.id.ll_daifahuo://待发货
                Intent cargointent = new Intent();
                cargointent.setClass(getActivity(), MyOrderActivity.class);
                cargointent.putExtra("myorder_position", 2);
                startActivity(cargointent);
                break;
            case R.id.ll_daishouhuo://待收货
                Intent noticeintent = new Intent();
                noticeintent.setClass(getActivity(), MyOrderActivity.class);
                noticeintent.putExtra("myorder_position", 3);
                startActivity(noticeintent);
                break;
            case R.id.rl_my_order://我的订单
                Intent orderintent = new Intent();
                orderintent.setClass(getActivity(), MyOrderActivity.class);
                orderintent.putExtra("myorder_position", 0);
                startActivity(orderintent);
                break;
            case R.id.ll_shouhou://售后
                Intent assistantintent = new Intent();
                assistantintent.setClass(getActivity(), RefundListActivity.class);
                startActivity(assistantintent);
                break;
            case R.id.ll_daipingjia://评价
                Intent myOrderintent = new Intent();
                myOrderintent.setClass(getActivity(), MyOrderActivity.class);
                startActivity(myOrderintent);
                break;
        }
    }

    private void getUserInfo() {
        // The request body carries the method name, userid, token and an empty params object. A
        // JSONException is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getUserMessage");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            jsonObject.put("params", new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only onSucess acts. Failure, empty, network-error and progress callbacks are empty, so
        // on any of them the screen keeps its current state.
        AsyncHttpClientHelper.with().post("getUserMessage", UrlValue.USER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onSucess(final String index, String message) {
                // An empty response body is ignored and leaves the display unchanged.
                if (!TextUtils.isEmpty(index)) {
                    // The Handler is bound to the looper of the thread that runs this callback, so
                    // the UI update runs as a later message on that thread.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment may have been detached or its views unbound by the time
                            // this runs, so the update is skipped rather than touching null views.
                            if (getActivity() == null || tv_login == null) {
                                return;
                            }
                            final LoginBean loginBean = new Gson().fromJson(index, LoginBean.class);
                            // Any status code other than 200 shows the logged-out display. It
                            // changes only the screen, not the stored login.
                            if (loginBean.getStatus().getCode() == 200) {
                                userId = loginBean.getResult().getId();//用户id
                                score = loginBean.getResult().getScore();//积分
                                // The server's userName goes into nickName and its accountNo into
                                // userName, so haveLogin prefers the server's userName over the
                                // account number.
                                nickName = loginBean.getResult().getUserName();//用户昵称
                                userName = loginBean.getResult().getAccountNo();//账号
                                userImg = loginBean.getResult().getPicture();//头像
                                token = loginBean.getResult().getToken();//登录标识
                                haveLogin(true);
                                // The result's toString text is saved under the "loginToken"
                                // preference key.
                                PreUtils.putString(getActivity(), "loginToken", loginBean.getResult().toString());
                            } else {
                                haveLogin(false);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailures(String message) {
            }

            @Override
            public void onEmpty(String message) {
            }

            @Override
            public void onNetError(String message) {
            }

            @Override
            public void onShowProgress(String message) {
            }

            @Override
            public void onHideProgress(String message) {
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // The base class handles the event first; this fragment then reacts only to "getuserinfo"
        // and "exitLogin" and ignores any other message.
        super.Event(event);
        String massage = event.getMessage();
        if (massage.equals("getuserinfo")) {
            // The id and token are re-read from storage because a login elsewhere may have changed
            // them since the last read.
            userId = UserInfoUtils.getUserId(getActivity());
            token = UserInfoUtils.getUsertoken(getActivity());
            if (!TextUtils.isEmpty(userId)) {
                getUserInfo();
            }
        } else if (massage.equals("exitLogin")) {
            // Only this fragment's cached fields are cleared here before the logged-out state is
            // drawn.
            token = null;
            userId = null;
            score = null;
            userImg = null;
            userName = null;
            nickName = null;
            haveLogin(false);
        }
    }
}
