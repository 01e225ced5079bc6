/*
 * Shows the signed-in user's saved addresses and lets them delete one, mark one as default, open
 * one for editing, or, when launched with getAddress 1, pick one and hand it back. Every server
 * call posts a JSON envelope of method, userid, token and params to UrlValue.ADD_ADDRESS. Fetching
 * and deleting share Addlist(flag), while updateAddress changes the default flag and then
 * refetches. After each successful fetch the address whose state is "1" is stored in PreUtils
 * under the user ID, and an empty result removes that entry. The list reloads on onResume when a
 * user ID exists, on retry, and on an "address" MessageEvent.
 */
package com.pelvalin.model.pelvalin.ui.cart.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.adapter.VFirstAddressAdapter;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseActivity implements View.OnClickListener, ConfirmCancelDialog.ClickBack {
    @BindView(R.id.img_addresslist_retuen)
    ImageView addresslistRetuen;
    @BindView(R.id.addresslist_tab)
    FrameLayout addresslistTab;
    @BindView(R.id.address_list)
    RecyclerView recyclerView;
    @BindView(R.id.go_address)
    Button goAddress;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.tv_retry)
    TextView tv_retry;

    /**
     * Rows shown by the adapter; positions from adapter callbacks index into this list. After a
     * fetch it is the same list object passed to the adapter, and onDestroy sets it to null.
     */
    private List<AddAddressBean.AddressListBean> beans = new ArrayList<>();
    private VFirstAddressAdapter adapter;
    private String userId;// 用户ID
    private String token;// token

    /**
     * Last fetch response parsed by Gson, kept only to read its result and cleared in onDestroy.
     */
    private AddAddressBean addressBean;
    private ConfirmCancelDialog cancelDialog;//删除地址dialog
    /**
     * Set when a row's delete button is tapped and read later by Addlist(1), because the dialog's
     * confirm callback carries no row position.
     */
    private String addressId;// 地址ID
    /**
     * "1" marks the default address, as checked in saveDefaultAddress and after a delete.
     */
    private String state;// 地址状态,是否默认使用
    /**
     * Screen mode from the launching intent: 0 opens the tapped address for editing, 1 returns it
     * to the caller; any other value makes row taps do nothing.
     */
    private int getAddress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);
        ButterKnife.bind(this);
        intiView();
        initlistener();
    }

    /**
     * Results from launched screens are ignored; the list refreshes instead through onResume or
     * the "address" event.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Credentials are read again on every resume, so a login finished in LoginActivity, opened
        // from the add button, is picked up on return.
        userId = UserInfoUtils.getUserId(AddressListActivity.this);
        token = UserInfoUtils.getUsertoken(AddressListActivity.this);
        // With no user ID only the empty hint is shown and no request is sent.
        if (TextUtils.isEmpty(userId)) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            Addlist(0);
        }

    }

    /**
     * 监听事件
     */
    private void initlistener() {
        // One listener handles every clickable child of a row, dispatched on the id of the view
        // that was clicked.
        adapter.setOnItemClickListener(new VFirstAddressAdapter.ClickListener() {
            @Override
            public void onClickItem(View convertView, int position) {
                LogUtils.d("tag", "possss:::" + position);
                switch (convertView.getId()) {
                    case R.id.btnDelete:
                        // Keeps the row's id and default state before the dialog opens, since the
                        // confirm callback has no position.
                        addressId = beans.get(position).getId();
                        state = beans.get(position).getState();
                        initDialog();
                        break;
                    case R.id.rl_viewgroup://地址整体
                        // Edit mode: the tapped bean is passed to AddaddressActivity as the
                        // Serializable extra "address".
                        if (getAddress == 0) {
                            startActivity(new Intent(AddressListActivity.this, AddaddressActivity.class).putExtra("address", (Serializable) beans.get(position)));
                        } else if (getAddress == 1) {
                            AddAddressBean.AddressListBean addressListBean = beans.get(position);
                            if (addressListBean != null) {
                                // Pick mode: the choice is written under the same user-ID key
                                // saveDefaultAddress uses, replacing the stored default. It is
                                // then announced on both RxBus and EventBus before this screen
                                // closes.
                                PreUtils.putString(AddressListActivity.this, userId, addressListBean.toString());
                                RxBus.get().post(new EventMessage("getAddress"));
                                MessageEvent messageEvent = new MessageEvent("getAddress");
                                messageEvent.setAddressListBean(addressListBean);
                                EventBus.getDefault().post(messageEvent);
                                finish();
                            }
                        }
                        break;

                    case R.id.item_tv_edit://编辑
                        startActivity(new Intent(AddressListActivity.this, AddaddressActivity.class).putExtra("address", (Serializable) beans.get(position)));
                        break;
                    case R.id.item_iv_edit://编辑
                        startActivity(new Intent(AddressListActivity.this, AddaddressActivity.class).putExtra("address", (Serializable) beans.get(position)));
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onCheck(CheckBox checkBox, boolean isChecked, int position) {
                // Ignores the toggle when AntiShake reports a repeated tap on this checkbox id, so
                // one tap sends at most one request.
                if (AntiShake.check(checkBox.getId())) {//判断是否多次点击
                    return;
                }
                // The row position selects which address's fields updateAddress sends.
                updateAddress(position, isChecked);
            }
        });
    }

    /**
     * 初始化 dialog
     */
    private void initDialog() {
        // Any earlier dialog is dismissed first, so repeated delete taps never leave two dialogs
        // open.
        releaseDialog();
        cancelDialog = new ConfirmCancelDialog(AddressListActivity.this);
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setClickBack(this);
        cancelDialog.setTv_title("确定删除?");
        cancelDialog.setTv_message("");
        cancelDialog.setTv_Cancel("取消");
        cancelDialog.setTv_Ok("确认");
        cancelDialog.show();
    }

    /**
     * Does nothing when no dialog exists; otherwise it dismisses the dialog if visible and drops
     * the reference.
     */
    private void releaseDialog() {
        if (cancelDialog != null) {
            if (cancelDialog.isShowing()) {
                cancelDialog.dismiss();
            }
            cancelDialog = null;
        }
    }

    /**
     * 设置默认地址
     */
    private void updateAddress(int position, boolean isCheck) {
        // Sends a full copy of the address with only state taken from the checkbox. On code 200
        // the list is refetched; on any other code, failure or network error, notifyDataSetChanged
        // re-binds the rows from the unchanged adapter data.
        JSONObject object = new JSONObject();
        try {
            object.put("method", "updateAddress");
            object.put("userid", userId);
            object.put("token", token);

            JSONObject params = new JSONObject();
            AddAddressBean.AddressListBean listBean = beans.get(position);
            params.put("userName", listBean.getUserName());
            params.put("phone", listBean.getPhone());
            params.put("provinceId", listBean.getProvinceId());
            params.put("cityId", listBean.getCityId());
            params.put("countyId", listBean.getCountyId());
            params.put("addressDetail", listBean.getDetail());
            // Example: checking the box sends state 1, unchecking sends 0.
            params.put("state", isCheck ? 1 : 0);//0,非默认 ；1，默认
            params.put("id", listBean.getId());
            params.put("addressStr", listBean.getAddressStr());
            params.put("uuid", listBean.getUuid());
            object.put("params", params);

            AsyncHttpClientHelper.with().post("updateAddress", UrlValue.ADD_ADDRESS, object, new AsyncHttpClientUtils.HttpResponseHandler() {
                @Override
                public void onSucess(String response, String tag) {
                    if (!TextUtils.isEmpty(response)) {
                        // A body that is not JSON or has no status is caught here and nothing is
                        // shown.
                        try {
                            JSONObject localJson = new JSONObject(response);
                            JSONObject status = localJson.getJSONObject("status");
                            if (status.getInt("code") == 200) {
                                Addlist(0);//请求网络，数据改变
                            } else {
                                adapter.notifyDataSetChanged();
                                showToast(status.getString("message"));
                            }
                        } catch (Exception e) {

                        }
                    }
                }

                /**
                 * 请求失败回调
                 */
                @Override
                public void onFailures(String tag) {
                    adapter.notifyDataSetChanged();
                    showToast("服务器异常,请稍后重试");
                }

                @Override
                public void onShowProgress(String tag) {
                    showProcessDialog();
                }

                @Override
                public void onHideProgress(String tag) {
                    dismissProcessDialog();
                }

                @Override
                public void onNetError(String tag) {
                    adapter.notifyDataSetChanged();
                    showToast("网络异常,请稍后重试");

                }

                @Override
                public void onEmpty(String tag) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     */
    private void intiView() {
        // The mode is read before the listeners are set, so row taps already know whether to edit
        // or pick.
        getAddress = getIntent().getIntExtra("getAddress", 0);
        addresslistRetuen.setOnClickListener(this);
        goAddress = (Button) findViewById(R.id.go_address);
        goAddress.setOnClickListener(this);
        tv_retry.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VFirstAddressAdapter();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setNotDoAnimationCount(1);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取或者删除地址
     *
     * @param flag 0，获取地址列表；1，删除地址；
     */
    private void Addlist(int flag) {
        // flag 0 fetches and 1 deletes; only these two put a method and a tag into the request.
        JSONObject jsonObject = new JSONObject();
        String tag = "";
        try {
            if (flag == 0) {
                tag = "getMyAddress";
                jsonObject.put("method", "getMyAddress");
            } else if (flag == 1) {
                tag = "deleteAddress";
                jsonObject.put("method", "deleteAddress");
            }
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject object = new JSONObject();
            if (flag == 1) {//删除地址
                object.put("id", addressId);
                JSONObject status = new JSONObject();
                // Sends the deleted id mapped to its default state, for example {"12":"1"} when
                // address 12 is the default.
                status.put(addressId + "", state);
                object.put("status", status);
            }
            jsonObject.put("params", object);
            // The callbacks capture flag, so one handler tells a fetch from a delete.
            AsyncHttpClientHelper.with().post(tag, UrlValue.ADD_ADDRESS, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
                @Override
                public void onSucess(String response, String tag) {
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            JSONObject localJson = new JSONObject(response);
                            JSONObject status = localJson.getJSONObject("status");
                            // The raw code is checked before the Gson parse, and the parsed bean's
                            // status is checked again.
                            if (status.getInt("code") == 200) {
                                if (flag == 0) {
                                    addressBean = new Gson().fromJson(response, AddAddressBean.class);
                                    if (addressBean != null) {
                                        if (addressBean.getStatus().getCode() == 200) {
                                            AddAddressBean.ResultBean result = addressBean.getResult();
                                            // Only a non-empty list replaces the rows. A null or
                                            // empty list goes to onEmpty, which shows the empty
                                            // hint and removes the stored default.
                                            if (result != null && result.getAddressList() != null && result.getAddressList().size() > 0) {
                                                adapter.setNewData(result.getAddressList());
                                                beans = result.getAddressList();
                                                saveDefaultAddress();
                                                haveData(true);
                                            } else {
                                                onEmpty(tag);
                                            }
                                        }
                                    }
                                } else if (flag == 1) {
                                    showToast("删除成功");
                                    // Deleting the default removes its stored copy. The refetch
                                    // then stores whichever address the server still marks "1", if
                                    // any.
                                    if ("1".equals(state)) {
                                        PreUtils.remove(AddressListActivity.this, userId);
                                    }
                                    Addlist(0);
                                }
                            } else {
                                // For a fetch, a non-200 code also shows the empty view and clears
                                // the stored default; for a delete, onEmpty does nothing.
                                showToast(status.optString("message"));
                                onEmpty(tag);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onEmpty(tag);
                        }
                    } else {
                        onEmpty(tag);
                    }
                }

                @Override
                public void onEmpty(String tag) {
                    // Only fetches react; an empty reply to a delete leaves the screen as it is.
                    if (flag == 0) {
                        haveData(false);
                        deleteDefaultAddress(flag);//删除默认地址
                    }
                }

                @Override
                public void onFailures(String tag) {
                    showToast("服务器异常,请稍后重试");
                    // Only a failed fetch swaps in the retry view; a failed delete just shows the
                    // toast and keeps the list.
                    if (tag.equals("getMyAddress")) {
                        netWorkError();
                    }
                }

                @Override
                public void onShowProgress(String tag) {
                    showProcessDialog();
                }

                @Override
                public void onHideProgress(String tag) {
                    dismissProcessDialog();
                }

                @Override
                public void onNetError(String tag) {
                    showToast("网络异常,请稍后重试");
                    if (tag.equals("getMyAddress")) {
                        netWorkError();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除本地默认地址
     */
    private void deleteDefaultAddress(int flag) {
        if (flag == 0) {
            PreUtils.remove(AddressListActivity.this, userId);
        }
    }

    /**
     * 保存默认地址到本地
     */
    private void saveDefaultAddress() {
        // Every bean with state "1" is written to the same key, so if several match, the last one
        // wins. If none matches, the stored entry is left unchanged.
        if (beans != null && beans.size() > 0) {
            for (AddAddressBean.AddressListBean bean : beans) {
                if (bean != null && "1".equals(bean.getState())) {
                    PreUtils.putString(AddressListActivity.this, userId, bean.toString());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_addresslist_retuen:
                finish();
                break;
            case R.id.go_address:
                // Without a user ID the add button opens login instead of the editor.
                if (TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(AddressListActivity.this, LoginActivity.class));
                    break;
                }
                startActivity(new Intent(AddressListActivity.this, AddaddressActivity.class));
                break;
            case R.id.tv_retry:
                Addlist(0);
                break;
            default:
                break;
        }
    }

    /**
     * 是否有数据
     */
    private void haveData(boolean haveData) {
        // The add button and the hidden error view are restored here because netWorkError hides
        // the button.
        recyclerView.setVisibility(haveData ? View.VISIBLE : View.GONE);
        tv_empty.setVisibility(haveData ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(View.GONE);
        goAddress.setVisibility(View.VISIBLE);
    }

    private void netWorkError() {
        // tv_empty keeps whatever visibility it had before the error.
        recyclerView.setVisibility(View.GONE);
        include_layout_network_error.setVisibility(View.VISIBLE);
        goAddress.setVisibility(View.GONE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        super.Event(event);
        // An "address" message triggers a fresh fetch of the list.
        if (event.getMessage().equals("address")) {
            Addlist(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseDialog();
        // The isRegistered check means unregister is only called for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (beans != null)  {
            beans.clear();
            beans = null;
        }
        if (addressBean != null) {
            addressBean = null;
        }
    }

    @Override
    public void onOkCancelClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Confirming starts the delete with the id and state saved when the delete button
                // was tapped.
                Addlist(1);
                break;
            case R.id.tv_cancel:
                releaseDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down the focused view, which may be null, is passed to
        // SystemUtils.hideKeyboard. The event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            SystemUtils.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
