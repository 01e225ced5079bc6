/*
 * Gson-mapped filter condition: one condition key, a display name, multi-select text and type
 * text, plus unitList, a list of UnitListBean options. Each option carries a value, a display name
 * and that name's pinyin and initial forms. The annotated keys equal the field names, so they
 * survive field renames. UnitListBean adds an unannotated isChoice flag that starts false and is
 * changed through setChoice.
 */
package com.pelvalin.model.pelvalin.v3.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 说明：查询条件Bean
 */
public class QueryConditionEntity {


    @SerializedName("goodsPageConditionKey")
    private String goodsPageConditionKey;
    @SerializedName("themeTypeCnName")
    private String themeTypeCnName;
    /**
     * canMultiSelect is a String, not a boolean, so callers have to compare its text; nothing here
     * turns it into a flag.
     */
    @SerializedName("canMultiSelect")
    private String canMultiSelect;
    @SerializedName("themeTypeEnum")
    private String themeTypeEnum;
    /**
     * Null until set or filled from JSON; the getter returns the same list object, so toggling
     * isChoice on an element changes the state seen by every holder of this entity.
     */
    @SerializedName("unitList")
    private List<UnitListBean> unitList;


    public String getThemeTypeEnum() {
        return themeTypeEnum;
    }

    public void setThemeTypeEnum(String themeTypeEnum) {
        this.themeTypeEnum = themeTypeEnum;
    }

    public String getCanMultiSelect() {
        return canMultiSelect;
    }

    public void setCanMultiSelect(String canMultiSelect) {
        this.canMultiSelect = canMultiSelect;
    }



    public String getGoodsPageConditionKey() {
        return goodsPageConditionKey;
    }

    public void setGoodsPageConditionKey(String goodsPageConditionKey) {
        this.goodsPageConditionKey = goodsPageConditionKey;
    }

    public String getThemeTypeCnName() {
        return themeTypeCnName;
    }

    public void setThemeTypeCnName(String themeTypeCnName) {
        this.themeTypeCnName = themeTypeCnName;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
    }

    /**
     * unitList字段对应的Bean
     */
    public static class UnitListBean {

        @SerializedName("goodsPageConditionVal")
        private String goodsPageConditionVal;
        @SerializedName("showName")
        private String showName;

        @SerializedName("showNamePinyin")
        private String showNamePinyin;
        @SerializedName("showNameInitial")
        private String showNameInitial;

        private boolean isChoice = false;

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getGoodsPageConditionVal() {
            return goodsPageConditionVal;
        }

        public void setGoodsPageConditionVal(String goodsPageConditionVal) {
            this.goodsPageConditionVal = goodsPageConditionVal;
        }

        public String getShowNamePinyin() {
            return showNamePinyin;
        }

        public void setShowNamePinyin(String showNamePinyin) {
            this.showNamePinyin = showNamePinyin;
        }

        public String getShowNameInitial() {
            return showNameInitial;
        }

        public void setShowNameInitial(String showNameInitial) {
            this.showNameInitial = showNameInitial;
        }
    }
}
