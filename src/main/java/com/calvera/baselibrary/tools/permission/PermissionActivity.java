/*
 * Short-lived activity that requests the runtime permissions named in the permissions extra,
 * reports the outcome through the static CommonUtils.permissionCallback, and then closes itself.
 * The callback is read only when the result arrives, so it must be in place by then. Every request
 * shares it.
 */
package com.calvera.baselibrary.tools.permission;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.common.util.CommonUtils;
import app.common.util.ToastUtils;
import app.common.util.permission.PermissionUtils;

/**
 * 申请运行时权限，结果交给 CommonUtils.permissionCallback
 */
public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request code 1 is not checked when the result comes back.
        requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback callback = CommonUtils.permissionCallback;
        // Counts as granted only when PermissionUtils.hasPermissions accepts the returned
        // permissions. Otherwise the permission_description extra is shown as a long toast before
        // onPermissionDenied.
        if (PermissionUtils.hasPermissions(this, permissions)) {
            if (callback != null) callback.onPermissionGranted();
        } else {
            ToastUtils.showToast(this, getIntent().getStringExtra("permission_description"), Toast.LENGTH_LONG);
            if (callback != null) callback.onPermissionDenied();
        }
        finish();
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
