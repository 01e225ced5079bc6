/*
 * Describes a goods item as plain string properties plus its attribute list and an optional rent
 * term, with nested types for an attribute and for one attribute value. Gson SerializedName
 * annotations with alternate keys let the same two nested types read both ordinary attribute JSON
 * and rent-term JSON. An attribute's value list may arrive under its own key or under
 * rentTermValueList, and a value's name under its own key or rentTermName. The rentTerm field
 * reuses the attribute type for that second shape. No method holds logic; every getter returns its
 * field as last set or deserialized.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseGoodsModel {
    private String uuid;
    private String incrementId;
    private String serGoodsBanner;
    private String serGoodsBarndId;
    private String serGoodsDazhe;
    private String serGoodsIsactive;
    private String serGoodsJifen;
    private String serGoodsName;
    private String serGoodsNew;
    private String serGoodsP1;
    private String serGoodsP2;
    private String serGoodsP3;
    private String serGoodsT1;
    private String serGoodsT2;
    private String serMemo;
    private String serNum;
    private String serShelfState;
    /**
     * Each attribute owns its own value list, so a goods item forms a two-level tree: the item,
     * then its attributes, then each attribute's values.
     */
    private List<GoodsAttribute> gooBaseGoodsAttributeList;
    /**
     * Reuses GoodsAttribute for a single rent term, so its values can be read from the
     * rentTermValueList and rentTermName keys as well as the ordinary ones.
     */
    private GoodsAttribute rentTerm;


    public List<GoodsAttribute> getGooBaseGoodsAttributeList() {
        return gooBaseGoodsAttributeList;
    }

    public void setGooBaseGoodsAttributeList(List<GoodsAttribute> gooBaseGoodsAttributeList) {
        this.gooBaseGoodsAttributeList = gooBaseGoodsAttributeList;
    }

    public String getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(String incrementId) {
        this.incrementId = incrementId;
    }

    public String getSerGoodsBanner() {
        return serGoodsBanner;
    }

    public void setSerGoodsBanner(String serGoodsBanner) {
        this.serGoodsBanner = serGoodsBanner;
    }

    public String getSerGoodsBarndId() {
        return serGoodsBarndId;
    }

    public void setSerGoodsBarndId(String serGoodsBarndId) {
        this.serGoodsBarndId = serGoodsBarndId;
    }

    public String getSerGoodsDazhe() {
        return serGoodsDazhe;
    }

    public void setSerGoodsDazhe(String serGoodsDazhe) {
        this.serGoodsDazhe = serGoodsDazhe;
    }

    public String getSerGoodsIsactive() {
        return serGoodsIsactive;
    }

    public void setSerGoodsIsactive(String serGoodsIsactive) {
        this.serGoodsIsactive = serGoodsIsactive;
    }

    public String getSerGoodsJifen() {
        return serGoodsJifen;
    }

    public void setSerGoodsJifen(String serGoodsJifen) {
        this.serGoodsJifen = serGoodsJifen;
    }

    public String getSerGoodsName() {
        return serGoodsName;
    }

    public void setSerGoodsName(String serGoodsName) {
        this.serGoodsName = serGoodsName;
    }

    public String getSerGoodsNew() {
        return serGoodsNew;
    }

    public void setSerGoodsNew(String serGoodsNew) {
        this.serGoodsNew = serGoodsNew;
    }

    public String getSerGoodsP1() {
        return serGoodsP1;
    }

    public void setSerGoodsP1(String serGoodsP1) {
        this.serGoodsP1 = serGoodsP1;
    }

    public String getSerGoodsP2() {
        return serGoodsP2;
    }

    public void setSerGoodsP2(String serGoodsP2) {
        this.serGoodsP2 = serGoodsP2;
    }

    public String getSerGoodsP3() {
        return serGoodsP3;
    }

    public void setSerGoodsP3(String serGoodsP3) {
        this.serGoodsP3 = serGoodsP3;
    }

    public String getSerGoodsT1() {
        return serGoodsT1;
    }

    public void setSerGoodsT1(String serGoodsT1) {
        this.serGoodsT1 = serGoodsT1;
    }

    public String getSerGoodsT2() {
        return serGoodsT2;
    }

    public void setSerGoodsT2(String serGoodsT2) {
        this.serGoodsT2 = serGoodsT2;
    }

    public String getSerMemo() {
        return serMemo;
    }

    public void setSerMemo(String serMemo) {
        this.serMemo = serMemo;
    }

    public String getSerNum() {
        return serNum;
    }

    public void setSerNum(String serNum) {
        this.serNum = serNum;
    }

    public String getSerShelfState() {
        return serShelfState;
    }

    public void setSerShelfState(String serShelfState) {
        this.serShelfState = serShelfState;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public GoodsAttribute getRentTerm() {
        return rentTerm;
    }

    public void setRentTerm(GoodsAttribute rentTerm) {
        this.rentTerm = rentTerm;
    }

    /**
     * One attribute of a goods item. fkBaseGoodsUUID and fkGooAttributeUUID are stored as given;
     * no code here checks them against the owning item's uuid.
     */
    public static class GoodsAttribute {
        private String uuid;
        private String fkBaseGoodsUUID;

        /**
         * Returns the list filled from either JSON key. For example, input
         * {"rentTermValueList":[{"rentTermName":"a","rentTermDays":30}]} yields one value with
         * name "a" and rentTermDays 30. Gson writes the list back under
         * gooBaseGoodsAttributeValueList and the name under name, since serialization uses the
         * primary key.
         */
        public List<GoodsAttributeValue> getGooBaseGoodsAttributeValueList() {
            return gooBaseGoodsAttributeValueList;
        }

        public void setGooBaseGoodsAttributeValueList(List<GoodsAttributeValue> gooBaseGoodsAttributeValueList) {
            this.gooBaseGoodsAttributeValueList = gooBaseGoodsAttributeValueList;
        }

        private String fkGooAttributeUUID;
        /**
         * 也可以从rentTermValueList字段读取
         */
        @SerializedName(value = "gooBaseGoodsAttributeValueList", alternate = {"rentTermValueList"})
        private List<GoodsAttributeValue> gooBaseGoodsAttributeValueList;
        private String name;
        /**
         * Primitive int, so it reads 0 when the key is absent; nothing in this class sorts by it.
         */
        private int serOrder;

        public String getFkBaseGoodsUUID() {
            return fkBaseGoodsUUID;
        }

        public void setFkBaseGoodsUUID(String fkBaseGoodsUUID) {
            this.fkBaseGoodsUUID = fkBaseGoodsUUID;
        }

        public String getFkGooAttributeUUID() {
            return fkGooAttributeUUID;
        }

        public void setFkGooAttributeUUID(String fkGooAttributeUUID) {
            this.fkGooAttributeUUID = fkGooAttributeUUID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSerOrder() {
            return serOrder;
        }

        public void setSerOrder(int serOrder) {
            this.serOrder = serOrder;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * One selectable value of an attribute. Name is the only field here with an alternate JSON
     * key, and the rent fields stay null when the source carries no rent data.
     */
    public static class GoodsAttributeValue {
        private String fkGooAttributeValueUUID;
        /**
         * 也可以从rentTermName字段读取
         */
        @SerializedName(value = "name", alternate = {"rentTermName"})
        private String name;
        private String upper;
        private String uuid;
        /**
         * A per-day amount kept as a string; it is not combined with rentTermDays anywhere in this
         * class.
         */
        private String rentDayMoney;
        /**
         * Boxed Integer, so it is null when absent. Unboxing it into an int at that point throws
         * NullPointerException, so callers should test for null first.
         */
        private Integer rentTermDays;

        public Integer getRentTermDays() {
            return rentTermDays;
        }

        public void setRentTermDays(Integer rentTermDays) {
            this.rentTermDays = rentTermDays;
        }

        public String getRentDayMoney() {
            return rentDayMoney;
        }

        public void setRentDayMoney(String rentDayMoney) {
            this.rentDayMoney = rentDayMoney;
        }

        public String getFkGooAttributeValueUUID() {
            return fkGooAttributeValueUUID;
        }

        public void setFkGooAttributeValueUUID(String fkGooAttributeValueUUID) {
            this.fkGooAttributeValueUUID = fkGooAttributeValueUUID;
        }

        /**
         * Holds whichever of name or rentTermName was read; if a JSON object has both, Gson keeps
         * the value of the one that appears last.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUpper() {
            return upper;
        }

        public void setUpper(String upper) {
            this.upper = upper;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
