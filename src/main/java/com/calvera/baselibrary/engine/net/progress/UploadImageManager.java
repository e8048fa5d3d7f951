/*
 * Process-wide singleton that keeps the temp directory for compressed images and starts upload
 * tasks.
 */
package com.calvera.baselibrary.engine.net.progress;

/**
 * 图片上传入口：保存压缩用的临时目录，启动上传任务
 */
public class UploadImageManager {
    private static final UploadImageManager INSTANCE = new UploadImageManager();

    private String imageTempPath;

    public static UploadImageManager getInstance() {
        return INSTANCE;
    }

    /**
     * 压缩后的图片放在此目录下（以 "/" 结尾）
     */
    public void initImageTempPath(String path) {
        // Adds a slash only when it is missing, so "/tmp/img" and "/tmp/img/" both store
        // "/tmp/img/". A null path throws.
        imageTempPath = path.endsWith("/") ? path : path + "/";
    }

    public String getImageTempPath() {
        return imageTempPath;
    }

    public void addUploadImageTask(UploadImageTask task) {
        // The manager keeps no queue or record of the task.
        task.upload();
    }
}
