package com.pelvalin.model.pelvalin.v2.model.net;

/**
 * Paged payload holder: the page itself sits under "data".
 */
public class PelvalinPageEntity<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
