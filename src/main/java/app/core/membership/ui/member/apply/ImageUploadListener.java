/*
 * Handles the reply to a photo upload on the membership form. Either way it first hides the
 * loading indicator. On success it stores the image id and the default image on the form item
 * keyed "titileImageId"; on failure it shows a toast.
 */
package app.core.membership.ui.member.apply;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.util.ToastUtils;

/**
 * 入会表单的照片上传完：照片项记下图片 id 并显示图片
 */
public class ImageUploadListener extends NetResponseListener {
    public final MemberApplyFragment fragment;

    public ImageUploadListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        fragment.hideLoading();
        Image image = resultO.getObject(Image.class);
        MemberApplyItemVM item = fragment.itemsByKey.get("titileImageId");
        if (image != null && item != null) {
            // The item's hint carries the image id, and valueData gets the "default" entry of the
            // size map, or null when there is no map. Nothing changes if the reply has no image or
            // the form has no such item.
            item.hint = image.getId();
            item.valueData.setValue(image.getSpecImageMap() == null ? null : image.getSpecImageMap().get("default"));
        }
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        fragment.hideLoading();
        ToastUtils.showToast(fragment.context, "上传失败！", 1);
    }
}
