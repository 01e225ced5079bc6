/*
 * A TextView that draws a red badge with a white count over its top-right corner after normal text
 * drawing. textSize is both the circle's radius and the count's text size; counts of 0 or less
 * draw no badge, and counts over 99 show 99+.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnodor.light.utils.FCUtils;

public class NumberTextView extends AppCompatTextView {

    public void setNumberSize(float textSize) {
        this.textSize = textSize;
        postInvalidate();
    }

    /**
     * 消息数字
     */
    int number;
    /**
     * 字体大小
     */
    float textSize;
    int mRight;
    Paint paint;
    TextPaint tp;


    public void setNumber(int number) {
        this.number = number;
        postInvalidate();
    }
    public void setMRight(int mRight){
        // This takes effect on the next redraw; unlike setNumber it does not request one.
        this.mRight = mRight;
    }
    public NumberTextView(Context context) {
        this(context, null);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textSize = FCUtils.sp2px(6);
        number = 0;
        mRight = 0;
        paint = new Paint();
        paint.setColor(Color.RED);
        tp = new TextPaint();
        tp.setColor(Color.WHITE);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 将消息数字绘制到控件上
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (number > 0) {
            // 画消息数字
            canvas.drawCircle(getMeasuredWidth() - textSize - mRight, textSize, textSize, paint);
            tp.setTextSize(textSize);
            String text = String.valueOf(number);
            if (number > 99)
                text = "99+";
            // The baseline sits at 4/3 of the radius: radius 12 puts it at 16, 4px below the
            // centre.
            canvas.drawText(text, getMeasuredWidth() - textSize - mRight, textSize * 4 / 3, tp);
        }
    }
}
