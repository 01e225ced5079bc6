/*
 * Extends IPagerTitleView with getters for the left, top, right and bottom edges of the view's
 * content area.
 */
package com.pelvalin.model.pelvalin.widget.pagerIndicator.abs;

/**
 * 可以获取其内容区域的 IPagerTitleView
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
