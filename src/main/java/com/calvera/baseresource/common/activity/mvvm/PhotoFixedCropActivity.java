/*
 * Lets the user take a photo or pick one from the gallery, optionally crops it to a fixed frame
 * centred on the screen, and returns the result to the caller. initFromIntent reads the source and
 * the crop settings and works out the frame. Once permissions are granted, it launches the camera
 * (request 901) or the gallery picker (902). onActivityResult either hands the image straight back
 * when no crop is wanted, or resolves a file path and calls showCropImage, which loads a
 * downsampled bitmap into the crop view. When the layout fires the confirm callback, onCropConfirm
 * starts a background crop task that uses the frame, the sample size and the shared temp file.
 */
package com.calvera.baseresource.common.activity.mvvm;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.activity.mvvm.base.BaseMvvmLibResourceActivity;
import com.calvera.baseresource.databinding.ActivityBaseCropPhotoBinding;
import com.calvera.baseresource.view.crop.CropImageView;

import app.common.util.CommonUtils;
import app.common.util.StatusBarUtils;
import app.common.util.ToastUtils;
import app.data.AppContext;
import app.resource.crop.CropImageTask;
import app.resource.crop.CropPreDrawListener;

import java.io.File;

/**
 * Implements the view model's Callbacks so the layout's confirm and cancel actions reach this
 * activity through the binding listener set in bindViewModel.
 */
public class PhotoFixedCropActivity extends BaseMvvmLibResourceActivity<ActivityBaseCropPhotoBinding, PhotoFixedVM> implements PhotoFixedVM.Callbacks {


    public static final int defaultCode = 0X00;


    /**
     * Source chosen by the caller; the permission callback accepts only "TYPE_PHOTO_CAMERA" or
     * "TYPE_PHOTO_ALBUM", and anything else shows an error and finishes.
     */
    public String photoType;
    /**
     * Path of the image being cropped, set from the camera temp file or the resolved gallery path
     * and then replaced by what compressImage returns.
     */
    public String filePath;

    /**
     * 0 returns the picked image uncropped and leaves cropRect null; 1 and 2 show the cropper, and
     * 2 also forces a square frame and a circular crop.
     */
    public int cropType;
    /**
     * Power-of-two factor used to decode the preview bitmap, kept so the crop task receives the
     * same factor.
     */
    public int sampleSize;
    /**
     * Fixed crop frame in screen pixels, centred on the display; it stays null when cropType is 0,
     * which makes showCropImage skip decoding.
     */
    public Rect cropRect;

