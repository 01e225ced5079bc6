package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

/**
 * Logistics companies; ch is the company name shown to the user.
 */
public class WuLiuCompanyModel {

    private List<WuliuCompanyInfoBean> wuliuCompanyInfo;

    public List<WuliuCompanyInfoBean> getWuliuCompanyInfo() {
        return wuliuCompanyInfo;
    }

    public void setWuliuCompanyInfo(List<WuliuCompanyInfoBean> wuliuCompanyInfo) {
        this.wuliuCompanyInfo = wuliuCompanyInfo;
    }

    public static class WuliuCompanyInfoBean {
        private String ch;

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public WuliuCompanyInfoBean(String ch) {
            this.ch = ch;
        }

        /**
         * The spinner shows each company through its text form.
         */
        @Override
        public String toString() {
            return ch;
        }
    }
}
