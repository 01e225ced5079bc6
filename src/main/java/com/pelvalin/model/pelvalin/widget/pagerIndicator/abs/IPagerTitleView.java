/*
 * Callbacks for one title view as paging moves: enter and leave with a progress percent and
 * direction, plus selection and deselection by index.
 */
package com.pelvalin.model.pelvalin.widget.pagerIndicator.abs;

/**
 * 标题导航中的单个标题视图
 */
public interface IPagerTitleView {
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
