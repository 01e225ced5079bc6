/*
 * Drives a text countdown with a framework CountDownTimer that ticks once a second and formats
 * each remaining time as hours, minutes and seconds. start replaces any running timer through
 * stop. The timer is also cancelled when the view leaves its window, so it stops updating a
 * detached view.
 */
package com.pelvalin.model.pelvalin.widget.clockview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left, as HH:mm:ss, counting down each second from the time given to start();
 * when it reaches zero it tells the OnCountdownEndListener.
 */
public class CountDownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountDownView view);
    }

    private CountDownTimer mTimer;
    private OnCountdownEndListener mEndListener;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mEndListener = listener;
    }

    /** Counts down from millisInFuture; a running count-down is replaced. */
    public void start(long millisInFuture) {
        stop();
        // A non-positive duration shows 00:00:00 and starts no timer, so the end listener is not
        // called for it.
        show(Math.max(0, millisInFuture));
        if (millisInFuture <= 0) {
            return;
        }
        mTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                // The field is cleared before the listener runs, so a listener that calls start
                // again keeps the new timer it creates.
                mTimer = null;
                if (mEndListener != null) {
                    mEndListener.onEnd(CountDownView.this);
                }
            }
        };
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void show(long millis) {
        // Rounds up to whole seconds, so 1 ms left shows 00:00:01 and 3,661,000 ms shows 01:01:01;
        // hours are not wrapped at 24.
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
