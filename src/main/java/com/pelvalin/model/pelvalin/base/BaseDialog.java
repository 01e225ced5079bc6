/*
 * Subclasses supply the layout id and two set-up hooks. The three constructors go straight to
 * Dialog, and all the work happens once, in onCreate.
 */
package com.pelvalin.model.pelvalin.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Dialog that sets its layout from setContentId and then calls initView and initListener.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    protected BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initView, so that findViewById inside the hooks finds the
        // layout's views.
        setContentView(setContentId());
        initView();
        initListener();
    }

    public abstract int setContentId();

    public abstract void initView();

    public abstract void initListener();
}
