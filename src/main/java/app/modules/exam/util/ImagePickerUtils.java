/*
 * Static helpers for the exam application form. They show and upload a picked photo into a row of
 * image cells, read the uploaded addresses back out of a row, edit a text field in an input
 * dialog, and pick a date as text. Each helper writes its result into an observable field of a
 * view model rather than returning it, so results reach the form through those fields.
 */
package app.modules.exam.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.examapply.vm.ItemExamApplyCommandImgRowVM;
import com.calvera.examapply.vm.ItemExamApplyCommandImgVM;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.util.FileUtil;
import app.common.util.ToastUtils;
import app.core.ui.widget.dialog.input.SelectorConfig;
import app.data.AppContext;
import app.modules.base.widget.picker.date.DatePickerDialog;
import app.modules.exam.callback.ImagePickResult;
import app.modules.ui.widget.dialog.input.TextInputDialog;

/**
 * 考试报名表单的照片与输入
 */
public final class ImagePickerUtils {
    private ImagePickerUtils() {
    }

    /**
     * 显示选好的照片并上传，上传后的地址记入 item；一行里填上显示着的最后一格时，再显示下一格（至多三格）
     */
    public static void onImagePicked(final Activity activity, ImagePickResult result, Intent data, ImageView image,
                                     final ItemExamApplyCommandImgRowVM row, final ItemExamApplyCommandImgVM item) {
        // A null path ends here, with nothing shown or uploaded.
        String path = FileUtil.getPath(activity, data.getData());
        if (path == null) {
            return;
        }
        // The local path and the preview are set before the upload, so the cell shows the photo
        // even if the upload then fails.
        item.imagePath.set(path);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        UploadImageManager manager = UploadImageManager.getInstance();
        // The temp directory is set on the shared manager before each task is added.
        manager.initImageTempPath(AppContext.getInstance().storagePaths.imageTempDir);
        manager.addUploadImageTask(new UploadImageTask.Builder().setFile(new File(path)).setNetResponseListener(new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                Image uploaded = resultO.getObject(Image.class);
                // A reply with no image object counts as a failure, even though the request itself
                // succeeded.
                if (uploaded == null) {
                    ToastUtils.showToast(activity, "上传失败！", 1);
                    return;
                }
                item.imageUrl.set(uploaded.getDefaultImage());
                // Only a completed upload sets the address and makes the cell deletable.
                item.deletable.set(true);
                // Opens the next cell when the uploaded cell is the last one shown and fewer than
                // three are shown. For example, with count 1 and item position 1, images.get(1)
                // becomes visible and count becomes 2; at count 3 no further cell opens. A null
                // row skips this step.
                if (row != null && item.position.get() == row.count.get() && row.count.get() < 3) {
                    row.images.get(row.count.get()).get().visible.set(true);
                    row.count.set(row.count.get() + 1);
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(activity, resultO.getMessage(), 1);
            }
        }).build());
    }

    public static boolean isEmptyImage(String url) {
        return url == null || TextUtils.isEmpty(url.trim());
    }

    /**
     * True when no cell in the row has an uploaded address.
     */
    public static boolean isRowEmpty(ItemExamApplyCommandImgRowVM row) {
        return collectImages(row).isEmpty();
    }

    /**
     * 一行里已上传照片的地址
     */
    public static List<String> collectImages(ItemExamApplyCommandImgRowVM row) {
        List<String> urls = new ArrayList<>();
        for (ObservableField<ItemExamApplyCommandImgVM> image : row.images) {
            // Null, empty and whitespace-only addresses are skipped, so a cell with only a local
            // path is not counted. Every field must hold an item, because get() is dereferenced
            // here.
            if (!isEmptyImage(image.get().imageUrl.get())) {
                urls.add(image.get().imageUrl.get());
            }
        }
        return urls;
    }

    /**
     * 输入框编辑 value，至多 maxLength 个字
     */
    public static void startEditValue(Activity activity, int requestCode, final ObservableField<String> value, int hint, int maxLength) {
        TextInputDialog.Builder builder = new TextInputDialog.Builder(activity);
        builder.title = activity.getString(hint);
        // The hint resource serves as both the title and the placeholder text.
        builder.hint = builder.title;
        builder.value = value.get();
        builder.maxLength = maxLength;
        builder.listener = new SelectorConfig.OnValueChangedListener() {
            @Override
            public void onValueChanged(String newValue) {
                // value is written only from this listener, so the field changes only when the
                // dialog reports a value.
                value.set(newValue);
            }
        };
        new TextInputDialog(builder).show();
    }

    /**
     * 选一个日期，以 yyyy-MM-dd 记入 value
     */
    public static void pickDate(Activity activity, final ObservableField<String> value) {
        new DatePickerDialog.Builder(activity, new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDatePicked(Date date) {
                // The dialog starts at today, because the builder's calendar is left at its
                // default. The date is formatted with the device's default time zone and locale.
                value.set(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).build().show();
    }
}
