/*
 * Collects a shipping company and a waybill number for a delivery. Tapping the company row opens a
 * SpinnerPopWindow over companyList, a built-in list that setList can replace. Picking an entry
 * writes its name into tv_logistics. The confirm button validates the shown company and the typed
 * number and passes them to CallBack.onClickDeliver, and the QR icon is forwarded to
 * CallBack.qrCode. dismiss releases the popup and the list, so a reused dialog needs a fresh
 * setList before its picker opens.
 */
package com.pelvalin.model.pelvalin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.v2.model.WuLiuCompanyModel;
import com.pelvalin.model.pelvalin.v2.ui.wiget.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.List;

public class FillInLogisticsDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private EditText edit_logistics_company;
    private EditText edit_waybill_number;
    private TextView tv_ok, tv_logistics;
    private RelativeLayout rl_logistics_company;
    private ImageView iv_qr_code;
    /**
     * 选择对象
     **/
    private SpinnerPopWindow<WuLiuCompanyModel.WuliuCompanyInfoBean> mSpinerPopWindow;
    private List<WuLiuCompanyModel.WuliuCompanyInfoBean> companyList;
    private String company = "";

    /**
     * Runs when an entry in the popup is chosen. It closes the popup first, then shows that
     * entry's getCh() text in tv_logistics, which deliver later reads. Any exception, for example
     * from a position outside companyList, is printed and the selection is dropped.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            try {
                releasePop();
                tv_logistics.setText(companyList.get(pos).getCh());
                company = tv_logistics.getText().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private CallBack callBack;

    public FillInLogisticsDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyleNoAnim);
        setContentView(R.layout.dialog_fill_in_logistics);
        // Back press and a touch outside both close the dialog. Android routes these through
        // cancel(), which calls the overridden dismiss().
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.context = context;
        initView();
        initListener();
    }

    private void initListener() {
        tv_ok.setOnClickListener(this);
        rl_logistics_company.setOnClickListener(this);
        iv_qr_code.setOnClickListener(this);
    }

    private void initView() {
        edit_logistics_company = findViewById(R.id.edit_logistics_company);
        edit_waybill_number = findViewById(R.id.edit_waybill_number);
        tv_ok = findViewById(R.id.tv_ok);
        tv_logistics = findViewById(R.id.tv_logistics);
        rl_logistics_company = findViewById(R.id.rl_logistics_company);

        iv_qr_code = findViewById(R.id.iv_qr_code);

        // Filling the default company list here means the picker works even if setList is never
        // called.
        initData();
    }

    private void initData() {
        companyList = new ArrayList<>();
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("EMS"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("顺丰"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("申通"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("圆通"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("中通"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("汇通"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("韵达"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("宅急送"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("德邦"));
        companyList.add(new WuLiuCompanyModel.WuliuCompanyInfoBean("天天"));
    }

    /**
     * A null or empty list is ignored and the current one is kept. A copy of the caller's list is
     * held, so dismiss() empties only the copy.
     */
    public void setList(List<WuLiuCompanyModel.WuliuCompanyInfoBean> list) {
        if (list != null && list.size() > 0) {
            this.companyList = new ArrayList<>(list);
        }
    }

    public void setEdit_waybill_number(String waybill) {
        this.edit_waybill_number.setText(waybill);
    }

    public void setTv_logistics(String logistics) {
        // Empty input leaves the current text unchanged.
        if (!TextUtils.isEmpty(logistics)) {
            this.tv_logistics.setText(logistics);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                deliver(v);
                break;
            case R.id.rl_logistics_company:
                initPop();
                break;
            case R.id.iv_qr_code:
                if (callBack != null) {
                    callBack.qrCode(v);
                }
                break;
            default:
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void deliver(View v) {
        // Both values are trimmed, so a waybill of only spaces counts as empty. Checks run in
        // order: empty company, then empty waybill, then the placeholder company. For example,
        // with the placeholder shown and no number, the waybill toast appears; once a number is
        // typed, the next tap shows the company toast. The dialog is not dismissed here, so the
        // callback decides what happens next.
        String company = tv_logistics.getText().toString().trim();
        String num = edit_waybill_number.getText().toString().trim();

        if (TextUtils.isEmpty(company)) {
            ToastUtil.showShort(FCUtils.getContext(), "请选择物流公司");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtil.showShort(FCUtils.getContext(), "请填写运单号");
            return;
        }
        if ("请选择".equals(company)) {
            ToastUtil.showShort(FCUtils.getContext(), "请选择物流公司");
            return;
        }
        if (callBack != null) {
            callBack.onClickDeliver(v, company, num);
        }
    }

    private void initPop() {
        // Releasing first keeps at most one popup open when the row is tapped again.
        releasePop();
        // After dismiss companyList is null, so the picker opens only once setList supplies a new
        // list.
        if (companyList != null) {
            mSpinerPopWindow = new SpinnerPopWindow<>(context, companyList, itemClickListener);
            // The popup is 1.6 times the anchor's width, truncated to int: a 300 px label gives a
            // 480 px popup.
            mSpinerPopWindow.setWidth((int) (tv_logistics.getWidth() * 1.6));
            mSpinerPopWindow.showAsDropDown(tv_logistics);
        }
    }

    private void releasePop() {
        if (mSpinerPopWindow != null) {
            mSpinerPopWindow.dismiss();
            mSpinerPopWindow = null;
        }
    }

    @Override
    public void dismiss() {
        // The popup is closed before the dialog so it is not left attached to a dismissed window.
        // The list is then cleared and nulled.
        releasePop();
        if (companyList != null) {
            companyList.clear();
            companyList = null;
        }
        super.dismiss();
    }

    public interface CallBack {
        void onClickDeliver(View v, String company, String num);

        void qrCode(View v);
    }
}
