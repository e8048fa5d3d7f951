package d.d.p.d.g.l.c;

import android.graphics.Bitmap;

/**
 * 大图的来源
 */
public interface ImageSource {
    Bitmap decode();
}
