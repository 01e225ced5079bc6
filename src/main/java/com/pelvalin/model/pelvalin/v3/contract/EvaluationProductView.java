/*
 * Adds opening a picture and finishing the screen to BaseView.
 */
package com.pelvalin.model.pelvalin.v3.contract;

public interface EvaluationProductView extends BaseView {

    void openPicture();

    void finish();
}
