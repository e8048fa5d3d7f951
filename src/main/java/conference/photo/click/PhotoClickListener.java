/*
 * Opens the image gallery at the tapped photo. The clicked view's tag gives the index into the
 * host fragment's photos list.
 */
package conference.photo.click;

import android.view.View;

import com.calvera.conference.mvvm.ui.photo.PhotoListFragment;

import app.common.util.CommonUtils;

/**
 * 照片点击监听器
 */
public class PhotoClickListener implements View.OnClickListener {

    public final PhotoListFragment.PhotoAdapter host;

    public PhotoClickListener(PhotoListFragment.PhotoAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The adapter must set an Integer tag on the view; a missing tag throws
        // NullPointerException when it is unboxed.
        int position = (Integer) v.getTag();

        CommonUtils.showImageGallery(host.fragment.getContext(),
                host.fragment.photos, position);
    }
}