    @Override
    public void bindLayout(ActivityBaseCropPhotoBinding binding, PhotoFixedVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public PhotoFixedVM createViewModel() {
        // The base class factory supplies the repository-backed constructor, and the provider
        // returns the same instance for this activity across configuration changes.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this, getViewModelFactory());
        PhotoFixedVM viewModel = viewModelProvider.get(PhotoFixedVM.class);
        return viewModel;
    }

    @Override
    public void onCropCancel(PhotoFixedVM viewModel) {
        // Cancel goes through the normal back handling rather than finishing directly.
        onBackPressed();
    }

    @Override
    public void onCropConfirm(PhotoFixedVM viewModel) {
        // Rectangle currently shown by the crop view, read on the UI thread before the task
        // starts.
        RectF cropRectF = binding.cropImageView.getCurrentRect();
        PhotoFixedCropActivity activity = this;
        // The task gets the source file, the temp file path as output, the circle flag, the fixed
        // frame, the view's current rect and raw size, and the sample size used for the preview;
        // the shared temp.jpg is reused as the output path.
        AsyncTask<Void, Void, Integer> cropImageTask = new CropImageTask(activity, filePath, getTempPhotoFile().getAbsolutePath(),
                cropType == 2,
                cropRect,
                cropRectF,
                (int) binding.cropImageView.getRawWidth(),
                (int) binding.cropImageView.getRawHeight(),
                sampleSize);
        // Runs the crop off the main thread; handling of the result stays inside the task, which
        // was given this activity.
        cropImageTask.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed sub-activity ends this screen too, and so does an unexpected
        // request code.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // The camera wrote the photo into the temp file whose Uri was passed as
                // EXTRA_OUTPUT, so the path is rebuilt from getTempPhotoFile instead of being read
                // from data.
                case 901:
                    // 返回相机
                    switch (cropType) {
                        case 1:
                        case 2:
                            // 显示图片剪裁器
                            filePath = getTempPhotoFile().getAbsolutePath();
                            filePath = CommonUtils.compressImage(filePath, PhotoFixedCropActivity.this, true);
                            showCropImage(filePath);
                            break;
                        // No crop wanted: the temp file's Uri is returned directly as the result
                        // data.
                        case 0:
                            Intent i = new Intent();
                            i.setData(Uri.fromFile(getTempPhotoFile()));
                            setResult(RESULT_OK, i);
                            finish();
                            break;
                        default:
                    }
                    break;
                case 902:
                    // 返回相册
                    if (null != data) {
                        switch (cropType) {
                            case 1:
                            case 2:
                                // 显示图片剪裁器
                                Uri uri = data.getData();
                                String path = null;
                                // A missing or file scheme uses the Uri path, a content Uri is
                                // looked up through the DATA column, and any other scheme leaves
                                // path null.
                                if (null != uri) {
                                    String scheme = uri.getScheme();
                                    if (null == scheme) {
                                        path = uri.getPath();
                                    } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                                        path = uri.getPath();
                                    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                                        // use content provider in media store
                                        String[] columns = {MediaStore.MediaColumns.DATA};
                                        Cursor cursor = this.getContentResolver().query(uri, columns, null, null, null);
                                        if (null != cursor) {
                                            if (cursor.moveToFirst()) {
                                                int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                                                if (columnIndex > -1) {
                                                    path = cursor.getString(columnIndex);
                                                }
                                            }
                                            // Closed whether or not a row was found.
                                            cursor.close();
                                        }
                                    }
                                }
                                filePath = path;
                                filePath = CommonUtils.compressImage(filePath, PhotoFixedCropActivity.this, true);
                                showCropImage(filePath);
                                break;
                            case 0:
                                Intent i = new Intent();
                                // An uncropped album pick returns the original Uri unchanged,
                                // including a content Uri.
                                i.setData(data.getData());
                                setResult(RESULT_OK, i);
                                finish();
                                break;
                            default:
                        }
                    }
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清空图片路径
        filePath = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_crop_photo;
    }

