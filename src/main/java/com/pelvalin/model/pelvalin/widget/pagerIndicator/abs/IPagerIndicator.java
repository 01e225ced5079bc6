/*
 * Indicator contract: it receives a list of PositionData, one entry per title, plus the scroll,
 * selection and scroll-state callbacks that a page listener gets.
 */
package com.pelvalin.model.pelvalin.widget.pagerIndicator.abs;

import com.pelvalin.model.pelvalin.widget.pagerIndicator.PositionData;

import java.util.List;

/**
 * 接收导航传递的滚动状态和位置信息的指示器
 */
public interface IPagerIndicator {
    /**
     * @param positionDataList 各个标题的位置信息
     */
    void onPositionDataProvide(List<PositionData> positionDataList);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
