/*
 * Carries one public token string, with no accessors and no checks on its value.
 */
package com.pelvalin.model.pelvalin.v3.model;

public class TokenBean {

    public String token;
}
