/*
 * Drives a membership purchase screen. initData requests the member levels for the logged-in
 * member, and one response handler routes each reply by its request tag. The level list goes to
 * the view along with a page listener, which copies the selected level's uuid, price, button text
 * and bought flag into the model. goBuyMember opens a pay-type dialog whose clicks record the
 * choice in viewModel.paymentType. The pay button posts the open request, and its reply is parsed
 * as WeChat or Alipay order data according to that same field; goBuyMember must run before
 * onClick, because it creates the dialog and radio buttons onClick uses.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseCommonDialog;
import com.pelvalin.model.pelvalin.ui.pay.bean.ALiPayInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.WXPayInfo;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.helper.PayHelper;
import com.pelvalin.model.pelvalin.v2.model.MemberBuyInfo;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.module.MemberBuyModel;
import com.pelvalin.model.pelvalin.v2.mvp.MemberBuyContract;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class MemberBuyPresenter implements MemberBuyContract.Presenter, View.OnClickListener {
    private MemberBuyContract.View view;
    private MemberBuyModel viewModel;
    /**
     * Held only while the pay-type dialog is open; closeDialog nulls it, so a second close does
     * nothing.
     */
    private BaseCommonDialog dialog;
    /**
     * Bound from the dialog layout in goBuyMember and null until then, so onClick depends on that
     * call having happened first.
     */
    private RadioButton scb_wx, scb_alipay;

    public MemberBuyPresenter(MemberBuyContract.View view, MemberBuyModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void init(Intent intent) {
        this.viewModel.init(intent);
    }

    @Override
    public void initData() {
        try {

            // Tag memLevel_list routes the reply to listData; the member id travels in the query
            // string rather than in a body.
            AsyncHttpClientHelper.with().get("memLevel_list", UrlValue.MEMBER_INFO_URL + "?serMemberUuid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()), httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goBuyMember(View v, Context context) {
        // Without a login nothing happens, so no dialog or radio buttons are created either.
        if (!UserInfoUtils.isLogin(FCUtils.getContext()))
            return;
        // The four ids get this presenter as click listener, so their taps reach onClick; the
        // dialog is sized to the full screen width.
        BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(context).view(R.layout.dialog_select_pay_type)
                .addViewOnclick(new int[]{R.id.rl_wx_pay, R.id.rl_alipay, R.id.tv_pay_go, R.id.rl_viewgroup}, this)
                .cancelTouchout(true).style(R.style.ActionSheetDialogStyle).widthpx(ScreenUtils.getScreenWidth(context));
        dialog = builder.build();
        scb_wx = (RadioButton) builder.getView(R.id.scb_wx);
        scb_alipay = (RadioButton) builder.getView(R.id.scb_alipay);
        // Alipay is the default, and the radio button and paymentType are set together, so the
        // screen and the value sent later agree until the WeChat row is tapped.
        scb_alipay.setChecked(true);
        viewModel.paymentType.set("ALYAPY");

        dialog.show();
    }

    private void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 开通
     */
    private void open_member() {
        if (!UserInfoUtils.isLogin(FCUtils.getContext()))
            return;

        JSONObject params_json = new JSONObject();
        try {
            // uuid is the one memberInfo stored for the level currently on screen, so the level
            // opened is the one the user is viewing.
            params_json.put("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            params_json.put("uuid", viewModel.uuid.get());
            params_json.put("paymentType", viewModel.paymentType.get());

            // Tag open_member routes the reply to payResult, which reads paymentType again when
            // the reply arrives.
            AsyncHttpClientHelper.with().post_("open_member", UrlValue.MEMBER_OPEN_URL, params_json, httpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会员信息
     */
    private void memberInfo(MemberBuyInfo.MemLevelListBean info) {
        if (info == null)
            return;
        try {
            // Each missing text field becomes an empty string, so the model never receives null
            // from these three fields.
            String serEditorContent = info.getSerEditorContent();
            if (TextUtils.isEmpty(serEditorContent)) {
                serEditorContent = "";
            }
            viewModel.serContent.set(serEditorContent);

            String uuid = info.getUuid();
            if (TextUtils.isEmpty(uuid)) {
                uuid = "";
            }
            viewModel.uuid.set(uuid);

            String memLevelCardPrice = info.getMemLevelCardPrice();
            if (TextUtils.isEmpty(memLevelCardPrice)) {
                memLevelCardPrice = "";
            }
            // The price is the currency sign from SystemUtils.getYen plus the comma-formatted
            // amount; the buy button text below reuses this stored value.
            viewModel.price.set(SystemUtils.getYen() + DateUtils.addComma(memLevelCardPrice));
            viewModel.isBuy.set(info.isBuy());
            // A level not yet bought shows price, level name and the open prompt; a bought one
            // shows the already-opened label with the level name.
            if (!info.isBuy()) {
                viewModel.txtBuy.set(viewModel.price.get() + info.getMemLevelName() + "  立即开通");
            } else {
                viewModel.txtBuy.set("已开通 " + info.getMemLevelName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ViewPager滑动监听事件
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page positions map onto the list by modulo: with 3 levels the list holds 6 entries
            // (see listData), so position 7 selects entry 7 % 6 = 1.
            if (viewModel.list.size() > position % viewModel.list.size()) {
                try {
                    MemberBuyInfo.MemLevelListBean bean = viewModel.list.get(position % viewModel.list.size());
                    memberInfo(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    AsyncHttpClientUtils.HttpResponseHandler httpResponseHandler = new AsyncHttpClientUtils.HttpResponseHandler() {
        @Override
        public void onSucess(String result, String tag) {
            // Empty bodies are dropped here, and only the two tags below have handlers.
            if (!TextUtils.isEmpty(result)) {
                if (tag.equals("memLevel_list"))
                    listData(result);
                else if (tag.equals("open_member"))
                    payResult(result);
            }
        }

        @Override
        public void onEmpty(String tag) {
            // An empty reply for the level list shows the error state; an empty pay reply changes
            // nothing.
            if (tag.equals("memLevel_list"))
                netWorkError(true);
        }

        @Override
        public void onFailures(String tag) {
            FCUtils.showToast("服务器异常,请稍后重试");
            // Only the list request switches to the error state; a failed pay request leaves the
            // dialog open with just the toast.
            if (tag.equals("memLevel_list"))
                netWorkError(true);
        }

        @Override
        public void onShowProgress(String tag) {
            view.showProgressDialog();
        }

        @Override
        public void onHideProgress(String tag) {
            view.dismissProgressDialog();
        }

        @Override
        public void onNetError(String tag) {
            FCUtils.showToast("网络异常,请稍后重试");
            if (tag.equals("memLevel_list"))
                netWorkError(true);
        }


        private void listData(String result) {
            // Progress is shown again while parsing; every exit below passes through netWorkError,
            // which hides it.
            view.showProgressDialog();
            try {
                Type type = new TypeToken<MS2Entity<MemberBuyInfo>>() {
                }.getType();
                MS2Entity<MemberBuyInfo> entity = new Gson().fromJson(result, type);
                if (entity != null) {
                    MemberBuyInfo data = entity.getData();
                    if (data != null)
                        if (data.getMemLevelList() != null && data.getMemLevelList().size() > 0) {
                            viewModel.list.clear();
                            // The levels are appended twice, so n levels become 2n entries, which
                            // onPageSelected folds back with modulo.
                            viewModel.list.addAll(data.getMemLevelList());
                            viewModel.list.addAll(data.getMemLevelList());
                            view.getMemberInfoData(viewModel.list, pageChangeListener);
                            netWorkError(false);
                            // The first level fills the model directly instead of waiting for a
                            // page selection.
                            memberInfo(viewModel.list.get(0));
                            return;
                        }
                }
            } catch (Exception e) {
                e.printStackTrace();
                netWorkError(true);
            }
            netWorkError(true);
        }

        private void payResult(String result) {
            // The dialog closes before dispatch, and the branch follows the payment type held at
            // the moment the reply arrives.
            closeDialog();
            if ("WEIXIN".equals(viewModel.paymentType.get()))
                payWX(result);
            else if ("ALYAPY".equals(viewModel.paymentType.get()))
                payALi(result);
            else
                FCUtils.showToast("很抱歉,暂不支持支付!");

        }

        private void payWX(String result) {
            try {
                Type type = new TypeToken<MS2Entity<WXPayInfo.ResultBean>>() {
                }.getType();
                MS2Entity<WXPayInfo.ResultBean> entity = new Gson().fromJson(result, type);
                // Only code 10000 with non-null data goes on to the payment call; every other
                // path, a parse exception included, ends in the same failure toast.
                if (entity != null && entity.getCode() == 10000) {
                    WXPayInfo.ResultBean resultBean = entity.getData();
                    if (resultBean != null) {
                        // The app id is written into the bean before its toString form is handed
                        // to PayHelper with the same id.
                        resultBean.setAppid("YOUR_WX_APP_ID");
                        PayHelper.getInstance().toWXPay(resultBean.toString(), "YOUR_WX_APP_ID");
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                FCUtils.showToast("支付失败");
                return;
            }
            FCUtils.showToast("支付失败");
        }

        private void payALi(String result) {
            try {
                Type type = new TypeToken<MS2Entity<ALiPayInfo.ResultBean>>() {
                }.getType();
                MS2Entity<ALiPayInfo.ResultBean> entity = new Gson().fromJson(result, type);
                if (entity != null && entity.getCode() == 10000) {
                    ALiPayInfo.ResultBean resultBean = entity.getData();
                    // Alipay also needs a non-empty orderStr, which is passed on with the view's
                    // context.
                    if (resultBean != null && !TextUtils.isEmpty(resultBean.getOrderStr())) {
                        PayHelper.getInstance().toAlipay(view.getContexts(), resultBean.getOrderStr());
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                FCUtils.showToast("支付失败");
                return;
            }
            FCUtils.showToast("支付失败");
        }


        // Hides progress and sets the error flag; it is also called with false on success, which
        // clears an earlier error.
        private void netWorkError(boolean show) {
            view.dismissProgressDialog();
            viewModel.isError.set(show);
        }
    };

    @Override
    public void onClick(View view) {
        // A click is dropped when AntiShake.check reports true for the view id.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            // The two payment rows behave as one radio group: each checks its own button, clears
            // the other and records the payment string payResult compares against.
            case R.id.rl_wx_pay:
                scb_wx.setChecked(true);
                scb_alipay.setChecked(false);
                viewModel.paymentType.set("WEIXIN");
                break;
            case R.id.rl_alipay:
                scb_wx.setChecked(false);
                scb_alipay.setChecked(true);
                viewModel.paymentType.set("ALYAPY");
                break;
            // Tapping the outer group dismisses the dialog without paying.
            case R.id.rl_viewgroup:
                closeDialog();
                break;
            case R.id.tv_pay_go:
                // The dialog stays open until the pay reply arrives and payResult closes it.
                open_member();
                break;
        }
    }
}
