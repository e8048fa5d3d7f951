/*
 * An image source that decodes a whole local file into one bitmap each time decode is called, and
 * returns null if the file cannot be decoded.
 */
package com.calvera.baseresource.common.photoview.largeimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 本地文件中的图片
 */
public class FileImageSource implements ImageSource {
    public final File file;

    public FileImageSource(File file) {
        this.file = file;
    }

    @Override
    public Bitmap decode() {
        return BitmapFactory.decodeFile(file.getPath());
    }
}
