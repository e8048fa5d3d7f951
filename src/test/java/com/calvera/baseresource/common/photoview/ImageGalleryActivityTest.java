/*
 * Opens the image gallery with three small local PNGs and a starting index of 1. It checks the
 * page label, the pager's position and that the shown fragment loads its image and records the
 * local file path. It then swipes by setting the pager's item and checks that the label follows.
 */
package com.calvera.baseresource.common.photoview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.AppTestSupport;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageGalleryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String image(String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    @Test
    public void showsTheChosenImageAndCountsPagesAsTheUserSwipes() throws Exception {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(image("a.png"));
        urls.add(image("b.png"));
        urls.add(image("c.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGalleryActivity.class);
        intent.putStringArrayListExtra("image_urls", urls);
        // The index is zero-based, so 1 selects b.png. The label shows index + 1 over the count,
        // giving "2/3".
        intent.putExtra("image_index", 1);
        ImageGalleryActivity activity = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();

        assertEquals("2/3", activity.indexText.getText().toString());
        assertEquals(1, activity.viewPager.getCurrentItem());
        ImageFragment shown = activity.fragments.get(1);
        // Loading is asynchronous; the test waits for both the drawable and the recorded path. For
        // a file Uri, the path must equal the file's own path.
        AppTestSupport.idleUntil(() -> shown.imageView.getDrawable() != null && shown.localPath != null);
        assertEquals(new File(Uri.parse(urls.get(1)).getPath()).getPath(), shown.localPath);

        // Moving to index 2 must update the label to "3/3" without any further idling.
        activity.viewPager.setCurrentItem(2);
        assertEquals("3/3", activity.indexText.getText().toString());
    }
}
