/*
 * Screen for buying, renewing or upgrading a VIP card, with labels chosen by the card's open type.
 * initView creates the BuyVipFragmentPresenter that the listeners, onResume and refreshData call,
 * so those paths depend on initView having run first; upPresenter separately supplies a
 * BuyVipFragmentMVVMPresenter to the base contract. The public showCardInfo, showTotalPrice and
 * setCouponPrice methods write card details, price and coupon text into the bound views. The
 * pay-for-others button posts a buyVip request and, when data comes back, downloads the card image
 * and shares a mini-program link carrying the order number through ShareSDKUtil. onStop and
 * onStart together track which activity was on top while the fragment was visible.
 */
package com.pelvalin.model.pelvalin.v2.ui.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.SharePrefUtil;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.PayResultModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.mvp.BuyVipFragmentContract;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.presenter.BuyVipFragmentMVVMPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MainActivity2;
import com.pelvalin.model.pelvalin.v3.model.VipEntity;
import com.pelvalin.model.pelvalin.v3.presenter.BuyVipFragmentPresenter;
import com.pelvalin.model.pelvalin.v3.ui.activity.SecondPageShopDetailActivity;
import com.pelvalin.model.pelvalin.v3.utils.BitmapUtils;
import com.pelvalin.model.pelvalin.v3.utils.FileDownUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 开通(续费、升级)VIP页面
 */
public class BuyVipFragment extends BuyVipFragmentContract.View {

    /**
     * Created in initView and used by every click handler here; distinct from the presenter
     * returned by upPresenter.
     */
    private BuyVipFragmentPresenter mPresenter;
    /**
     * Never reassigned in this class, so initVipList always receives an empty string from here.
     */
    private String cardStr = "";
    //当前上级activity
    private String topActivityName;

