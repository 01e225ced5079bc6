/*
 * Shows a centered dialog listing the coupons the server offers for this member and device, and
 * lets the user claim them or open the coupon page. Builder creates the helper, builds the dialog
 * and starts loadData. The dialog appears only when the response holds at least one coupon,
 * through initData and then show. getCoupon claims the coupons by posting their uuids. stop tears
 * down the dialog, binding and data, after which late success callbacks see a null binding and
 * skip the UI update.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DiaCouponGetBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponGetDialogHelper {
    /**
     * Preference key under which getLocalId stores its generated device id.
     */
    public static final String LOCAL_ID_KEY = "local_id_key";
    private Context mContext;
    private List<DiscountCouponModel> mList;
    private Dialog mDialog;
    private DiaCouponGetBD binding;

    /**
     * Constructing a Builder with an Activity starts the coupon request at once; hide() or stop()
     * ends the dialog and drops the helper.
     */
    public static class Builder {
        private CouponGetDialogHelper helper;

        public Builder(Activity context) {
            helper = new CouponGetDialogHelper();
            helper.initView(context);
            helper.loadData();
        }

        /**
         * Precondition: the helper is still set, since stop() and hide() both clear it.
         */
        public void hide() {
            helper.hide();
            helper = null;
        }

        public void stop() {
            if (null != helper) {
                helper.stop();
            }
            helper = null;
        }
    }

    private CouponGetDialogHelper() {}

    /**
     * Returns a random UUID saved on the first call, so later calls return the same value as long
     * as the stored one passes StringUtil.noNull.
     */
    public static String getLocalId() {
        String id = SharePrefUtil.getString(LOCAL_ID_KEY, null);
        if (!StringUtil.noNull(id)) {
            id = UUID.randomUUID().toString();
            SharePrefUtil.saveString(LOCAL_ID_KEY, id);
        }
        return id;
    }

    private void initView(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext, R.style.MS2Dialog);
        // The layout is inflated with FCUtils.getContext(), while the dialog itself uses the
        // Activity passed in.
        binding = DiaCouponGetBD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(R.layout.dialog_coupon_get, null));
        mDialog.setContentView(binding.getRoot());

        initDialog();
    }

    private void initDialog() {
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) mDialog.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        // Width is set to the full width of the default display.
        lp.width = windowManager.getDefaultDisplay().getWidth(); // 设置宽度
        lp.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);

        binding.submit.setOnClickListener(view -> submit());
        binding.toCoupon.setOnClickListener(view -> toCoupon());
        // Tapping the root area around the card closes the dialog; the empty listener on bg takes
        // taps on the card so they do not reach the root.
        binding.getRoot().setOnClickListener(view -> hide());
        binding.bg.setOnClickListener(view -> {});
    }

    /**
     * Requests coupons for the member id, machine id, app metadata and distributor code. Failures
     * are ignored, so the dialog simply never appears.
     */
    private void loadData() {
        RetrofitFactory.getInstence().API().getCouponByLocal(
                UserInfoUtils.getUserMemberId(FCUtils.getContext()),
                FCUtils.getMachineID(),
                MSUtils.getAppMeteData(),
                RetrofitFactory.getDistributorCode()
        ).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<DiscountCouponModel>, MS2Entity<List<DiscountCouponModel>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<DiscountCouponModel>> data) throws Exception {
                // Shows nothing when the list is empty, or when stop() or hide() ran before the
                // response arrived.
                if (null != binding && null != mDialog && null != data.getData() && data.getData().size() > 0) {
                    mList = data.getData();
                    initData();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }

    /**
     * Builds the title as one styled string. Each coupon adds a value label ("折" for a discount,
     * "天" for day counts, first matching field wins) followed by its name; a coupon with no label
     * adds nothing.
     */
    private void initData() {
        binding.setIsSucceed(false);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (DiscountCouponModel i : mList) {
            String name = null;
            if (StringUtil.noNull(i.getSerShoppingDiscount())) {
                name = i.getSerShoppingDiscount() + "折";
            } else if (StringUtil.noNull(i.getSerAddDays())) {
                name = i.getSerAddDays() + "天";
            } else if (StringUtil.noNull(i.getSerExperiencePlatinumDays())) {
                name = i.getSerExperiencePlatinumDays() + "天";
            }
            if (StringUtil.noNull(name)) {
                builder.append(name).append(i.getSerTicketPrimaryName());
            }
            // The spans cover everything appended so far and are reapplied on each pass, so with
            // two coupons the second pass covers both. The fixed lines appended after the loop
            // stay unstyled.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(16)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append("\n\n").append("专享会员价租赁").append("\n");
        builder.append("专享会员价购买");
        binding.title.setText(builder);

        // The button text depends on whether a member id is stored: claim directly, or register
        // and log in first.
        if (StringUtil.noNull(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            binding.submit.setText("领取");
        } else {
            binding.submit.setText("注册登录领取");
        }
        show();
    }

    private void addItem(String name) {
        TextView view = new TextView(FCUtils.getContext());
        view.setText(name);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(12);
        view.setTextColor(Color.WHITE);
        view.setPadding(0, FCUtils.dp2px(10), 0, FCUtils.dp2px(10));
    }

    /**
     * Full teardown: closes the dialog, unbinds the views, clears the coupon list and drops the
     * Context; nothing here recreates the dialog.
     */
    private void stop() {
        hide();
        if (null != binding) {
            binding.unbind();
        }
        binding = null;
        if (null != mList) {
            mList.clear();
        }
        mContext = null;
    }

    /**
     * Clearing mDialog after dismiss and cancel makes any later hide call return at once.
     */
    private void hide() {
        if (mDialog == null) {
            return;
        } else {
            mDialog.dismiss();
            mDialog.cancel();
            mDialog = null;
        }
    }

    private void show() {
        mDialog.show();
    }

    /**
     * Logged-in users claim at once; otherwise MS2FC.isLogin() is called and the dialog is torn
     * down.
     */
    private void submit() {
        if (UserInfoUtils.isLogin(FCUtils.getContext())) {
            getCoupon();
        } else {
            MS2FC.isLogin();
            stop();
        }
    }

    /**
     * Tears down first, then opens the coupon list page with the member uuid and machine id as
     * query parameters.
     */
    private void toCoupon() {
        stop();
        MS2FC.toWeb(HttpConstant.H5_COUPON_LIST + "?serMemberUuid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext()) + "&serDeviceId=" + FCUtils.getMachineID(), "");
    }

    /**
     * Claims every coupon in mList in one request. serDeviceId is the saved local id, not the
     * machine id used when loading. On success the binding flag switches the dialog to its
     * succeeded state; on failure a toast shows either a network message or the exception message.
     */
    private void getCoupon() {
        JsonObject object = new JsonObject();
        object.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        object.addProperty("serDeviceId", getLocalId());
        object.addProperty("serTicketSource", "REGISTER");
        JsonArray jsonArray = new JsonArray();
        for (DiscountCouponModel i : mList) {
            jsonArray.add(i.getUuid());
        }
        object.add("serTicketUuidList", jsonArray);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        RetrofitFactory.getInstence().API().postCouponGet(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
            @Override
            protected void onSuccees(MS2Entity<Object> data) throws Exception {
                if (null != binding) {
                    binding.setIsSucceed(true);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                if (isNetWorkError) {
                    FCUtils.showToast("网络异常请稍后重试");
                } else {
                    FCUtils.showToast(e.getMessage());
                }
            }
        });
    }
}
