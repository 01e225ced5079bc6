/*
 * View model for a goods detail screen that reads a goods uuid and a numeric type from the
 * launching Intent and stores an H5 detail URL built from them. The base URL comes from
 * NativeWebLoader for the goods-details page, and the query adds the business type, member id, a
 * VIP marker and the user id. It also carries holders for parsed detail data, banners, collection
 * state and shappingNumber, plus WebPrice for prices sent to the web page.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.NativeWebLoader;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsModule extends AndroidViewModel {

    private ObservableField<String> uuid = new ObservableField<>();
    private ObservableInt id = new ObservableInt(0);
    /**
     * Defaults to 2 until initData stores the Intent's type.
     */
    private ObservableInt type = new ObservableInt(2);

    private ObservableField<String> url = new ObservableField<>();//web

    private ObservableField<GoodsDetails2Model> model = new ObservableField<>();//数据
    private ObservableField<List<String>> banners = new ObservableField<>(new ArrayList<>());//数据
    private MutableLiveData<Integer> collectionState = new MutableLiveData<>();//是否收藏
    private MutableLiveData<Integer> shappingNumber = new MutableLiveData<>();

    public GoodsDetailsModule(Application application) {
        super(application);
    }

    public void initData(Intent intent) {
        String uuid = intent.getStringExtra("uuid");
        // A missing or non-numeric type extra throws NumberFormatException before uuid or type is
        // stored.
        Integer type = Integer.valueOf(intent.getStringExtra("type"));
        getType().set(type);
        getUuid().set(uuid);

        // Unlike GoodsDetails2Module, the base URL does not depend on type; only serBusinessType
        // does.
        StringBuffer buffer = new StringBuffer(NativeWebLoader.builder().getNativeUrl(HttpConstant.H5_GOODS_DETAILS));
        buffer.append("?uuid=");
        buffer.append(uuid);
        buffer.append("&serBusinessType=");
        buffer.append(HttpParameters.getBusinessType(Integer.toString(type)));
        buffer.append("&serMemberUuid=");
        buffer.append(UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        buffer.append("&memLevelType=");
        // memLevelType is VIP for VIP users and empty otherwise, unlike the level string used by
        // GoodsDetails2Module.
        buffer.append(MSUtils.isVip() ? "VIP":"");
        buffer.append("&userid=");
        buffer.append(UserInfoUtils.getUserId(FCUtils.getContext()));
        // Logs the full URL, including member and user ids, at error level.
        Log.e("商品详情","url="+buffer.toString());
        getUrl().set(buffer.toString());
    }

    public ObservableField<String> getUrl() {
        return url;
    }

    public ObservableField<String> getUuid() {
        return uuid;
    }

    public ObservableInt getId() {
        return id;
    }

    public ObservableInt getType() {
        return type;
    }

    public ObservableField<GoodsDetails2Model> getModel() {
        return model;
    }

    public ObservableField<List<String>> getBanners() {
        return banners;
    }

    public MutableLiveData<Integer> getCollectionState() {
        return collectionState;
    }

    public MutableLiveData<Integer> getShappingNumber() {
        return shappingNumber;
    }

    /**
     * 发送到web的价格
     */
    public static class WebPrice {
        public String discountPrice;//市场价
        public String marketPrice;//划线价
        public String memberPrice;//会员价
    }
}
