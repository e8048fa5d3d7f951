/*
 * Opens the save popup for the fragment's image on a long press and returns true, which consumes
 * the press so that no ordinary click follows it.
 */
package com.calvera.baseresource.common.photoview;

import android.view.View;

/**
 * 长按大图弹出保存
 */
public class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageFragment fragment;

    public ImageLongClickListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        ImageFragment.showSavePopup(fragment, fragment.imageUri);
        return true;
    }
}
