/*
 * Describes one tab of the show list, with a code, a display name and an index, all kept as
 * strings.
 */
package com.pelvalin.model.pelvalin.v3.model;

/**
 * A label (tab) of the show list.
 */
public class MeShowLabelEntity {

    private String typeCode;
    private String typeName;
    /**
     * A String, so sorting on it compares text: "10" comes before "2" unless it is parsed to a
     * number first.
     */
    private String typeIndex;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(String typeIndex) {
        this.typeIndex = typeIndex;
    }
}
