/*
 * Declares an empty public class in this package, with no fields, methods or behavior of its own.
 */
package com.pelvalin.model.pelvalin;

public class DataBindingInfo {}
