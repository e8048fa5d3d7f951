/*
 * Connects the banner library's image-loading hook to the app's ImageLoader singleton, so every
 * banner slide's picture is loaded by the app's own loader.
 */
package app.medicine.appraisal;

import android.content.Context;
import android.widget.ImageView;

import com.calvera.medicine.ui.appraisal.main.AppraisalMainActivity;

import app.engine.image.ImageLoader;

public class AppraisalImageLoader extends com.youth.banner.loader.ImageLoader {

    public final AppraisalMainActivity activity;

    public AppraisalImageLoader(AppraisalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner's path must be a String; any other object type makes this cast throw.
        ImageLoader.getInstance().displayImage((String) path, imageView, null);

    }


}
