/*
 * Shows a form for creating or editing a delivery address and sends it to the server. The region
 * is picked from a wheel picker: its names fill a text view and its ids go into fields that are
 * later sent with the request. If the launching intent carries an "address" extra, the form is
 * prefilled and saving sends an update that includes that record's id and uuid; otherwise saving
 * adds a new address. A reply with status code 200 posts an "address" MessageEvent on the default
 * EventBus and closes the screen.
 */
package com.pelvalin.model.pelvalin.ui.cart.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.DataProcessingUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the form state between callbacks: the picker writes the region ids, the checkbox writes
 * state, and intiVlue reads all of them when building the request.
 */
public class AddaddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ed_username)
    EditText edUsername;
    @BindView(R.id.ed_usernumber)
    EditText edUsernumber;
    @BindView(R.id.tv_addadderss)
    TextView tvAddadderss;
    @BindView(R.id.img_return)
    ImageView img_return;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_xxaddress)
    EditText edXxaddress;
    private Context context;
    private CityParseHelper parseHelper;
    private Button setuserAddress;
    /**
     * state starts as "0", so a new address is sent as "0" unless the checkbox is clicked. The
     * three region ids stay null until the picker returns them or an edited record supplies them.
     */
    private String userid, userName, phone, addressStr, addressDetail, state = "0", provinceId, cityId, countyId,
            token,addressId;
    private CheckBox cb_address;
    private LoginBean bean;
    private AddAddressBean addAddressBean;
    private AddAddressBean.AddressListBean addressListBean;
    private LinearLayout lin_address;
    private boolean states = false;
    /**
     * Created with the activity, but onCreate must call init(this) before showCityPicker can be
     * used from a click.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addaddress);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // img_return and tv_title are assigned only by this binding, so it must run before
        // intiView uses them.
        ButterKnife.bind(this);
        intiView();
        mCityPickerView.init(this);

    }

    /**
     * Wires the listeners and, in edit mode, copies the passed record into both the views and the
     * request fields. A failed cast or read of the extra is caught and printed, which leaves the
     * form in add mode.
     */
    private void intiView() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        tv_title.setText("新增地址");
        lin_address = (LinearLayout) findViewById(R.id.lin_address);
        edUsername = (EditText) findViewById(R.id.ed_username);
        edUsernumber = (EditText) findViewById(R.id.ed_usernumber);
        tvAddadderss = (TextView) findViewById(R.id.tv_addadderss);
        edXxaddress = (EditText) findViewById(R.id.ed_xxaddress);
        setuserAddress = (Button) findViewById(R.id.set_userAddress);
        cb_address = (CheckBox) findViewById(R.id.cb_address);
        cb_address.setOnClickListener(this);
        lin_address.setOnClickListener(this);
        setuserAddress.setOnClickListener(this);
        img_return.setOnClickListener(this);
        tvAddadderss.addTextChangedListener(textWatcher);
        edUsername.addTextChangedListener(textWatcher);
        edUsernumber.addTextChangedListener(textWatcher);
        edXxaddress.addTextChangedListener(textWatcher);
        try {
            // Edit mode is chosen only by the presence of this extra. addressListBean stays null
            // otherwise, and onClick relies on that null to choose between add and update.
            if (getIntent().getSerializableExtra("address") != null) {
                tv_title.setText("编辑地址");
                addressListBean = (AddAddressBean.AddressListBean) getIntent().getSerializableExtra("address");
                edUsername.setText(addressListBean.getUserName());
                edUsernumber.setText(addressListBean.getPhone());
                edXxaddress.setText(addressListBean.getDetail());
                tvAddadderss.setText(addressListBean.getAddressStr());
                // A missing state leaves the box unchecked; no state is sent unless the box is clicked.
                cb_address.setChecked("1".equals(addressListBean.getState()) ? true : false);
                // This copies the record's state string as it is, so an unchanged checkbox resends
                // the record's original value.
                state = addressListBean.getState();
                provinceId = addressListBean.getProvinceId();
                cityId = addressListBean.getCityId();
                countyId = addressListBean.getCountyId();
                // The ids are kept so that an edit without a new region pick still sends the
                // record's original region.
                addressId=addressListBean.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_address:
                // The click listener runs after the box toggles, so isChecked already holds the
                // new value. For example, ticking an empty box sets state to "1".
                state = cb_address.isChecked() ? "1" : "0";
                break;
            case R.id.set_userAddress:
                // Type 0 builds an addMyAddress request and type 1 builds an updateAddress request
                // that adds id and uuid.
                if (addressListBean == null) {
                    intiVlue(0);

                } else {
                    intiVlue(1);

                }
                break;
            case R.id.lin_address:
                addAddress();
                break;
            case R.id.img_return:
                this.finish();
                break;

            default:
                break;
        }
    }

    /**
     * Hides the keyboard first, then sets the picker title and listener and shows the picker. Each
     * call replaces the previous listener.
     */
    public void addAddress() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                //ProvinceBean 省份信息
                //CityBean     城市信息
                //DistrictBean 区县信息
                //省市区信息
                StringBuilder sb = new StringBuilder();
                // A level that comes back null is skipped and keeps its earlier id. For example,
                // province A, city B and no district give the text "A B " with a trailing space,
                // and countyId keeps its previous value.
                if (province != null) {
                    sb.append(province.getName() + " ");
                    provinceId=province.getId();
                }
                if (city != null) {
                    sb.append(city.getName() + " ");
                    cityId=city.getId();
                }
                if (district != null) {
                    sb.append(district.getName() + " ");
                    countyId=district.getId();
                }
                // Text set here counts as a chosen region for the non-empty check on addressStr in
                // intiVlue.
                tvAddadderss.setText("" + sb.toString());
            }

            @Override
            public void onCancel() {
                ToastUtils.showLongToast(AddaddressActivity.this, "已取消");
            }
        });
          mCityPickerView.showCityPicker();
    }

    /**
     * parseHelper is assigned only here, and its data is loaded only when its province list is
     * empty.
     */
    public void init(Context context) {

        this.context = context;
        parseHelper = new CityParseHelper();
        if (parseHelper.getProvinceBeanArrayList().isEmpty()) {
            parseHelper.initData(context);
        }
    }



    /**
     * Stops early at the first failing check, in this order: login, name, phone present, phone
     * format, region, detail. With no stored user id it opens the login screen and sends nothing.
     */
    private void intiVlue(int type) {
        userid = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        if (TextUtils.isEmpty(userid)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        userName = edUsername.getText().toString();
        phone = edUsernumber.getText().toString();
        addressDetail = edXxaddress.getText().toString();
        addressStr = tvAddadderss.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showToast("请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写您的手机号码");
            return;
        }
        if (!DataProcessingUtils.isPhone(phone)) {
            showToast("手机号码不合法");
            return;
        }
        if (TextUtils.isEmpty(addressStr)) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            showToast("请填写详细地址");
            return;
        }
        // The method name is also passed to post and comes back to onSucess, which uses it to
        // choose the success message.
        String method = "addMyAddress";
        JSONObject obj = new JSONObject();

        try {
            if (type == 0) {
                obj.put("method", "addMyAddress");
            } else {
                obj.put("method", "updateAddress");
                method = "updateAddress";
            }
            // The request body has the form {method, userid, token, params:{...}}, with every
            // address field nested in params.
            obj.put("userid", userid);
            obj.put("token", token);

            JSONObject params = new JSONObject();
            params.put("userName", userName);
            params.put("phone", phone);
            // org.json drops a key whose value is null, so an id that was never set is left out of
            // params rather than sent as null.
            params.put("provinceId", provinceId);
            params.put("cityId", cityId);
            params.put("countyId", countyId);
            params.put("addressDetail", addressDetail);
            params.put("state", state);
            params.put("addressStr", addressStr);
            if (type == 1) {
                params.put("id", addressId);
                // Only reached when type is 1, which onClick chooses only when addressListBean is
                // non-null.
                params.put("uuid", addressListBean.getUuid());
            }
            obj.put("params", params);
            AsyncHttpClientHelper.with().post(method, UrlValue.ADD_ADDRESS, obj, new AsyncHttpClientUtils.HttpResponseHandler() {
                @Override
                public void onSucess(String response, String method) {
                    // An empty reply is ignored, and so is any parse failure below, which is
                    // caught and dropped. In both cases the screen stays open with no message.
                    if (!TextUtils.isEmpty((response))) {
                        try {
                            JSONObject reply = new JSONObject(response);
                            JSONObject status = reply.getJSONObject("status");
                            // For example, {"status":{"code":200}} for method "updateAddress"
                            // shows the edit success message, posts the event and finishes. Any
                            // other code shows status.message instead.
                            int code = status.getInt("code");

                            if (code == 200) {
                                if (method.equals("addMyAddress")) {
                                    showToast("添加成功");
                                } else {
                                    showToast("修改成功");
                                }
                                // The event is posted before finish, so a listening screen can
                                // reload its address list once this one closes.
                                EventBus.getDefault().post(new MessageEvent("address"));
                                finish();
                            } else {
                                showToast(status.getString("message"));
                            }
                        } catch (Exception e) {

                        }

                    }

                }

                @Override
                public void onFailures(String method) {
                    showToast("服务器异常,请稍后重试");
                }

                @Override
                public void onEmpty(String method) {

                }

                // The helper calls this pair around the request, so the process dialog covers the
                // time the request is in flight.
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
                    showToast("网络异常,请稍后重试");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because parseHelper is set only by init.
        if (parseHelper != null)
            parseHelper.release();
    }

    /**
     * Being a field initializer, this watcher already exists when intiView registers it on the
     * region text and the three edit fields.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        public void afterTextChanged(Editable s) {

        }
    };

}
