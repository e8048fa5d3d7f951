/*
 * Banner image loader for the member main screen. It sizes each image to the banner by appending
 * width, height and corner-radius parameters to the URL, then hands the URL to the app's
 * ImageLoader.
 */
package membership.main;

import android.content.Context;
import android.widget.ImageView;

import com.calvera.membership.ui.main.MemberMainActivity;

import app.core.base.utils.ScreenUtils;
import app.common.image.ImageLoader;

/**
 * 图片加载
 *
 */
public class MemberImageLoader extends com.youth.banner.loader.ImageLoader {

    public final MemberMainActivity activity;

    public MemberImageLoader(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Height is a third of the banner width, and the radius is 5 density-scaled pixels. For
        // example, width 900 at density 3 gives h 300 and radius 15, so the suffix reads
        // ?imageView2/4/w/900/h/300|roundPic/radius/15.
        int imageWidth = activity.binding.banner.getWidth();
        int imageHeight = imageWidth / 3;
        int radius = (int) (ScreenUtils.density * 5);
        // The path must be a String URL; the parameter suffix is appended directly to it.
        String pic = (String) path;
        String param = "?imageView2/4/w/" + imageWidth + "/h/" + imageHeight + "|roundPic/radius/" + radius;
        pic += param;

        ImageLoader.getInstance().displayImage(pic, imageView, null);
    }
}
