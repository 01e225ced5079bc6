// Stand-in for the CityPicker library's CityPickerView (com.lljjcoder.style.citypickerview): a picker
// that asks for the province, then the city, then the district, each in a framework list dialog, and
// reports the choice (or a cancel at any step) to the listener.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityParseHelper;

import java.util.List;

public class CityPickerView {

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    private final CityParseHelper mParseHelper = new CityParseHelper();

    public void init(Context context) {
        mContext = context;
        if (mParseHelper.getProvinceBeanArrayList().isEmpty()) {
            mParseHelper.initData(context);
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /**
     * This stub asks in three list dialogs, one after another, for province, city and district;
     * the library shows one popup with the three wheels side by side.
     */
    public void showCityPicker() {
        List<ProvinceBean> provinces = mParseHelper.getProvinceBeanArrayList();
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        show(names, which -> pickCity(provinces.get(which)));
    }

    private void pickCity(ProvinceBean province) {
        List<CityBean> cities = province.getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        show(names, which -> pickDistrict(province, cities.get(which)));
    }

    private void pickDistrict(ProvinceBean province, CityBean city) {
        List<DistrictBean> districts = city.getDistrictList();
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getName();
        }
        show(names, which -> {
            if (mListener != null) {
                mListener.onSelected(province, city, districts.get(which));
            }
        });
    }

    private void show(String[] names, Picked picked) {
        new AlertDialog.Builder(mContext)
                .setTitle(mConfig.getTitle())
                .setItems(names, (dialog, which) -> picked.onPicked(which))
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                })
                .show();
    }

    private interface Picked {
        void onPicked(int which);
    }
}
