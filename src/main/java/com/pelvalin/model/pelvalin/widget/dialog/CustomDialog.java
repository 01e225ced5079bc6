package com.pelvalin.model.pelvalin.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Waiting dialog: a spinning progress wheel in the given style, shown while a request runs. It
 * cannot be dismissed by a tap outside it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
