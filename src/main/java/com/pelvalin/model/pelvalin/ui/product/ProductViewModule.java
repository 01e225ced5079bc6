/*
 * Holds the observable state of a product screen as an AndroidViewModel: flags for click, error,
 * share and cart-badge display, counts, price, collection state, and the product, share and app
 * data. The fields are package-private, so classes in this package set them directly, while the
 * public getters feed bindings. Some getters unwrap the current value, and others hand back the
 * holder itself so a caller can observe or replace its content.
 */
package com.pelvalin.model.pelvalin.ui.product;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.v2.model.GoodsModel;

public class ProductViewModule extends AndroidViewModel {

    public ProductViewModule(Application application) {
        super(application);
    }

    ObservableBoolean isClick = new ObservableBoolean();

    public ObservableBoolean getIsClick() {
        return isClick;
    }

    ObservableBoolean isError = new ObservableBoolean();

    public boolean getIsError() {
        return isError.get();
    }

    ObservableBoolean isShowShare = new ObservableBoolean();

    public boolean getIsShowShare() {
        return isShowShare.get();
    }

    ObservableBoolean isShowShoppingCarCount = new ObservableBoolean();

    public boolean getIsShowShoppingCarCount() {
        return isShowShoppingCarCount.get();
    }

    ObservableInt shoppingCount = new ObservableInt(0);

    public int getShoppingCount() {
        return shoppingCount.get();
    }

    ObservableInt collectColor = new ObservableInt(0xFFFFFF);

    public int getCollectColor() {
        return collectColor.get();
    }

    /**
     * Derives the collect icon from collectionState: a value of 1 selects the yellow icon, and any
     * other value, including the initial 0, selects the black one.
     */
    public int getCollectionIcon(){
        return collectionState.get() == 1 ?R.mipmap.ic_collection_yello:R.mipmap.ic_collection_black;
    }

    ObservableField<GoodsModel> goods = new ObservableField<>();

    public GoodsModel getGoods() {
        return goods.get();
    }

    ObservableField<AppInfo> appInfo = new ObservableField<>();

    /**
     * Returns the holder rather than its value, unlike getGoods, so the caller sees later updates
     * to the app info.
     */
    public ObservableField<AppInfo> getAppInfo() {
        return appInfo;
    }

    ObservableField<TzwItemListBeanX.ShareInfoBean> shareInfo = new ObservableField<>();

    ObservableField<TzwItemListBeanX> info = new ObservableField<>();

    ObservableInt amounts = new ObservableInt(0);

    ObservableDouble totalPrice = new ObservableDouble(0);

    ObservableInt collectionState = new ObservableInt(0);

    public int getCollectionState() {
        return collectionState.get();
    }

    ObservableInt addStatus = new ObservableInt(0);

    ObservableBoolean isBuy = new ObservableBoolean();

    public ObservableField<TzwItemListBeanX.ShareInfoBean> getShareInfo() {
        return shareInfo;
    }
}
