/*
 * An image view that accepts an ImageSource and shows the bitmap it decodes. The decoding happens
 * synchronously on the calling thread each time setImage is called.
 */
package com.calvera.baseresource.common.photoview.largeimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 显示大图
 */
public class LargeImageView extends AppCompatImageView {
    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource source) {
        setImageBitmap(source.decode());
    }
}
