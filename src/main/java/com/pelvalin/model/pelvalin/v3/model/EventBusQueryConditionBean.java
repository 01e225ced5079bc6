/*
 * Carries one filter-option toggle over the EventBus. It names the filter group, the option's name
 * and whether the option is now selected. The constructor is the only way to build one, and it
 * sets all three values.
 */
package com.pelvalin.model.pelvalin.v3.model;

/**
 * Posted when a filter option is (un)checked: type is "brandNames", "labelNames" or "sortType".
 */
public class EventBusQueryConditionBean {

    private String type;
    private String name;
    /**
     * True when the option has just been checked, false when it has just been unchecked.
     */
    private boolean choice;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public EventBusQueryConditionBean(String type, String name, boolean choice) {
        this.type = type;
        this.name = name;
        this.choice = choice;
    }
}
