/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvalin.model.pelvalin.utils.util;

public class ShareUtils {
}
