/*
 * Opens a file in an external app through an ACTION_VIEW intent. The MIME type comes from the
 * file-name suffix, and the file is exposed through the app's FileProvider. If no app can handle
 * the type, a toast is shown instead of the exception propagating.
 */
package app.core.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.common.util.ToastUtils;

import java.io.File;

/**
 * 用能打开它的应用打开文件，类型由后缀决定
 */
public class FileOpener {

    public static void openFile(File file, Context context) {
        String name = file.getName();
        // Takes the text after the last dot and lowercases it; for example, "Report.PDF" gives
        // "pdf". A name with no dot uses the whole name, because -1 + 1 is 0.
        String suffix = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".file.provider", file), type == null ? "*/*" : type);
        // NEW_TASK allows starting from a non-activity context, and the read grant lets the
        // receiving app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "没有可以打开该文件的应用", Toast.LENGTH_LONG);
        }
    }
}
