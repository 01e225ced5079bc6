/*
 * Dialog base class that drops a touch-down when CommonUtils.isFastDoubleClick reports a rapid
 * repeat, so a quick double tap reaches the dialog's contents only once. All other touch events go
 * first to the window's views and, if none consumes them, to the dialog's onTouchEvent.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

public class DialogIntercept extends Dialog {
    public DialogIntercept(Context context) {
        super(context);
    }
    public DialogIntercept(Context context, int themeResId) {
        super(context, themeResId);
    }
    protected DialogIntercept(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // swallow rapid repeated taps
                if (CommonUtils.isFastDoubleClick()){
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                // getAction includes pointer-index bits, so secondary-finger downs come here and
                // are not filtered.
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return onTouchEvent(ev);
        }
    }
}
