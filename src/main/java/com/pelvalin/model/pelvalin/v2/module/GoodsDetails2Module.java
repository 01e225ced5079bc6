/*
 * View model for a goods detail screen that reads a goods uuid and a numeric type from the
 * launching Intent and builds the detail page URL from them. The type picks one of three base
 * URLs, and the member id, VIP level and user id are appended as query parameters. The other
 * fields are observable holders with defaults (quantity 1, rent term 7 days, buying disabled) that
 * the screen reads and updates.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetails2Module extends AndroidViewModel {

    private ObservableField<String> uuid = new ObservableField<>();
    private ObservableInt id = new ObservableInt(0);
    /**
     * Defaults to 2 until initData stores the Intent's type.
     */
    private ObservableInt type = new ObservableInt(2);
    private MutableLiveData<Integer> collectionState = new MutableLiveData<>();//是否收藏
    private MutableLiveData<Integer> shappingNumber = new MutableLiveData<>();

    private ObservableField<GoodsDetails2Model> model = new ObservableField<>();//数据

    private ObservableField<List<String>> banners = new ObservableField<>(new ArrayList<>());
    private ObservableField<String> webUrl = new ObservableField<>();
    private ObservableField<String> goodsCorrelationUrl = new ObservableField<>();//关联商品

    private ObservableField<String> rentExplain = new ObservableField<>("总时长根据vip时间计算");//租金说明
    /**
     * Starts false, so buying stays disabled until screen code sets it.
     */
    private ObservableBoolean canBuy = new ObservableBoolean(false);//囤货存在不能购买的情况
    private ObservableBoolean isReservation = new ObservableBoolean(false);//是否是预定商品
    private ObservableField<String> buyText = new ObservableField<>("立即购买");

    private ObservableInt rentTermDays = new ObservableInt(7);//租期---暂无常用租期

    private ObservableInt number = new ObservableInt(1);//购买数量（选择x件）
    /**
     * Starts with an empty SpecificationInfo rather than null.
     */
    private ObservableField<GoodsSpecificationModel.SpecificationInfo> nowSpecification =
            new ObservableField<>(new GoodsSpecificationModel.SpecificationInfo());//当前商品的规格（楚款式）
    private ObservableField<List<Integer>> nowSpecificationList = new ObservableField<>(new ArrayList<>());//当前商品的规格展示（楚款式）

    public GoodsDetails2Module(Application application) {
        super(application);
    }

    /**
     * Must run before getWebUrl is read; until then webUrl is null and type keeps its default of
     * 2.
     */
    public void initData(Intent intent) {
        String uuid = intent.getStringExtra("uuid");
        // The type extra arrives as a string; Integer.valueOf throws NumberFormatException when it
        // is missing or not numeric, before any field is set.
        Integer type = Integer.valueOf(intent.getStringExtra("type"));
        getType().set(type);
        getUuid().set(uuid);

        // Base URL choice: type 1 uses JFXQYM, type 5 uses RENT_DETAILS, and any other type keeps
        // XJXQYM; e.g. type 5 gives RENT_DETAILS?uuid=... followed by the other parameters.
        StringBuffer buffer = new StringBuffer(HttpConstant.XJXQYM);
        // Comparing Integer.toString(type) with a literal is the same as comparing the int, e.g. 1
        // becomes "1".
        if ("1".equals(Integer.toString(type))) {
            buffer = new StringBuffer(HttpConstant.JFXQYM);
        } else if ("5".equals(Integer.toString(type))) {
            buffer = new StringBuffer(HttpConstant.RENT_DETAILS);
        }
        buffer.append("?uuid=");
        // Values are appended as plain text with no URL encoding, so a null uuid appears in the
        // URL as the text null.
        buffer.append(uuid);
        buffer.append("&serBusinessType=");
        // The business type is looked up from the same type number as a string.
        buffer.append(HttpParameters.getBusinessType(Integer.toString(type)));
        buffer.append("&serMemberUuid=");
        buffer.append(UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        buffer.append("&memLevelType=");
        buffer.append(MSUtils.getUserVipType(false));
        buffer.append("&userid=");
        buffer.append(UserInfoUtils.getUserId(FCUtils.getContext()));
        getWebUrl().set(buffer.toString());
    }

    public ObservableField<List<String>> getBanners() {
        return banners;
    }

    public ObservableField<String> getUuid() {
        return uuid;
    }

    public ObservableField<String> getWebUrl() {
        return webUrl;
    }

    public ObservableInt getType() {
        return type;
    }

    public ObservableField<GoodsDetails2Model> getModel() {
        return model;
    }

    public ObservableInt getRentTermDays() {
        return rentTermDays;
    }

    public ObservableInt getNumber() {
        return number;
    }

    public ObservableField<GoodsSpecificationModel.SpecificationInfo> getNowSpecification() {
        return nowSpecification;
    }

    public ObservableField<List<Integer>> getNowSpecificationList() {
        return nowSpecificationList;
    }

    public MutableLiveData<Integer> getCollectionState() {
        return collectionState;
    }

    /**
     * The getter name keeps its lowercase s; it returns shappingNumber.
     */
    public MutableLiveData<Integer> getshappingNumber() {
        return shappingNumber;
    }

    public ObservableField<String> getGoodsCorrelationUrl() {
        return goodsCorrelationUrl;
    }

    public ObservableField<String> getRentExplain() {
        return rentExplain;
    }


    public ObservableBoolean getCanBuy() {
        return canBuy;
    }

    public ObservableField<String> getBuyText() {
        return buyText;
    }

    public ObservableBoolean isReservation() {
        return isReservation;
    }
}
