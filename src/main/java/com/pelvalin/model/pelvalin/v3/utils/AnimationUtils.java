/*
 * Adds press-feedback and show/hide animations to Android views. The two setScaleAnimation
 * overloads replace a view's touch listener: one plays scale animation resources on press and
 * release, and the other animates scaleX and scaleY between two given values through the private
 * scale helper. xhScaleAnim starts an endless pulse, and showAndHiddenAnimation sets visibility
 * and runs an alpha fade chosen by AnimationState.
 */
package com.pelvalin.model.pelvalin.v3.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelvalin.model.pelvalin.R;

public class AnimationUtils {
    private static int touchCount;
    public static final String INTTYPE = "IntType";
    public static final String FLOATTYPE = "FloatType";

    private static float mStartPointX, mStartPointY, mEndPointX, mEndPointY;

    private static float mFlagPointX, mFlagPointY, mFlagPoint2X, mFlagPoint2Y;

    static ValueAnimator mValueAnimator;


    /**
     * Installs one listener per view and replaces any touch listener set earlier. Only ACTION_DOWN
     * and ACTION_UP start an animation, and other actions, ACTION_CANCEL included, play nothing.
     * An exception while installing, such as from a null entry in views, is printed and ends the
     * loop, so the remaining views get no listener.
     */
    public static void setScaleAnimation(final Context mContext, View... views) {
        try {
            for (View mView : views) {
                mView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN: {
                                v.startAnimation(android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.bcm_scale_enlarge));//对当前选中的View进行伸缩动画
                                break;
                            }
                            case MotionEvent.ACTION_UP: {
                                v.startAnimation(android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.bcm_scale_narrow_down));//对当前选中的View进行缩小动画
                                break;
                            }
                            default:
                                break;

                        }
                        // Returning false leaves the event unconsumed, so the view's own press and
                        // click handling still runs after the animation starts.
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pulses both axes from 1.0 down to 0.5 at the midpoint of each 1000 ms cycle and back to 1.0
     * at its end, repeating without end. The context argument is not used.
     */
    public static void xhScaleAnim(Context context, View view) {
        float shrunk = 0.5f;
        float full = 1.0f;
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "scaleY", full, shrunk, full);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleX", full, shrunk, full);
        // The repeat count is set on each child animator because AnimatorSet has no repeat setting
        // of its own.
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(anim, anim2);
        animSet.setDuration(1000);
        animSet.start();
    }


    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }


    public static void showAndHiddenAnimation(final View targetView, AnimationState state, long duration, final Animation.AnimationListener mAnimationListener) {

        float formalAlpha = 0;
        float nowAlpha = 0;

        // Visibility changes before the fade starts. STATE_SHOW makes the view VISIBLE and fades
        // from 0 to 1, and STATE_HIDDEN makes it INVISIBLE and fades from 1 to 0. A null state
        // leaves visibility unchanged and both alphas at 0.
        if( state == AnimationState.STATE_SHOW ) {
            targetView.setVisibility(View.VISIBLE);
            formalAlpha = 0;
            nowAlpha = 1;
        } else if( state == AnimationState.STATE_HIDDEN ) {
            targetView.setVisibility(View.INVISIBLE);
            formalAlpha = 1;
            nowAlpha = 0;
        }

        //定义一个AlphaAnimation 类型的动画对象 参数表示 透明度 的起始值和结束值
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(formalAlpha, nowAlpha);
        mAlphaAnimation.setDuration(duration);//设置动画时间
        mAlphaAnimation.setFillAfter(true);//保持动画状态
        mAlphaAnimation.setAnimationListener(mAnimationListener);//设置动画监听器
        targetView.setAnimation(mAlphaAnimation);//给指定的View设置动画
        mAlphaAnimation.start();//开启动画
    }

    /**
     * @param mContext 当前的上下文
     * @param view     给哪个View设置动画
     * @param startV   起始的缩放值
     * @param endV     结束的缩放值
     */
    public static void setScaleAnimation(final Context mContext, View view, float startV, float endV) {
        final float start = startV;
        final float end = endV;
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // On press the view animates from startV to endV over 200 ms. For example,
                        // 1.0 and 0.9 shrink the view to 90% while it is held.
                        scale(v, start, end);
                        break;
                    }
                    // Cancel is handled like release, so a press that is intercepted or slides off
                    // still returns the view to startV.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        scale(v, end, start);
                        break;
                    }
                    default:
                        break;

                }
                return false;
            }
        });
    }


    private static void scale(View view, float start, float end) {
        if (view == null) {
            return;
        }

        // Each animation starts from its explicit start value, not the current scale. A release
        // during an unfinished press animation therefore jumps to end first and then grows back to
        // start.
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, "scaleY", start, end);
        ObjectAnimator animX = ObjectAnimator.ofFloat(view, "scaleX", start, end);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animY, animX);
        animSet.setDuration(200);

        animSet.start();
    }
}
