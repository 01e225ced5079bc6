// Stand-in for the AllenVersionChecker library: listener for a cancelled update dialog.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
