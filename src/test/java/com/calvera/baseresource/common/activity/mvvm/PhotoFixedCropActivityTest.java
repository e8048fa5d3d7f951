/*
 * Drives the fixed-ratio photo crop screen under Robolectric, opening it through the router for a
 * result as a real caller would. The album test answers the permission screen, returns a
 * two-colour photo from the picker, drags the image inside the crop view and confirms, then
 * decodes the result file to check which columns were kept. The camera test grants the permissions
 * up front, writes a small JPEG into the activity's temp file and returns RESULT_OK. It then
 * expects that file back with its size unchanged, because crop type 0 skips cropping.
 */
package com.calvera.baseresource.common.activity.mvvm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.baseresource.databinding.ActivityBaseCropPhotoBindingImpl;
import com.calvera.baseresource.view.crop.CropImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.AppTestSupport;
import router.RouteRequest;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoFixedCropActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opens the crop screen as DoctorApplyActivity.pickPhoto does (the photo type is the request code).
     */
    private PhotoFixedCropActivity open(String photoType, int cropType) {
        // A plain activity acts as the caller so that its shadow records the intent the router
        // starts for a result. The crop activity is then built from that exact intent.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RouteRequest request = Router2.build(PhotoFixedCropActivity.class.getCanonicalName());
        request.extras.putString("KEY_PHOTO_TYPE", photoType);
        request.extras.putInt("KEY_CROP_TYPE", cropType);
        request.setRequestCode(1);
        request.navigateForResult(caller);
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        return Robolectric.buildActivity(PhotoFixedCropActivity.class, opened.intent).setup().get();
    }

    /**
     * Sends one single-pointer event with equal down and event times and no meta state. The
     * coordinates are local to the view.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void cropsTheAlbumPhotoToTheSquareFrameWhereTheUserMovedIt() throws Exception {
        // a 400x300 photo, red on the left half and blue on the right half
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // setPixels writes the 200-wide blue array with a stride of 200 into x 200 to 399 and y 0
        // to 299, so columns 0 to 199 stay red.
        int[] blue = new int[200 * 300];
        Arrays.fill(blue, Color.BLUE);
        picture.setPixels(blue, 0, 200, 200, 0, 200, 300);
        File photo = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG is lossy even at quality 100, which is why the colour checks below use
            // thresholds rather than exact values.
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        PhotoFixedCropActivity crop = open("TYPE_PHOTO_ALBUM", 1);

        // the permission screen: the user allows
        Intent ask = shadowOf(crop).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        String[] names = ask.getStringArrayExtra("permissions");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so this reports every
        // requested permission as granted.
        permission.onRequestPermissionsResult(1, names, new int[names.length]);

        // the album opens and the user picks the photo
        ShadowActivity.IntentForResult album = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Returns the photo's file Uri as the picker result. Idling the main looper lets the
        // activity finish loading the picture into the crop view.
        shadowOf(crop).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        CropImageView cropView = crop.binding.cropImageView;
        assertTrue(cropView.getDrawable() != null);

        // drags the photo to the left as far as it goes, then confirms
        touch(cropView, MotionEvent.ACTION_DOWN, 250, 200);
        touch(cropView, MotionEvent.ACTION_MOVE, 50, 200);
        touch(cropView, MotionEvent.ACTION_UP, 50, 200);
        ((ActivityBaseCropPhotoBindingImpl) crop.binding).mboundView2.performClick();
        // Cropping ends with the activity finishing, so the test waits for that rather than for
        // any view.
        AppTestSupport.idleUntil(crop::isFinishing);

        // the frame is square and covers columns 100 to 400 of the photo: red up to 100, then blue
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap result = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getData().getPath());
        // The square frame is as tall as the photo, giving 300x300. Result column 90 maps to photo
        // column 100 + 90 = 190, which is red, and result column 110 maps to 210, which is blue.
        assertEquals(300, result.getWidth());
        assertEquals(300, result.getHeight());
        assertTrue(Color.red(result.getPixel(90, 150)) > 200 && Color.blue(result.getPixel(90, 150)) < 50);
        assertTrue(Color.blue(result.getPixel(110, 150)) > 200 && Color.red(result.getPixel(110, 150)) < 50);
    }

    @Test
    public void returnsTheCameraPhotoUncroppedForCropTypeZero() throws Exception {
        // All three permissions are granted before opening, so the first activity started for a
        // result is the camera and no permission screen appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PhotoFixedCropActivity crop = open("TYPE_PHOTO_CAMERA", 0);

        // the camera writes to the file behind the content Uri it is given
        ShadowActivity.IntentForResult camera = shadowOf(crop).getNextStartedActivityForResult();
        // The camera receives a content Uri from this FileProvider authority. The test writes the
        // photo into the file behind that Uri, which getTempPhotoFile returns.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.calvera.ningxia.file.provider", output.getAuthority());
        try (FileOutputStream out = new FileOutputStream(crop.getTempPhotoFile())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The camera result carries no data Intent; the photo is only in the temp file.
        shadowOf(crop).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // For crop type 0 the activity finishes as soon as the camera returns, so no wait is
        // needed. The 40x30 size shows that the photo was returned without cropping.
        assertTrue(crop.isFinishing());
        Bitmap result = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getData().getPath());
        assertEquals(40, result.getWidth());
        assertEquals(30, result.getHeight());
    }
}
