package com.pelvalin.model.pelvalin.v2.model.net;

import java.util.List;

/**
 * One page of a list: the rows under "list" and the total row count over all pages under
 * "totalElements".
 */
public class MSListWCEntity<T> {

    private int totalElements;
    private List<T> list;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
