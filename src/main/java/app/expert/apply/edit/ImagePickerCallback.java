/*
 * Implements the image field actions of the expert application editor. A changed image is posted
 * as the field's selected item. An add request checks the view model, limits the picker to the
 * free slots and records the field, so ImageListListener later knows where to post. A preview
 * gathers the URLs of real images and opens a gallery at the tapped one.
 */
package app.expert.apply.edit;

import android.widget.Toast;

import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditFragment;
import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditVM;

import app.common.util.CommonUtils;
import app.common.util.ToastUtils;
import app.expert.apply.field.ImageField;
import app.core.media.image.picker.ImagePicker;

import java.util.ArrayList;

public class ImagePickerCallback implements ImageField.ImageFieldCallback {
    public final ApplyExpertEditFragment editor;

    public ImagePickerCallback(ApplyExpertEditFragment editor) {
        this.editor = editor;
    }

    @Override
    public void onImageChanged(ImageField field, ImageField.ImageItem imageItem) {
        field.selectedItem.postValue(imageItem);
    }

    @Override
    public void onAddImageRequested(ImageField field) {
        ApplyExpertEditFragment fragment = editor;

        // Adding is refused silently when the view model says it is disabled.
        if (!((ApplyExpertEditVM) fragment.viewModel).isAddEnabled()) {
            return;
        }

        // At most 9 images are allowed per field, counted by getImageIds, which skips placeholder
        // items.
        int maxCount = 9;
        int selected = field.getImageIds().size();
        if (selected >= maxCount) {
            ToastUtils.showToast(fragment.hostActivity, "最多只能上传9张图片", Toast.LENGTH_LONG);
            return;
        }
        // The field must be stored before the picker starts, because the later image response is
        // posted to currentImageField.
        fragment.currentImageField = field;
        // Only the remaining slots may be picked
        ImagePicker config = ImagePicker.getInstance();
        // The picker is limited to the free slots; with 4 images already chosen, up to 5 more can
        // be picked.
        config.maxCount = maxCount - selected;
        ImagePicker.instance.multiSelect = true;
        ImagePicker.instance.start(fragment, 11);
    }

    @Override
    public void onImagePreview(ImageField field, ImageField.ImageItem imageItem) {
        ArrayList<String> urls = new ArrayList<>();
        for (ImageField.ImageItem item : field.items) {
            if (item.image == null) {
                continue;
            }
            urls.add(item.image.getDefaultImage());
        }
        // indexOf gives -1 when the tapped item's URL is not among the collected ones; a
        // placeholder item, whose urlLive is never set, normally gives -1.
        int index = urls.indexOf(imageItem.urlLive.getValue());
        CommonUtils.showImageGallery(editor.getContext(), urls, index);//Gallery
    }
}
