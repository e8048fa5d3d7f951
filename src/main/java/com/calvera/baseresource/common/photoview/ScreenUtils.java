/*
 * Picks the file where a saved image goes: the public Pictures directory, with the file named
 * after the last path segment of the image address, so ".../img/a.png" becomes Pictures/a.png.
 */
package com.calvera.baseresource.common.photoview;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * 保存图片的位置
 */
public class ScreenUtils {
    /**
     * 系统相册目录下，文件名取地址的最后一段
     */
    public static File getSaveFile(String url) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(dir, Uri.parse(url).getLastPathSegment());
    }
}
