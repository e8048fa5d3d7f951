/*
 * Closes the image viewer on a tap on the image by finishing the fragment's host activity; a tap
 * that arrives after the fragment has lost its activity does nothing.
 */
package com.calvera.baseresource.common.photoview;

import android.view.View;

/**
 * 点大图关闭查看
 */
public class ImageClickListener implements View.OnClickListener {
    public final ImageFragment fragment;

    public ImageClickListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
