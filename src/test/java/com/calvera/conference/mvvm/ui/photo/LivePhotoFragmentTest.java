/*
 * Opens the live photo list by its route URI with a title and conference c1, as the conference
 * guide does. Once the two photos have loaded, tapping one starts ImageGalleryActivity with the
 * index tapped and the full list of image URLs, so the gallery can page through all of them.
 */
package com.calvera.conference.mvvm.ui.photo;

import android.content.Intent;

import com.calvera.baseresource.common.photoview.ImageGalleryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LivePhotoFragmentTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void livePhotosOpenInTheGallery() throws Exception {
        // as the guide's photo entry opens it
        Intent intent = Router2.build("calvera://biz/conference/live/photo/list").putExtra("title", "会议照片")
                .putExtra("conference_id", "c1").buildIntent(RuntimeEnvironment.getApplication());
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        LivePhotoFragment photos = (LivePhotoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for the photos returned by the server for c1.
        AppTestSupport.idleUntil(() -> photos.photos.size() == 2);
        assertEquals("会议照片", activity.getTitle().toString());
        // Measure and layout create the holders that findViewHolderForAdapterPosition returns.
        photos.list.measure(0, 0);
        photos.list.layout(0, 0, 480, 800);
        // Position 1 is the second photo, so the gallery opens at index 1, and index 1 of the URL
        // list is that photo's URL.
        photos.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("image_index", -1));
        assertEquals("http://127.0.0.1/conference/c1/photo2.jpg", gallery.getStringArrayListExtra("image_urls").get(1));
    }
}
