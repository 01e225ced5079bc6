/*
 * Checkout screen for a single product order. It reads the product, price, count and type flags
 * from intent extras once. On each resume and on a getAddress event it re-reads the user's ids and
 * saved address, and on confirm it posts an addOrder request. Responses come back through
 * onSucess, keyed by method name. A placed order opens the payment screen and finishes this one,
 * except a carType 0 order with orderType 1, which asks for confirmation and then posts jifenPay.
 * The user ids, the address, carType, orderType, totalPrice and totalCount are shared by all of
 * these steps.
 */
package com.pelvalin.model.pelvalin.ui.pay.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.pay.bean.CarOrderInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.OrderInfo;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the HTTP callbacks for both requests it sends; the method name passed with each post
 * tells the responses apart.
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener, AsyncHttpClientUtils.HttpResponseHandler {
    @BindView(R.id.iv_shopcar_product)
    ImageView imgOrderP1;
    @BindView(R.id.tv_product_name)
    TextView tvOrderName;
    @BindView(R.id.tv_product_price)
    TextView ordrSpprice;
    @BindView(R.id.tv_item_count)
    TextView ordrSpprices;
    @BindView(R.id.expressage_name)
    TextView expressageName;
    @BindView(R.id.expressage_pf)
    TextView expressagePf;
    @BindView(R.id.wenhao)
    ImageView wenhao;
    @BindView(R.id.lin_kuaidi)
    LinearLayout linKuaidi;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.order_OK)
    Button orderOK;
    @BindView(R.id.img_return)
    ImageView img_return;
    @BindView(R.id.rl_no_address)
    RelativeLayout rl_add_address;
    @BindView(R.id.rel_address)
    RelativeLayout rel_address;
    @BindView(R.id.address_user_name)
    TextView userName;
    @BindView(R.id.address_user_number)
    TextView userNumber;
    @BindView(R.id.address_user_addres)
    TextView userShAddres;

    @BindView(R.id.all_order)
    TextView allOrder;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_amount_activity)
    TextView tvAmountActivity;
    @BindView(R.id.tv_buyer_word)
    EditText tvBuyerWord;
    @BindView(R.id.goods_total_price)
    TextView goods_total_price;


    /**
     * Filled only from the saved address; while it is null, placing an order is refused.
     */
    private AddAddressBean.AddressListBean addressBean;
    /**
     * Refreshed on every resume, so a login done on another screen is picked up on return.
     */
    private String userid;
    private String token;
    private String memberId;
    /**
     * Comes from the orderType extra, default 1. Value 1 marks a points order: it is shown as a
     * whole number with the points suffix and, for carType 0, paid through jifenPay.
     */
    private int orderType;
    /**
     * The raw allPrice extra; it is sent unformatted in the order request and passed on to the
     * payment screen.
     */
    private String totalPrice;
    private String number;


    private String TzwItemP1;
    private String TzwItemPrice1;
    private String TzwItemName;

    private int Number;

    private TzwItemListBeanX beanZxdp;
    /**
     * Products passed in; only the first one is shown and ordered.
     */
    private ArrayList<TzwItemListBeanX> selectShoppingListBean;
    /**
     * Comes from the type extra, default 0. It chooses how the addOrder response is parsed: 1 as
     * CarOrderInfo and 0 as OrderInfo; other values are ignored.
     */
    private int carType;
    private int totalCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        //输入法始终为UI的一部分
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding must come before intiView, which sets listeners on the bound views.
        ButterKnife.bind(this);
        intiView();
        intData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        userid = UserInfoUtils.getUserId(this);
        memberId = UserInfoUtils.getUserMemberId(this);
        token = UserInfoUtils.getUsertoken(this);

        // Runs after the ids are read because the saved address is stored under the user id.
        getSaveAddress();
    }

    //点击方法
    private void intiView() {
        img_return.setOnClickListener(this);//返回
        rl_add_address.setOnClickListener(this);//创建新地址
        rel_address.setOnClickListener(this);//选择地址
        orderOK.setOnClickListener(this);//下单
    }


    private void intData() {
        try {
            carType = getIntent().getIntExtra("type", 0);
            totalPrice = getIntent().getStringExtra("allPrice");
            orderType = getIntent().getIntExtra("orderType", 1);
            totalCount = getIntent().getIntExtra("count", 0);


            selectShoppingListBean = getIntent().getParcelableArrayListExtra("goods_order");
            // Only the first product's image and name are shown; the price and count shown come
            // from the totals, not from the product.
            if (selectShoppingListBean != null && selectShoppingListBean.size() > 0) {
                TzwItemListBeanX bean = selectShoppingListBean.get(0);
                if (bean != null) {
                    Glide.with(this).load(bean.getTzwItemP1()).into(imgOrderP1);
                    tvOrderName.setText(bean.getTzwItemName());
                    String  add_comma = DateUtils.addComma(totalPrice);
                    // For points orders the part after the first dot is cut and the suffix is
                    // added, so 1,500.00 is shown as 1,500积分.
                    if (orderType==1&&add_comma.contains(".")){
                        add_comma=add_comma.split("[.]")[0];
                    }
                    add_comma=orderType==1?add_comma+"积分":add_comma;
                    ordrSpprice.setText(add_comma);
                    goods_total_price.setText(add_comma);
                    tvTotal.setText(add_comma);
                    ordrSpprices.setText("x" + totalCount);
                }
            }

        } catch (Exception e) {
            // Any failure here is only printed; the views keep their layout defaults.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that AntiShake flags as repeats on the same view are ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.img_return://返回
                finish();
                break;
            case R.id.rl_no_address://添加地址
                // Both address rows open the address list with getAddress set to 1; the saved
                // address is read again on resume or on a getAddress event.
                intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("getAddress", 1);
                startActivity(intent);
                break;
            case R.id.order_OK://下单
                startOrder();
                break;
            case R.id.rel_address://添加地址
                intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("getAddress", 1);
                startActivity(intent);
                break;
        }
    }


    /**
     * 单人下单
     */
    private void startOrder() {
        // Missing ids mean the user is not logged in, so the login screen opens instead of placing
        // the order.
        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(memberId)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // An order cannot be placed without a delivery address.
        if (addressBean == null) {
            showToast("请选择收获地址");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "addOrder");
            jsonObject.put("userid", userid);
            jsonObject.put("memberId", memberId);
            jsonObject.put("token", token);
            JSONObject jsonParmes = new JSONObject();
            // The order fields go in a nested params object; the outer object carries the method
            // name and the user's ids and token.
            jsonParmes.put("addressId", addressBean.getId());
            jsonParmes.put("carType", carType);
            // Remarks are taken from the text box as typed and may be empty.
            jsonParmes.put("beizhu", tvBuyerWord.getText().toString());
            jsonParmes.put("itemId", selectShoppingListBean.get(0).getTzwItemId());
            // The price sent is the raw totalPrice string, not the formatted text on screen.
            jsonParmes.put("price", totalPrice);
            // count is the "count" extra shown on screen.
            jsonParmes.put("count", totalCount);
            jsonParmes.put("orderType", orderType);
            jsonObject.put("params", jsonParmes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply arrives in onSucess or onFailures with the method name addOrder.
        AsyncHttpClientHelper.with().post("addOrder", UrlValue.TZWORDER, jsonObject, this);
    }

    /**
     * 跳转到选择支付方式
     */
    private void selectPayMethod(String orderId) {
        // Tells other screens to refresh the cart, then finishes so that Back does not return to
        // an order already placed.
        EventBus.getDefault().post(new MessageEvent("updateCartList"));
        Intent selectIntent = new Intent(this, SelectPayMethodActivity.class);
        selectIntent.putExtra("totalPrice", totalPrice);
        selectIntent.putExtra("orderid", orderId);
        selectIntent.putExtra("carType", carType);
        startActivity(selectIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 2) {
            String stringExtra = data.getStringExtra("beanRqtj");
            LogUtils.d("我是得到的数据", stringExtra);

        }
    }

    /**
     * Delivered on the main thread, so the address views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("getAddress")) {
            getSaveAddress();
        }

    }

    /**
     * 获取已经保存的地址
     */
    private void getSaveAddress() {
        // The address is kept as JSON under the user id key; when nothing is stored, the views are
        // left as they are.
        String string = PreUtils.getString(this, userid, "");
        if (!TextUtils.isEmpty(string)) {
            AddAddressBean.AddressListBean beans = new Gson().fromJson(string, AddAddressBean.AddressListBean.class);
            this.addressBean = beans;
            if (beans != null) {
                rl_add_address.setVisibility(View.GONE);
                rel_address.setVisibility(View.VISIBLE);
                userName.setText(beans.getUserName());
                userNumber.setText(beans.getPhone());
                userShAddres.setText(beans.getAddressStr() + " " + beans.getDetail());
            }
        }
    }

    /**
     * A status code of 200 counts as success, and any other code shows the server message; a
     * carType other than 0 or 1 is ignored.
     */
    private void addOrder(String json) {
        if (!TextUtils.isEmpty(json)) {
            if (carType==1){
                CarOrderInfo carOrderInfo=new Gson().fromJson(json,CarOrderInfo.class);
                if (carOrderInfo!=null){
                    if (carOrderInfo.getStatus().getCode()== 200){
                        selectPayMethod(carOrderInfo.getResult().getOrder().getIncrementId());
                    }else {
                        showToast(carOrderInfo.getStatus().getMessage());
                    }
                }
            }else if (carType==0){
                OrderInfo orderInfo = new Gson().fromJson(json, OrderInfo.class);
                if (orderInfo != null) {
                    if (orderInfo.getStatus().getCode() == 200) {
                        // Only carType 0 points orders go through the confirmation dialog; every
                        // other success opens the payment screen.
                        if (orderType==1){
                            integralPay(orderInfo.getResult().getOrder().getIncrementId());
                        }else {
                            selectPayMethod(orderInfo.getResult().getOrder().getIncrementId());
                        }
                    } else {
                        showToast(orderInfo.getStatus().getMessage());
                    }
                }
            }

        }

    }


    /**
     * 兑换积分下单，弹层
     */
    private void integralPay(final String payid){
        // Confirm sends jifenPay for the new order; Cancel only closes the dialog and leaves the
        // order as placed.
        AlertDialog.Builder dialog=new AlertDialog.Builder(this);
        dialog.setTitle("确认兑换?");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                convert(payid);
            }
        });
        dialog.setNegativeButton("取消",null);
        dialog.show();

        }


    /**
     * 兑换积分下单
     */
    private void convert(String orderId) {
        // Carries the same user fields as addOrder, with only the order id and carType as params.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "jifenPay");
            jsonObject.put("userid", userid);
            jsonObject.put("token", token);
            jsonObject.put("memberId", memberId);
            JSONObject jsonParmes = new JSONObject();
            jsonParmes.put("orderId", orderId);
            jsonParmes.put("carType", carType);
            jsonObject.put("params", jsonParmes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("jifenPay", UrlValue.TZWORDER, jsonObject, this);
    }

    /**
     * 兑换积分支付返回结果
     * @param json
     */
    private void integralPayStatus(String json){
        // Reads status.code and status.message; malformed JSON is only printed, with no toast.
        try {
            JSONObject jsonObject=new JSONObject(json);
            JSONObject status=jsonObject.getJSONObject("status");
            // Success only shows a toast; the screen stays open.
            if (status.getInt("code")==200){
                showToast("支付成功");
            }else {
                String errorTipMag=status.getString("message");
                showToast(errorTipMag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucess(String json, String method) {
        // Routes by the method name given to post; other names are ignored.
        if (method.equals("addOrder")) {
            addOrder(json);
        }else if (method.equals("jifenPay")){
            integralPayStatus(json);
        }
    }

    @Override
    public void onEmpty(String method) {

    }

    @Override
    public void onFailures(String method) {
        // Only a failed jifenPay shows a toast; addOrder failures show nothing here.
        if (method.equals("jifenPay")){
            showToast("兑换失败");
        }
    }

    @Override
    public void onNetError(String method) {

    }

    @Override
    public void onShowProgress(String method) {
        // Each request shows the progress dialog and hides it again when it ends.
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String method) {
        dismissProcessDialog();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch down, the keyboard helper gets the event and the focused view; the event
        // is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            SystemUtils.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
