/*
 * Holds one purchasable membership option: its name, image and type, its original price, new-user
 * reduction and final price, its validity days, a linked ticket id and an already-bought flag.
 * Prices and days are ints, while the time and ids are text. The class only stores values and
 * computes no price.
 */
package com.pelvalin.model.pelvalin.v3.model;

public class VipBuyInfo {

    /**
     * lastModifyTime : 1592482288000
     * serVipName : 150
     * serVipType : UNLIMINTED
     * serVipOrigPrice : 100000
     * serNewPeopleReduce : 50000
     * serAlBuy : true
     * serVipPrice : 50000
     * uuid : 47b209c88b23
     * serMemo : null
     * serEffectiveDays : 12
     * serMemTicketUuid : 15385f91
     */
    private String lastModifyTime;
    private String serVipName;
    private String serVipImg;
    private String serVipType;
    /**
     * Original price, new-user reduction and final price are kept separately; serVipPrice is not
     * computed from the other two here, so changing one leaves the others as they were.
     */
    private int serVipOrigPrice;
    private int serNewPeopleReduce;
    private int serVipPrice;
    private String uuid;
    private String serMemo;
    /**
     * Whole days as an int, 0 when never set.
     */
    private int serEffectiveDays;
    private String serMemTicketUuid;
    /**
     * Starts true, so an instance whose flag is never set reports as already bought through
     * isSerAlBuy; the field of the same name in VipEntity starts false.
     */
    private boolean serAlBuy = true;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Text even though the sample value is numeric; any comparison or date conversion needs
     * parsing first.
     */
    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getSerVipName() {
        return serVipName;
    }

    public void setSerVipName(String serVipName) {
        this.serVipName = serVipName;
    }

    public String getSerVipType() {
        return serVipType;
    }

    public void setSerVipType(String serVipType) {
        this.serVipType = serVipType;
    }

    public int getSerVipOrigPrice() {
        return serVipOrigPrice;
    }

    public void setSerVipOrigPrice(int serVipOrigPrice) {
        this.serVipOrigPrice = serVipOrigPrice;
    }

    public boolean isSerAlBuy() {
        return serAlBuy;
    }

    public void setSerAlBuy(boolean serAlBuy) {
        this.serAlBuy = serAlBuy;
    }

    public int getSerVipPrice() {
        return serVipPrice;
    }

    public void setSerVipPrice(int serVipPrice) {
        this.serVipPrice = serVipPrice;
    }

    public int getSerNewPeopleReduce() {
        return serNewPeopleReduce;
    }

    public void setSerNewPeopleReduce(int serNewPeopleReduce) {
        this.serNewPeopleReduce = serNewPeopleReduce;
    }

    public String getSerVipImg() {
        return serVipImg;
    }

    public void setSerVipImg(String serVipImg) {
        this.serVipImg = serVipImg;
    }

    public String getSerMemo() {
        return serMemo;
    }

    public void setSerMemo(String serMemo) {
        this.serMemo = serMemo;
    }

    public int getSerEffectiveDays() {
        return serEffectiveDays;
    }

    public void setSerEffectiveDays(int serEffectiveDays) {
        this.serEffectiveDays = serEffectiveDays;
    }

    public String getSerMemTicketUuid() {
        return serMemTicketUuid;
    }

    public void setSerMemTicketUuid(String serMemTicketUuid) {
        this.serMemTicketUuid = serMemTicketUuid;
    }
}
