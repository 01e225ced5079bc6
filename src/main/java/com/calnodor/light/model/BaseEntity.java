package com.calnodor.light.model;

/**
 * A parsed server answer: status code and message, the payload and the server time.
 * BaseHttpObserver hands the answer to onSuccees only when isSuccess() is true.
 */
public interface BaseEntity<D> {

    int getCode();

    String getMessage();

    D getData();

    long getDate();

    boolean isSuccess();
}
