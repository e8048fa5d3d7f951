/*
 * Waits for the first pre-draw pass, when layout has given the CropImageView its size, then fits
 * the image to it with fitEdge and runs the optional onFitted callback.
 */
package app.resource.crop;

import android.view.ViewTreeObserver;

import com.calvera.baseresource.view.crop.CropImageView;

/**
 * 剪裁视图量好尺寸、绘制之前，把图片铺满剪裁框；只执行一次，之后执行 onFitted（可为 null）
 */
public class CropPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CropImageView cropImageView;
    public final Runnable onFitted;

    public CropPreDrawListener(CropImageView cropImageView, Runnable onFitted) {
        this.cropImageView = cropImageView;
        this.onFitted = onFitted;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first means later frames skip this listener, so fitEdge runs only once.
        // Returning true lets the current frame draw.
        cropImageView.getViewTreeObserver().removeOnPreDrawListener(this);
        cropImageView.fitEdge();
        if (onFitted != null) {
            onFitted.run();
        }
        return true;
    }
}
