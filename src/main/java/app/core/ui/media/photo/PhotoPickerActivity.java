/*
 * A relay activity that asks the system for an image, copies the chosen content into a new file in
 * the app cache directory, and returns that path as a one-element "select_result" list. A
 * cancellation, a missing URI or a copy error all end with RESULT_CANCELED. The activity finishes
 * in every case.
 */
package app.core.ui.media.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 从系统相册选一张图片，复制到缓存目录，把文件路径以 "select_result" 列表返回
 */
public class PhotoPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so a recreated activity waits for the pending result
        // instead of opening a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The timestamp gives each pick its own file. The .jpg suffix is fixed whatever the image
        // type.
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getPath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
