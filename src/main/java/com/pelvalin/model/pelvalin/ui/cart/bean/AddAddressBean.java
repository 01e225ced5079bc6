/*
 * Holds the parsed reply to an address-list request: a status block and a result that wraps the
 * list. Each AddressListBean carries a name, phone, province, city and county ids, a display
 * address string, detail, state and title, all as Strings. Field names are the JSON keys Gson uses
 * when writing these objects, and when reading them back, so renaming a field changes that format.
 */
package com.pelvalin.model.pelvalin.ui.cart.bean;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.base.bean.BaseStatusBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the address list request: the user's shipping addresses.
 */
public class AddAddressBean {

    /**
     * Gson leaves this null when the reply has no result key, so check it, and then
     * getAddressList, before use.
     */
    private ResultBean result;
    private BaseStatusBean status;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public BaseStatusBean getStatus() {
        return status;
    }

    public void setStatus(BaseStatusBean status) {
        this.status = status;
    }

    public static class ResultBean {
        /**
         * Stays null, not empty, when the reply omits the list.
         */
        private List<AddressListBean> addressList;

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }
    }

    /**
     * Serializable, and every field is a String, so one address can be passed whole as a
     * Serializable extra.
     */
    public static class AddressListBean implements Serializable {
        private String id;
        private String uuid;
        private String userName;
        private String phone;
        private String provinceId;
        private String cityId;
        private String countyId;
        private String addressStr;
        private String detail;
        /**
         * Kept as the raw string from the reply; this class gives its values no meaning.
         */
        private String state;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public void setAddressStr(String addressStr) {
            this.addressStr = addressStr;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The address as JSON, the form it is stored in on the device and read back with Gson.
         */
        @Override
        public String toString() {
            // Builds a new Gson on each call. Gson leaves null fields out of the output by
            // default, and reading the JSON back turns them into null again.
            return new Gson().toJson(this);
        }
    }
}
