/*
 * Single-method callback that receives an int count.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

public interface BuyNumberChangeCallback {
    void change(int count);
}
