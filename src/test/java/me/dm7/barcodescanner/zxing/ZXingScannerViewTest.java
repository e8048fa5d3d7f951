/*
 * Checks that the scanner view decodes a QR code drawn into a camera preview frame. The
 * Robolectric camera gets a 480 by 480 preview and the view is laid out at the same size. An
 * all-white frame must give no result. Then a QR code made by `CommonUtils.createQrCode` is
 * painted into the framing rectangle and must decode to the same text. Native graphics mode makes
 * the bitmap hold real pixels for this.
 */
package me.dm7.barcodescanner.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.common.util.CommonUtils;
import me.dm7.barcodescanner.core.CameraWrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZXingScannerViewTest {
    /**
     * Side length of both the preview and the view. A frame has one luminance byte per pixel, so
     * 480 × 480 = 230400 bytes.
     */
    private static final int SIZE = 480;

    @Test
    public void aCameraFrameShowingTheAppsQrCodeIsDecoded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZXingScannerView scanner = new ZXingScannerView(activity);
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);
        scanner.setupLayout(CameraWrapper.getWrapper(camera, 0));
        scanner.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        scanner.layout(0, 0, SIZE, SIZE);
        final String[] decoded = new String[1];
        scanner.setResultHandler(result -> decoded[0] = result.getText());

        // A blank frame decodes to nothing.
        byte[] frame = new byte[SIZE * SIZE];
        // 255 is full brightness, so the frame starts out all white.
        java.util.Arrays.fill(frame, (byte) 255);
        // A copy is passed because the same array is painted with the code and used again below.
        scanner.onPreviewFrame(frame.clone(), camera);
        assertNull(decoded[0]);

        // The camera sees the QR code that the app makes, inside the viewfinder.
        Rect finder = scanner.getFramingRectInPreview(SIZE, SIZE);
        // The code's side is the smaller side of the framing rectangle, so it fits inside the area
        // the scanner reads.
        Bitmap code = CommonUtils.createQrCode("calvera://biz/conference/sign?id=7", Math.min(finder.width(), finder.height()));
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // A pixel counts as dark only if it is not transparent and its red channel is
                // below 128. Transparent pixels stay white.
                boolean dark = Color.alpha(code.getPixel(x, y)) != 0 && Color.red(code.getPixel(x, y)) < 128;
                // Row-major index into the frame: row `finder.top + y` times 480, plus column
                // `finder.left + x`.
                frame[(finder.top + y) * SIZE + finder.left + x] = (byte) (dark ? 0 : 255);
            }
        }
        scanner.onPreviewFrame(frame, camera);
        assertEquals("calvera://biz/conference/sign?id=7", decoded[0]);
    }
}
