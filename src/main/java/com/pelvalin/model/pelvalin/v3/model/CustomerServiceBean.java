package com.pelvalin.model.pelvalin.v3.model;

import java.io.Serializable;

/**
 * 设备发货提醒-联系客服-返回bean
 */
public class CustomerServiceBean implements Serializable {
}
