package com.pelvalin.model.pelvalin.view.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * Dialog with the given style whose content is the given layout, set at once so its views can be
 * looked up right after construction.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, @StyleRes int theme, @LayoutRes int layout) {
        super(context, theme);
        setContentView(layout);
    }
}
