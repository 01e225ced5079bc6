/*
 * Holds user-centre state for data binding: the user model, photo URL, VIP status text, card
 * titles in two languages, and rent and cash order counts. It also holds two flags, one for VIP
 * and one for mall VIP membership. The VIP status text is typed as CharSequence, so it can carry
 * styled text as well as a plain String. The constructor applies the not-a-member defaults, and
 * bind forwards photo URL changes to the presenter for the lifetime of its view.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4;

public class UserMainModule4 extends AndroidViewModel {

    /**
     * These are display texts. VIPTYPE_UNKNOWN and the two BUY titles are the constructor
     * defaults; the other constants are replacement values a caller can set.
     */
    public static final String USERNAME_UNKNOWN = "登录/注册";
    public static final String VIPTYPE_UNKNOWN = "新用户注册立享10天铂金会员体验";
    public static final String VIPTYPE_NORMALLY = "您还不是会员，快去申请吧 ＞";
    public static final String VIPCARD_TITLE_BUY = "成为会员";
    public static final String VIPCARD_TITLE_CHECK = "查看我的会员";
    public static final String VIPCARD_TITLE_EU_BUY = "BECOME A MEMBER";
    public static final String VIPCARD_TITLE_EU_CHECK = "CHECK OUT MY MEMBERSHIP";

    private ObservableField<LoginBean.ResultBean> userModel;
    private MutableLiveData<String> userPhotoUrl;
    private ObservableField<CharSequence> userVipType;
    private ObservableField<String> vipCardTitle;
    private ObservableField<String> vipCardTitleEu;

    private ObservableBoolean isVip;   //是否是VIP
    private ObservableBoolean isMallVip;//是否是商城VIP
    private MutableLiveData<int[]> rentOrderCount;
    private MutableLiveData<int[]> cashOrderCount;

    /**
     * Every field is created here, so no getter returns null. The user model and the count
     * LiveData still hold no value until one is set.
     */
    public UserMainModule4(Application application) {
        super(application);
        userModel = new ObservableField<>();
        userPhotoUrl = new MutableLiveData<>();
        userVipType = new ObservableField<>(VIPTYPE_UNKNOWN);
        vipCardTitle = new ObservableField<>(VIPCARD_TITLE_BUY);
        vipCardTitleEu = new ObservableField<>(VIPCARD_TITLE_EU_BUY);
        rentOrderCount = new MutableLiveData<>();
        cashOrderCount = new MutableLiveData<>();
        isVip = new ObservableBoolean(false);
        isMallVip = new ObservableBoolean(false);
    }

    /**
     * Uses the presenter's view as the lifecycle owner, so updateUserPhoto runs only while that
     * view is active. Each call registers one more observer.
     */
    public void bind(UserMainContract4.Presenter presenter){
        userPhotoUrl.observe(presenter.getView(), s -> presenter.updateUserPhoto(s) );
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

    /**
     * Both flags start false, so a newly created module shows non-member state until they are
     * updated.
     */
    public ObservableBoolean getIsVip() {
        return isVip;
    }

    public ObservableBoolean getIsMallVip() {
        return isMallVip;
    }
}
