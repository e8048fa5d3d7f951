/*
 * Handles the image list response for the expert application editor. It hides the loading
 * indicator on every outcome. It turns each returned Image into an ImageItem and posts the list to
 * the field that ImagePickerCallback stored as currentImageField.
 */
package app.expert.apply.edit;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditFragment;

import app.common.util.ToastUtils;
import app.expert.apply.field.ImageField;

import java.util.ArrayList;
import java.util.List;

public class ImageListListener extends NetResponseListener {

    public final ApplyExpertEditFragment fragment;

    public ImageListListener(ApplyExpertEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO r) {
        fragment.dismissLoading();
        ToastUtils.showToast(fragment.hostActivity, r.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO r) {
        fragment.dismissLoading();
        // A delivered response whose success flag is false is treated like a failure: a toast is
        // shown and nothing is posted.
        if (!r.isSuccess()) {
            ToastUtils.showToast(fragment.hostActivity, r.getMessage(), Toast.LENGTH_LONG);
            return;
        }
        List<Image> images = r.getList(Image.class);
        List<ImageField.ImageItem> newItems = new ArrayList<>();
        for (Image image : images) {
            newItems.add(new ImageField.ImageItem(image));
        }
        // The posted list holds only this response's items, and the field's plain items list is
        // not changed here; postValue delivers to observers later on the main thread.
        fragment.currentImageField.itemsLive.postValue(newItems);
    }
}
