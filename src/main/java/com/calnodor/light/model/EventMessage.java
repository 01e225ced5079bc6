package com.calnodor.light.model;

/**
 * An event posted on RxBus: a type code, a tag that names the receiver and what happened, and an
 * optional payload.
 */
public class EventMessage {

    private int type;
    private String tag;
    private Object msg;

    public EventMessage(String tag) {
        this(0, tag, null);
    }

    public EventMessage(String tag, Object msg) {
        this(0, tag, msg);
    }

    public EventMessage(int type, String tag) {
        this(type, tag, null);
    }

    public EventMessage(int type, String tag, Object msg) {
        this.type = type;
        this.tag = tag;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public Object getMsg() {
        return msg;
    }
}
