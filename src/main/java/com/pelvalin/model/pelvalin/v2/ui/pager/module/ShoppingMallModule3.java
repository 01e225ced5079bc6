/*
 * Holds the filter and sort state of a shopping-mall pager as data-binding observables and
 * LiveData. init records the business type and resets the classify position. The changeSort
 * methods keep the three sort fields mutually exclusive. openScreenClassify flips the classify
 * flag, and openScreen posts an RxBus event. No change callbacks are registered in this class, so
 * what a change does is left to whatever observes these fields.
 */
package com.pelvalin.model.pelvalin.v2.ui.pager.module;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ShoppingMallModule3 extends AndroidViewModel {

    public static final String SORT_DESCENDING = "UP_TO_DOWN";
    public static final String SORT_ASCENDING = "DOWN_TO_UP";

    private ObservableField<String> businessType = new ObservableField<>();
    /**
     * Each sort field uses 0 for inactive and alternates between 2 and 1 while active, as the
     * changeSort methods set them.
     */
    private ObservableInt sortPrice = new ObservableInt(0);
    private ObservableInt sortSales = new ObservableInt(0);
    private ObservableInt sortTime = new ObservableInt(0);
    /**
     * Flipped by openScreenClassify; read but not changed by openScreen.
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

    public ShoppingMallModule3(Application application) {
        super(application);
    }

    /**
     * postValue delivers the 0 later on the main thread rather than during this call.
     */
    public void init(String _businessType) {
        businessType.set(_businessType);
        classifyPosition.postValue(0);
        if ("ZHULIN".equals(_businessType)) {
            screenClassifyText.set("会员");
        }
    }

    /**
     * Clears sales and time, then cycles price 0 → 2 → 1 → 2. Example: time at 1, price at 0. One
     * call gives time 0 and price 2, and a second call gives price 1. Observers of the cleared
     * fields see a change to 0 only if they were nonzero.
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
     * The emitter sends the negation of the value read at subscription, and the consumer stores
     * it, so each call toggles the flag once.
     */
    public void openScreenClassify() {
        Observable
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
     * The negated flag is emitted but not stored. The consumer only posts an EventMessage with
     * code 1, tagged with PagerActivity's class name followed by "openScreen".
     */
    public void openScreen() {
        Observable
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
