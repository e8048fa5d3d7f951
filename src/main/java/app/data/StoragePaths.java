/*
 * Creates the app's directory tree when constructed and keeps the resulting paths in public fields
 * for other code to read. The image, download and temp folders sit under a path subfolder of
 * external storage. The net folders sit under the internal cache, and cacheImageDir sits under the
 * external cache. Each folder is made with mkdirs only if it is missing.
 */
package app.data;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * app文件路径管理器
 * 提供各个文件路径与文件的操作
 */

public class StoragePaths {

    /**
     * 默认图片路径
     */
    public String imageDir;

    /**
     * 默认图片缓存路径
     */
    public String imageTempDir;

    /**
     * 下载路径
     */
    public String downloadDir;
    /**
     * 临时目录
     */
    public String tempDir;
    /**
     * 网络缓存
     */
    public String netDir;


    /**
     * 网络图片缓存路径
     */
    public String netImageDir;


    /**
     * cache图片缓存路径
     */
    public String cacheImageDir;

    /**
     * path names the subfolder created under external storage, the external cache and the public
     * Downloads folder.
     */
    public StoragePaths(Context context, String path, String db) {
        //root目录
        File root = new File(Environment.getExternalStorageDirectory(), path);
        if (!root.exists()) {
            root.mkdirs();
        }
        String rootPath = root.getPath();

        //缓存根目录
        String cacheRootPatch = ensureDirectoryPath(context.getCacheDir());
        root = new File(context.getExternalCacheDir(), path);
        if (!root.exists()) {
            root.mkdirs();
        }
        String externalCachePath = root.getPath();

        //下载根目录
        root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
        if (!root.exists()) {
            root.mkdirs();
        }
        root.getPath();

        //本地图片路径、图片缓存路径
        File dir = new File(rootPath + "/image/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        imageDir = dir.getPath();

        dir = new File(rootPath + "/image/temp/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        imageTempDir = dir.getPath();

        //网络、下载
        dir = new File(rootPath + "/net/download/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        downloadDir = dir.getPath();

        //临时缓存
        dir = new File(rootPath + "/temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        tempDir = dir.getPath();

        //net目录
        dir = new File(cacheRootPatch + "/net/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        netDir = dir.getPath();

        dir = new File(netDir + "/temp/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        dir.getPath();

        dir = new File(netDir + "/image/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        netImageDir = dir.getPath();

        dir = new File(externalCachePath, "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cacheImageDir = dir.getPath();

        //数据、配置
        File dataDir = new File("/data/data/" + context.getPackageName() + "/databases");
        File prefsDir = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }
        dataDir.getPath();
        if (!prefsDir.exists()) {
            prefsDir.mkdirs();
        }
        prefsDir.getPath();
    }

    /**
     * mkdirs also creates missing parents. Its result is not checked, so the path is returned even
     * when creation fails.
     */
    public static String ensureDirectoryPath(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * Any exception from opening or reading the file yields an empty string instead of
     * propagating.
     */
    public String readFileContent(String path) {
        try {
            return FileTextReader.readText(FileTextReader.open(new File(path)));
        } catch (Exception ignore) {
            return "";
        }
    }
}
