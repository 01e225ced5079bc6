/*
 * Carries one public status string; callers compare its text, because it is not a boolean.
 */
package com.pelvalin.model.pelvalin.v3.model;

public class StatusBean {

    public String status;//为true,代表新人；为false，代表老人
}
