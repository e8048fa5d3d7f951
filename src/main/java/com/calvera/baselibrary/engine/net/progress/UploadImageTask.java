/*
 * Uploads one bitmap, one file or a list of files, compressing files before sending them. A
 * Builder collects the source, the size limits and the listeners; upload takes the list path when
 * setFileList was the last source set, and the single path otherwise. Compression or bitmap
 * encoding runs on a new background thread, and the PostEngine call is then posted to the main
 * looper. Each PostEngine result passes through mNetResponseListener, which forwards it to the
 * caller's listeners.
 */
package com.calvera.baselibrary.engine.net.progress;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cache.app.prefs.EntryPrefs;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.baselibrary.model.base.entity.Image;

import base.common.core.util.image.ImageUtils;

import okhttp3.MediaType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 图片上传处理，包括压缩
 */

public class UploadImageTask {

    /**
     * Every getter reads through this builder, so builder setters called after build still change
     * what this task uses.
     */
    private Builder mBuilder;

    /**
     * Both paths are derived from UploadImageManager's temp path at construction: cachePath ends
     * in upload/ and compressPath in upload/compress/, so every task writes compressed copies into
     * the same folder.
     */
    private String  cachePath;
    private String  compressPath;

    /**
     * This is the shared end point of all three upload paths. It deletes the compressPath folder
     * and the files in it, then informs the response listener and the image listener. On success
     * the image listener gets data parsed as Image. Either listener may be null.
     */
    private NetResponseListener mNetResponseListener = new NetResponseListener() {
        @Override
        public void onFailed(JSONResultO resultO) {

            // 清除缓存
            if (compressPath != null) {
                File file = new File(compressPath);
                if (file.exists()) {
                    // listFiles returns null when the path is not a readable directory. The
                    // children are deleted first because File.delete removes only an empty
                    // directory.
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            child.delete();
                        }
                    }
                    file.delete();
                }
            }