    public BuyVipFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            MainActivity2 mainActivity2 = (MainActivity2) getActivity();
            // The host is cast to MainActivity2, so any other host activity throws here. A null or
            // empty launcherName never matches, which leaves the recorded name in place.
            if (!StringUtils.isNullOrEmpty(mainActivity2.launcherName) && mainActivity2.launcherName.equals(topActivityName)) {
                //如果当前上级activity为launcher桌面，就做处理
                topActivityName = null;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Recorded only while the fragment is shown, so a hidden fragment leaves the previous
        // value untouched.
        if (!isHidden() && getActivity() != null) {
            //如果当前是可见的话，获取当前其实activity名
            ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // With a limit of 1, index 0 is the task most recently in front, and its top
                // activity is read next.
                ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
                if (runningTaskInfo != null && runningTaskInfo.topActivity != null) {
                    //记录当前activityName
                    topActivityName = runningTaskInfo.topActivity.getClassName();
                }
            }
        }
    }

    @Override
    protected void initView() {
        // The presenter must exist before the listeners and onResume use it; the first card list
        // load starts here against the image pager.
        mPresenter = new BuyVipFragmentPresenter(this);
        mPresenter.initVipList(cardStr, getViewDataBinding().pagerVipImg);
    }

    @Override
    protected void initListener() {

        //跳聊天服务器
        getViewDataBinding().chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoUtils.isLogin(FCUtils.getContext())) {
                    MS2GHH.toServer();
                }
            }
        });

        getViewDataBinding().tvCouponDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //优惠券选择弹窗
                showLoadingView();
                mPresenter.showCouponDialog();
            }
        });

        //点击提交
        getViewDataBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoUtils.isLogin(FCUtils.getContext())) {
                    // Submission needs both a logged-in user and a ticked agreement box; an
                    // unticked box only shows a toast.
                    if (getViewDataBinding().cbAgreement.isChecked()) {
                        mPresenter.submit();
                    } else {
                        ToastUtil.showShort(getActivity(), "请先同意购卡协议！");
                    }
                }
            }
        });

        //点击查看协议
        getViewDataBinding().tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MS2FC.toWeb(HttpConstant.BUY_VIP_CARD_RULE, "");
            }
        });

        //点击跳转赠品页面
        getViewDataBinding().flNewPeopleZp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SecondPageShopDetailActivity.class);
                intent.putExtra("typeArrayItem", "ADORN_LOW");
                intent.putExtra("isZP", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        //代他人付款助力
        getViewDataBinding().btnHelpPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoUtils.isLogin(getContext())) {
                    return;
                }
                // Request body for paying on another's behalf, e.g.
                // {"serMemberUuid":member,"uuid":card,"paymentType":"PAY_4_OTHER","serVipType":type};
                // serMemTicketUuid is added only when a coupon is selected.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
                jsonObject.addProperty("uuid", mPresenter.getCurrentVipCard().getUuid());
                jsonObject.addProperty("paymentType", "PAY_4_OTHER");
                if (mPresenter.getCouponModel() != null)
                    jsonObject.addProperty("serMemTicketUuid", mPresenter.getCouponModel().getUuid());
                jsonObject.addProperty("serVipType", mPresenter.getCurrentVipCard().getSerVipType());

                // Sent as a UTF-8 JSON body; only a successful response with non-null data goes on
                // to the share step.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                RetrofitFactory.getInstence().API()
                        .buyVip(requestBody)
                        .compose(IOUtils.setThread())
                        .subscribe(new BaseHttpObserver<PayResultModel, MS2Entity<PayResultModel>>() {
                            @Override
                            protected void onSuccees(MS2Entity<PayResultModel> baseBean) throws Exception {
                                if (baseBean.getData() != null) {
                                    shareHelp(baseBean.getData());
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                            }
                        });

            }
        });
    }

    private void shareHelp(final PayResultModel payResultModel) {
        // The current card's image is downloaded as "share.png". Everything after runs in the
        // success callback, and the error callback leaves the screen as it is.
        FileDownUtils.downLoadImg(mPresenter.getCurrentVipCard().getSerVipImg(), "share.png", new FileDownUtils.DownLoadStateListener() {
            @Override
            public void onSuccess(String filePath) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(filePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // If the file cannot be opened, fis stays null and decodeStream returns null,
                // which then goes to scaleBitmap.
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The decoded image is passed through scaleBitmap with 600 and 480 before it
                // reaches the share call.
                bitmap = BitmapUtils.scaleBitmap(bitmap, 600, 480);
                // The mini-program path carries the order number and expiry as query parameters,
                // e.g. "...negotiation?daifuOrderNo=N1&expireTime=T"; all three share listener
                // callbacks are empty.
                ShareSDKUtil.shareWXMINIPROGRAM(
                        "pages/personalCenter/negotiation/negotiation?daifuOrderNo=" + payResultModel.getMemVipRecord().getSerVipOrderNo() + "&expireTime=" + payResultModel.getExpireTime(),
                        "我想成为星选VIP，见证惊喜的时刻只有你",
                        "我想成为星选VIP，见证惊喜的时刻只有你",
                        "http://www.shop.example/",
                        bitmap,
                        new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                            }
                        });
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    protected BuyVipFragmentContract.Presenter upPresenter() {
        // The base contract gets its own MVVM presenter, while the click handlers here use
        // mPresenter instead.
        return new BuyVipFragmentMVVMPresenter(this);
    }

    /**
     * 显示卡细节
     */
    public void showCardInfo(VipEntity vipEntity) {

        //展示vip权限
        Glide.with(this).load(vipEntity.getSerVipRuleImg()).into(getViewDataBinding().ivVipPrivilege);
        //显示按钮
        getViewDataBinding().btnSubmit.setText(getBtnText(vipEntity.getOpenType()));
        //显示总计文本
        getViewDataBinding().tvTotalPrice.setText(getTotalPriceText(vipEntity.getOpenType()));
        //首付减免大于0则显示并赋值
        if (Float.valueOf(vipEntity.getSerNewPeopleReduce()) > 0 && !vipEntity.getSerAlBuy()) {
            // The first-purchase reduction row shows only when the value parses above zero and
            // getSerAlBuy is false. Float.valueOf throws if the value is null or not numeric.
            getViewDataBinding().flNewPeopleReduce.setVisibility(View.VISIBLE);
            // Shown as the negative-sign resource followed by the whole part, e.g. "30.50" gives
            // the sign plus "30".
            getViewDataBinding().tvFirstDiscount.setText(String.format("%s%s", getResources().getString(R.string.text_negative), subMoney(vipEntity.getSerNewPeopleReduce())));
        } else {
            getViewDataBinding().flNewPeopleReduce.setVisibility(View.GONE);
        }
        if (!StringUtils.isNullOrEmpty(vipEntity.getSerGiveType())) {
            getViewDataBinding().flNewPeopleZp.setVisibility(View.VISIBLE);
            // getSerGiveType holds a JSON array of strings, parsed and joined with commas, e.g.
            // ["a","b"] becomes "a,b". An empty array leaves the row visible with empty text.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = new Gson().fromJson(vipEntity.getSerGiveType(), type);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i));
                if (i != list.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            getViewDataBinding().tvFirstZpt.setText(stringBuilder.toString());

        } else {
            getViewDataBinding().flNewPeopleZp.setVisibility(View.GONE);
        }
        //活动优惠大于0则显示并赋值
        if (StringUtil.noNull(vipEntity.getSerActivityReduce()) && Float.valueOf(vipEntity.getSerActivityReduce()) > 0) {
            getViewDataBinding().flActivityReduce.setVisibility(View.VISIBLE);
            getViewDataBinding().tvActivityDiscount.setText(String.format("%s%s", getResources().getString(R.string.text_negative), subMoney(vipEntity.getSerActivityReduce())));
            // The activity description appears only when the stored flag is "Y"; with nothing
            // stored, the default "N" hides it.
            if ("Y".equals(SharePrefUtil.getString("SP_KEY_ACTIVITY_DESCRIPTION_IS_SHOW", "N"))) {
                getViewDataBinding().tvAction.setVisibility(View.VISIBLE);
                getViewDataBinding().tvAction.setText(SharePrefUtil.getString("SP_KEY_ACTIVITY_DESCRIPTION_CONTENT", ""));
            } else {
                getViewDataBinding().tvAction.setVisibility(View.GONE);
            }
        } else {
            // Without an activity reduction, both the row and the description are hidden.
            getViewDataBinding().tvAction.setVisibility(View.GONE);
            getViewDataBinding().flActivityReduce.setVisibility(View.GONE);
        }
        //可用优惠数量则显示并赋值
        if (vipEntity.getCouponCount() > 0) {
            // A positive count shows the count with the "张可用" suffix, e.g. 3 gives "3张可用";
            // otherwise the card's own coupon string is shown.
            getViewDataBinding().tvCouponDiscount.setText(vipEntity.getCouponCount() + "张可用");
        } else {
            getViewDataBinding().tvCouponDiscount.setText(vipEntity.getCouponStr());
        }
    }

    /**
     * @param openType 开通类型
     * @return 按钮文本
     */
    private String getBtnText(String openType) {

        // The literal is the receiver of equals, so a null openType does not throw and, like any
        // unknown type, falls back to the buy text.
        if ("OPEN".equals(openType)) {
            return "立即购买";
        } else if ("RENEW".equals(openType)) {
            return "立即续费";
        } else if ("UPGRADE".equals(openType)) {
            return "立即升级";
        }
        return "立即购买";
    }


    /**
     * @param openType 开通类型
     * @return 总计文本
     */
    private String getTotalPriceText(String openType) {
        // Only UPGRADE gets a different label; OPEN, RENEW, null and unknown types all use the
        // total label.
        if ("OPEN".equals(openType)) {
            return "总计";
        } else if ("RENEW".equals(openType)) {
            return "总计";
        } else if ("UPGRADE".equals(openType)) {
            return "升级价";
        }
        return "总计";
    }

    /**
     * 显示需支付总价
     */
    public void showTotalPrice(String totalPrice) {
        // Price resource prefix followed by the whole part of the amount from subMoney.
        getViewDataBinding().tvTotalMoney.setText(String.format("%s%s", getResources().getString(R.string.text_price), subMoney(totalPrice)));
    }

    private String subMoney(String totalPrice) {
        // Truncates rather than rounds: "99.99" gives "99", and a value without a dot is returned
        // unchanged; a null value throws.
        if (totalPrice.contains(".")) {
            return totalPrice.substring(0, totalPrice.indexOf("."));
        }
        return totalPrice;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after initView has assigned mPresenter, and also asks
        // UserInfoUtils to refresh user info.
        mPresenter.start();
        UserInfoUtils.updateUserInfoForNet();
    }

    /**
     * 设置优惠券价格
     */
    public void setCouponPrice(String price) {
        // Replaces the coupon text that showCardInfo set from the card's coupon count.
        getViewDataBinding().tvCouponDiscount.setText(price);
    }

    /**
     * 重新刷新页面数据
     */
    public void refreshData() {
        // Repeats the initial load from initView with the same arguments.
        mPresenter.initVipList(cardStr, getViewDataBinding().pagerVipImg);
    }
}
