/*
 * Cuts the on-screen crop region out of an image file on a background thread, writes it to
 * outPath, and hands the result back to the hosting Activity. doInBackground decodes the file at
 * the same inSampleSize used for display, maps the crop rectangle into that bitmap's pixels,
 * optionally masks the result to a circle, and compresses it. onPostExecute runs on the main
 * thread: it sets RESULT_OK with the file Uri or shows a failure toast, and finishes the Activity
 * in both cases.
 */
package app.resource.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.common.util.ToastUtils;

/**
 * 从图片文件剪出剪裁框框住的部分写入 outPath（圆形剪裁时框外透明，存为 PNG），
 * 成功后把文件 Uri 作为结果交回页面；结束后关闭页面
 */
public class CropImageTask extends AsyncTask<Void, Void, Integer> {
    public final Activity activity;
    public final String srcPath;
    public final String outPath;
    public final boolean circle;
    /**
     * 剪裁框与图片显示的区域，屏幕坐标
     */
    public final Rect cropRect;
    public final RectF imageRect;
    /**
     * 显示的图片的尺寸，及它从文件解码时的 inSampleSize
     */
    public final int rawWidth;
    public final int rawHeight;
    public final int sampleSize;

    public CropImageTask(Activity activity, String srcPath, String outPath, boolean circle, Rect cropRect, RectF imageRect,
                         int rawWidth, int rawHeight, int sampleSize) {
        this.activity = activity;
        this.srcPath = srcPath;
        this.outPath = outPath;
        this.circle = circle;
        this.cropRect = cropRect;
        this.imageRect = imageRect;
        this.rawWidth = rawWidth;
        this.rawHeight = rawHeight;
        this.sampleSize = sampleSize;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap source = BitmapFactory.decodeFile(srcPath, options);
        // Cancels when the file cannot be decoded or the displayed size is zero, before any
        // scaling is attempted.
        if (source == null || rawWidth == 0 || rawHeight == 0) {
            return Activity.RESULT_CANCELED;
        }
        // 屏幕坐标换算为显示的图片（与按同一 inSampleSize 解码的图片同尺寸）中的像素
        float scaleX = rawWidth / imageRect.width();
        float scaleY = rawHeight / imageRect.height();
        // Offsets are clamped at 0 when the crop box starts left of or above the image. For
        // example, rawWidth 1080 drawn 540 px wide gives scaleX 2, and cropRect.left 100 with
        // imageRect.left 40 gives left = round(60 × 2) = 120.
        int left = Math.max(Math.round((cropRect.left - imageRect.left) * scaleX), 0);
        int top = Math.max(Math.round((cropRect.top - imageRect.top) * scaleY), 0);
        // Width and height are cut to what remains of the decoded bitmap past the offset, so
        // createBitmap stays in bounds. A box lying wholly outside the image gives zero or
        // negative size and is cancelled just below.
        int width = Math.min(Math.round(cropRect.width() * scaleX), source.getWidth() - left);
        int height = Math.min(Math.round(cropRect.height() * scaleY), source.getHeight() - top);
        if (width <= 0 || height <= 0) {
            return Activity.RESULT_CANCELED;
        }
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        if (circle) {
            // The crop is painted through a clamped shader onto a transparent ARGB_8888 bitmap as
            // a centred circle whose diameter is the shorter side. The corners of the crop, and
            // the extra length of a non-square crop, stay transparent.
            Bitmap round = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(round).drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
            cropped = round;
        }
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            // PNG keeps the circle's transparent corners, which JPEG cannot store; the quality
            // value 90 only affects JPEG.
            cropped.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write ends the same way as a failed decode, so onPostExecute shows the
            // toast.
            return Activity.RESULT_CANCELED;
        }
        return Activity.RESULT_OK;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        // On failure setResult is not called here; only the toast is shown.
        if (resultCode == Activity.RESULT_OK) {
            Intent data = new Intent();
            data.setData(Uri.fromFile(new File(outPath)));
            activity.setResult(Activity.RESULT_OK, data);
        } else {
            ToastUtils.showToast(activity, "图片剪裁失败", Toast.LENGTH_LONG);
        }
        // Finishing in both branches closes the crop page whether or not the file was written.
        activity.finish();
    }
}
