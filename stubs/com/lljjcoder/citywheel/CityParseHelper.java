// Stand-in for the CityPicker library (com.lljjcoder.citywheel): holds the province / city / district
// data. This stand-in carries a small built-in set with the national division codes as ids.
package com.lljjcoder.citywheel;

import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;

public class CityParseHelper {

    private final ArrayList<ProvinceBean> mProvinceBeanArrayList = new ArrayList<>();

    public ArrayList<ProvinceBean> getProvinceBeanArrayList() {
        return mProvinceBeanArrayList;
    }

    /**
     * Fills four provinces by hand and ignores the context, unlike the library's helper, which
     * reads its full province list from a bundled data file through the context.
     */
    public void initData(Context context) {
        mProvinceBeanArrayList.clear();
        mProvinceBeanArrayList.add(new ProvinceBean("110000", "北京市", Arrays.asList(
                new CityBean("110100", "北京市", Arrays.asList(
                        new DistrictBean("110101", "东城区"),
                        new DistrictBean("110102", "西城区"),
                        new DistrictBean("110105", "朝阳区"),
                        new DistrictBean("110108", "海淀区"))))));
        mProvinceBeanArrayList.add(new ProvinceBean("310000", "上海市", Arrays.asList(
                new CityBean("310100", "上海市", Arrays.asList(
                        new DistrictBean("310101", "黄浦区"),
                        new DistrictBean("310104", "徐汇区"),
                        new DistrictBean("310115", "浦东新区"))))));
        mProvinceBeanArrayList.add(new ProvinceBean("330000", "浙江省", Arrays.asList(
                new CityBean("330100", "杭州市", Arrays.asList(
                        new DistrictBean("330102", "上城区"),
                        new DistrictBean("330106", "西湖区"))),
                new CityBean("330200", "宁波市", Arrays.asList(
                        new DistrictBean("330203", "海曙区"),
                        new DistrictBean("330212", "鄞州区"))))));
        mProvinceBeanArrayList.add(new ProvinceBean("440000", "广东省", Arrays.asList(
                new CityBean("440100", "广州市", Arrays.asList(
                        new DistrictBean("440104", "越秀区"),
                        new DistrictBean("440106", "天河区"))),
                new CityBean("440300", "深圳市", Arrays.asList(
                        new DistrictBean("440304", "福田区"),
                        new DistrictBean("440305", "南山区"))))));
    }

    public void release() {
        mProvinceBeanArrayList.clear();
    }
}
