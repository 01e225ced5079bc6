/*
 * Mutable price holder for a prepayment: seven private fields, two Strings and five floats, each
 * behind a plain getter and setter, with no arithmetic between them.
 */
package com.pelvalin.model.pelvalin.v3.model;

public class PrePayEntity {

    private String openType;

    private String memTicketUuid;

    /**
     * Each float price reads 0.0 until set and holds about seven significant digits.
     */
    private float serOrigPrice;

    private float serReduce;
    /**
     * serPayPrice is stored as given, not computed from serOrigPrice, serReduce or ticketReduce;
     * for example, setting serOrigPrice to 100 and serReduce to 20 leaves serPayPrice at 0 until
     * it is set itself.
     */
    private float serPayPrice;

    private float serQuarterPayPrice;

    private float ticketReduce;

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public float getSerReduce() {
        return serReduce;
    }

    public void setSerReduce(float serReduce) {
        this.serReduce = serReduce;
    }

    public float getSerPayPrice() {
        return serPayPrice;
    }

    public void setSerPayPrice(float serPayPrice) {
        this.serPayPrice = serPayPrice;
    }

    public float getSerQuarterPayPrice() {
        return serQuarterPayPrice;
    }

    public void setSerQuarterPayPrice(float serQuarterPayPrice) {
        this.serQuarterPayPrice = serQuarterPayPrice;
    }

    public float getTicketReduce() {
        return ticketReduce;
    }

    public void setTicketReduce(float ticketReduce) {
        this.ticketReduce = ticketReduce;
    }

    public String getMemTicketUuid() {
        return memTicketUuid;
    }

    public void setMemTicketUuid(String memTicketUuid) {
        this.memTicketUuid = memTicketUuid;
    }

    public float getSerOrigPrice() {
        return serOrigPrice;
    }

    public void setSerOrigPrice(float serOrigPrice) {
        this.serOrigPrice = serOrigPrice;
    }
}
