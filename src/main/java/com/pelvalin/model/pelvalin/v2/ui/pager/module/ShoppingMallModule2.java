/*
 * Holds the filter and sort state of a shopping-mall pager as data-binding observables and
 * LiveData, and caches one goods classification tree per business type in the static GlobalData
 * class. A pager calls init with its business type, then bind, which registers callbacks on these
 * fields. Through those callbacks, sort or brand-search changes refresh the pager and
 * screenClassify changes show or hide its classify selector. Each changeSort method clears the
 * other two sort fields before setting its own. The zero-skipping callbacks therefore turn one
 * click into one refresh. GlobalData requests a tree over HTTP whenever its cache field is null
 * and stores the response data on success.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager.module;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.pager.ShoppingMallPager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingMallModule2 extends AndroidViewModel {
    /**
     * Static, process-wide cache shared by every instance; "XIAOSHOU" and "ZHULIN" are the only
     * business types it recognises.
     */
    public static class GlobalData {
        private static GoodsLevelModel mallLevelModel;
        private static GoodsLevelModel rentLevelModel;
        private static final String CLASSIFY_ITEM_NAME_ALL = "全部";

        public static String getClassifyItemNameAll() {
            return CLASSIFY_ITEM_NAME_ALL;
        }

        /**
         * Starts a request for each tree not yet cached and does not wait for it; the fields are
         * filled only when onSuccees runs.
         */
        public static void init() {

            if (mallLevelModel == null) {
                loadData("XIAOSHOU");
            }

            if (rentLevelModel == null) {
                loadData("ZHULIN");
            }
        }

        /**
         * Any other value, including null, returns null without a request. On a cache miss the
         * getter starts a load but still returns the current field, so the caller sees null until
         * a response has been stored.
         */
        public static GoodsLevelModel getLevelModel(String _businessType) {
            if ("XIAOSHOU".equals(_businessType)) {
                return getMallLevelModel();
            }
            if ("ZHULIN".equals(_businessType)) {
                return getRentLevelModel();
            }
            return null;
        }

        private static GoodsLevelModel getMallLevelModel() {
            if (mallLevelModel == null) {
                loadData("XIAOSHOU");
            }
            return mallLevelModel;
        }

        private static GoodsLevelModel getRentLevelModel() {
            if (rentLevelModel == null) {
                loadData("ZHULIN");
            }
            return rentLevelModel;
        }

        /**
         * Translates the local type to the server value ("XIAOSHOU" → "SELL", "ZHULIN" → "LEASE")
         * and posts it as a JSON body such as {"businessType":"SELL"}. An unknown type returns
         * before any request is built.
         */
        private static void loadData(String businessType) {
            String type = null;

            if ("XIAOSHOU".equals(businessType)) {
                type = "SELL";
            }
            else if ("ZHULIN".equals(businessType)) {
                type = "LEASE";
            }
            else {
                return;
            }

            JsonObject json = new JsonObject();

            json.addProperty("businessType", type);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    json.toString());

            RetrofitFactory
                    .getInstence()
                    .API()
                    .postGoodsClassify(body)
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<GoodsLevelModel, MS2Entity<GoodsLevelModel>>() {
                        // The captured businessType parameter, not the server value, decides which
                        // cache field receives t.getData().
                        @Override
                        protected void onSuccees(MS2Entity<GoodsLevelModel> t) throws Exception {
                            if ("XIAOSHOU".equals(businessType)) {
                                mallLevelModel = t.getData();
                            }
                            else if ("ZHULIN".equals(businessType)) {
                                rentLevelModel = t.getData();
                            }
                        }

                        // Failures are dropped and the field stays null, so the next getter call
                        // or GlobalData.init requests it again.
                        @Override
                        protected void onFailure(Throwable e, boolean errorMsg) {

                        }
                    });
        }
    }

    public static final String SORT_DESCENDING = "UP_TO_DOWN";
    public static final String SORT_ASCENDING = "DOWN_TO_UP";

    private ObservableField<String> businessType = new ObservableField<>();
    /**
     * Each sort field uses 0 for inactive and alternates between 2 and 1 while active; see
     * changeSortPrice.
     */
    private ObservableInt sortPrice = new ObservableInt(0);
    private ObservableInt sortSales = new ObservableInt(0);
    private ObservableInt sortTime = new ObservableInt(0);
    /**
     * Flipped by openScreenClassify; the callback added in bind shows or hides the classify
     * selector on every change.
     */
    private ObservableBoolean screenClassify = new ObservableBoolean(false);
    private ObservableBoolean screenVipType = new ObservableBoolean(false);
    /**
     * Label for the classify selector; init replaces it with a different label when the type is
     * "ZHULIN".
     */
    private ObservableField<String> screenClassifyText = new ObservableField<>("分类");
    private ObservableField<GoodsLevelModel.Level1> level1 = new ObservableField<>();
    private MutableLiveData<GoodsLevelModel.Item> level2 = new MutableLiveData<>();
    private MutableLiveData<List<GoodsLevelModel.Item>> classify = new MutableLiveData<>();
    private MutableLiveData<Integer> classifyPosition = new MutableLiveData<>();
    private MutableLiveData<String> ownerLevel = new MutableLiveData<>();
    private ObservableField<String> searchBrandNames = new ObservableField<>();

    public ShoppingMallModule2(Application application) {
        super(application);
    }

    /**
     * postValue delivers the 0 later on the main thread, so observers of classifyPosition do not
     * see the reset immediately after init returns.
     */
    public void init(String _businessType) {
        businessType.set(_businessType);
        classifyPosition.postValue(0);
        if ("ZHULIN".equals(_businessType)) {
            screenClassifyText.set("会员");
        }
    }

    /**
     * Each call adds another callback to every field and none are removed here, so binding the
     * same instance twice would run each reaction twice per change.
     */
    public void bind(ShoppingMallPager pager) {

        // Every change to the brand search text refreshes the pager, including a change to null.
        searchBrandNames.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pager.refreshData(true);
            }
        });

        sortPrice.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Zero means another changeSort method just cleared this sort. Returning here
                // leaves the refresh to the sort that was just activated.
                if (sortPrice.get() == 0) {
                    return;
                }

                pager.refreshData(true);
            }
        });

        sortSales.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sortSales.get() == 0) {
                    return;
                }
                pager.refreshData(true);
            }
        });

        screenClassify.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (getScreenClassify().get()) {
                    pager.showClassifySelector();
                }
                else {
                    pager.hideClassifySelector();
                }
            }
        });

        sortTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sortTime.get() == 0) {
                    return;
                }

                pager.refreshData(true);
            }
        });
    }

    /**
     * Cycles price 0 → 2 → 1 → 2 after clearing the others. Example: sales at 2, price at 0. The
     * click sets sales to 0, whose callback returns early, then price to 2, which refreshes once.
     * A second click sets price to 1 and refreshes again. ObservableInt notifies only on a real
     * change, so clearing an already-zero field fires nothing.
     */
    public void changeSortPrice() {
        FCUtils.runOnUIThread(() -> {
            getSortSales().set(0);
            getSortTime().set(0);
            if (getSortPrice().get() != 2) {
                getSortPrice().set(2);
            }
            else {
                getSortPrice().set(1);
            }
        });
    }

    /**
     * Same clear-then-cycle order as changeSortPrice, applied to the sales field.
     */
    public void changeSortSales() {
        FCUtils.runOnUIThread(() -> {
            getSortPrice().set(0);
            getSortTime().set(0);
            if (getSortSales().get() != 2) {
                getSortSales().set(2);
            }
            else {
                getSortSales().set(1);
            }
        });
    }

    /**
     * Same clear-then-cycle order as changeSortPrice, applied to the time field.
     */
    public void changeSortTime() {
        FCUtils.runOnUIThread(() -> {
            getSortSales().set(0);
            getSortPrice().set(0);
            if (getSortTime().get() != 2) {
                getSortTime().set(2);
            }
            else {
                getSortTime().set(1);
            }
        });
    }

    public ObservableField<String> getScreenClassifyText() {
        return screenClassifyText;
    }

    /**
     * Toggles screenClassify. The emitter sends the negation of the value read at subscription,
     * and the consumer stores it, which fires the show/hide callback registered in bind.
     */
    public void openScreenClassify() {
        io.reactivex.Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        if (emitter.isDisposed()) {
                            return;
                        }

                        emitter.onNext(!getScreenClassify().get());
                        emitter.onComplete();
                    }
                })
                .compose(IOUtils.setThread())
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        getScreenClassify().set(aBoolean);
                    }
                });
    }

    /**
     * Reads screenClassify but leaves it unchanged. The consumer only posts an RxBus EventMessage
     * with code 1, tagged with PagerActivity's class name followed by "openScreen".
     */
    public void openScreen() {
        io.reactivex.Observable
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        if (emitter.isDisposed()) {
                            return;
                        }

                        emitter.onNext(!getScreenClassify().get());
                        emitter.onComplete();
                    }
                })
                .compose(IOUtils.setThread())
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "openScreen"));
                    }
                });
    }

    public ObservableField<String> getBusinessType() {
        return businessType;
    }

    public ObservableInt getSortPrice() {
        return sortPrice;
    }

    public ObservableInt getSortSales() {
        return sortSales;
    }

    public ObservableBoolean getScreenClassify() {
        return screenClassify;
    }

    public ObservableField<GoodsLevelModel.Level1> getLevel1() {
        return level1;
    }

    public MutableLiveData<GoodsLevelModel.Item> getLevel2() {
        return level2;
    }

    public MutableLiveData<List<GoodsLevelModel.Item>> getClassify() {
        return classify;
    }

    public MutableLiveData<Integer> getClassifyPosition() {
        return classifyPosition;
    }

    public ObservableInt getSortTime() {
        return sortTime;
    }

    public ObservableBoolean getScreenVipType() {
        return screenVipType;
    }

    public MutableLiveData<String> getOwnerLevel() {
        return ownerLevel;
    }

    public ObservableField<String> getSearchBrandNames() {
        return searchBrandNames;
    }
}
