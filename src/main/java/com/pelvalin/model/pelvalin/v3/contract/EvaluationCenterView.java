/*
 * Extends BaseView with reading the business type and setting a top image URL.
 */
package com.pelvalin.model.pelvalin.v3.contract;

public interface EvaluationCenterView extends BaseView {

    String getBusinessType();
    void setTopImage(String imgUrl);
}
