/*
 * Single shared entry point for picking a photo. pick starts PhotoPickerActivity for a result from
 * the given fragment. The fragment then gets the chosen file path in the "select_result" list,
 * under the request code it passed.
 */
package app.core.ui.media.photo;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * 选图：打开 {@link PhotoPickerActivity}，选中图片的文件路径以 "select_result" 列表带回
 */
public class PhotoPicker {
    public static final PhotoPicker instance = new PhotoPicker();
    private final Config config = new Config();

    public static PhotoPicker getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public void pick(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), PhotoPickerActivity.class), requestCode);
    }

    public static class Config {
        /**
         * 选图后是否裁剪（此版本不裁剪）
         */
        public boolean enableCrop;
    }
}
