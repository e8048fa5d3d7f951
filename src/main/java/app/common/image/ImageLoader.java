/*
 * Wraps the Universal Image Loader singleton. On first use it initialises the loader with the
 * default configuration from the application context. It also maps bare file names to assets.
 */
package app.common.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 图片加载：交给 Universal Image Loader，第一次使用时以默认配置初始化它
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * options 为 null 时用默认的显示选项；不带协议的名称是 assets 中的文件
     */
    public void displayImage(String url, ImageView imageView, DisplayImageOptions options) {
        com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }
        loader.displayImage(url != null && !url.isEmpty() && !url.contains("/") ? "assets://" + url : url, imageView, options);
    }
}
