/*
 * Declares one no-argument start() method that presenters implement.
 */
package com.pelvalin.model.pelvalin.v3.contract;

public interface BasePresenter {

    void start();
}
