package com.pelvalin.model.pelvalin.v3.model;

/**
 * Posted on the EventBus when a goods collection changes: the goods id, its list position
 * (-1 when none) and the new state, "Y" or "N".
 */
public class EventBusCollBean {

    private String id;
    private int position;
    private String ifLike;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getIfLike() {
        return ifLike;
    }

    public void setIfLike(String ifLike) {
        this.ifLike = ifLike;
    }
}
