/*
 * Shrinks an image file and writes it as JPEG in two passes. A bounds-only decode first picks a
 * power-of-two sample size that fits the width and height limits. The image is then decoded at
 * that size, and JPEG quality is lowered in steps of 10 until the bytes fit the byte limit or
 * quality runs out. When decoding or writing fails, the source path is returned.
 */
package base.common.core.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * 按最大宽高（小于等于 0 时不限）缩小、按最大字节数降低 JPEG 质量，写入 targetPath。
     * 返回写入的路径；源文件不是图片或无法写入时返回源路径
     */
    public static String compressImage(String srcPath, String targetPath, int maxWidth, int maxHeight, int maxByteSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Doubles the sample until both scaled sides fit. For example, a width of 4000 with
        // maxWidth 1000 goes 1, 2, 4, because 4000 / 4 = 1000 is no longer greater. A limit of 0
        // or less is never checked, so that side is ignored.
        while ((maxWidth > 0 && options.outWidth / sample > maxWidth) || (maxHeight > 0 && options.outHeight / sample > maxHeight)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        byte[] bytes;
        int quality = 100;
        // Quality runs 100, 90, down to 10, and the loop stops as soon as the bytes fit or after
        // the quality-10 attempt. An image that never fits is written at quality 10, and a
        // maxByteSize of 0 or less gives that same result.
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > maxByteSize && quality > 0);
        File target = new File(targetPath);
        // Creates missing parent folders so the output stream can open the target.
        target.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(bytes);
            return targetPath;
        } catch (IOException e) {
            return srcPath;
        }
    }
}
