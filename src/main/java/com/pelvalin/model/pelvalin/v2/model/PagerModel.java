/*
 * Holds the settings for a tabbed, paged screen: an ordered list of BasePager pages, along with a
 * title, tab count, layout resource ids, a start position, a slide flag, an extra object and a top
 * binding. Most setters return this, so they can be chained. setTopLayoutType and setTopBinding
 * return nothing, so they must be separate statements.
 */
package com.pelvalin.model.pelvalin.v2.model;

import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.v2.ui.pager.BasePager;

import java.util.ArrayList;
import java.util.List;

public class PagerModel {

    private String title;
    /**
     * Page order here sets tab order, because getTabTexts reads this list front to back. It starts
     * empty rather than null.
     */
    private List<BasePager> pagers = new ArrayList<>();
    /**
     * Stays -1 until setTabVisibleCount is called. Both layout resource ids below also default to
     * -1.
     */
    private int tabVisibleCount = -1;
    private int topLayoutResource =-1;
    private  int bottomLayoutResource=-1;
    private  int defaultPosition=0;
    private boolean isVPSlide = true;
    private Object subjoin;
    private ViewDataBinding topBinding;
    private int topLayoutType=0;
    /**
     * Appends to the end with no null or duplicate check. Adding the same pager twice gives it two
     * entries in getPagers and getTabTexts.
     */
    public void addPager(BasePager model){
        pagers.add(model);
    }
    /**
     * Builds a new list on each call, with one title per pager at the same index. For example,
     * pagers A then B give [A's title, B's title], and no pagers gives an empty list.
     */
    public List<String> getTabTexts(){
        List<String> list = new ArrayList<>();
        for (BasePager pager:getPagers()) {
            list.add(pager.getTitle());
        }
        return list;
    }


    public String getTitle() {
        return title;
    }

    public int getTabVisibleCount() {
        return tabVisibleCount;
    }

    public int getBottomLayoutResource() {
        return bottomLayoutResource;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public boolean isVPSlide() {
        return isVPSlide;
    }

    public Object getSubjoin() {
        return subjoin;
    }

    public ViewDataBinding getTopBinding() {
        return topBinding;
    }

    public int getTopLayoutType() {
        return topLayoutType;
    }

    public void setTopLayoutType(int topLayoutType) {
        this.topLayoutType = topLayoutType;
    }

    public void setTopBinding(ViewDataBinding topBinding) {
        this.topBinding = topBinding;
    }


    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this model
     * directly.
     */
    public List<BasePager> getPagers() {
        return pagers;
    }

    public PagerModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public PagerModel setTabVisibleCount(int tabVisibleCount) {
        this.tabVisibleCount = tabVisibleCount;
        return this;
    }


    public PagerModel setBottomLayoutResource(int bottomLayoutResource) {
        this.bottomLayoutResource = bottomLayoutResource;
        return this;
    }

    public PagerModel setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
        return this;
    }

    public PagerModel setVPSlide(boolean VPSlide) {
        isVPSlide = VPSlide;
        return this;
    }

    public PagerModel setSubjoin(Object subjoin) {
        this.subjoin = subjoin;
        return this;
    }

    public int getTopLayoutResource() {
        return topLayoutResource;
    }

    public PagerModel setTopLayoutResource(int topLayoutResource) {
        this.topLayoutResource = topLayoutResource;
        return this;
    }
}
