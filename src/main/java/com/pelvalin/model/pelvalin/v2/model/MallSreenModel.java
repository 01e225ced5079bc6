/*
 * Describes the goods filter panel as nested beans. A Root holds a Brand, whose alphabet groups
 * each list MallSreenModel entries, and a list of RoutineBean filter rows, each with its values.
 * The outer class serves as both the namesake and the leaf brand entry inside AlphabetGroupVO, so
 * one brand is just a name, a pinyin spelling and a recommend string.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

/**
 * One brand of the goods screen panel; the panel data itself comes as a Root.
 */
public class MallSreenModel {

    private String name;
    private String pinyin;
    /**
     * This is kept as raw text rather than a boolean, so its meaning rests on the string that is
     * set.
     */
    private String recommend;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    /**
     * brand and routine are separate sections, and each stays null until its setter is called.
     */
    public static class Root {
        private Brand brand;
        private List<RoutineBean> routine;

        public Brand getBrand() {
            return brand;
        }

        public void setBrand(Brand brand) {
            this.brand = brand;
        }

        public List<RoutineBean> getRoutine() {
            return routine;
        }

        public void setRoutine(List<RoutineBean> routine) {
            this.routine = routine;
        }
    }

    public static class Brand {
        private List<AlphabetGroupVO> alphabetGroupVOList;

        public List<AlphabetGroupVO> getAlphabetGroupVOList() {
            return alphabetGroupVOList;
        }

        public void setAlphabetGroupVOList(List<AlphabetGroupVO> alphabetGroupVOList) {
            this.alphabetGroupVOList = alphabetGroupVOList;
        }
    }

    /**
     * alphabet labels the group, and the unit list holds the MallSreenModel brands filed under
     * that label in list order.
     */
    public static class AlphabetGroupVO {
        private String alphabet;
        private List<MallSreenModel> alphabetGroupUnitList;

        public String getAlphabet() {
            return alphabet;
        }

        public void setAlphabet(String alphabet) {
            this.alphabet = alphabet;
        }

        public List<MallSreenModel> getAlphabetGroupUnitList() {
            return alphabetGroupUnitList;
        }

        public void setAlphabetGroupUnitList(List<MallSreenModel> alphabetGroupUnitList) {
            this.alphabetGroupUnitList = alphabetGroupUnitList;
        }
    }

    /**
     * typeName labels the row and searchVal lists its values; multipleType is kept as raw text,
     * and nothing here interprets it.
     */
    public static class RoutineBean {
        private String typeName;
        private String multipleType;
        private List<SearchValBean> searchVal;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getMultipleType() {
            return multipleType;
        }

        public void setMultipleType(String multipleType) {
            this.multipleType = multipleType;
        }

        public List<SearchValBean> getSearchVal() {
            return searchVal;
        }

        public void setSearchVal(List<SearchValBean> searchVal) {
            this.searchVal = searchVal;
        }

        /**
         * Each value is wrapped in its own object, so the list matches an array of objects with a
         * val field rather than an array of strings.
         */
        public static class SearchValBean {
            private String val;

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
