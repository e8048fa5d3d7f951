/*
 * An RxJava mapping step that casts each incoming value to a path string and replaces it with
 * whatever CommonUtils.compressImage returns for that path.
 */
package exam.apply.edit;

import app.common.util.CommonUtils;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;

import io.reactivex.functions.Function;

/**
 * 将图片路径交给图片处理工具。
 */
public class ImagePathMapper implements Function {
    public final DoctorApplyActivity activity;

    public ImagePathMapper(DoctorApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object fullPath) throws Exception {
        String path = (String) fullPath;
        return CommonUtils.compressImage(path, activity, true);
    }
}
