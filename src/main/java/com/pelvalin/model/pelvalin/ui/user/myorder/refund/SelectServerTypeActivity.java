/*
 * Shows one order item and two after-sale service options, then opens ApplyRefundActivity for the
 * option tapped. initView reads type, serOrderId and goodsUuid from the launching intent and
 * labels the two included option layouts by type. It then posts a request whose reply comes back
 * to onSucess under the tag click_apply_sale. The reply is parsed with Gson into ApplyRefundInfo,
 * and readData fills the product card from it. A click on either option forwards serOrderId and
 * goodsUuid with a service code, and a MessageEvent carrying SelectServerTypeActivity_finish
 * closes the screen.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.ApplyRefundInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class SelectServerTypeActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.include_layout_select1)
    View include_layout_select1;
    @BindView(R.id.include_layout_select2)
    View include_layout_select2;

    @BindView(R.id.tv_type_title)
    TextView tv_type_title;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_attrs01)
    TextView tv_attrs01;
    @BindView(R.id.tv_attrs02)
    TextView tv_attrs02;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.tv_item_count)
    TextView tv_item_count;
    @BindView(R.id.iv_shopcar_product)
    ImageView iv_shopcar_product;

    /**
     * Title and description views of the two option slots, looked up by initView.
     */
    TextView txt_refund1,txt_refund_desc1,txt_refund2,txt_refund_desc2;
    private int type = 1;//为2或3时,按情况显示可选的售后类型
    /**
     * These start as empty strings, but initView replaces them with the intent extras, which are
     * null when an extra is absent.
     */
    private String serOrderId="";//售后订单号
    private String goodsUuid ="";//订单明细
    /**
     * Read in initView before the request is built and again on each onResume, so only the value
     * present during onCreate reaches the request.
     */
    private String memberId ="";

    @Override
    protected void onResume() {
        super.onResume();
        memberId = UserInfoUtils.getUserMemberId(SelectServerTypeActivity.this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_server_type);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        memberId = UserInfoUtils.getUserMemberId(SelectServerTypeActivity.this);
        // Defaults to 1 when the extra is missing, and any value other than 2 or 3 leaves the
        // option texts as the layout defines them.
        type = getIntent().getIntExtra("type",1);

        serOrderId = getIntent().getStringExtra("serOrderId");
        goodsUuid = getIntent().getStringExtra("goodsUuid");//订单明细

        tv_title.setText("选择服务类型");

        // The card shows the quantity line that readData fills instead of the item-count view.
        tv_item_count.setVisibility(View.GONE);
        tv_goods_num.setVisibility(View.VISIBLE);

        // Each lookup goes through its own include because both includes carry the same txt_refund
        // and txt_refund_desc ids.
        txt_refund1 = include_layout_select1.findViewById(R.id.txt_refund);
        txt_refund_desc1 = include_layout_select1.findViewById(R.id.txt_refund_desc);

        txt_refund2 = include_layout_select2.findViewById(R.id.txt_refund);
        txt_refund_desc2 = include_layout_select2.findViewById(R.id.txt_refund_desc);

        // Under type 2 the slots read refund only, then return with refund; under type 3 they read
        // return with refund, then exchange, matching the codes the click handler sends.
        if (type == 2){
            txt_refund1.setText("仅退款");
            txt_refund_desc1.setText("未收到货(包含未签收)或者平台同意的情况下");

            txt_refund2.setText("退货退款");
            txt_refund_desc2.setText("已收到货,需要退换已收到的货品");
        }else if (type == 3){
            txt_refund1.setText("退货退款");
            txt_refund_desc1.setText("已收到货,需要退换已收到的货品");

            txt_refund2.setText("换货");
            txt_refund_desc2.setText("已收到货,需要更换已收到的货品");
        }
        //请求售后数据
        requestAfterSaleData();
    }

    /**
     * 请求售后数据
     */
    private void requestAfterSaleData(){

        // Example: goodsUuid g1, empty memberId and serOrderId s1 give uuidList [g1], serUserId ""
        // and serOrderId s1; Android's JSONObject drops a key put with null, so a missing
        // serOrderId extra sends no such key.
        JSONObject params = new JSONObject();
        JSONArray array = new JSONArray();//订单明细id列表
        array.put(goodsUuid);
        try {
            params.put("uuidList",array);//订单明细id
            params.put("serUserId",TextUtils.isEmpty(memberId) ? "" : memberId);//用户id
            params.put("serOrderId",serOrderId);//售后订单号
            // The reply is routed back to this activity's handler methods, and onSucess matches
            // the tag click_apply_sale before parsing.
            AsyncHttpClientHelper.with().post_("click_apply_sale", UrlValue.APPLY_AFTER_SALE_URL, params,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //填充数据
    private void readData(){
        // Any exception while walking the nested beans is caught and printed, and the card stays
        // as it was.
        try {
            ApplyRefundInfo.DetailBean.ResultBean.Order.OrderDetailListBean listBean;//订单明细
            // Runs only after onSucess has stored resultBean; with no order details the card keeps
            // its layout defaults.
            if (resultBean !=null && resultBean.getOrder().getOrderDetailList() != null){
                List<ApplyRefundInfo.DetailBean.ResultBean.Order.OrderDetailListBean> orderDetailListBeans = resultBean.getOrder().getOrderDetailList();
                // The request sends a single goodsUuid and only the first returned detail is
                // shown; an empty brand or item name is shown as empty text.
                if (orderDetailListBeans !=null && orderDetailListBeans.size() >0){

                    //直接取第一个
                    listBean = orderDetailListBeans.get(0);

                    //设置品牌名称,商品名称,数量,价格,商品图片
                    tv_type_title.setText(TextUtils.isEmpty(listBean.getSerGoodsBrandName()) ? "" : listBean.getSerGoodsBrandName());//brandName

                    tv_product_name.setText(TextUtils.isEmpty(listBean.getSerItemName()) ? "" : listBean.getSerItemName());//serItemName

                    tv_goods_num.setText("数量: " + listBean.getSerOrderCount());
                    // The price goes through DateUtils.addComma before display, and the price icon
                    // becomes visible only once a price is set.
                    String productPrice = DateUtils.addComma(listBean.getSerOrderPrice());//serOrderPrice
                    iv_price.setVisibility(View.VISIBLE);
                    tv_product_price.setText(productPrice);

                    ShowImgeUtils.showImg(SelectServerTypeActivity.this,listBean.getSerGoodsImgUrl(),iv_shopcar_product,R.drawable.placeholder_square_z150_z150);//serGoodsImgUrl
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result of the last successful click_apply_sale reply; onSucess sets it, readData reads it
     * and onDestroy drops it.
     */
    private ApplyRefundInfo.DetailBean.ResultBean resultBean;

    /**
     * 选择服务类型:
     *
     * @param view
     */
    @OnClick({R.id.img_return,
            R.id.include_layout_select1,
            R.id.include_layout_select2})
    public void onClick(View view) {

        // 防抖
        if (AntiShake.check(view.getId())) {
            // When AntiShake.check returns true for this view id, the click is dropped.
            return;
        }

        switch (view.getId()) {

            case R.id.img_return:
                finish();//返回
                break;

            case R.id.include_layout_select1:

                //将type跳转传给下一页
                Intent intent1 = new Intent(SelectServerTypeActivity.this,ApplyRefundActivity.class);
                // The extra names the service this slot shows: refund only (1), or return and
                // refund (2) under type 3. buyType is always 1.
                intent1.putExtra("type",type == 3 ? 2 : 1);//跳转类型
                intent1.putExtra("buyType",1);//购买类型
                intent1.putExtra("serOrderId",serOrderId);//售后订单号
                intent1.putExtra("goodsUuid",goodsUuid);//订单明细
                // This screen stays on the back stack and closes through the finish event or the
                // return button.
                startActivity(intent1);
                break;

            case R.id.include_layout_select2:

                //将type跳转传给下一页
                Intent intent2 = new Intent(SelectServerTypeActivity.this,ApplyRefundActivity.class);
                // Return and refund (2), or exchange (3) under type 3.
                intent2.putExtra("type",type == 3 ? 3 : 2);//跳转类型
                intent2.putExtra("buyType",1);//购买类型
                intent2.putExtra("serOrderId",serOrderId);//售后订单号
                intent2.putExtra("goodsUuid",goodsUuid);//订单明细
                startActivity(intent2);
                break;

        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent eventBus) {
        super.Event(eventBus);
        // Another screen closes this one by posting a MessageEvent with exactly this text; other
        // messages only reach BaseActivity.Event.
        if (eventBus.getMessage().equals("SelectServerTypeActivity_finish")) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if(resultBean !=null)
            resultBean = null;
    }

    @Override
    public void onSucess(String data, String tag) {

        // Only the click_apply_sale tag is handled, and a reply Gson cannot parse is caught and
        // printed.
        if (tag.equals("click_apply_sale")) {
            try {
                Gson gson = new Gson();
                ApplyRefundInfo bean = gson.fromJson(data, ApplyRefundInfo.class);
                if (bean!= null) {
                    // Code 200 stores the result and fills the card, and a 200 without detail or
                    // result changes nothing; any other code shows the server message as a toast.
                    if(bean.getCode() ==200){//接口响应成功
                        if(bean.getDetail() !=null && bean.getDetail().getResult() != null){
                            resultBean = bean.getDetail().getResult();
                            readData();
                        }
                    }else{
                        showToast(bean.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailures(String tag) {
        // Server failures and network errors get separate toasts.
        showToast("服务器错误,请稍后重试");
    }

    @Override
    public void onShowProgress(String tag) {
        // The loading dialog opens and closes around the request through these two callbacks.
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String tag) {
        showToast("网络错误,请稍后重试");
    }

    /**
     * An empty reply leaves the screen unchanged.
     */
    @Override
    public void onEmpty(String tag) {

    }
}
