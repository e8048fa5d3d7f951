/*
 * Shared settings object that launches ImagePickerActivity for a result. mode picks camera or
 * album, and maxCount applies only while multiSelect is on.
 */
package app.core.media.image.picker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * 选图：相册（可多选，最多 maxCount 张）或相机。结果为 select_result（本地路径的 ArrayList）
 */
public class ImagePicker {
    /**
     * Settings live on this one shared instance, so a value set by one caller stays in place for
     * the next.
     */
    public static final ImagePicker instance = new ImagePicker();
    /**
     * 1 为相机，其他为相册
     */
    public int mode;
    public boolean active;
    public int maxCount = 9;
    public boolean multiSelect = true;

    public static ImagePicker getInstance() {
        return instance;
    }

    public void setCameraMode() {
        mode = 1;
    }

    public void setAlbumMode() {
        mode = 0;
    }

    public void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_CAMERA, mode == 1);
        // With multiSelect off the limit is 1, which also turns off multiple selection in the
        // album.
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, multiSelect ? maxCount : 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
