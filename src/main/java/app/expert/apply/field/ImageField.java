/*
 * A form field holding a list of uploaded images. ImageItem wraps one image, or a placeholder when
 * it has none. Only items with an image count toward the stored IDs and toward emptiness.
 */
package app.expert.apply.field;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.AuthFieldDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * A field holding uploaded images
 */
public class ImageField extends AuthField {

    /**
     * The plain items list and itemsLive are separate objects; posting to itemsLive does not
     * change items.
     */
    public List<ImageItem> items = new ArrayList<>();

    public MutableLiveData<List<ImageItem>> itemsLive = new MutableLiveData<>();

    public MutableLiveData<ImageItem> selectedItem = new MutableLiveData<>();
    /**
     * 已上传的图片可否更换
     */
    public final MutableLiveData<Boolean> removableLive = new MutableLiveData<>();

    public ImageField(AuthFieldDTO dto) {
        super(dto);
        // Whether an image that is already uploaded may be swapped comes from the DTO's
        // canEditWhenNotNull value.
        removableLive.setValue(dto.getCanEditWhenNotNull());
    }

    @Override
    public boolean isValueEmpty() {
        // Placeholder items do not count, so a field showing only the upload placeholder is empty.
        return getImageIds().isEmpty();
    }

    public List<String> getImageIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Items without an image are skipped, so [placeholder, img(a), img(b)] gives ["a", "b"].
        for (ImageItem i : items) {
            if (i.image == null) {
                continue;
            }
            ids.add(i.image.getId());
        }
        return ids;
    }

    public static class ImageItem {

        public Image image;

        /**
         * Image address
         */
        public MutableLiveData<String> urlLive = new MutableLiveData<>();

        /**
         * Placeholder image
         */
        public MutableLiveData<String> placeholderLive = new MutableLiveData<>();

        /**
         * A null image gives a placeholder item. Both branches use postValue, so the LiveData
         * value may still be null right after construction until the main thread delivers it.
         */
        public ImageItem(Image image) {
            this.image = image;
            if (image != null) {
                urlLive.postValue(image.getDefaultImage());
            } else {
                placeholderLive.postValue("assets://identificationningxia/identification_expert_apply_image_upload.png");
            }
        }
    }

    public interface ImageFieldCallback {

        void onImageChanged(ImageField field, ImageItem imageItem);

        void onAddImageRequested(ImageField field);

        void onImagePreview(ImageField field, ImageItem imageItem);

    }
}
