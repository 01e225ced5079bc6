/*
 * View model for a paged activity list that reads type, activeType and flag from the launching
 * Intent and starts at page 1, adding to BaseViewModel's error and data flags.
 */
package com.pelvalin.model.pelvalin.v2.module;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pelvalin.model.pelvalin.work.cash.bean.LuckDrawEntity;

public class ActiveListModel extends BaseViewModel {
    public ObservableArrayList<LuckDrawEntity.ResultBean.DrawListBean> datas = new ObservableArrayList<>();
    //0：历史，1：即将开始，2：进行中，3已结束
    public ObservableInt type = new ObservableInt();

    public ObservableField<String> flag = new ObservableField<>();
    public ObservableInt pageNumber = new ObservableInt();
    //0：领券中心，1：优惠券
    public ObservableInt activeType = new ObservableInt();

    public ActiveListModel(Application application) {
        super(application);
    }

    public void init(Intent intent) {
        try {
            // Paging starts at 1, so the first load requests page 1.
            pageNumber.set(1);
            type.set(intent.getIntExtra("type", 0));
            activeType.set(intent.getIntExtra("activeType", 0));
            flag.set(intent.getStringExtra("flag"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
