/*
 * Starts an upload for each image path it receives. It gives the shared UploadImageManager the
 * app's temp image directory, shows a progress message, and queues a task whose
 * ImageUploadListener hides that progress and writes the result into the item. Subscription, error
 * and completion callbacks do nothing, so an error from the source shows nothing to the user.
 */
package exam.apply.edit;

import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

import app.data.AppContext;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 收到图片路径后发起上传。
 */
public class ImageUploadObserver implements Observer<String> {
    public final DoctorApplyActivity activity;
    public final DoctorApplyItemVM vm;

    public ImageUploadObserver(DoctorApplyActivity activity, DoctorApplyItemVM vm) {
        this.activity = activity;
        this.vm = vm;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String path) {
        String fullPath = path;
        DoctorApplyActivity activity = this.activity;
        DoctorApplyItemVM vm = this.vm;
        UploadImageManager imageManager = UploadImageManager.getInstance();
        String tempPath = AppContext.getInstance().storagePaths.imageTempDir;
        // The temp directory is set again before each upload task is added.
        imageManager.initImageTempPath(tempPath);
        File file = new File(fullPath);
        activity.showProgress("正在加载,请稍后");
        imageManager.addUploadImageTask(new UploadImageTask.Builder()
                .setFile(file)
                .setNetResponseListener(new ImageUploadListener(activity, vm))
                .build());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
