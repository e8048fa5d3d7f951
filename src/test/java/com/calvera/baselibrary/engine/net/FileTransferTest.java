/*
 * Tests image upload and file download against a local server, with each test starting from a
 * reset app and a fresh server. Uploads go through UploadImageManager, and the outcome is read
 * from the shared result array that the listener fills. The first test checks that a large photo
 * is shrunk to the size limit before sending, and that the reply carries a download URL. The
 * second downloads an uploaded image and then asks again with the server stopped. The third checks
 * that a failed upload reports an error message.
 */
package com.calvera.baselibrary.engine.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.AppTestSupport;
import app.data.AppContext;
import localserver.LocalServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {
    private LocalServer server;
    /**
     * Slot 0 receives the uploaded Image on success and slot 1 receives the error message on
     * failure. JUnit builds a new instance for each test, so both slots start out null.
     */
    private final Object[] result = new Object[2];

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // The upload manager takes its temp path from the config of the app that was just reset,
        // and it needs that path before any task is added.
        UploadImageManager.getInstance().initImageTempPath(AppContext.getInstance().config.tempPath);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes a blank PNG of the requested size to the app's image directory. Every call uses the
     * same name, photo.png, so each call overwrites the previous photo.
     */
    private File photo(int width, int height) throws Exception {
        File file = new File(AppContext.getInstance().storagePaths.imageDir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void upload(UploadImageTask.Builder builder) throws InterruptedException {
        UploadImageManager.getInstance().addUploadImageTask(builder.setImageListener(new UploadImageTask.ImageListener() {
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                result[1] = errorMessage;
            }

            @Override
            public void onSuccess(Image image) {
                result[0] = image;
            }
        }).build());
        // The wait ends as soon as either slot is filled, so a test that expects success must
        // still check which slot was set.
        AppTestSupport.idleUntil(() -> result[0] != null || result[1] != null);
    }

    @Test
    public void photoIsShrunkUploadedAndAnsweredWithItsUrl() throws Exception {
        // A 1600x1200 photo with an 800x800 limit is halved to keep its 4:3 shape: 1600/2 = 800
        // and 1200/2 = 600, which matches the size the server stored.
        upload(new UploadImageTask.Builder().setFile(photo(1600, 1200)).setLimitWidthHeightSize(800, 800));
        Image image = (Image) result[0];
        assertEquals(1, server.files.size());
        // The server keys each stored file by the id returned in the Image, so the bytes decoded
        // here are exactly what was sent.
        byte[] stored = server.files.get(image.getId()).content;
        Bitmap sent = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(800, sent.getWidth());
        assertEquals(600, sent.getHeight());
        assertTrue(image.getDefaultImage().endsWith("common/file/download?id=" + image.getId()));
        assertEquals(image.getDefaultImage(), image.getSpecImageMap().get("default"));
    }

    /**
     * Slot 0 receives the saved File on success or the Integer error code on error, so the wait
     * ends in either case. The URL also serves as the task id.
     */
    private File download(String url, File dir) throws InterruptedException {
        final Object[] done = new Object[1];
        DownloadManager.getInstance().addDownloadTask(new DownloadTask.Builder().setId(url).setUrl(url)
                .setSaveDirPath(dir.getPath()).setFileName("copy.jpg").setListener(new DownloadTaskListener() {
                    @Override
                    public void onDownloading(DownloadTask task, long downloadSize, long totalSize, String speed) {
                    }

                    @Override
                    public void onPause(DownloadTask task, long downloadSize, long totalSize, String speed) {
                    }

                    @Override
                    public void onCancel(DownloadTask task) {
                    }

                    @Override
                    public void onDownloadSuccess(DownloadTask task, File file) {
                        done[0] = file;
                    }

                    @Override
                    public void onError(DownloadTask task, int errorCode) {
                        done[0] = errorCode;
                    }
                }).build());
        AppTestSupport.idleUntil(() -> done[0] != null);
        return (File) done[0];
    }

    @Test
    public void uploadedImageDownloadsOnceAndIsThenFoundOnDisk() throws Exception {
        upload(new UploadImageTask.Builder().setFile(photo(100, 80)));
        Image image = (Image) result[0];
        File dir = new File(AppContext.getInstance().storagePaths.downloadDir);
        File copy = download(image.getDefaultImage(), dir);
        // The downloaded copy must match the uploaded bytes exactly.
        assertArrayEquals(server.files.get(image.getId()).content, Files.readAllBytes(copy.toPath()));

        // the file on disk is checked and answered without the server
        server.stop();
        // With the server stopped, a second request for the same URL, directory and file name
        // still reports the same File, so the copy already on disk must be what answered it.
        assertEquals(copy, download(image.getDefaultImage(), dir));
    }

    @Test
    public void serverDownAnswersTheFailure() throws Exception {
        // The server stops before the upload, so the task can only fail. The error text is passed
        // as the assertion message so it appears if the check fails.
        server.stop();
        upload(new UploadImageTask.Builder().setFile(photo(10, 10)));
        assertTrue(String.valueOf(result[1]), result[1] != null);
    }
}
