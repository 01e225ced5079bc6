package com.pelvalin.model.pelvalin.widget.pagerIndicator;

/**
 * 得到 MagicIndicator 的回调，这里可以初始化 MagicIndicator、关联 MagicIndicator 和 ViewPager。
 */
public interface IPagerNavigator {
    /**
     * 滚动的百分比，也即滚动的程度...
     *
     * @param position             当前位置
     * @param positionOffset       偏移位置
     * @param positionOffsetPixels 偏移像素点
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * position is the index of the newly selected page.
     */
    void onPageSelected(int position);

    /**
     * These signatures match ViewPager's page-change callbacks, so events can be forwarded
     * unchanged.
     */
    void onPageScrollStateChanged(int state);

    /**
     * 当 ViewPager 初始化的时候调用
     */
    void onAttachToMagicIndicator();

    /**
     * 当与 ViewPager 解绑的时候调用
     */
    void onDetachFromMagicIndicator();

    /**
     * ViewPager 中的页面发生改变时调用
     */
    void notifyDataSetChanged();
}
