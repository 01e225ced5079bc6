package com.pelvalin.model.pelvalin.v3.model;

/**
 * A label the user can pick when reviewing goods.
 */
public class EvaluationLabelEntity {

    private String uuid;
    private String labelName;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
