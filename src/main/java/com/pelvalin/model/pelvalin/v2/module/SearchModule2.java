/*
 * AndroidViewModel holding search-screen state as LiveData: the search history list, the
 * popular-term list, the current query text and a business type. It has no logic; each getter
 * returns the LiveData itself, so screens both observe and set values through it. All four start
 * with no value, so observers receive nothing until the first setValue or postValue.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class SearchModule2 extends AndroidViewModel {

    private MutableLiveData<List<String>> recordList=new MutableLiveData<>();
    private MutableLiveData<List<String>> hotList=new MutableLiveData<>();
    private MutableLiveData<String> nowSearchText=new MutableLiveData<>();

    private MutableLiveData<String> businessType=new MutableLiveData<>();


    public SearchModule2(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<String>> getRecordList() {
        return recordList;
    }

    public MutableLiveData<List<String>> getHotList() {
        return hotList;
    }

    public MutableLiveData<String> getNowSearchText() {
        return nowSearchText;
    }

    public MutableLiveData<String> getBusinessType() {
        return businessType;
    }
}
