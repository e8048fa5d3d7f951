/*
 * Receives the server reply for one image upload and fills the form item with it. Both outcomes
 * first hide the progress message shown when the upload began. A failure shows a toast of the
 * server message.
 */
package exam.apply.edit;

import app.common.util.ToastUtils;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

/**
 * 图片上传结果回填到对应条目。
 */
public class ImageUploadListener extends NetResponseListener{
    public final DoctorApplyActivity activity;
    public final DoctorApplyItemVM vm;

    public ImageUploadListener(DoctorApplyActivity activity, DoctorApplyItemVM vm) {
        this.activity = activity;
        this.vm = vm;
    }
    @Override
    public void onFailed(JSONResultO jsonObject) {
        activity.hideProgress();
        ToastUtils.showToast(activity, jsonObject.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO jsonObject) {
        activity.hideProgress();
        Image image = jsonObject.getObject(Image.class);
        // A success reply without an Image body is treated as a failed upload and leaves the item
        // unchanged.
        if (image == null) {
            ToastUtils.showToast(activity, "上传失败！", 1);
            return;
        }
        this.vm.selectedObject = image;
        // The image id becomes the submitted value, and the default image address becomes the
        // displayed text.
        this.vm.value = image.getId();
        this.vm.displayValue.setValue(image.getDefaultImage());
    }
}
