/*
 * Shows a banner image by handing the URL and the view to the shared ImageLoader instance, with
 * null as the third argument.
 */
package app.lib.home.widget.banner.loader;

import android.widget.ImageView;

import app.common.image.ImageLoader;

/**
 * 轮播图的图片加载
 */
public class BannerImageLoader {
    public void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, null);
    }
}
