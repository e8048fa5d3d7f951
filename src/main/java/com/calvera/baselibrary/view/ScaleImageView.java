/*
 * Image view whose height follows its measured width divided by ratio.
 */
package com.calvera.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按宽高比（宽/高）定高的图片
 */
public class ScaleImageView extends AppCompatImageView {
    /**
     * Stays 1, giving a square, when the view is built from XML, since only the code constructor
     * sets it.
     */
    public float ratio = 1f;

    public ScaleImageView(Context context, float ratio) {
        super(context);
        this.ratio = ratio;
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the height that super measured. For example, width 300 with ratio 1.5 gives
        // height 200.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / ratio));
    }
}
