/*
 * Holds one system message as four string fields with plain getters and setters; id and time stay
 * text, so nothing here parses or formats them, and each field is null until its setter runs.
 */
package com.pelvalin.model.pelvalin.ui.user.mymessage.bean;

/**
 * A system message row.
 */
public class SystemMessageInfo {

    private String id;
    private String typeName;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
