/*
 * Anything that can produce a bitmap on request for LargeImageView.setImage.
 */
package com.calvera.baseresource.common.photoview.largeimage;

import android.graphics.Bitmap;

/**
 * 大图的来源
 */
public interface ImageSource {
    Bitmap decode();
}
