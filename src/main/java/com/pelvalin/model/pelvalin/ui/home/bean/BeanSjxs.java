/*
 * Declares an empty type with no fields or methods.
 */
package com.pelvalin.model.pelvalin.ui.home.bean;

public class BeanSjxs {
}
