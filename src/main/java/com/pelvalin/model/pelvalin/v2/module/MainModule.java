/*
 * Keeps five tab-selection flags as Boolean LiveData and makes them act as one exclusive choice.
 * The constructor sets every flag to false, and bind then registers one observer per flag on the
 * presenter's view. When a flag turns true, its observer sets the other four flags to false and
 * tells the presenter which tab id was chosen. For example, setting the rent flag to true clears
 * home, show-time, mall and user, then calls onChecked with tab_rent.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.mvp.MainContract;

public class MainModule extends AndroidViewModel {

    private MutableLiveData<Boolean> isHomeChecked=new MutableLiveData<>();
    private MutableLiveData<Boolean> isRentChecked=new MutableLiveData<>();
    private MutableLiveData<Boolean> isShowTimeChecked=new MutableLiveData<>();
    private MutableLiveData<Boolean> isMallChecked=new MutableLiveData<>();
    private MutableLiveData<Boolean> isUserChecked=new MutableLiveData<>();


    /**
     * Every flag starts at false, not empty. Once bind attaches the observers, each first delivery
     * is a plain false and no tab is reported as chosen.
     */
    public MainModule(@NonNull Application application) {
        super(application);
        isHomeChecked.setValue(false);
        isRentChecked.setValue(false);
        isShowTimeChecked.setValue(false);
        isMallChecked.setValue(false);
        isUserChecked.setValue(false);


    }
    /**
     * The view must be a LifecycleOwner. Observers fire only while it is at least started, and
     * setValue must be called on the main thread. An observer that receives false does nothing, so
     * the clearing done inside one observer does not set off another round of clearing.
     */
    public void bind(MainContract.Presenter presenter){

        // Trace for home set to true: each setValue(false) on the other four flags is delivered to
        // its own observer, which returns at once. After that, onChecked(tab_home) runs.
        isHomeChecked.observe(presenter.getView(), aBoolean -> {
            if (aBoolean){
                isRentChecked.setValue(false);
                isMallChecked.setValue(false);
                isUserChecked.setValue(false);
                isShowTimeChecked.setValue(false);
                presenter.onChecked(R.id.tab_home);

            }
        });

           isRentChecked.observe(presenter.getView(), aBoolean -> {
               if (aBoolean){
                   isHomeChecked.setValue(false);
                   isMallChecked.setValue(false);
                   isUserChecked.setValue(false);
                   isShowTimeChecked.setValue(false);
                   presenter.onChecked(R.id.tab_rent);

               }
           });

           // This flag reports tab_activity, not an id that matches its own name.
           isShowTimeChecked.observe(presenter.getView(), aBoolean -> {
               if (aBoolean){
                   isRentChecked.setValue(false);
                   isHomeChecked.setValue(false);
                   isUserChecked.setValue(false);
                   isMallChecked.setValue(false);
                   presenter.onChecked(R.id.tab_activity);

               }
           });

           // The order in which each observer clears the other flags differs between observers but
           // has no effect, because every cleared flag ends as false.
           isMallChecked.observe(presenter.getView(), aBoolean -> {
               if (aBoolean){
                   isRentChecked.setValue(false);
                   isHomeChecked.setValue(false);
                   isUserChecked.setValue(false);
                   isShowTimeChecked.setValue(false);
                   presenter.onChecked(R.id.tab_mall);

               }
           });

           isUserChecked.observe(presenter.getView(), aBoolean -> {
               if (aBoolean){
                   isRentChecked.setValue(false);
                   isMallChecked.setValue(false);
                   isHomeChecked.setValue(false);
                   isShowTimeChecked.setValue(false);
                   presenter.onChecked(R.id.tab_user);

               }
           });



    }



    public MutableLiveData<Boolean> getIsHomeChecked() {
        return isHomeChecked;
    }

    public MutableLiveData<Boolean> getIsShowTimeChecked() {
        return isShowTimeChecked;
    }

    public MutableLiveData<Boolean> getIsRentChecked() {
        return isRentChecked;
    }

    public MutableLiveData<Boolean> getIsMallChecked() {
        return isMallChecked;
    }

    public MutableLiveData<Boolean> getIsUserChecked() {
        return isUserChecked;
    }
}