    @Override
    public void initFromIntent(Intent intent) {
        StatusBarUtils.setStatusBarColor(PhotoFixedCropActivity.this, Color.BLACK, 112);
        getToolbarVM().hideToolbar.set(true);
        photoType = intent.getStringExtra("KEY_PHOTO_TYPE");
        if (TextUtils.isEmpty(photoType)) {
            ToastUtils.showToast(PhotoFixedCropActivity.this, "没有获取到图片来源类型！", Toast.LENGTH_LONG);
            finish();
            return;
        }
        // Without the extra, the crop type defaults to 0, so no cropping happens.
        cropType = intent.getIntExtra("KEY_CROP_TYPE", 0);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // The default frame side is 70% of the shorter screen side; on a 1080x1920 display that is
        // (int)(1080*0.7f) = 756.
        int defaultWidthAndHeight = (int) (Math.min(height, width) * 0.7f);
        int widthSpec = intent.getIntExtra("KEY_CROP_WIDTH", defaultWidthAndHeight);
        // Each requested size is capped at the screen size, and a negative one falls back to the
        // default; height is capped before its negative check, and width is capped before its own.
        int heightSpec = Math.min(intent.getIntExtra("KEY_CROP_HEIGHT", defaultWidthAndHeight), height);
        widthSpec = Math.min(widthSpec, width);
        heightSpec = heightSpec < 0 ? defaultWidthAndHeight : heightSpec;
        widthSpec = widthSpec < 0 ? defaultWidthAndHeight : widthSpec;
        // 是否是圆形
        heightSpec = cropType == 2 ? widthSpec : heightSpec;
        if (cropType != 0) {
            // Centres the frame: for 756x756 on 1080x1920, left = (1080-756)/2 = 162 and top =
            // (1920-756)/2 = 582, which gives Rect(162, 582, 918, 1338).
            int cropLeft = (width - widthSpec) / 2;
            int cropTop = (height - heightSpec) / 2;
            cropRect = new Rect(cropLeft, cropTop, cropLeft + widthSpec, cropTop + heightSpec);
        }
        PhotoFixedCropActivity activity = this;
        String errorMessage = "需要拍照和临时图片存储读写权限才能正常使用";
        // Storage and camera permissions are requested together, whichever source was chosen.
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        PermissionActivity.PermissionCallback permissionCallback = new PermissionActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // photoType is non-empty here because initFromIntent returned early otherwise.
                switch (photoType) {
                    case "TYPE_PHOTO_CAMERA":
                        // 指定照片输出路径，如果存在就删除
                        File photoFile = getTempPhotoFile();
                        // 删除原图片
                        try {
                            // Starts from an empty file so a photo left from an earlier run isn't
                            // read as the new capture; failures are only logged.
                            if (photoFile.exists()) {
                                photoFile.delete();
                            }
                            photoFile.createNewFile();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 创建Uri
                        Uri outputFileUri;
                        // Above API 23 the camera gets a FileProvider content Uri, whose authority
                        // must match a provider declared for this package; older versions get a
                        // plain file Uri.
                        if (Build.VERSION.SDK_INT > 23) {
                            outputFileUri = FileProvider.getUriForFile(PhotoFixedCropActivity.this, getPackageName() + ".file.provider", photoFile);
                        } else {
                            outputFileUri = Uri.fromFile(photoFile);
                        }

                        // 调相机
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                        startActivityForResult(cameraIntent, 901);
                        break;
                    case "TYPE_PHOTO_ALBUM":
                        Intent albumIntent;
                        // The Uri the user picks arrives in onActivityResult under request code
                        // 902.
                        albumIntent = new Intent(Intent.ACTION_PICK);
                        albumIntent.setType("image/*");
                        startActivityForResult(albumIntent, 902);
                        break;
                    default:
                        ToastUtils.showToast(PhotoFixedCropActivity.this, "参数错误!", Toast.LENGTH_LONG);
                        finish();
                        break;
                }
            }

            @Override
            public void onPermissionDenied() {
                ToastUtils.showToast(PhotoFixedCropActivity.this, "请授权拍照和临时图片存储读写权限才能正常使用", Toast.LENGTH_LONG);
                finish();
            }
        };
        // Nothing is launched until the callback reports whether permission was granted or denied.
        CommonUtils.checkAndRequestPermissions(activity, permissionCallback, errorMessage, permissions);
    }

    /**
     * 绑定Layout的ViewModel
     *
     * @param viewModel ViewModel
     */
    public void bindViewModel(PhotoFixedVM viewModel) {
        // The lifecycle owner lets LiveData-backed bindings update, and the listener is this
        // activity, which receives the Callbacks.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setListener(this);
    }

    /**
     * 获取临时文件
     */
    public final File getTempPhotoFile() {
        // The folder comes from the app config's temp path and is created on demand; the file name
        // is fixed, so every call returns the same temp.jpg, used both for the camera capture and
        // for the crop output.
        File tempFolder = new File(AppContext.getInstance().config.tempPath);
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        File tempPhotoFile = new File(tempFolder, "temp.jpg");
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
        return tempPhotoFile;
    }

    /**
     * 展示图片剪裁页面
     *
     * @param filePath 文件路径
     */
    public final void showCropImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showToast(PhotoFixedCropActivity.this, "没有图片信息!", Toast.LENGTH_LONG);
            finish();
        }

        if (null != cropRect) {
            // 防止OOM
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only reads the image size into outWidth and outHeight, without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int windowWidth = dm.widthPixels;
            int windowHeight = dm.heightPixels;
            int widthRatio = 1;
            // Doubles each ratio until the window size times twice the ratio reaches the image
            // size; a 4000x3000 image on a 1080x1920 window gives widthRatio 2 (2160 < 4000, 4320
            // >= 4000) and heightRatio 1 (3840 >= 3000), so sampleSize = 2.
            while (windowWidth * widthRatio * 2 < options.outWidth) {
                widthRatio *= 2;
            }
            int heightRatio = 1;
            while (windowHeight * heightRatio * 2 < options.outHeight) {
                heightRatio *= 2;
            }
            sampleSize = Math.max(widthRatio, heightRatio);
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // The second pass decodes at 1/sampleSize of the resolution on each side.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

            binding.cropImageView.setImageBitmap(bitmap);
            // The view gets the fixed frame as its edge before layout runs.
            binding.cropImageView.setEdge(cropRect);
            // 执行一次测量
            CropImageView cropImageView = binding.cropImageView;
            // A new layout is requested, and the pre-draw listener runs before the next draw,
            // after the view has been measured with the new bitmap.
            cropImageView.requestLayout();
            ViewTreeObserver treeObserver = cropImageView.getViewTreeObserver();
            CropPreDrawListener cropPreDrawListener = new CropPreDrawListener(cropImageView, null);
            treeObserver.addOnPreDrawListener(cropPreDrawListener);
            binding.cropImageView.setCropCircle(cropType == 2);
        }
    }

}
