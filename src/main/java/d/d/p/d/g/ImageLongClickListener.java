package d.d.p.d.g;

import android.view.View;

import com.calvera.baseresource.common.photoview.ImageFragment;

/**
 * 长按大图弹出保存
 */
public class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageFragment fragment;

    public ImageLongClickListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        ImageFragment.showSavePopup(fragment, fragment.imageUri);
        return true;
    }
}
