/*
 * Holds a Goods2OrderModel in the field confirmOrder together with one
 * AddAddressBean.AddressListBean address. Both start null and are read and written only through
 * plain accessors with no checks.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;

public class Goods2Order2Model {

    private Goods2OrderModel confirmOrder;
    private AddAddressBean.AddressListBean address;

    public Goods2OrderModel getConfirmOrder() {
        return confirmOrder;
    }

    public void setConfirmOrder(Goods2OrderModel confirmOrder) {
        this.confirmOrder = confirmOrder;
    }

    public AddAddressBean.AddressListBean getAddress() {
        return address;
    }

    public void setAddress(AddAddressBean.AddressListBean address) {
        this.address = address;
    }
}
