/*
 * Shows one full-size image on a pager page and offers to save it. onCreate resolves the image URI
 * from arguments, and onCreateView builds the view, wires click and long-click listeners, and
 * starts the load through ImageLoadManager. Saving goes through showSavePopup, and then saveImage
 * queues a download that shows the saved file, registers it with the media scanner and confirms
 * with a toast.
 */
package com.calvera.baseresource.common.photoview;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.calvera.baselibrary.base.BaseFragment;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.photoview.largeimage.LargeImageView;

import app.common.util.NumberFormatUtils;
import app.common.util.ToastUtils;
import com.calvera.baseresource.common.photoview.largeimage.FileImageSource;

import java.io.File;

/**
 * 大图查看 Fragment
 */
public class ImageFragment extends BaseFragment {

    public final static int DEFAULT_INDEX = 0;

    /**
     * The page root view, held in this field for outside use.
     */
    public View parentView = null; //每个大图View 的 根View

    public LargeImageView imageView;

    public String imageUri;

    /**
     * Stays null until something sets it, and a null value in onCreateView starts LoadRunnable on
     * a new thread.
     */
    public String localPath; //本地图片地址


    public static void showSavePopup(ImageFragment fragment, String imageUrl) {
        // The popup gets a SaveListener bound to this fragment, pinned to the bottom at full
        // width, with the background dimmed to 0.2 alpha.
        SavePopup popup = new SavePopup(fragment.getActivity(), imageUrl, new SaveListener(fragment));
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showWithGravity(Gravity.BOTTOM);
        popup.setBackgroundAlpha(0.2F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUri = getArguments().getString("img_uri", null);
            // The raw argument goes through ImageLoadManager.convertUrl before it is stored, so
            // later steps use the converted URI.
            imageUri = ImageLoadManager.getInstance().convertUrl(imageUri);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        imageView = view.findViewById(R.id.base_img_gallery);
        parentView = view.findViewById(R.id.base_img_parent);

        imageView.setOnClickListener(new ImageClickListener(this));
        imageView.setOnLongClickListener(new ImageLongClickListener(this));

        // The callback and the click listeners are built with this fragment, so they reach the
        // shared fields above.
        ImageLoadManager.getInstance().loadImage(imageUri, new ImageLoadCallback(this));

        if (null == localPath) {
            new Thread(new LoadRunnable(this)).start();
        }
        return view;
    }

    /**
     * Integer-divides bytes down to KB first, so any size under 1024 bytes shows as "0KB".
     * Example: 3,145,728 bytes gives 3072 KB, which is at least 1024, so the result is
     * formatFloat(3.0) + "M". Only a size of -1024 or less gives a negative kb and returns null.
     */
    public static String formatSize(ImageFragment fragment, int size) {
        int kb = size /1024;
        if (kb < 0) {
            return null;
        }
        else if (kb < 1024) {
            return kb + "KB";
        } else if (kb < 1024 * 1024) {
            return NumberFormatUtils.formatFloat(kb/1024f) + "M";
        } else {
            return NumberFormatUtils.formatFloat(kb/1024f/1024f) + "G";
        }
    }

    public final void saveImage(String imageUri) {
        String url = stripImageParams(imageUri);
        File file = ScreenUtils.getSaveFile(url);
        // The cleaned URL is both the download URL and the task id, and the target file from
        // ScreenUtils splits into its save directory and file name.
        DownloadTask task = new DownloadTask.Builder()
                .setUrl(url)
                .setSaveDirPath(file.getParent())
                .setId(url)
                .setFileName(file.getName())
                .setListener(new DownloadTaskListener() {
                    @Override
                    public void onDownloadSuccess(DownloadTask task, File file) {
                        imageView.setImage(new FileImageSource(file));
                        //通知系统相册扫描文件
                        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null,null);
                        ToastUtils.showToast(context, "已保存到系统相册", Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onDownloading(DownloadTask task, long downloadOffset, long downloadTotal, String extraHint) {
                    }

                    @Override
                    public void onPause(DownloadTask task, long downloadOffset, long downloadTotal, String extraHint) {

                    }

                    @Override
                    public void onCancel(DownloadTask task) {

                    }

                    @Override
                    public void onError(DownloadTask task, int errorCode) {

                    }
                })
                .build();
        DownloadManager.getInstance().addDownloadTask(task);
    }

    /**
     * Checks the field this.imageUri, not the argument, for "?imageView2/". If the marker is
     * present it returns the field cut before the marker, so "a.jpg?imageView2/1/w/200" becomes
     * "a.jpg". Otherwise it returns the argument unchanged.
     */
    public final String stripImageParams(String imageUri) {
        String url = imageUri;
        if (this.imageUri.contains("?imageView2/")) {
            url = this.imageUri.substring(0, this.imageUri.indexOf("?imageView2/"));
        }
        return url;
    }
}
