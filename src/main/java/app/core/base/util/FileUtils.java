/*
 * File helpers: opening a file in an external viewer through the app's FileProvider, and returning
 * a cache subdirectory path. openFile builds the same intent as FileOpener.openFile, but a missing
 * viewer reaches the caller as ActivityNotFoundException.
 */
package app.core.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens a file with the app that views its type, through the app's file provider
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static void openFile(File file, Context context) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".file.provider", file);
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no installed app can view the type.
        context.startActivity(intent);
    }

    /**
     * 外部缓存目录（无外部存储时为内部缓存）下的子目录，不存在时建好
     */
    public static String getCacheDirPath(Context context, String name) {
        // This is null when external storage is unavailable, and then the internal cache is used.
        File cache = context.getExternalCacheDir();
        File dir = new File(cache != null ? cache : context.getCacheDir(), name);
        // Also creates any missing parent directories, and does nothing when the directory already
        // exists.
        dir.mkdirs();
        return dir.getPath();
    }
}
