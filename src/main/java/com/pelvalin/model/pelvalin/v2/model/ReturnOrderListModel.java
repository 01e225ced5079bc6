package com.pelvalin.model.pelvalin.v2.model;

import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import java.util.List;

/**
 * Goods waiting to be given back: the orders, the extra (overdue) cost and the address to send them to.
 */
public class ReturnOrderListModel {

    private String additionalCosts;
    private AddAddressBean.AddressListBean returnAddress;
    private List<ReturnOrderModel> domainList;

    public String getAdditionalCosts() {
        return additionalCosts;
    }

    public void setAdditionalCosts(String additionalCosts) {
        this.additionalCosts = additionalCosts;
    }

    public AddAddressBean.AddressListBean getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(AddAddressBean.AddressListBean returnAddress) {
        this.returnAddress = returnAddress;
    }

    public List<ReturnOrderModel> getDomainList() {
        return domainList;
    }

    public void setDomainList(List<ReturnOrderModel> domainList) {
        this.domainList = domainList;
    }
}
