/*
 * Refreshes the image view of a single-image form row whenever its observed path changes. It loads
 * the path through ImageLoader, or falls back to the upload placeholder.
 */
package exam.apply.edit;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.common.image.ImageLoader;
import com.calvera.doctor.R;
import com.calvera.doctor.databinding.DoctorItemApplyEditImageSigleBinding;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;

/**
 * 图片地址变化时刷新图片控件。
 */
public class ImageBindingObserver implements Observer {
    public final DoctorItemApplyEditImageSigleBinding binding;

    public ImageBindingObserver(DoctorApplyActivity activity, DoctorItemApplyEditImageSigleBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChanged(Object filePath) {
        String path = (String) filePath;
        // Both null and empty paths show the placeholder, so clearing the value resets the row.
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.getInstance().displayImage(path, binding.itemImage, null);
        } else {
            binding.itemImage.setImageResource(R.drawable.ic_def_photo_upload);
        }
    }
}
