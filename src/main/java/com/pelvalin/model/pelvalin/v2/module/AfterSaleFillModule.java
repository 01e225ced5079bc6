/*
 * View model for filling in an after-sale request. It holds the chosen type, goods state and
 * cause, the remarks, page index, tab data and title as observable holders that the screen binds
 * to and updates. The request codes and MIME constant are shared values for picking images from
 * the album or the camera. isShowPoints combines the type and state selections into one display
 * condition.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.v2.model.AfterSaleModel;
import com.pelvalin.model.pelvalin.v2.model.MapModel;

public class AfterSaleFillModule extends AndroidViewModel {

    public static final int ALBUM_REQUEST_CODE = 1;
    public static final int CAMERA_REQUEST_CODE = 2;
    public static final String AL_RECEIVE = "AL_RECEIVE";
    public static final String IMAGE_UNSPECIFIED = "image/*";

    private MutableLiveData<Integer> pager = new MutableLiveData<>();
    private ObservableField<AfterSaleModel> model = new ObservableField<>();
    /**
     * The title starts as the after-sale label and can be replaced through getTitle.
     */
    private ObservableField<String> title = new ObservableField<>("售后");
    private MutableLiveData<String> tabs = new MutableLiveData<>();
    private ObservableField<MapModel> type = new ObservableField<>();
    private ObservableField<MapModel> state = new ObservableField<>();
    private ObservableField<MapModel> cause = new ObservableField<>();
    private MutableLiveData<String> remarks = new MutableLiveData<>();


    public AfterSaleFillModule(Application application) {
        super(application);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public MutableLiveData<String> getTabs() {
        return tabs;
    }

    public ObservableField<MapModel> getState() {
        return state;
    }

    public ObservableField<MapModel> getCause() {
        return cause;
    }

    public MutableLiveData<Integer> getPager() {
        return pager;
    }

    public ObservableField<AfterSaleModel> getModel() {
        return model;
    }

    public MutableLiveData<String> getRemarks() {
        return remarks;
    }

    public ObservableField<MapModel> getType() {
        return type;
    }

    public boolean isShowPoints() {
        // True only when both selections exist, the type name is ONLY_MONEY and the state name
        // equals AL_RECEIVE; a null type or state yields false instead of throwing.
        return getType().get() != null && "ONLY_MONEY".equals(getType().get().getName()) &&
                getState().get() != null && AL_RECEIVE.equals(getState().get().getName());
    }

}
