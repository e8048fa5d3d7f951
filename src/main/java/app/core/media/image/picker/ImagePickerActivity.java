/*
 * Opens the system camera, or an image chooser that also offers the camera. It copies the returned
 * images into the cache directory and finishes with their file paths under select_result. The
 * camera file path is kept in the saved state so the result can still be matched after the
 * activity is recreated.
 */
package app.core.media.image.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 交给系统的相册或相机取图，把取到的图复制到缓存目录，以 select_result 返回它们的路径
 */
public class ImagePickerActivity extends Activity {
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_MAX_COUNT = "max_count";
    public static final String EXTRA_RESULT = "select_result";
    /**
     * Target file for the camera. Whether it exists on return is what tells a camera result apart
     * from a picked one.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // 重建时取图界面仍在前台，不再重复打开
            cameraFile = new File(savedInstanceState.getString("camera_file"));
            // The pending result still arrives in onActivityResult and is read with the restored
            // cameraFile.
            return;
        }
        cameraFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // The FileProvider authority must match the provider declared for this package. The write
        // grant lets the camera app save into the cache file.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".file.provider", cameraFile)).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            startActivityForResult(camera, 1);
        } else {
            // 相册，也可选相机
            Intent album = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
            // The chooser adds the camera as an extra option, so album mode can still return a
            // camera photo.
            startActivityForResult(Intent.createChooser(album, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera}), 1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_file", cameraFile.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            // A camera shot takes priority over any returned data.
            if (cameraFile.isFile()) {
                paths.add(cameraFile.getPath());
            } else if (data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                // Multiple picks arrive as ClipData. getData is used only when there is no
                // ClipData, so a single image is not added twice.
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
                if (clip == null && data.getData() != null) {
                    uris.add(data.getData());
                }
                int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
                // Stops after max successful copies, and failed copies don't count. With max 9 and
                // 12 picks where the second fails, the first and the third through tenth are kept.
                for (int i = 0; i < uris.size() && paths.size() < max; i++) {
                    String path = copy(uris.get(i), i);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
        }
        // An empty list, from a cancel or from every copy failing, returns RESULT_CANCELED, still
        // with an empty list extra.
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    private String copy(Uri uri, int index) {
        // The index keeps names apart when several copies share one millisecond.
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            // Any failure, including a stream that can't be opened, is logged and returns null, so
            // that image is skipped.
            Log.w("ImagePickerActivity", "copy picked image failed: " + uri, e);
            return null;
        }
    }
}
