/*
 * Holds the state a user page binds to in observable holders: the logged-in user record, photo
 * URL, membership flags and titles, order and pending-comment counts, and a coupon count. Callers
 * read and write all of these through getters. Display texts start from the constants below, so a
 * screen shows the non-member wording until other values are set. bind links the photo URL to a
 * presenter, so later changes to userPhotoUrl are passed to it.
 */
package com.pelvalin.model.pelvalin.v3.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.v3.contract.FragmentUser5Contract;

public class UserMainModule5 extends AndroidViewModel {

    /**
     * Default texts for a signed-out or non-member state. Several fields use them as initial
     * values, so editing one changes what a screen shows before any data arrives.
     */
    public static final String USERNAME_UNKNOWN = "登录/注册";
    public static final String VIPTYPE_UNKNOWN = "新用户注册立享10天铂金会员体验";
    public static final String BUY_VIP_STR = "开通VIP";
    public static final String VIPCARD_TITLE_BUY = "成为会员";
    public static final String VIPCARD_TITLE_CHECK = "查看我的会员";
    public static final String VIPCARD_TITLE_EU_BUY  = "BECOME A MEMBER";
    public static final String VIPCARD_TITLE_EU_CHECK = "CHECK OUT MY MEMBERSHIP";
    public static final String VIPTYPE_NORMALLY = "您还不是会员，快去申请吧 ＞";

    private ObservableField<LoginBean.ResultBean> userModel = new ObservableField<>();

    private MutableLiveData<String> userPhotoUrl = new MutableLiveData<>();

    /**
     * Typed CharSequence rather than String, so styled text can be set as well as plain strings.
     */
    private ObservableField<CharSequence> userVipType = new ObservableField<>(VIPTYPE_UNKNOWN);

    private ObservableField<String> vipCardTitle = new ObservableField<>(VIPCARD_TITLE_BUY);
    private ObservableField<String> vipCardTitleEu = new ObservableField<>(VIPCARD_TITLE_EU_BUY);

    private ObservableBoolean isVip = new ObservableBoolean(false);
    private ObservableBoolean isMallVip = new ObservableBoolean(false);
    /**
     * Starts with the same English buy title as vipCardTitleEu rather than a level, and shows that
     * title until set.
     */
    private ObservableField<String> vieLevel = new ObservableField<>(VIPCARD_TITLE_EU_BUY);
    private ObservableField<String> buyVipStr = new ObservableField<>(BUY_VIP_STR);
    /**
     * Each update replaces the whole array. These holders stay null until the first value is
     * posted, so readers must handle a missing array.
     */
    private MutableLiveData<int[]> rentOrderCount = new MutableLiveData<>();
    private MutableLiveData<int[]> cashOrderCount = new MutableLiveData<>();
    private MutableLiveData<Integer> rentWaitCommentCount = new MutableLiveData<>();
    private MutableLiveData<Integer> cashWaitCommentCount = new MutableLiveData<>();

    /**
     * Starts at 0 rather than null, so a binding can show a count before one is loaded.
     */
    private ObservableField<Integer> couponNumber = new ObservableField<>(0);

    public UserMainModule5(@NonNull Application application) {
        super(application);

    }

    /**
     * presenter.getView() must be a LifecycleOwner. Values then reach updateUserPhoto only while
     * that view is at least started, and the observer is removed when the view is destroyed. Each
     * call adds a new observer, so calling bind twice for the same view delivers every photo URL
     * twice.
     */
    public void bind(FragmentUser5Contract.Presenter presenter){
        userPhotoUrl.observe(presenter.getView() , s -> {
            presenter.updateUserPhoto(s);
        });

    }

    public MutableLiveData<String> getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public ObservableField<LoginBean.ResultBean> getUserModel() {
        return userModel;
    }

    public ObservableField<CharSequence> getUserVipType() {
        return userVipType;
    }

    public ObservableField<String> getVipCardTitle() {
        return vipCardTitle;
    }

    public ObservableField<String> getVipCardTitleEu() {
        return vipCardTitleEu;
    }

    public MutableLiveData<int[]> getRentOrderCount() {
        return rentOrderCount;
    }

    public MutableLiveData<int[]> getCashOrderCount() {
        return cashOrderCount;
    }

    public ObservableBoolean getIsVip() {
        return isVip;
    }

    public ObservableBoolean getIsMallVip() {
        return isMallVip;
    }

    public ObservableField<String> getVieLevel() {
        return vieLevel;
    }

    public ObservableField<Integer> getCouponNumber() {
        return couponNumber;
    }

    public MutableLiveData<Integer> getRentWaitCommentCount() {
        return rentWaitCommentCount;
    }

    public MutableLiveData<Integer> getCashWaitCommentCount() {
        return cashWaitCommentCount;
    }

    public ObservableField<String> getBuyVipStr() {
        return buyVipStr;
    }
}
