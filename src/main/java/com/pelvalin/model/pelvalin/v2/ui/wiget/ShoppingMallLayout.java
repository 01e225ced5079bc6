/*
 * Lays out a shop screen by child id. The tab bar is measured first and placed at the top, the
 * list gets exactly the height left under it, one button child is pinned to the bottom-right
 * corner, and each other child that is not GONE starts under the tab bar at its own measured size.
 * onMeasure uses the tab height to size the rest, and onLayout reads the measured sizes back
 * without measuring again.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelvalin.model.pelvalin.R;

/**
 * 自定义布局
 * 商城界面：分类标签栏在顶部，商品列表（trefreshlayout）占满其下方的区域，
 * 分类/购物车按钮（layout_table_shop）浮在右下角，其余子布局（如网络错误提示）盖在列表区域顶部
 */
public class ShoppingMallLayout extends ViewGroup {

    public ShoppingMallLayout(Context context) {
        this(context, null);
    }

    public ShoppingMallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The spec sizes are taken whatever the mode, so this layout fills the space it is
        // offered.
        setMeasuredDimension(width, height);

        // E.g. a height of 1800 with a 120px tab bar leaves 1680 for the content; it does not go
        // below 0.
        int contentHeight = Math.max(0, height - getTabsHeight(widthMeasureSpec, height));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The tab bar is skipped here because getTabsHeight already measured it.
            if (child.getVisibility() == GONE || child.getId() == R.id.shop_tabs) {
                continue;
            }
            if (child.getId() == R.id.trefreshlayout) {
                // 列表占满标签栏下方的全部区域
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            } else {
                // Other children wrap their content but may not be taller than the content area.
                measureChild(child, widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.AT_MOST));
            }
        }
    }

    /**
     * 测量顶部标签栏，返回其高度；没有或隐藏时为0
     */
    private int getTabsHeight(int widthMeasureSpec, int height) {
        View tabs = findViewById(R.id.shop_tabs);
        if (tabs == null || tabs.getVisibility() == GONE) {
            return 0;
        }
        measureChild(tabs, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        return tabs.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View tabs = findViewById(R.id.shop_tabs);
        int tabsHeight = 0;
        if (tabs != null && tabs.getVisibility() != GONE) {
            tabsHeight = tabs.getMeasuredHeight();
            layoutChild(tabs, 0, 0);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || child == tabs) {
                continue;
            }
            // E.g. in a 1080x1800 layout a 160x160 button is placed with its top-left at (920,
            // 1640).
            if (child.getId() == R.id.layout_table_shop) {
                // 右下角悬浮
                layoutChild(child, width - child.getMeasuredWidth(), height - child.getMeasuredHeight());
            } else {
                layoutChild(child, 0, tabsHeight);
            }
        }
    }

    /**
     * 按照measure测量的尺寸摆放
     */
    private void layoutChild(View view, int l, int t) {
        view.layout(l, t, l + view.getMeasuredWidth(), t + view.getMeasuredHeight());
    }
}
