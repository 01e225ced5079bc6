/*
 * Purchase-option callbacks; changeVipBuy is overloaded to take either a String or a boolean.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

public interface BuyClickCallback {
    void changeVipBuy(String vipBuy);
    void changeVipBuy(boolean vipBuy);
    void changeTab(int tab,int index);
    void changeDays(int day);
    void changeNumber(int number);
    void createOrder();

    void vipRightsExplain();

    void initData();
}
