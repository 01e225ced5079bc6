/*
 * Lays out child tag views in rows of at most maxLine columns and makes them act as a
 * single-choice group. onMeasure measures each child in order, fills TagLine rows, and adds the
 * row heights plus vertical spacing to get its own height. onLayout then places each stored row
 * below the previous one, so layout relies on a preceding measure pass. Click handlers are
 * attached while measuring. A click restyles every child, records the chosen index and reports it
 * together with the category position.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择view
 * <p>
 * 适用于流式布局标签,单个标签宽度可自定义,({@link BuyClazzLayout#setTabWidth(int)})
 * <p>
 * 最大列数设置不可小于1
 */
public class BuyClazzLayout extends ViewGroup {

    /**
     * Must be at least 1, because it is the column count of each line.
     */
    private int maxLine = 1;//每行最大列数

    private int mVSpac = 0;//默认的行之间的距离

    private int mTabWidth = -1;//单个标签宽度,默认为使用自身宽度

    private final List<TagLine> mTagLines = new ArrayList<>();
    private TagLine mTagLine = null;

    private int mClazzPosition;//属于哪个分类
    private int mNowTabPosition;//选中的标签位置

    private int mBackgroundNR;//通常状态背景样式
    private int mBackgroundHR;//选中状态背景样式

    /**
     * 行view
     */
    private class TagLine {
        int mAllChildWidth = 0;
        int mChildHeight = 0;
        List<View> viewList = new ArrayList<>();

        /**
         * 添加view,并记录数据
         */
        public void addView(View v) {
            viewList.add(v);
            mAllChildWidth += v.getMeasuredWidth();
            // The line height is taken from the tallest view in the line.
            mChildHeight = Math.max(mChildHeight, v.getMeasuredHeight());
        }

        /**
         * 获取加载了几个view
         */
        public int getViewCount() {
            return viewList.size();
        }

        /**
         * 绘制view
         *
         * @param t 需要绘制的top值（左上角y坐标）
         * @param l 需要绘制的left值（左上角x坐标）
         */
        public void layoutView(int l, int t) {
            int viewCount = getViewCount();
            //获取有多少空间可以补充
            int space = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - viewList.get(0).getMeasuredWidth() * maxLine;
            if (viewCount == 1) {
                space = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - viewList.get(0).getMeasuredWidth();
            }
            if (space >= 0) {
                //如果还有多余的空间并且最大可见列数大于1,则计算每个view之间的间隙
                if (maxLine > 1) {
                    int every_space = space / (maxLine - 1);
                    for (int i = 0; i < viewCount; i++) {
                        View childView = viewList.get(i);
                        int width = childView.getMeasuredWidth();
                        int height = childView.getMeasuredHeight();
                        childView.layout(l, t, l + width, t + height);
                        l += width + every_space;
                    }
                    //如果每行只允许显示1列,则居中显示
                } else {
                    // With maxLine 1 each row holds one view, so it is centred: in 300px with an
                    // 80px view, space is 220 and its left is 110.
                    View childView = viewList.get(0);
                    int c_l = l + space / 2;
                    childView.layout(c_l, t, c_l + childView.getMeasuredWidth(), t + childView.getMeasuredHeight());
                }
                //空间不足时,view从左侧依次显示
            } else {
                // Negative space, e.g. three 120px tabs in 300px (300 - 360 = -60), packs the
                // views edge to edge from the left with no gaps, so the row can end beyond the
                // right padding.
                for (int i = 0; i < viewCount; i++) {
                    View childView = viewList.get(i);
                    childView.layout(l, t, l + childView.getMeasuredWidth(), t + childView.getMeasuredHeight());
                    l += childView.getMeasuredWidth();
                }
            }
        }
    }

    /**
     * 设置背景样式
     *
     * @param backgroundNR 通常状态背景
     * @param backgroundHR 选中状态背景
     */
    public void setBackgroundR(int backgroundNR, int backgroundHR) {
        this.mBackgroundNR = backgroundNR;
        this.mBackgroundHR = backgroundHR;
    }

    /**
     * 构建
     */
    public BuyClazzLayout(Context context, AttributeSet attrs, int maxLine) {
        super(context, attrs);
        this.maxLine = maxLine;
        mClazzPosition = -1;
        mNowTabPosition = 0;
        // A value of -1 means no custom background; click handling falls back to transparent and
        // to bg_buy_tab for any value of 0 or less.
        mBackgroundNR = -1;
        mBackgroundHR = -1;
    }

    public BuyClazzLayout(Context context, int maxLine) {
        this(context, null, maxLine);

    }

    /**
     * 设置单个标签宽度
     *
     * @param tabWidth px
     */
    public void setTabWidth(int tabWidth) {
        // This setter only stores the value, as setMaxLine does; neither requests a layout, so the
        // new value takes effect on the next measure pass.
        this.mTabWidth = tabWidth;
    }

