/*
 * Screen for requesting after-sale service on one order item: a refund only, a return with refund,
 * or an exchange, chosen by the "type" intent extra. On creation it reads the intent, adapts the
 * labels and posts a load request; the reply (tag "click_apply_sale") fills the product block
 * through readData. The user picks the goods status and reason from a shared bottom SelectDialog,
 * whose meaning depends on dialogType. The user also adds up to three voucher images, each
 * uploaded as soon as it is picked and kept as its returned URL in paths. commit then validates
 * the choices and posts the form, and its reply (tag "apply_after_sale") broadcasts refresh events
 * and closes the screen.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.FitViewUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.callback.netcallback.JsonCallback;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.home.TestBean;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.SelectDialog;
import com.pelvalin.model.pelvalin.ui.user.myorder.adapter.AfterUploadPictureAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.ApplyRefundInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.PermissionInterceptor;
import com.pelvalin.model.pelvalin.utils.util.PicselectorUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 申请退款页面
 */

public class ApplyRefundActivity extends BaseActivity implements SelectDialog.ClickBack, EasyPermissions.PermissionCallbacks, AsyncHttpClientUtils.HttpResponseHandler {


    /* 选择弹出框 */
    private SelectDialog selectDialog;
    /**
     * Tells onItem how to read a tap in the shared dialog: 1 is goods status, 2 is reason and 4 is
     * picture source. It is set just before each dialog is built.
     */
    private int dialogType = 1;

    /**
     * Rows for the next SelectDialog; each initXxxData method refills it before initDialog hands
     * it to setData.
     */
    private List<String> dataString = new ArrayList<>();

    /**
     * URLs returned by the upload endpoint, in upload order. The adapter shows them, hiding
     * rl_voucher caps them at three, and commit joins them into serFileUrl.
     */
    private List<String> paths = new ArrayList<>();

