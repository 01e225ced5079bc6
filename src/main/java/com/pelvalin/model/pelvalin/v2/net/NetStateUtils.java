/*
 * Maps order type codes, given as letter names or digit strings, to one of five type names, and
 * returns null for input that fails StringUtil.noNull or is not recognised.
 */
package com.pelvalin.model.pelvalin.v2.net;

import com.calnodor.light.utils.StringUtil;

public class NetStateUtils {
    /**
     * 获取订单类型
     *
     * @param orderType
     * @return
     */
    public static String getOrderType(String orderType) {
        if (StringUtil.noNull(orderType)) {
            // Both "2" and "XIAOSHOU" become "CASH", and "CASH" and "RENT" map to themselves.
            if (orderType.equals("XIAOSHOU") || orderType.equals("2") || orderType.equals("CASH")) {
                orderType = "CASH"; //销售
            } else if (orderType.equals("JIFEN") || orderType.equals("1")) {
                orderType = "POINTS"; //积分兑换

            } else if (orderType.equals("ZHULIN") || orderType.equals("5") || orderType.equals("RENT")) {
                orderType = "RENT"; //租赁订单order type

            } else if (orderType.equals("3")) {
                orderType = "DRA_FREE"; //免费领
            } else if (orderType.equals("4")) {
                orderType = "DRA_POINT"; //积分抽奖

            } else {
                return null;
            }
            return orderType;
        }
        return null;
    }
}
