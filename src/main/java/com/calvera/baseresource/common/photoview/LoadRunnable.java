/*
 * When the fragment's image address is a file URI that points at an existing file, the file's path
 * is recorded on the fragment and the file is handed to the large image view; any other address is
 * left alone. The path check runs before localPath is written, so localPath stays unchanged for
 * remote images.
 */
package com.calvera.baseresource.common.photoview;

import android.net.Uri;

import com.calvera.baseresource.common.photoview.largeimage.FileImageSource;

import java.io.File;

/**
 * 图片是本机文件时记下它的路径，按大图方式显示
 */
public class LoadRunnable implements Runnable {
    public final ImageFragment fragment;

    public LoadRunnable(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Uri uri = Uri.parse(String.valueOf(fragment.imageUri));
        if (!"file".equals(uri.getScheme()) || !new File(uri.getPath()).isFile()) {
            return;
        }
        final File file = new File(uri.getPath());
        fragment.localPath = file.getPath();
        // setImage is posted so that the view is touched on its UI thread; the file is also
        // decoded there.
        fragment.imageView.post(new Runnable() {
            @Override
            public void run() {
                fragment.imageView.setImage(new FileImageSource(file));
            }
        });
    }
}
