// Stand-in for the XXPermissions library (com.hjq.permissions): a headless framework Fragment that
// asks the system for the ungranted runtime permissions and reports the outcome to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Special permissions are never requested here. XXPermissions instead opens the settings page for
 * each one in turn and checks the result when the user returns.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5850;

    private ArrayList<String> mAllPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private boolean mRequested;

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mAllPermissions = permissions;
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested || mAllPermissions == null) {
            return;
        }
        mRequested = true;
        // Settings-page permissions cannot be asked for through the dialog; they stay denied unless
        // the user has already granted them there.
        List<String> ask = new ArrayList<>();
        for (String permission : XXPermissions.getDenied(getActivity(), mAllPermissions)) {
            if (!XXPermissions.isSpecial(permission)) {
                ask.add(permission);
            }
        }
        if (ask.isEmpty()) {
            dispatchResult();
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            dispatchResult();
        }
    }

    private void dispatchResult() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<String> denied = XXPermissions.getDenied(activity, mAllPermissions);
        List<String> granted = new ArrayList<>(mAllPermissions);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mAllPermissions, granted, true, mCallback);
        } else {
            // A denied runtime permission the system no longer explains has been denied for good.
            boolean never = false;
            for (String permission : denied) {
                if (XXPermissions.isSpecial(permission) || !activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                    break;
                }
            }
            mInterceptor.deniedPermissionRequest(activity, mAllPermissions, denied, never, mCallback);
            if (!granted.isEmpty()) {
                mInterceptor.grantedPermissionRequest(activity, mAllPermissions, granted, false, mCallback);
            }
        }
        mInterceptor.finishPermissionRequest(activity, mAllPermissions, false, mCallback);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
