package com.calnodor.light.view;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.utils.PermissionUtil;

/**
 * Data-binding base activity. onCreate reads getLayoutID() (before super.onCreate, so it may set
 * the theme), binds that layout as the content view, sets up the window bars and then calls
 * initActivity().
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    private DB mViewDataBinding;
    private PermissionUtil.PermissionGrant mPermissionGrant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int layoutId = getLayoutID();
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, layoutId);
        changeWindowBar();
        initActivity();
    }

    protected abstract int getLayoutID();

    protected abstract void initActivity();

    public DB getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * The callback that receives the results of permission requests made from this activity.
     */
    public void setPermissionGrant(PermissionUtil.PermissionGrant permissionGrant) {
        mPermissionGrant = permissionGrant;
    }

    /**
     * The first result decides: granted calls onPermissionGranted, anything else (also an empty
     * result of an interrupted request) onPermissionCancel.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionGrant == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPermissionGrant.onPermissionGranted(requestCode);
        } else {
            mPermissionGrant.onPermissionCancel(requestCode);
        }
    }

    /**
     * White status and navigation bars.
     */
    public void changeWindowBar() {
        changeWindowBar(Color.WHITE, Color.WHITE);
    }

    /**
     * Colours the status bar and the navigation bar (API 21 and up).
     */
    public void changeWindowBar(int statusBarColor, int navigationBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(statusBarColor);
            getWindow().setNavigationBarColor(navigationBarColor);
        }
    }
}