            if (null != getResponseListener()) {
                getResponseListener().onFailed(resultO);
            }
            if (null != getImageListener()) {
                // Only the result's code and message strings reach the ImageListener.
                getImageListener().onFailed(resultO.getCode(), resultO.getMessage());
            }
        }

        @Override
        public void onSuccess(JSONResultO resultO) {

            // 清除缓存
            if (compressPath != null) {
                File file = new File(compressPath);
                if (file.exists()) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            child.delete();
                        }
                    }
                    file.delete();
                }
            }

            if (null != getResponseListener()) {
                getResponseListener().onSuccess(resultO);
            }
            if (null != getImageListener()) {
                // The data payload becomes an Image through the JSON round-trip in getObject.
                getImageListener().onSuccess(resultO.getObject(Image.class));
            }
        }
    };

    private UploadImageTask(Builder builder) {
        this.mBuilder = builder;
        // Plain string joins: a temp path of /x/tmp/ gives cachePath /x/tmp/upload/ and
        // compressPath /x/tmp/upload/compress/, so the temp path must end with a separator for
        // these to be folders.
        this.cachePath = UploadImageManager.getInstance().getImageTempPath() + "upload/";
        this.compressPath = cachePath + "compress/";
    }

    /**
     * Names the compressed copy after EntryPrefs.hash of the source's absolute path plus the
     * source's extension, so the same source file always maps to the same target name.
     */
    private String getTargetPath(File file) {

        // 获取文件后缀名
        String name = file.getName();
        int lastIndexOf = name.lastIndexOf(".");
        // The substring starts at the dot and keeps it, giving .png for photo.png. A name with no
        // dot gets no suffix, and a name like .nomedia, whose only dot is at index 0, becomes the
        // whole suffix.
        String subfix = lastIndexOf >= 0 ? name.substring(lastIndexOf) : "";

        String filename = EntryPrefs.hash(file.getAbsolutePath());

        return compressPath + (filename + subfix);
    }

    public File getFile() {
        return mBuilder.mFile;
    }

    public List<File> getFileList() {
        return mBuilder.mFileList;
    }

    public ImageListener getImageListener() {
        return mBuilder.mImageListener;
    }

    public int getMaxByteSize() {
        return mBuilder.mMaxByteSize;
    }

    public int getMaxHeight() {
        return mBuilder.mMaxHeight;
    }

    public int getMaxWidth() {
        return mBuilder.mMaxWidth;
    }

    public NetResponseListener getResponseListener() {
        return mBuilder.mResponseListener;
    }

    public UIProgressListener getUIProgressListener() {
        return mBuilder.mUIProgressListener;
    }

    /**
     * Reflects whichever of setFile, setBitmap or setFileList was called last on the builder.
     */
    public boolean isMultiple() {
        return mBuilder.mMultiple;
    }

    public void upload() {
        if (isMultiple()) {
            uploadImages();
        } else {
            uploadImage();
        }
    }

    /**
     * 上传单张图片
     */
    private void uploadImage() {
        // With no file set, the bitmap path runs. A null bitmap is not rejected: the stream stays
        // empty, and a zero-length byte array is uploaded.
        if (getFile() == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = mBuilder.mBitmap;

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    if (bitmap != null) {
                        // Quality 100 keeps the JPEG at full quality; the width, height and
                        // byte-size limits are used only on the file paths.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    }
                    final byte[] fileB = stream.toByteArray();
                    final String fileName = mBuilder.mBitmapName;
                    // PostEngine is called on the main looper; the encoded bytes and the name are
                    // captured as finals first.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            PostEngine.uploadImage(fileB, fileName, getUIProgressListener(), mNetResponseListener);
                        }
                    });
                }
            }).start();

        } else {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File file = getFile();
                    // 压缩处理
                    String targetPath = getTargetPath(file);
                    // compressImage runs on this worker thread and returns a path. That returned
                    // path, not the planned target, is what gets uploaded.
                    targetPath = ImageUtils.compressImage(file.getAbsolutePath(), targetPath, getMaxWidth(), getMaxHeight(), getMaxByteSize());
                    final File imageFile = new File(targetPath);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The media type passed is image/png for every file on this path,
                            // whatever the source extension.
                            PostEngine.uploadFile(imageFile, MediaType.parse("image/png"), getUIProgressListener(), new NetResponseListener() {

                                @Override
                                public void onFailed(JSONResultO resultO) {
                                    // Runs after mNetResponseListener has already tried to empty
                                    // and remove compressPath; File.delete here succeeds only if
                                    // the folder exists and is empty.
                                    mNetResponseListener.onFailed(resultO);
                                    // 出错则删除压缩缓存文件夹
                                    File file = new File(compressPath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }

                                @Override
                                public void onSuccess(JSONResultO resultO) {
                                    mNetResponseListener.onSuccess(resultO);
                                    // 成功则删除压缩缓存文件夹
                                    File file = new File(compressPath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            });
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * 上传多张图片
     */
    private void uploadImages() {

        // 在子线程中压缩图片
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 前端需要把图片压缩之后才上传。
                List<File> files = getFileList();
                // Compressed copies are collected in the order of the source list. A null list
                // throws NullPointerException on this worker thread, and an empty list still
                // reaches uploadFiles with no files.
                final List<File> temFiles = new ArrayList<>();
                for (File file : files) {
                    String targetPath = getTargetPath(file);
                    targetPath = ImageUtils.compressImage(file.getAbsolutePath(), targetPath, getMaxWidth(), getMaxHeight(), getMaxByteSize());
                    File imageFile = new File(targetPath);
                    temFiles.add(imageFile);
                }


                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // All compressed copies are handed to a single uploadFiles call, with the
                        // same image/png type and the same cleanup wrapper as the single-file
                        // path.
                        PostEngine.uploadFiles(temFiles, MediaType.parse("image/png"), getUIProgressListener(), new NetResponseListener() {
                            @Override
                            public void onFailed(JSONResultO resultO) {
                                mNetResponseListener.onFailed(resultO);
                                // 出错则删除压缩缓存文件夹
                                File file = new File(compressPath);
                                if (file.exists()) {
                                    file.delete();
                                }

                            }

                            @Override
                            public void onSuccess(JSONResultO resultO) {
                                mNetResponseListener.onSuccess(resultO);
                                // 成功则删除压缩缓存文件夹
                                File file = new File(compressPath);
                                if (file.exists()) {
                                    file.delete();
                                }

                            }
                        });
                    }
                });

            }
        }).start();


    }

    /**
     * Receives the outcome in typed form; a failure carries the code and message strings from
     * JSONResultO.
     */
    public interface ImageListener {
        void onFailed(String errorCode, String errorMessage);

        void onSuccess(Image image);
    }

    /**
     * Each source setter overwrites mMultiple, so calling setFile or setBitmap after setFileList
     * switches back to the single path even though mFileList stays set.
     */
    public static class Builder {
        private Bitmap mBitmap;
        private String mBitmapName;
        private File mFile;

        private List<File> mFileList;

        private ImageListener    mImageListener;
        private NetResponseListener mResponseListener;
        private UIProgressListener mUIProgressListener;

        private boolean mMultiple;

        /**
         * Unless setLimitWidthHeightSize is called, -1 is passed as both dimensions to
         * ImageUtils.compressImage. The default byte limit is 5 * 1024 * 1024 = 5,242,880 bytes.
         */
        private int mMaxWidth    = -1;
        private int mMaxHeight   = -1;
        private int mMaxByteSize = 5 * 1024 * 1024;

        public Builder() {}

        public UploadImageTask build() {
            return new UploadImageTask(this);
        }

        @Deprecated
        public Builder setMaxWidth(int width) {
            return this;
        }

        @Deprecated
        public Builder setMaxHeight(int height) {
            return this;
        }

        public Builder setLimitWidthHeightSize(int width, int height) {
            mMaxWidth = width;
            mMaxHeight = height;
            return this;
        }

        @Deprecated
        public Builder setMaxByteSize(int byteSize) {
            return this;
        }

        public Builder setLimitByteSize(int byteSize) {
            mMaxByteSize = byteSize;
            return this;
        }

        public Builder setImageListener(ImageListener imageListener) {
            mImageListener = imageListener;
            return this;
        }

        public Builder setNetResponseListener(NetResponseListener responseListener) {
            mResponseListener = responseListener;
            return this;
        }

        public Builder setUIProgressListener(UIProgressListener uiProgressListener) {
            mUIProgressListener = uiProgressListener;
            return this;
        }

        public Builder setFile(File file) {
            mFile = file;
            mMultiple = false;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            return setBitmap(bitmap, null);
        }

        public Builder setBitmap(Bitmap bitmap, String bitmapName) {
            mBitmap = bitmap;
            // A missing name defaults to the current time in milliseconds followed by .jpg, which
            // matches the JPEG encoding done in uploadImage.
            mBitmapName = bitmapName != null ? bitmapName : new Date().getTime() + ".jpg";
            mMultiple = false;
            return this;
        }

        public Builder setFileList(List<File> fileList) {
            // The builder keeps a reference to the list itself, so changes made to it before the
            // worker thread iterates it are included in the upload.
            mFileList = fileList;
            mMultiple = true;
            return this;
        }
    }

}
