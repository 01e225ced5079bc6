/*
 * A RecyclerView whose touch handling can be switched off and whose fling speed can be capped.
 * With setSlide(false) all three touch hooks return false, so touches reach neither the list nor
 * its items. fling clamps each axis to maxVelocity.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NoSlideListView extends RecyclerView {
    public NoSlideListView(Context context) {
        super(context);
    }

    public NoSlideListView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    private boolean isSlide = true;
    /**
     * Any negative value leaves fling speed unchanged.
     */
    private int maxVelocity = -1;//-1表示最大速度没有限制

    public void setSlide(boolean isSlide) {
        this.isSlide = isSlide;
    }

    public void setMaxVelocity(int maxVelocity) {
        this.maxVelocity = maxVelocity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isSlide) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlide) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlide) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 通过重写fling方法来控制滑动的速度
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {

        // The sign is kept and the size is capped: maxVelocity 3000 and velocityY −5000 give −5000
        // / 5000 × 3000 = −3000, and a cap of 0 zeroes both axes.
        if (maxVelocity >= 0) {//X向和Y向的速度都限制在maxVelocity以内
            if (Math.abs(velocityY) > maxVelocity) {
                velocityY = (int) ((float) velocityY / Math.abs(velocityY) * maxVelocity);
            }
            if (Math.abs(velocityX) > maxVelocity) {
                velocityX = (int) ((float) velocityX / Math.abs(velocityX) * maxVelocity);
            }
        }
        return super.fling(velocityX, velocityY);
    }
}
