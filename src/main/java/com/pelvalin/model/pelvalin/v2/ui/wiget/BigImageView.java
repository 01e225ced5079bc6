package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelvalin.model.pelvalin.v3.widget.ZoomImageView;

/**
 * Full-screen photo that can be pinched and dragged. initialize() brings it back unzoomed for a
 * new picture. Dragging the unzoomed photo up or down past its maximum distance (a quarter of the
 * view height) and letting go tells the OnMaxListener, which closes the photo.
 */
public class BigImageView extends ZoomImageView {

    public interface OnMaxListener {
        void onMax();
    }

    private OnMaxListener mOnMaxListener;
    private float mDownY;
    private boolean mPinched;

    public BigImageView(Context context) {
        super(context);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BigImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMaxListener(OnMaxListener listener) {
        mOnMaxListener = listener;
    }

    public void initialize() {
        resetZoom();
        setTranslationY(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                mPinched = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mPinched = true;
                setTranslationY(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mPinched && getCurrentScale() <= 1f) {
                    setTranslationY(event.getRawY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pastMax = !mPinched && Math.abs(event.getRawY() - mDownY) > getHeight() / 4f
                        && getCurrentScale() <= 1f && event.getActionMasked() == MotionEvent.ACTION_UP;
                setTranslationY(0);
                if (pastMax && mOnMaxListener != null) {
                    mOnMaxListener.onMax();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
