/*
 * Updates the gallery's counter text each time a page is selected. The position is zero-based, so
 * the first page of five shows "1/5".
 */
package com.calvera.baseresource.common.photoview;

import androidx.viewpager.widget.ViewPager;

/**
 * 翻页时更新“第几张/共几张”
 */
public class ImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImageGalleryActivity activity;

    public ImagePageChangeListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.indexText.setText((position + 1) + "/" + activity.total);
    }
}
