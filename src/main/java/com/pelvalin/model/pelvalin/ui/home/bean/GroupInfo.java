/*
 * Describes a group of child entries, where each group and each child is tagged with a type string
 * from the constants declared here. Both render as JSON-shaped text in toString. The group's text
 * embeds the child list through List.toString, which calls ChildInfo.toString on each entry.
 * Nothing in the class checks that a type matches one of the constants.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

import java.util.List;

public class GroupInfo {
    /**
     * Values meant for groupType. Each constant is distinct, so a consumer can branch on them with
     * equals.
     */
    public static final String GROUP_CAR_CASH_TYPE = "cash_car";
    public static final String GROUP_CAR_INTEGRAL_TYPE = "integral_car";
    public static final String GROUP_CAR_LEASE_TYPE = "lease_car";
    public static final String GROUP_USER_ADDRESS_TYPE = "address_user";
    public static final String GROUP_USER_AFTER_SALE_TYPE = "after_sale_user";
    public static final String GROUP_USER_SETTING_TYPE = "setting_user";
    public static final String GROUP_USER_LOGIN_EXIT_TYPE = "exit_login_user";
    private String groudId;
    private String groudName;
    private List<ChildInfo> childInfos;
    private String groupType;

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroudId() {
        return groudId;
    }

    public void setGroudId(String groudId) {
        this.groudId = groudId;
    }

    public String getGroudName() {
        return groudName;
    }

    public void setGroudName(String groudName) {
        this.groudName = groudName;
    }

    public List<ChildInfo> getChildInfos() {
        return childInfos;
    }

    public void setChildInfos(List<ChildInfo> childInfos) {
        this.childInfos = childInfos;
    }

    /**
     * Values are inserted without escaping, and a null string field appears as "null" inside
     * quotes. For example, groudId "1", groudName "Cart", groupType "cash_car" and one child ("c",
     * "n", "my_coupon") give
     * {"groudId":"1","groudName":"Cart","childInfos":[{"childId":"c","childName":"n","type":"my_coupon"}],"groupType":"cash_car"}.
     * A null childInfos appears as a bare null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"groudId\":\"" + groudId + "\"" +
                ",\"groudName\":\"" + groudName + "\"" +
                ",\"childInfos\":" + childInfos +
                ",\"groupType\":\"" + groupType + "\"" +
                '}';
    }

    /**
     * Holds one child entry. Its type is meant to take one of the CHILD_ constants below, though
     * any string is accepted.
     */
    public static class ChildInfo {
        public static final String CHILD_USER_COLLECTION_TYPE = "my_collection";//我的收藏
        public static final String CHILD_USER_COUPON_TYPE = "my_coupon";//我的优惠券
        public static final String CHILD_CASH_ORDER_TYPE = "cash_order";
        public static final String CHILD_LEASE_ORDER_TYPE = "lease_order";
        public static final String CHILD_INTEGRAL_CONVERT_ORDER_TYPE = "integral_convert_order";
        public static final String CHILD_USER_INTEGRAL_TYPE = "my_integral";
        public static final String CHILD_DRAW_ORDER_TYPE = "draw_order";
        public static final String CHILD_USER_ACTIVE_TYPE = "my_active";
        public static final String CHILD_USER_QUESTION_TYPE = "question_user";
        public static final String CHILD_CONTACTUS_TYPE = "contact_us";
        public static final String CHILD_SERVER_TYPE = "server";
        public static final String CHILD_RETURN_ORDER_TYPE = "return_order";
        public static final String CHILD_FEEDBACK_TYPE = "feedback";
        private String childId;
        private String childName;
        private String type;

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Emits the same quoted, unescaped form as the group, so a childName containing a double
         * quote yields text that no longer parses as JSON.
         */
        @Override
        public String toString() {
            return "{" +
                    "\"childId\":\"" + childId + "\"" +
                    ",\"childName\":\"" + childName + "\"" +
                    ",\"type\":\"" + type + "\"" +
                    '}';
        }
    }
}
