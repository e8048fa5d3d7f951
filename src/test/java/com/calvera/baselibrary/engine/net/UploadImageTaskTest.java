package com.calvera.baselibrary.engine.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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

import app.AppTestSupport;
import app.data.AppContext;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UploadImageTaskTest {
    private LocalServer server;
    private final Object[] result = new Object[2];

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        UploadImageManager.getInstance().initImageTempPath(AppContext.getInstance().config.tempPath);
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
        AppTestSupport.idleUntil(() -> result[0] != null || result[1] != null);
    }

    @Test
    public void photoIsShrunkUploadedAndAnsweredWithItsUrl() throws Exception {
        upload(new UploadImageTask.Builder().setFile(photo(1600, 1200)).setLimitWidthHeightSize(800, 800));
        Image image = (Image) result[0];
        assertEquals(1, server.files.size());
        byte[] stored = server.files.get(image.getId()).content;
        Bitmap sent = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(800, sent.getWidth());
        assertEquals(600, sent.getHeight());
        assertTrue(image.getDefaultImage().endsWith("common/file/download?id=" + image.getId()));
        assertEquals(image.getDefaultImage(), image.getSpecImageMap().get("default"));
    }

    @Test
    public void serverDownAnswersTheFailure() throws Exception {
        server.stop();
        upload(new UploadImageTask.Builder().setFile(photo(10, 10)));
        assertTrue(String.valueOf(result[1]), result[1] != null);
    }
}
