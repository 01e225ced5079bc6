/*
 * Holds user-centre state for data binding: the logged-in user model, a photo URL, VIP status
 * text, membership card titles in two languages, and rent and cash order counts as int arrays. The
 * constructor fills the text fields with not-a-member defaults, so the screen shows buy prompts
 * before user data arrives. bind must be called before photo URL changes can reach the presenter.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2;

public class UserMainModule2 extends AndroidViewModel {
    /**
     * These are display texts. The constructor uses the UNKNOWN VIP text and the two BUY card
     * titles; the other constants are replacement values a caller can set.
     */
    public static final String USERNAME_UNKNOWN = "登录/注册";
    public static final String VIPTYPE_UNKNOWN = "新用户注册立享10天铂金会员体验";
    public static final String VIPTYPE_NORMALLY = "您还不是会员";
    public static final String VIPCARD_TITLE_BUY = "成为会员";
    public static final String VIPCARD_TITLE_CHECK = "查看我的会员";
    public static final String VIPCARD_TITLE_EU_BUY = "BECOME A MEMBER";
    public static final String VIPCARD_TITLE_EU_CHECK = "CHECK OUT MY MEMBERSHIP";

    private ObservableField<LoginBean.ResultBean> userModel;
    private MutableLiveData<String> userPhotoUrl;
    private ObservableField<String> userVipType;
    private ObservableField<String> vipCardTitle;
    private ObservableField<String> vipCardTitleEu;
    private MutableLiveData<int[]> rentOrderCount;
    private MutableLiveData<int[]> cashOrderCount;

    /**
     * The user model and both count LiveData start with no value, so observers receive nothing
     * until one is set.
     */
    public UserMainModule2(Application application) {
        super(application);
        userModel = new ObservableField<>();
        userPhotoUrl = new MutableLiveData<>();
        userVipType = new ObservableField<>(VIPTYPE_UNKNOWN);
        vipCardTitle = new ObservableField<>(VIPCARD_TITLE_BUY);
        vipCardTitleEu = new ObservableField<>(VIPCARD_TITLE_EU_BUY);
        rentOrderCount = new MutableLiveData<>();
        cashOrderCount = new MutableLiveData<>();
    }

    /**
     * The presenter's view acts as the lifecycle owner, so updateUserPhoto fires only while that
     * view is active, and the observer is dropped when the view is destroyed.
     */
    public void bind(UserMainContract2.Presenter presenter){
        userPhotoUrl.observe(presenter.getView(), s -> presenter.updateUserPhoto(s) );
    }

    public MutableLiveData<String> getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public ObservableField<LoginBean.ResultBean> getUserModel() {
        return userModel;
    }

    public ObservableField<String> getUserVipType() {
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
}
