/*
 * Draws a vertical index bar: each entry of mIndexArr is centred in an equal-height row, and each
 * touch is mapped to a row by its y position. The listener hears down() and up() for the gesture,
 * and onTouchLetter() only when the touched row changes to a valid one; that row is drawn green
 * until the finger lifts. With 1 to 25 entries the bar sets its own height from the count;
 * otherwise it takes the height its parent gives.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calnodor.light.utils.FCUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickIndexBar extends View {

    private List<String> mIndexArr;// 字母的数组
    private float cellHeight;// 每一个字母的高度
    private Paint paint;// 抗锯齿画笔
    private int textcolor;// 字母颜色
    private int textsize;// 字母大小
    private int width;// 控件宽度
    /**
     * Row under the finger, or -1 when no gesture is active; it both suppresses repeated reports
     * and picks the highlighted row.
     */
    private int lastIndex = -1;

    /**
     * 用于在代码中创建对象时调用
     *
     * @param context
     */
    public QuickIndexBar(Context context) {
        this(context, null);
    }

    /**
     * 当在layout文件中使用该控件 布局文件会调用带有AttributeSet参数的构造方法
     */
    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 当需要设置style样式时调用
     */
    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        // 控件宽度
        this.width = -1;
        // -1代表还未开始测量
        this.cellHeight = -1;
        this.textcolor = Color.GRAY;
        this.textsize = 12;
        this.mIndexArr = new ArrayList<>();


        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(textcolor);
        paint.setTextSize(FCUtils.sp2px(textsize));

        paint.setTextAlign(Paint.Align.CENTER);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 10 entries and FCUtils.sp2px(16) returning 48, the height is exactly 480 whatever
        // the parent asks; an empty list or 26 or more entries keeps the parent's spec.
        if(mIndexArr.size() > 0 && mIndexArr.size() < 26){
            super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(FCUtils.sp2px(16)*mIndexArr.size(),MeasureSpec.EXACTLY));
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = getMeasuredWidth();
        if(mIndexArr.size() > 0 ){
            // Recomputed on size change and in setIndexArr: 480 px over 10 entries gives 48 px
            // rows. Stays -1 or 0 until a non-empty list is measured, which disables drawing and
            // touch.
            cellHeight = getMeasuredHeight()*1f / mIndexArr.size();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 自定义view的 测量按照系统的进行测量, 但是并没有测量我们内部的子控件
        // 自定义viewgroup的 测量 : 既:测量自己, 也测量子view;
        if(cellHeight<=0) return;
        for (int i = 0; i < mIndexArr.size(); i++) {

            String index = mIndexArr.get(i);
            float x = width / 2;
            // Baseline is the row centre plus half the text's bound height, which roughly centres
            // the glyph: cellHeight 48, text height 24 and row 2 give 24 + 12 + 96 = 132.
            float y = cellHeight / 2 + getTextHeight(index) / 2 + i * cellHeight;

            paint.setColor(lastIndex == i ? Color.GREEN : textcolor);
            canvas.drawText(index, x, y, paint);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.down();
                }
                // 按下后继续按移动处理
            case MotionEvent.ACTION_MOVE:

                // 获取字母
                if (cellHeight <= 0) {
                    // 重新测量的控件高度为0, 会报错, 所以需要过滤高度为0的情况
                    break;
                }

                // The cast truncates toward zero: y 130 with 48 px rows is row 2, and any y above
                // -48 but below 48 maps to row 0; rows past the list go unreported by the check
                // below.
                int index = (int) (event.getY() / cellHeight);

                // Reports once per row entered; out-of-range rows still update lastIndex, so
                // moving back into the list reports again.
                if(lastIndex != index){
                    if(index >= 0 && index < mIndexArr.size()){
                        if (listener != null) {
                            listener.onTouchLetter(mIndexArr.get(index));
                        }
                    }
                }

                lastIndex = index;
                break;
            case MotionEvent.ACTION_UP:

                lastIndex = -1;
                if (listener != null) {
                    listener.up();
                }
                break;
        }
        // Redraws on every event to move the highlight; returning true keeps the rest of the
        // gesture coming to this view.
        invalidate();
        return true;
    }


    /**
     * Reused by getTextHeight so no Rect is allocated for each drawn entry.
     */
    private Rect bounds = new Rect();

    private int getTextHeight(String text) {

        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    private OnTouchLetterListener listener;


    public void setIndexArr(List<String> list) {
        // Copies the entries; later changes to the caller's list aren't seen. Rows take the
        // current height at once, and the bar is measured again, as its height follows the count.
        mIndexArr.clear();
        mIndexArr.addAll(list);
        if (mIndexArr.size() > 0) cellHeight = getMeasuredHeight() * 1f / mIndexArr.size();
        requestLayout();
        postInvalidate();
    }

    public interface OnTouchLetterListener {
        void down();

        void up();

        void onTouchLetter(String letter);
    }


    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

}
