/*
 * Holds the two fields of an order request, a cart id and remarks, and renders them by hand as a
 * JSON object in toString, escaping each value.
 */
package com.pelvalin.model.pelvalin.ui.pay.order;

/**
 * 支付下单，购物车
 */
public class MultiOrderParmars {

    private String shoppingCarUuid;
    private String remarks;

    public MultiOrderParmars(){}

    public MultiOrderParmars(String shoppingCarUuid, String remarks) {
        this.shoppingCarUuid = shoppingCarUuid;
        this.remarks = remarks;
    }

    public MultiOrderParmars(String remarks) {
        this.shoppingCarUuid = shoppingCarUuid;
        this.remarks = remarks;
    }



    public String getShoppingCarUuid() {
        return shoppingCarUuid;
    }

    public void setShoppingCarUuid(String shoppingCarUuid) {
        this.shoppingCarUuid = shoppingCarUuid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String toString() {
        // Both values are always written as quoted strings; a null field becomes the text null in
        // quotes because escape goes through String.valueOf, so a null remarks gives
        // "remarks":"null".
        return "{" +
                "\"shoppingCarUuid\":" + "\"" + escape(shoppingCarUuid) + "\"" +
                ",\"remarks\":" + "\"" + escape(remarks) + "\"" +
                '}';
    }

    /**
     * Escapes quote, backslash, newline, carriage return and tab with their short forms, and any
     * other character below 0x20 as backslash-u plus four hex digits, so char 0x01 becomes
     * backslash-u0001; everything else passes through unchanged.
     */
    private static String escape(String s) {
        String v = String.valueOf(s);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
