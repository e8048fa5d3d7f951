/*
 * Reacts to the request for storage and camera permissions. Denial shows a long toast explaining
 * why the permissions are needed. A grant stores the request code as the shared ImagePicker's
 * mode, marks the picker active, chooses camera or album mode and starts picking from the
 * fragment.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import android.widget.Toast;

import com.calvera.baselibrary.tools.permission.PermissionActivity;

import app.common.util.ToastUtils;
import app.core.media.image.picker.ImagePicker;

/**
 * 文件读取与相机权限申请的回调
 *
 */
public class StoragePermissionCallback implements PermissionActivity.PermissionCallback {

    public final MedicineApplyEditFragment fragment;
    public final int requestCode;

    public StoragePermissionCallback(MedicineApplyEditFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onPermissionDenied() {
        ToastUtils.showToast(fragment.context, "请授权文件的读取和相机拍照权限,以便正常使用拍照、相册功能", Toast.LENGTH_LONG);
    }

    @Override
    public void onPermissionGranted() {
        //授权通过，打开图片选择
        int mode = ImagePicker.getInstance().mode = requestCode;
        ImagePicker picker = ImagePicker.instance;
        picker.active = true;
        if (mode == 1) {
            picker.setCameraMode();
        } else {
            picker.setAlbumMode();
        }
        // 11 为图片选择的请求码
        picker.start(fragment, 11);
    }
}
