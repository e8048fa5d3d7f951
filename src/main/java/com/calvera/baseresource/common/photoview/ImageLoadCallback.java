/*
 * Shows a loaded bitmap in the fragment's image view. A null bitmap from a failed load, or an
 * image view that does not exist yet, is ignored, so the view keeps its current picture.
 */
package com.calvera.baseresource.common.photoview;

import android.graphics.Bitmap;

/**
 * 图片读到后显示在大图上
 */
public class ImageLoadCallback implements ImageLoadManager.Callback {
    public final ImageFragment fragment;

    public ImageLoadCallback(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (bitmap != null && fragment.imageView != null) {
            fragment.imageView.setImageBitmap(bitmap);
        }
    }
}
