/*
 * Shows a one-line custom toast from a lazily created shared instance that keeps the last Toast.
 * The previous toast is cancelled before each new one, so only the latest message is visible. The
 * layout is inflated from a resource and its text set, and its size and vertical offset depend on
 * whether the caller is the network-diagnosis screen.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;

import java.lang.ref.SoftReference;

public class ToastDialog {
    /**
     * Holds only the most recent toast, so cancelToast can remove it.
     */
    private Toast myToast = null;
    private static ToastDialog toastDialog;

    private ToastDialog() {
    }

    /**
     * Created on the first call, and every later call returns the same object.
     */
    public static ToastDialog getInstance() {
        if (toastDialog == null) {
            toastDialog = new ToastDialog();
        }
        return toastDialog;
    }

    public void cancelToast() {
        try {
            if (myToast != null) {
                myToast.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示一行的文字提示框
     */
    public void showSimpleTextToast(Context context, String msg, boolean isNetDiagnosisActivity) {
        try {
            cancelToast();

            SoftReference<Context> contextSoft = new SoftReference<Context>(context);
            myToast = new Toast(contextSoft.get());
            View layout = LayoutInflater.from(contextSoft.get()).inflate(R.layout.bcm_toast_simple_text_layout, null);

            // Returning false leaves touch events unconsumed.
            layout.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {

                    return false;
                }
            });

            TextView text = (TextView) layout.findViewById(R.id.toast_tips);
            text.setText(StringUtils.getFiltedNullStr(msg));
            // The network-diagnosis case gets a fixed 195 by 98 dp box and a y offset of -20,
            // against -50 otherwise.
            if (isNetDiagnosisActivity) {
                RelativeLayout relativeLayout = (RelativeLayout) layout.findViewById(R.id.dialog_layout);
                ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                params.width = DisplayUtil.dipToPx(contextSoft.get(), 195);
                params.height = DisplayUtil.dipToPx(contextSoft.get(), 98);
                relativeLayout.setLayoutParams(params);
                myToast.setGravity(Gravity.CENTER, 0, -20);
            } else {
                myToast.setGravity(Gravity.CENTER, 0, -50);
            }
            myToast.setDuration(Toast.LENGTH_SHORT);
            myToast.setView(layout);

            myToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
