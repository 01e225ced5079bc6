package com.pelvalin.model.pelvalin.ui.home.bean;

/**
 * Home page block; only the type is referenced.
 */
public class HomeNewBean {

}
