/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

public class MeMessageListPresenter {
}
