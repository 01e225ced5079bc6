/*
 * Carries five lists of popular search words, each under its own category field. Only three lists
 * have setters. The SELL and RENT lists can therefore be filled only by something that writes the
 * fields directly, such as a reflection-based JSON mapper, and otherwise stay null.
 */
package com.pelvalin.model.pelvalin.v2.model;

import java.util.List;

public class SearchHotModel {

    private List<String> topWordListSelection;
    private List<String> topWordListMsOrnament;
    private List<String> topWordListJewelryBox;
    private List<String> topWordListSELL;
    private List<String> topWordListRENT;

    public List<String> getTopWordListSelection() {
        return topWordListSelection;
    }

    public void setTopWordListSelection(List<String> topWordListSelection) {
        this.topWordListSelection = topWordListSelection;
    }

    public List<String> getTopWordListMsOrnament() {
        return topWordListMsOrnament;
    }

    public void setTopWordListMsOrnament(List<String> topWordListMsOrnament) {
        this.topWordListMsOrnament = topWordListMsOrnament;
    }

    public List<String> getTopWordListJewelryBox() {
        return topWordListJewelryBox;
    }

    public void setTopWordListJewelryBox(List<String> topWordListJewelryBox) {
        this.topWordListJewelryBox = topWordListJewelryBox;
    }

    /**
     * This returns null until the field is written directly, because the class has no setter for
     * it.
     */
    public List<String> getTopWordListSELL() {
        return topWordListSELL;
    }

    public List<String> getTopWordListRENT() {
        return topWordListRENT;
    }
}
