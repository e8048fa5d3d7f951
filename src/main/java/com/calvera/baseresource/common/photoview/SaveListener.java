/*
 * Passes the address chosen in the save popup on to the fragment's saveImage.
 */
package com.calvera.baseresource.common.photoview;

/**
 * 保存弹框选了保存
 */
public class SaveListener implements SavePopup.OnSaveListener {
    public final ImageFragment fragment;

    public SaveListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSave(String url) {
        fragment.saveImage(url);
    }
}
