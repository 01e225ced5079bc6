/*
 * Holds an alert's title, detail text and button list, each JSButton pairing a title with a
 * handleAction string.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

public class JSAlertMeassage {

    public String title;
    public String detail;
    public List<JSButton> buttonList;

    public static class JSButton{
        public String title;
        public String handleAction;
    }
}
