// Stand-in for the CityPicker library (com.lljjcoder.bean): a city with its code and districts.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {

    private final String id;
    private final String name;
    private final List<DistrictBean> districtList;

    public CityBean(String id, String name, List<DistrictBean> districtList) {
        this.id = id;
        this.name = name;
        this.districtList = districtList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }
}
