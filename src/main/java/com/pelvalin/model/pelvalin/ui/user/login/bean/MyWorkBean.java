/*
 * Declares an empty public class with no fields or behaviour.
 */
package com.pelvalin.model.pelvalin.ui.user.login.bean;

public class MyWorkBean {
}
