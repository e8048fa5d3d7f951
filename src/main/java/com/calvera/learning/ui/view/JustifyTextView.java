/*
 * Sets a given TextView's width to the measured width of baseTitle in that view's own paint,
 * rounded up, so labels sized against one title line up.
 */
package com.calvera.learning.ui.view;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的标题：宽度取最长标题的宽度，各行标题因此对齐
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public void justify(TextView view, String baseTitle) {
        view.setWidth((int) Math.ceil(view.getPaint().measureText(baseTitle)));
    }
}
