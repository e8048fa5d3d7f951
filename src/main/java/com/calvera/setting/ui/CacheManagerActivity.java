/*
 * Shows the sizes of four cache directories from the app's storage paths, plus their total, and
 * clears one directory or all four on button taps. onCreate resolves the directories and views and
 * then calls refreshCacheSizes. Every clear action calls it again so each row and the total show
 * the new sizes. All sizes are read through getSize, which turns a failed read into zero for that
 * directory alone.
 */
package com.calvera.setting.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.setting.R;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.data.FileTextReader;
import app.data.StoragePaths;

import app.support.collection.util.StringUtils;

import java.io.File;

public class CacheManagerActivity extends BaseActivity {

    public TextView downloadSizeView;
    public TextView imageNetSizeView;
    public TextView imageTempSizeView;
    public TextView tempSizeView;
    public TextView allSizeView;

    /**
     * These File handles are built once in onCreate from cacheStore, and both sizing and clearing
     * use them.
     */
    public File tempDir;
    public File downloadDir;
    public File imageNetDir;
    public File imageTempDir;
    public StoragePaths cacheStore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_cache_manager);
        // back
        showTitleBack();
        setTitle("缓存管理");

        // This must run before refreshCacheSizes, which reads the four File fields built from
        // these paths.
        cacheStore = AppContext.getInstance().storagePaths;
        downloadDir = new File(cacheStore.downloadDir);
        imageNetDir = new File(cacheStore.netImageDir);
        imageTempDir = new File(cacheStore.imageTempDir);
        tempDir = new File(cacheStore.tempDir);
        downloadSizeView = findViewById(R.id.tv_download_size);
        imageNetSizeView = findViewById(R.id.tv_image_net_size);
        imageTempSizeView = findViewById(R.id.tv_image_temp_size);
        tempSizeView = findViewById(R.id.tv_temp_size);
        allSizeView = findViewById(R.id.tv_all_size);
        findViewById(R.id.btn_download).setOnClickListener(this);
        findViewById(R.id.btn_image_net).setOnClickListener(this);
        findViewById(R.id.btn_image_temp).setOnClickListener(this);
        findViewById(R.id.btn_temp).setOnClickListener(this);
        findViewById(R.id.btn_all).setOnClickListener(this);

        refreshCacheSizes();
    }

    /**
     * Each row shows its directory's size from getSize, formatted by formatSize and wrapped as
     * "(共…)"; the total sums the same sizes.
     */
    public final void refreshCacheSizes() {
        String downloadSize = StringUtils.newBuilder("(共")
                .append(FileTextReader.formatSize(getSize(downloadDir)))
                .append(")").toString();
        downloadSizeView.setText(downloadSize);
        String imageNetSize = StringUtils.newBuilder("(共")
                .append(FileTextReader.formatSize(getSize(imageNetDir)))
                .append(")").toString();
        imageNetSizeView.setText(imageNetSize);
        String imageTempSize = StringUtils.newBuilder("(共")
                .append(FileTextReader.formatSize(getSize(imageTempDir)))
                .append(")").toString();
        imageTempSizeView.setText(imageTempSize);
        String tempSize = StringUtils.newBuilder("(共")
                .append(FileTextReader.formatSize(getSize(tempDir)))
                .append(")").toString();
        tempSizeView.setText(tempSize);
        // The total calls getSize again for each directory instead of reusing the row values, so
        // each directory is read twice per refresh, and a failed read adds 0 to the sum.
        String allSize = StringUtils.newBuilder("(共")
                .append(FileTextReader.formatSize(getSize(downloadDir)
                        + getSize(imageNetDir)
                        + getSize(imageTempDir)
                        + getSize(tempDir)))
                .append(")").toString();
        allSizeView.setText(allSize);
    }

    /**
     * Widens the result of FileTextReader.getSize to double and returns 0 if it throws, so one
     * unreadable directory still lets the other rows and the total show.
     */
    private double getSize(File dir) {
        double ret = 0;
        try {
            ret = FileTextReader.getSize(dir);
        } catch (Exception e) {
            // 读取失败时按 0 计算
        }
        return ret;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.btn_download) {
            // Each single-directory branch clears its directory, shows the same toast and then
            // refreshes every label, since the total changes along with the row.
            FileTextReader.clearDir(downloadDir.getAbsolutePath(), false);
            ToastUtils.showToast(this, "清除缓存成功", Toast.LENGTH_LONG);
            refreshCacheSizes();
        } else if (i == R.id.btn_image_net) {
            FileTextReader.clearDir(imageNetDir.getAbsolutePath(), false);
            ToastUtils.showToast(this, "清除缓存成功", Toast.LENGTH_LONG);
            refreshCacheSizes();
        } else if (i == R.id.btn_image_temp) {
            FileTextReader.clearDir(imageTempDir.getAbsolutePath(), false);
            ToastUtils.showToast(this, "清除缓存成功", Toast.LENGTH_LONG);
            refreshCacheSizes();
        } else if (i == R.id.btn_temp) {
            FileTextReader.clearDir(tempDir.getAbsolutePath(), false);
            ToastUtils.showToast(this, "清除缓存成功", Toast.LENGTH_LONG);
            refreshCacheSizes();
        } else if (i == R.id.btn_all) {
            // Clears the four directories in turn with the same flag the single buttons pass, then
            // shows one toast and refreshes once.
            FileTextReader.clearDir(downloadDir.getAbsolutePath(), false);
            FileTextReader.clearDir(imageNetDir.getAbsolutePath(), false);
            FileTextReader.clearDir(imageTempDir.getAbsolutePath(), false);
            FileTextReader.clearDir(tempDir.getAbsolutePath(), false);
            ToastUtils.showToast(this, "清除缓存成功", Toast.LENGTH_LONG);
            refreshCacheSizes();
        }
    }
}
