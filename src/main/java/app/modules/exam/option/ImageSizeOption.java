/*
 * Opens the fixed-crop photo screen once the user has picked a photo source in ImageSelectDialog.
 * It asks for a result, so the chosen photo comes back to activity under requestCode.
 */
package app.modules.exam.option;

import android.app.Activity;

import com.calvera.baseresource.common.activity.mvvm.PhotoFixedCropActivity;

import app.core.ui.widget.dialog.ImageSelectDialog;
import router.RouteRequest;
import router.Router2;

/**
 * 选了照片来源（0 拍照，1 相册）后打开取图页，结果按 requestCode 回到 activity
 */
public class ImageSizeOption implements ImageSelectDialog.OnSelectListener {
    public final Activity activity;
    public final int requestCode;

    public ImageSizeOption(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onSelect(int from) {
        RouteRequest request = Router2.build(PhotoFixedCropActivity.class.getCanonicalName());
        // Only 0 selects the camera; any other value opens the album.
        request.extras.putString("KEY_PHOTO_TYPE", from == 0 ? "TYPE_PHOTO_CAMERA" : "TYPE_PHOTO_ALBUM");
        request.setRequestCode(requestCode);
        request.navigateForResult(activity);
    }
}
