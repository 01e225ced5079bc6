/*
 * Shows a return order: it lists the order's items, shows an attention notice, and collects
 * courier tracking details through a logistics dialog. onCreate binds a ViewModel and gives it to
 * a lifecycle-aware presenter, which loads data and calls back through the View methods to fill
 * the adapter, the notice dialog and the courier company list. A scanned tracking number arrives
 * on an EventBus "scan_result" message, gets filled into the open logistics dialog and is sent to
 * the presenter to look up the company. The scanner opens only once camera and storage permissions
 * are granted through EasyPermissions.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.base.BaseCommonDialog;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.databinding.ActivityOrderReturnBinding;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;
import com.pelvalin.model.pelvalin.v2.model.WuLiuCompanyModel;
import com.pelvalin.model.pelvalin.v2.module.OrderReturnModel;
import com.pelvalin.model.pelvalin.v2.mvp.OrderReturnContract;
import com.pelvalin.model.pelvalin.v2.presenter.OrderReturnPresenter;
import com.pelvalin.model.pelvalin.v2.ui.adapter.OrderListReturnAdapter;
import com.pelvalin.model.pelvalin.view.dialog.FillInLogisticsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderReturnActivity extends BaseActivity implements OrderReturnContract.View, FillInLogisticsDialog.CallBack, EasyPermissions.PermissionCallbacks {
    private ActivityOrderReturnBinding dataBinding;
    private FillInLogisticsDialog logisticsDialog;
    private OrderListReturnAdapter adapter;
    /**
     * Null whenever the attention dialog is not showing. Its OK button clears it.
     */
    BaseCommonDialog baseCommonDialog = null;
    /**
     * The list is created once in initView and refilled in place, so the field always refers to
     * the same instance.
     */
    private List<WuLiuCompanyModel.WuliuCompanyInfoBean> companyList;
    private OrderReturnPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content binding must exist before the ViewModel is attached. The presenter must
        // exist before initView, which calls it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_return);
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        OrderReturnModel module = new ViewModelProvider(this, factory).get(OrderReturnModel.class);
        dataBinding.setViewModel(module);
        presenter = new OrderReturnPresenter(this, module);
        getLifecycle().addObserver(presenter);
        dataBinding.setLifecycleOwner(this);
        initView();
        initListener();
        initData();
    }


    private void initView() {
        dataBinding.layoutMycollectTab.tvTitle.setText("归还订单");
        presenter.init(getIntent());
        presenter.initRequestAttention();
        // Vertical scrolling is turned off in the layout manager, so the list never scrolls by
        // itself.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new OrderListReturnAdapter();
        // The intent's "type" extra, default 0, is passed to the adapter. initListener uses the
        // same value to decide whether the arrow is shown.
        adapter.setTypes(getIntent().getIntExtra("type", 0));
        adapter.setNewData(new ArrayList<>());
        dataBinding.recyclerView.setAdapter(adapter);
        companyList = new ArrayList<>();
    }

    private void initListener() {
        // The arrow is shown only when type is 1.
        dataBinding.includeOver.ivRightArrows.setVisibility(getIntent().getIntExtra("type", 0) == 1 ? View.VISIBLE : View.GONE);
        dataBinding.layoutMycollectTab.imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        presenter.initRequestData();
    }

    /**
     * 查看详情
     */
    public void orderReturnListDetails(View v) {
        // When AntiShake.check flags this view id, the click is ignored. This keeps repeated taps
        // from opening the details more than once.
        if (AntiShake.check(v.getId())) {
            return;
        }
        presenter.goOverdueDetails();
    }

    @Override
    protected void onDestroy() {
        if (dataBinding != null)
            dataBinding.unbind();
        // Open dialogs are dismissed before super.onDestroy, so none is left attached to the
        // finishing activity.
        releaseDialog(logisticsDialog);
        releaseDialog(baseCommonDialog);
        super.onDestroy();
    }

    @Override
    public void startToActivity(Class<?> clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void getOrderReturnListData(List<ReturnOrderModel> orderReturnListData) {
        // A null result becomes an empty list, so the adapter is cleared rather than given null.
        List<ReturnOrderModel> mListOrderReturn = orderReturnListData == null ? new ArrayList<>() : orderReturnListData;
        adapter.setNewData(mListOrderReturn);
    }

    @Override
    public void finishs() {
        finish();
    }

    @Override
    public void attentionData(String title, String content) {
        baseCommonDialog = new BaseCommonDialog.Builder(this)
                .view(R.layout.dialog_return_order_attention)
                .setText(R.id.tv_ps, title)
                .setText(R.id.tv_attention, content.replace("\\n", "\n"))
                .setVisible(R.id.tv_ps, TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE)
                .cancelTouchout(true).style(R.style.ActionSheetDialogStyleNoAnim)
                .addViewOnclick(R.id.tv_ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseCommonDialog.dismiss();
                        // Clearing the field means onDestroy will not dismiss this dialog a second
                        // time.
                        baseCommonDialog = null;
                    }
                }).build();
        baseCommonDialog.show();
    }

    @Override
    public void getLogisticsCompany(String CompanyName) {
        // The company name is applied only when it is non-empty and a logistics dialog exists.
        // Otherwise it is dropped.
        if (TextUtils.isEmpty(CompanyName)) return;
        if (logisticsDialog != null) logisticsDialog.setTv_logistics(CompanyName);
    }

    @Override
    public void getLogisticsCompanyList(List<WuLiuCompanyModel.WuliuCompanyInfoBean> companyList) {
        // A null or empty result keeps the previously loaded companies.
        if (companyList != null && companyList.size() > 0) {
            this.companyList.clear();
            this.companyList.addAll(companyList);
        }
    }

    /************************************************************************** 下面是点击事件 *************************************************************************/

    /**
     * 填写快递物流信息
     */
    public void writeLogisticsInfo(View v) {
        // Any earlier dialog is dismissed first, so only one logistics dialog is showing at a
        // time.
        releaseDialog(logisticsDialog);
        logisticsDialog = new FillInLogisticsDialog(this);
        logisticsDialog.setList(companyList);
        logisticsDialog.setCallBack(this);
        logisticsDialog.show();
    }

    private void releaseDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 取消
     */
    public void cancelOrderReturn(View v) {
        finish();
    }

    /**
     * 联系客服
     */
    public void contactServer(View v) {
        presenter.contactServer();
    }

    @Override
    public void onClickDeliver(View v, String EditWayBillNumber, String EditPhoneNumber) {
        // Called back by the logistics dialog with the entered waybill and phone. The presenter
        // submits them.
        presenter.writeLogisticsInfo(EditWayBillNumber, EditPhoneNumber);
    }

    @Override
    public void qrCode(View v) {
        requestCodeQRCodePermissions();
    }

    /**
     * 刷新
     */
    public void refresh(View v) {
        // Uses the same AntiShake guard as the details click, then reloads the data.
        if (AntiShake.check(v.getId())) {
            return;
        }
        initData();
    }

    /*************************************************************************** 下面是刷新数据 *******************************************************************************/

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // The base class handles the event first. Only "scan_result" messages carry a waybill
        // number here, in getMessage_.
        super.Event(event);
        if (event.getMessage().equals("scan_result")) {
            String message = event.getMessage_();
            if (TextUtils.isEmpty(message)) return;
            // Starts the company lookup and fills the open dialog's waybill field.
            presenter.getLogisticsCompany(message);
            if (logisticsDialog != null) logisticsDialog.setEdit_waybill_number(message);
        }
    }

    /**************************************************************************** 下面是扫码权限 *****************************************************************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The scanner opens once both permissions are granted. Denial does nothing.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // perms may list only the permissions granted in this round, so both are checked again
            // here.
            startActivity(ScanQRCodeActivity.class);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // If both permissions are already held, the scanner opens right away. Otherwise they are
        // requested with code 100 and a rationale message.
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivity(ScanQRCodeActivity.class);
        } else {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", 100, perms);
        }
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void dismissProgressDialog() {

    }
}