    private AfterUploadPictureAdapter adapter;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rl_goods_status)
    RelativeLayout rl_goods_status;

    @BindView(R.id.tv_goods_status)
    TextView tv_goods_status;


    @BindView(R.id.txt_explain)
    TextView txt_explain;
    // 退款说明
    @BindView(R.id.edit_refund_explain)
    EditText edit_refund_explain;
    // 货物状态
    private String serGoodsStatus = "";

    /**
     * Text of the explanation box, captured at commit time and sent only when non-empty.
     */
    private String serEditorContent = "";

    /**
     * Comma-joined upload URLs, rebuilt from paths on every commit; for example ["a","b"] becomes
     * "a,b".
     */
    private String serFileUrl = "";

    @BindView(R.id.rl_refund_reason)
    RelativeLayout rl_refund_reason;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;

    // 退货原因
    private String serUserReason = "";
    @BindView(R.id.txt_commit_apply)
    TextView txt_commit_apply;
    /**
     * Order data, set only by a successful "click_apply_sale" reply. While it is null, the reason
     * row and commit do nothing.
     */
    private ApplyRefundInfo.DetailBean.ResultBean resultBean;

    // type 1申请退款  2 申请退货退款 3申请换货
    private int type;
    @BindView(R.id.iv_shopcar_product)
    ImageView iv_shopcar_product;
    @BindView(R.id.iv_voucher1)
    ImageView iv_voucher1;
    @BindView(R.id.iv_voucher2)
    ImageView iv_voucher2;
    @BindView(R.id.iv_voucher3)
    ImageView iv_voucher3;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    @BindView(R.id.tv_attrs01)
    TextView tv_attrs01;
    @BindView(R.id.tv_attrs02)
    TextView tv_attrs02;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;

    @BindView(R.id.tv_type_title)
    TextView tv_type_title;

    @BindView(R.id.tv_refund_price)
    TextView tv_refund_price;
    @BindView(R.id.tv_item_count)
    TextView tv_item_count;
    @BindView(R.id.picture_recyclerview)
    RecyclerView picture_recyclerview;
    /**
     * Last result list from the picture selector; it is only cleared here again in onDestroy.
     */
    private List<LocalMedia> selectList;
    @BindView(R.id.rl_voucher)
    RelativeLayout rl_voucher;

    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_price01)
    ImageView iv_price01;

    /**
     * An empty memberId makes commit open the login screen; otherwise it is sent as serUserId in
     * both requests.
     */
    private String memberId;
    private String userId;
    private String token;

    /**
     * Order id from the intent, sent with both the load and the commit request.
     */
    private String serOrderId;

    /**
     * Sent as serAfterSaleType: initView sets "ONLYMONEY" for type 1 and "GOODSANDMONEY" for type
     * 2.
     */
    private String serAfterSaleType = "";

    /**
     * Item uuid from the intent, used for the load request; commit sends the uuid of the first
     * detail item from the reply instead.
     */
    private String goodsUuid;


    /**
     * Re-reads the stored user values whenever the screen comes back, so a user that commit sent
     * to LoginActivity returns with a memberId and can submit again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userId = UserInfoUtils.getUserId(ApplyRefundActivity.this);
        memberId = UserInfoUtils.getUserMemberId(ApplyRefundActivity.this);
        token = UserInfoUtils.getUsertoken(ApplyRefundActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        // Binding must come after setContentView and before initView, which already touches the
        // bound views.
        ButterKnife.bind(this);
        userId = UserInfoUtils.getUserId(ApplyRefundActivity.this);
        memberId = UserInfoUtils.getUserMemberId(ApplyRefundActivity.this);
        token = UserInfoUtils.getUsertoken(ApplyRefundActivity.this);
        initView();
        initRecyclerview();
    }


    private void initView() {
        // A missing "type" extra defaults to 1, a refund-only request.
        type = getIntent().getIntExtra("type", 1);
        serOrderId = getIntent().getStringExtra("serOrderId");
        goodsUuid = getIntent().getStringExtra("goodsUuid");
        serGoodsStatus = getIntent().getStringExtra("serGoodsStatus");
        tv_item_count.setVisibility(View.GONE);
        tv_goods_num.setVisibility(View.VISIBLE);

        if (type == 1) {
            rl_goods_status.setVisibility(View.VISIBLE);
            tv_title.setText("申请退款");
            serAfterSaleType = "ONLYMONEY";
            // For type 1, a passed goods status of "0" hides the status row, and commit then sends
            // that "0". Otherwise the row stays visible and the user's pick overwrites any passed
            // value.
            if (!TextUtils.isEmpty(serGoodsStatus) && serGoodsStatus.equals("0")) {
                rl_goods_status.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            rl_goods_status.setVisibility(View.GONE);
            tv_title.setText("申请退货退款");
            serAfterSaleType = "GOODSANDMONEY";

        } else if (type == 3) {
            tv_title.setText("申请换货");
            tv_refund_reason.setText("换货原因");
            rl_goods_status.setVisibility(View.GONE);
            txt_explain.setText("问题描述");
            edit_refund_explain.setHint("请描述换货的具体原因");
            // The exchange form gets a taller explanation box and shows txt_commit_apply.
            edit_refund_explain.getLayoutParams().height = FitViewUtil.scaleValue(this, 180f, 1);
            txt_commit_apply.setVisibility(View.VISIBLE);
        }
        // The refund wording is applied after the type branches, so types 1 and 2, and any value
        // other than 3, share these labels and hide txt_commit_apply.
        if (type != 3) {
            tv_refund_reason.setText("退款原因");
            txt_explain.setText("退款说明");
            edit_refund_explain.setHint("选填");
            txt_commit_apply.setVisibility(View.GONE);
        }
        // The load runs last, once serOrderId and goodsUuid are read; its reply arrives in
        // onSucess.
        requestAfterSaleData();

    }


    /**
     * Fills the product block from the first entry of the order detail list only. Any exception,
     * such as a null order or an unparseable price, is printed and can leave the block partly
     * filled.
     */
    private void readData() {
        try {
            if (resultBean != null) {
                if (resultBean.getOrder().getOrderDetailList() != null) {
                    List<ApplyRefundInfo.DetailBean.ResultBean.Order.OrderDetailListBean> orderList = resultBean.getOrder().getOrderDetailList();
                    if (orderList != null && orderList.size() > 0) {
                        ApplyRefundInfo.DetailBean.ResultBean.Order.OrderDetailListBean data = orderList.get(0);

                        tv_type_title.setText(TextUtils.isEmpty(data.getSerGoodsBrandName()) ? "" : data.getSerGoodsBrandName());

                        tv_product_name.setText(TextUtils.isEmpty(data.getSerItemName()) ? "" : data.getSerItemName());

                        tv_goods_num.setText("数量: " + data.getSerOrderCount());

                        String price_ = "";
                        // An empty price is treated as "0" so the BigDecimal parse below does not
                        // throw.
                        if (TextUtils.isEmpty(data.getSerOrderPrice())) {
                            price_ = "0";
                        } else {
                            price_ = data.getSerOrderPrice();
                        }
                        BigDecimal orderCount = new BigDecimal(data.getSerOrderCount());

                        // The total is unit price times count in BigDecimal, then turned into a
                        // double string. For example, "12.50" and a count of 3 give 37.5, so
                        // "37.5", while the unit price is shown as received, "12.50".
                        String zong_price = "" + (new BigDecimal(price_).multiply(orderCount).doubleValue());

                        String price = "" + price_;

                        // Both strings pass through DateUtils.addComma before display.
                        zong_price = DateUtils.addComma(zong_price);
                        price = DateUtils.addComma(price);
                        iv_price.setVisibility(View.VISIBLE);
                        iv_price01.setVisibility(View.VISIBLE);

                        tv_product_price.setText(price);

                        tv_refund_price.setText(zong_price);
                        ShowImgeUtils.showImg(this, data.getSerGoodsImgUrl(), iv_shopcar_product, R.drawable.placeholder_square_z150_z150);
                    }


                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initRecyclerview() {
        // One span laid out horizontally, with horizontal scrolling turned off, so the thumbnails
        // (at most three) stay in one fixed row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        picture_recyclerview.setLayoutManager(layoutManager);

        adapter = new AfterUploadPictureAdapter();

        picture_recyclerview.setAdapter(adapter);

        // Tapping an item's child view deletes that image. The string at the tapped position is
        // removed by value, the adapter is reset with the list, and the add tile comes back once
        // fewer than three remain.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {

                    if (paths != null && paths.size() > 0) {
                        paths.remove(paths.get(position));

                        adapter.setNewData(paths);

                        if (paths != null && paths.size() >= 3) {
                            rl_voucher.setVisibility(View.GONE);
                        } else {
                            rl_voucher.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast("删除失败");
                }
            }
        });
    }


    @OnClick({R.id.img_return, R.id.rl_refund_reason, R.id.rl_goods_status, R.id.rl_voucher,
            R.id.iv_voucher2, R.id.iv_voucher3, R.id.btn_commit})
    public void onClick(View view) {
        // A true result from AntiShake.check means the same view was hit again too quickly, so the
        // click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.rl_goods_status://货物状态
                initGoodsStatusData();
                break;

            case R.id.img_return:// 返回
                ApplyRefundActivity.this.finish();
                break;

            case R.id.rl_refund_reason://退货原因
                if (resultBean != null) {
                    if (resultBean.getUserReasonList() != null) {
                        // 复制一份，避免后续清空弹出框数据时改动原因列表
                        dataString = new ArrayList<>(resultBean.getUserReasonList());
                        initCauseOfReturnData();
                    }
                }

                break;
            case R.id.rl_voucher://图片
                // The add tile opens the source dialog only while fewer than three images are
                // stored; the two voucher image views open it without this check.
                if (paths.size() < 3) {
                    initSelectPictureData();
                }
                break;

            case R.id.iv_voucher2://图片
                initSelectPictureData();
                break;

            case R.id.iv_voucher3://图片
                initSelectPictureData();
                break;

            case R.id.btn_commit:
                commit();
                break;
        }
    }


    /**
     * Builds the load request: a one-element uuidList holding goodsUuid, serUserId (an empty
     * string when no member is stored) and serOrderId. The "click_apply_sale" tag routes the reply
     * in onSucess, and a JSON error is printed with no request sent.
     */
    private void requestAfterSaleData() {
        JSONObject json = new JSONObject();
        JSONArray jsonuuid = new JSONArray();
        jsonuuid.put(goodsUuid);
        try {
            json.put("uuidList", jsonuuid);
            json.put("serUserId", TextUtils.isEmpty(memberId) ? "" : memberId);
            json.put("serOrderId", serOrderId);
            AsyncHttpClientHelper.with().post_("click_apply_sale",
                    UrlValue.APPLY_AFTER_SALE_URL, json, this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Checks run in this order: login first, then, only once order data has loaded, goods status
     * for type 1, then reason. Each failing check shows a toast and returns before anything is
     * posted.
     */
    private void commit() {
        if (TextUtils.isEmpty(memberId)) {
            Intent intent = new Intent(ApplyRefundActivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        // Reset before rebuilding, so images deleted since an earlier attempt are not sent.
        serFileUrl = "";
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (i == 0) {
                    serFileUrl = paths.get(i);
                } else {
                    serFileUrl = serFileUrl + "," + paths.get(i);
                }
            }
        }
        if (resultBean != null) {
            if (resultBean.getOrder().getOrderDetailList() != null && resultBean.getOrder().getOrderDetailList().get(0) != null) {

                serEditorContent = edit_refund_explain.getText().toString();

                JSONObject json = new JSONObject();
                JSONArray jsonuuid = new JSONArray();

                jsonuuid.put(resultBean.getOrder().getOrderDetailList().get(0).getUuid());
                try {
                    // Only refund-only requests use the user's goods status, "0" or "1" from the
                    // dialog position; return and exchange requests always report "1".
                    if (type == 1) {
                        if (TextUtils.isEmpty(serGoodsStatus)) {
                            showToast("请选择货物状态");
                            return;
                        }
                        json.put("serGoodsStatus", serGoodsStatus);
                    } else {
                        json.put("serGoodsStatus", "1");
                    }

                    json.put("uuidList", jsonuuid);
                    json.put("serUserId", memberId);
                    json.put("serAfterSaleType", serAfterSaleType);
                    json.put("serOrderId", serOrderId);
                    // The reason is checked after the other fields are filled; returning here
                    // simply discards the built JSON.
                    if (TextUtils.isEmpty(serUserReason)) {
                        showToast("请选择退款原因");
                        return;
                    }
                    json.put("serUserReason", serUserReason);
                    // The explanation and the image list are left out of the body when empty,
                    // rather than sent blank.
                    if (!TextUtils.isEmpty(serEditorContent))
                        json.put("serEditorContent", TextUtils.isEmpty(serEditorContent) ? "" : serEditorContent);
                    if (!TextUtils.isEmpty(serFileUrl))
                        json.put("serFileUrl", serFileUrl);
                    AsyncHttpClientHelper.with().post_("apply_after_sale",
                            UrlValue.APPLY_AFTER_SALE_COMMIT_URL, json, this);
                } catch (Exception ex) {
                }
            }
        }

    }

    /**
     * 货物状态弹出框显示数据
     **/
    private void initGoodsStatusData() {
        // In onItem, position 0 ("未收到货") becomes serGoodsStatus "0" and position 1 becomes "1".
        dialogType = 1;
        dataString.clear();
        dataString.add("未收到货");
        dataString.add("已收到货");
        dialogRelease();
        initDialog();
    }

    /**
     * 退货原因弹出框显示数据
     **/
    private void initCauseOfReturnData() {
        // Uses dataString as onClick just replaced it, with a copy of the server's reason list, so
        // it is not refilled here.
        dialogType = 2;
        dialogRelease();
        initDialog();
    }

    /**
     * 图片选择源
     **/
    private void initSelectPictureData() {
        // In onItem, position 0 opens the camera and any other position opens the gallery.
        dialogType = 4;
        dataString.clear();
        dataString.add("相机");
        dataString.add("图库");
        dialogRelease();
        initDialog();
    }

    private void initDialog() {
        // A new dialog is built on every open, after dialogRelease has dropped the previous one.
        // Its window is pinned to the bottom at full width, and a tap outside cancels it.
        selectDialog = new SelectDialog(this);
        selectDialog.setClickBack(this);
        //设置弹出框视图与模式
        Window window = selectDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(layoutParams.width, layoutParams.height);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setData(dataString);
        selectDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Closes any open dialog before the activity's window goes away.
        dialogRelease();
        super.onDestroy();
        if (resultBean != null) {
            resultBean = null;
        }
        dataString.clear();
        if (selectList != null) {
            selectList.clear();
            selectList = null;
        }
    }

    @Override
    public void onClicks(View v) {
        // Any click the dialog reports through onClicks just closes it.
        dialogRelease();
    }

    @Override
    public void onItem(View view, int indexItem) {
        // The chosen label is the text of the last TextView child in the tapped row layout, and
        // the dialog is released as soon as a TextView is found. dialogType then decides which
        // field receives the label and position.
        String status = "";
        LinearLayout itemLayout = (LinearLayout) view;
        for (int i = 0; i < itemLayout.getChildCount(); i++) {
            if (itemLayout.getChildAt(i) instanceof TextView) {
                status = ((TextView) itemLayout.getChildAt(i)).getText().toString();
                dialogRelease();
            }
        }
        switch (dialogType) {
            case 1:
                tv_goods_status.setText(status);
                serGoodsStatus = "" + indexItem;
                break;
            case 2:
                tv_refund_reason.setText(status);
                // Reasons are numbered from 1; for example, the third entry (index 2) sends
                // serUserReason "3".
                serUserReason = "" + (indexItem + 1);
                break;
            case 4:
                if (indexItem == 0) {
                    takePhoto();// 拍照上传
                } else {
                    // The gallery needs read-storage permission; choosePicture in gallery mode (0)
                    // runs only from the granted callback.
                    XXPermissions.with(this)
                            // 申请单个权限
                            .permission(Permission.READ_EXTERNAL_STORAGE)
                            // 设置权限请求拦截器（局部设置）
                            .interceptor(new PermissionInterceptor("媒体相册权限用于上传凭证图片功能"))
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    choosePicture(0, 1, 1, true);
                                }
                            });
                }
                break;
        }
    }

    //相机拍照
    private void takePhoto() {
        // Camera permission is requested first, and only a grant opens the picker in camera mode
        // (1).
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor("相机权限用于拍照上传凭证图片功能"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        choosePicture(1, 1, 1, true);
                    }
                });
    }


    /**
     * 回收销毁弹出框
     **/
    private void dialogRelease() {
        // Dismisses the dialog only if it is showing, and always drops the reference, so
        // initDialog, onKeyDown and onItem all see no dialog afterwards.
        if (selectDialog != null) {
            if (selectDialog.isShowing()) {
                selectDialog.dismiss();
            }
            selectDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the dialog is open, a key press only closes it. Returning without the superclass
        // call keeps that press from reaching the activity's default handling, such as leaving the
        // screen.
        if (selectDialog != null && selectDialog.isShowing()) {
            dialogRelease();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a CHOOSE_REQUEST that returns RESULT_OK is handled; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://拍照或从相册中获取
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainSelectorList(data);
                    String path = null;
                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia media : selectList) {
                            // Each picked item uploads the best file available: the compressed
                            // copy first, then the real path, then the raw path.
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                path = media.getCompressPath();
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                path = media.getRealPath();
                            } else if (!TextUtils.isEmpty(media.getPath())) {
                                path = media.getPath();
                            }
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                uploadFile(file);
                            }
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Sends one multipart POST with the file under "file", tagged with this activity. An image
     * counts only once the server returns a non-empty fileUrl, which is appended to paths before
     * the adapter is reset and the add tile is hidden at three. Both callbacks switch to the UI
     * thread, and any missing field in the reply ends in the catch with an upload-failure toast.
     */
    private void uploadFile(File file) {
        LogUtils.d("tag", "/aliyun/aliOSS/upload_object/");
        OkGo.<TestBean>post("/aliyun/aliOSS/upload_object/")//
                .tag(this)//
                .isMultipart(true)       // 强制使用 multipart/form-data 表单上传
                .params("file", file)
                .execute(new JsonCallback<TestBean>() {
                    @Override
                    public void onSuccess(Response<TestBean> response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (!TextUtils.isEmpty(response.body().getDetail().getFileUrl())) {
                                        paths.add(response.body().getDetail().getFileUrl());

                                        adapter.setNewData(paths);

                                        if (paths != null && paths.size() >= 3) {
                                            rl_voucher.setVisibility(View.GONE);
                                        } else {
                                            rl_voucher.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        showToast("上传失败");
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    showToast("上传失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Response<TestBean> response) {
                        super.onError(response);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("上传失败");
                            }
                        });
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 设置权限请求结果回调和处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant reported here always opens the picker in camera mode.
        choosePicture(1, 1, 1, true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtil.show(this, "您拒绝了相关权限，可能会导致相关功能不可用", 2000);
    }


    /**
     * 打开相机或相册，第一个参数 0 相册 1 相机，最多可选张数为 3 减去已上传张数
     */
    private void choosePicture(int isChoose, int type, int maxSelectNum, boolean crop) {
        PicselectorUtils.openCameraOrGallery(this, isChoose, type, maxSelectNum, crop, 3 - paths.size());
    }

    @Override
    public void onSucess(String result, String tag) {
        // The tag set on each request tells the replies apart: "apply_after_sale" comes from
        // commit and "click_apply_sale" from requestAfterSaleData.
        if (tag.equals("apply_after_sale")) {
            try {
                JSONObject json = new JSONObject(result);
                // detail is read before the code check, so a reply without a "detail" object
                // throws JSONException and ends with the generic failure toast.
                JSONObject detail = json.getJSONObject("detail");
                if (json.getInt("code") == 200) {
                    showToast("申请成功");
                    // After success, four events are posted by name so that other screens can
                    // reload their lists or details, or close.
                    EventBus.getDefault().post(new MessageEvent("RefundListActivity_GetListData"));
                    EventBus.getDefault().post(new MessageEvent("SelectServerTypeActivity_finish"));
                    EventBus.getDefault().post(new MessageEvent("OrderDetailsActivity_OrderDatail"));
                    EventBus.getDefault().post(new MessageEvent("RefundDetailsActivity_OrderDatail"));

                    // The finish is delayed by 200 ms, leaving the success toast and the posted
                    // events to go out first.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ApplyRefundActivity.this.finish();
                        }
                    }, 200);
                } else {
                    // For any code other than 200, the toast shows detail's "limitTimes" string.
                    showToast(detail == null ? "请求失败" : detail.getString("limitTimes"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("请求失败");
            }
        } else if (tag.equals("click_apply_sale")) {
            try {
                // Gson parses the reply. The order data is stored and shown only for code 200 with
                // a non-null detail and result; any other code shows the server's message.
                ApplyRefundInfo infoBean = new Gson().fromJson(result, ApplyRefundInfo.class);
                if (infoBean != null) {
                    if (infoBean.getCode() == 200) {
                        if (infoBean.getDetail() != null) {
                            if (infoBean.getDetail().getResult() != null) {
                                resultBean = infoBean.getDetail().getResult();
                                readData();
                            }
                        }
                    } else {
                        showToast(infoBean.getMessage());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onFailures(String result) {
        // Server failures and network errors only show a toast, and an empty reply is ignored.
        showToast("服务器错误,请稍后重试");
    }

    @Override
    public void onEmpty(String result) {
    }

    @Override
    public void onShowProgress(String result) {
        // The helper calls these around each request to show and hide the progress dialog from
        // BaseActivity.
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String result) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String result) {
        showToast("网络错误,请稍后重试");
    }
}
