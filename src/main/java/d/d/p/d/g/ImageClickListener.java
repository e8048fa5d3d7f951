package d.d.p.d.g;

import android.view.View;

import com.calvera.baseresource.common.photoview.ImageFragment;

/**
 * 点大图关闭查看
 */
public class ImageClickListener implements View.OnClickListener {
    public final ImageFragment fragment;

    public ImageClickListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
