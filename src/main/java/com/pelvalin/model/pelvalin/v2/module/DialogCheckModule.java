package com.pelvalin.model.pelvalin.v2.module;

import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Content of the check (confirm) dialog: title, explanation and the two button texts. The confirm
 * button calls confirm(), the cancel button calls cancel(). An empty cancel text hides the cancel
 * button, and the confirm button then gets a minimum width.
 */
public abstract class DialogCheckModule {

    private static final String DEFAULT_CONFIRM = "确认";
    private static final String DEFAULT_CANCEL = "取消";
    /**
     * Minimum width of a confirm button shown alone, in dp.
     */
    private static final int SINGLE_BUTTON_MIN_WIDTH_DP = 120;

    private String titleText;
    private String explainText;
    private String confirmText;
    private String cancelText;
    /**
     * Whether back or a touch outside may close the dialog.
     */
    private boolean cancelable;

    public DialogCheckModule(String titleText) {
        this(titleText, null);
    }

    public DialogCheckModule(String titleText, String explainText) {
        this(titleText, explainText, DEFAULT_CONFIRM, DEFAULT_CANCEL);
    }

    /**
     * A dialog with a cancel button can be closed with back or an outside touch; one without can
     * not.
     */
    public DialogCheckModule(String titleText, String explainText, String confirmText, String cancelText) {
        this(titleText, explainText, confirmText, cancelText, !TextUtils.isEmpty(cancelText));
    }

    public DialogCheckModule(String titleText, String explainText, String confirmText, String cancelText,
                             boolean cancelable) {
        this.titleText = titleText;
        this.explainText = explainText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.cancelable = cancelable;
    }

    public abstract void confirm();

    /**
     * Does nothing unless overridden.
     */
    public void cancel() {
    }

    /**
     * Called when back or an outside touch closes the dialog, no button tapped. Does nothing
     * unless overridden.
     */
    public void closed() {
    }

    public String getTitleText() {
        return titleText;
    }

    public String getExplainText() {
        return explainText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Minimum width of the confirm button in pixels: 0 beside a cancel button, wider when it is
     * the only button.
     */
    public int getMinBottomWidth() {
        if (!TextUtils.isEmpty(cancelText)) {
            return 0;
        }
        return (int) (SINGLE_BUTTON_MIN_WIDTH_DP * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
