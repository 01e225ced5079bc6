/*
 * Plain holder: a millisecond creation time, a nullable Boolean isCanRent and orderStr.
 */
package com.pelvalin.model.pelvalin.v2.model.net;

public class MSMixtureEntity {

    public long createTimeMilli;
    public Boolean isCanRent;
    public String orderStr;

}
