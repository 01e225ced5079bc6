/*
 * Two-button dialog whose layout resource is returned by setContentId. initView forces the window
 * width, makes the left area dismiss the dialog and makes the right area call the IManualReturn
 * callback. That callback lives in a field filled by setiManualReturn, and it must be set before
 * the right area is tapped because the click handler calls it directly.
 */
package com.pelvalin.model.pelvalin.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseDialog;

public class ManualReturnDialog extends BaseDialog {
    private IManualReturn iManualReturn;

    public ManualReturnDialog(Context context) {
        super(context);
    }

    protected ManualReturnDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ManualReturnDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is in pixels, so the dialog is 800 px wide whatever the screen density.
        layoutParams.width = 800;
        getWindow().setAttributes(layoutParams);
        RelativeLayout leftRL = findViewById(R.id.relative_dialog_left);
        RelativeLayout rightRL = findViewById(R.id.relative_dialog_right);
        leftRL.setOnClickListener(view -> dismiss());
        rightRL.setOnClickListener(view -> iManualReturn.OnclickRight());
    }

    @Override
    public void initListener() {

    }

    @Override
    public int setContentId() {
        return R.layout.dialog_manual_return;
    }

    public void setiManualReturn(IManualReturn iManualReturn) {
        this.iManualReturn = iManualReturn;
    }

    public interface IManualReturn {
        void OnclickRight();
    }

}