    /**
     * 设置每行之间的距离
     *
     * @param vSpacing px
     */
    public void setVerticalSpacing(int vSpacing) {
        if (mVSpac != vSpacing) {
            mVSpac = vSpacing;
            requestLayout();
        }
    }

    /**
     * 设置列数
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    // 测量所有子view
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // Rows are rebuilt from scratch on every measure, so repeated passes do not pile up stale
        // rows.
        resetLine();
        int count = getChildCount();
        // An EXACTLY width is relaxed to AT_MOST so children can wrap their content while still
        // being capped at the content width; the height spec gets the same treatment below.
        int childMWidthM = MeasureSpec.makeMeasureSpec(sizeWidth, modeWidth == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeWidth);
        //测量子view并按列数和宽度分行
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Listeners are reattached on each measure with the child's current index, so the
            // reported positions follow child order after children are added or removed.
            setItemOnClickListener(child, i);
            int childWMeasureSpec = childMWidthM;
            if (mTabWidth >= 0) {
                childWMeasureSpec = MeasureSpec.makeMeasureSpec(mTabWidth, MeasureSpec.EXACTLY);
            }
            child.measure(childWMeasureSpec, MeasureSpec.makeMeasureSpec(sizeHeight, modeHeight == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeHeight));
            mTagLine.addView(child);
            // The current row closes once it holds maxLine views, or when its summed width plus
            // the just-added child's width again reaches the content width; the next child then
            // starts a new row.
            if (mTagLine.getViewCount() >= maxLine || mTagLine.mAllChildWidth + child.getMeasuredWidth() >= sizeWidth) {
                addLine();
            }
        }
        // The last, partly filled row is kept only if it is non-empty. When the final child closed
        // a row, mTagLine is a fresh empty row and is skipped.
        if (this.mTagLine != null && this.mTagLine.getViewCount() > 0) {
            if (!this.mTagLines.contains(this.mTagLine)) {
                this.mTagLines.add(this.mTagLine);
            }
        }
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        //计算自身总高度
        int tagLineSize = mTagLines.size();
        int tagLineTotalHeight = 0;
        for (int i = 0; i < tagLineSize; i++) {
            tagLineTotalHeight += mTagLines.get(i).mChildHeight;
        }
        // Example: two rows 40px tall with 10px spacing and no padding give 40 + 40 + 10 = 90;
        // resolveSize then fits this to the parent's height spec.
        int selfHeight = tagLineTotalHeight + mVSpac * (tagLineSize - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(selfWidth, resolveSize(selfHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int count = mTagLines.size();
        //排列每行view的位置
        for (int i = 0; i < count; i++) {
            TagLine tagLine = mTagLines.get(i);
            tagLine.layoutView(paddingLeft, paddingTop);
            paddingTop += tagLine.mChildHeight + mVSpac;
        }
    }

    /**
     * 清除数据
     */
    private void resetLine() {
        mTagLines.clear();
        mTagLine = new TagLine();
    }


    /**
     * 添加一个行view
     */
    private void addLine() {
        mTagLines.add(mTagLine);
        mTagLine = new TagLine();
    }

    /**
     * 设置指定view的值
     *
     * @param text  修改后的文本数据
     * @param index 需要修改view的位置
     */
    public void setText(String text, int index) {
        // The child at index must be a TextView. New text can change its width and so the way rows
        // are split, which is why a relayout is requested.
        TextView view = (TextView) getChildAt(index);
        view.setText(text);
        requestLayout();
        invalidate();
    }

    private void setItemOnClickListener(View view, int position) {
        view.setOnClickListener(v -> {
            // Every child is first reset to the normal background, then the clicked one gets the
            // selected background, so only the clicked child looks selected.
            try {
                for (int i = 0; i < getChildCount(); i++) {
                    if (mBackgroundNR <= 0) {
                        getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        getChildAt(i).setBackgroundResource(mBackgroundNR);
                    }
                }
                if (mBackgroundHR <= 0) {
                    v.setBackgroundResource(R.drawable.bg_buy_tab);
                } else {
                    v.setBackgroundResource(mBackgroundHR);
                }
                mNowTabPosition = position;
                if (mBuyClickCallback != null) {
                    // mClazzPosition stays -1 unless setClazzPosition was called.
                    mBuyClickCallback.changeTab(mClazzPosition, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private BuyClickCallback mBuyClickCallback;

    public void setBuyClickCallback(BuyClickCallback buyClickCallback) {
        mBuyClickCallback = buyClickCallback;
    }

    public void setClazzPosition(int position) {
        mClazzPosition = position;
    }

    public int getNowTabPosition() {
        return mNowTabPosition;
    }
}
