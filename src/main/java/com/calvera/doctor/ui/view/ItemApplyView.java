/*
 * A TextView subclass with no added behaviour; its two-argument constructor is the one that layout
 * inflation calls.
 */
package com.calvera.doctor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 申请页的一行入口（如“我的申请记录”）
 */
public class ItemApplyView extends AppCompatTextView {
    public ItemApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
