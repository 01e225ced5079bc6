/*
 * Holds six String values that are passed together to its constructor, with a getter and setter
 * for each. Because a constructor is declared, Java supplies no no-argument one, so new PersonCard
 * needs all six arguments.
 */
package com.pelvalin.model.pelvalin.ui.mifashion.bean;

public class PersonCard {

    /**
     * Height and width are stored as text; nothing here parses them or checks that they are
     * numbers.
     */
    private String lifeHeight;
    private String lifeWidth;
    private String tzwLifeAddress;
    private String tzwLifeId;
    private String tzwLifePic;
    private String tzwLifeUsername;

    /**
     * Arguments are assigned in parameter order; swapping two String arguments at a call site
     * still compiles but stores the values in the wrong fields.
     */
    public PersonCard(String lifeHeight, String lifeWidth, String tzwLifeAddress, String tzwLifeId, String tzwLifePic, String tzwLifeUsername) {
        this.lifeHeight = lifeHeight;
        this.lifeWidth = lifeWidth;
        this.tzwLifeAddress = tzwLifeAddress;
        this.tzwLifeId = tzwLifeId;
        this.tzwLifePic = tzwLifePic;
        this.tzwLifeUsername = tzwLifeUsername;
    }

    public String getLifeHeight() {
        return lifeHeight;
    }

    public void setLifeHeight(String lifeHeight) {
        this.lifeHeight = lifeHeight;
    }

    public String getLifeWidth() {
        return lifeWidth;
    }

    public void setLifeWidth(String lifeWidth) {
        this.lifeWidth = lifeWidth;
    }

    public String getTzwLifeAddress() {
        return tzwLifeAddress;
    }

    public void setTzwLifeAddress(String tzwLifeAddress) {
        this.tzwLifeAddress = tzwLifeAddress;
    }

    public String getTzwLifeId() {
        return tzwLifeId;
    }

    public void setTzwLifeId(String tzwLifeId) {
        this.tzwLifeId = tzwLifeId;
    }

    public String getTzwLifePic() {
        return tzwLifePic;
    }

    public void setTzwLifePic(String tzwLifePic) {
        this.tzwLifePic = tzwLifePic;
    }

    public String getTzwLifeUsername() {
        return tzwLifeUsername;
    }

    public void setTzwLifeUsername(String tzwLifeUsername) {
        this.tzwLifeUsername = tzwLifeUsername;
    }
}
