/*
 * Decodes barcodes from Android camera preview frames with ZXing's MultiFormatReader and passes
 * each successful result to a registered handler. Both constructors call b(), which builds the
 * reader with a hint listing the formats from getFormats(). setFormats replaces that list and
 * rebuilds the reader, so a new list takes effect only through that call. onPreviewFrame may
 * rotate the frame, crops it to the framing rectangle from the base class and decodes it. On a
 * result it calls the handler and stops; otherwise it re-arms a one-shot preview callback for the
 * next frame.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import app.common.util.DisplayUtils;
import me.dm7.barcodescanner.core.BarcodeScannerView;

public class ZXingScannerView extends BarcodeScannerView {

    /**
     * Receives each decoded result; after it runs, onPreviewFrame does not re-register itself, so
     * frames stop arriving until a callback is registered again elsewhere.
     */
    public interface ResultHandler {
        void handleResult(Result result);
    }

    /**
     * Replaced by b() whenever the format list changes; onPreviewFrame resets it after every
     * decode attempt.
     */
    public MultiFormatReader multiFormatReader;

    /**
     * Null means the default list d_4 is used.
     */
    public List<BarcodeFormat> formats;

    public ResultHandler resultHandler;

    /**
     * Default list of thirteen linear and 2D formats, used while formats is null.
     */
    public static final List<BarcodeFormat> d_4 = new ArrayList<>();
    static {
        d_4.add(BarcodeFormat.UPC_A);
        d_4.add(BarcodeFormat.UPC_E);
        d_4.add(BarcodeFormat.EAN_13);
        d_4.add(BarcodeFormat.EAN_8);
        d_4.add(BarcodeFormat.RSS_14);
        d_4.add(BarcodeFormat.CODE_39);
        d_4.add(BarcodeFormat.CODE_93);
        d_4.add(BarcodeFormat.CODE_128);
        d_4.add(BarcodeFormat.ITF);
        d_4.add(BarcodeFormat.CODABAR);
        d_4.add(BarcodeFormat.QR_CODE);
        d_4.add(BarcodeFormat.DATA_MATRIX);
        d_4.add(BarcodeFormat.PDF_417);
    }

    public ZXingScannerView(Context context) {
        super(context);
        b();
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        b();
    }

    /**
     * Builds a fresh reader whose POSSIBLE_FORMATS hint limits decoding to the formats returned by
     * getFormats().
     */
    public final void b() {
        EnumMap<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        this.multiFormatReader = new MultiFormatReader();
        this.multiFormatReader.setHints(hints);
    }

    /**
     * Returns the caller's list whenever it is non-null, so an empty list is passed to the reader
     * as it is rather than replaced by the default.
     */
    public Collection<BarcodeFormat> getFormats() {
        if(formats == null) {
            return d_4;
        }

        return formats;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Result rawResult = null;

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();

        int width = size.width;
        int height = size.height;

        // Only the ROTATION_90 case is rotated. For a 640x480 frame, source pixel (x=0, y=0) goes
        // to index 0*480+480-0-1 = 479, the last column of the first row of a 480-wide image,
        // which is a clockwise quarter turn. Only the first width*height bytes, the luminance
        // plane, are moved, and the rest of the copy stays zero.
        if (DisplayUtils.getDisplayRotation(getContext()) == Surface.ROTATION_90) {
            // Rotate the preview frame by 90 degrees
            byte[] rotatedData = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++)
                    rotatedData[x * height + height - y - 1] = data[x + y * width];
            }

            // Swap the dimensions so that cropping below uses the rotated frame's width and
            // height.
            int tmp = width;
            width = height;
            height = tmp;
            data = rotatedData;
        }

        Rect rect;
        // Scale the viewfinder frame to preview coordinates once and cache it
        rect = getFramingRectInPreview(width, height);
        PlanarYUVLuminanceSource source = null;
        // A null rectangle skips decoding, and the method goes straight on to re-arming the
        // callback.
        if (rect != null) {
            try {
                // The constructor throws when the crop rectangle does not fit inside the frame,
                // and that case is handled the same way as having no rectangle.
                source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                        rect.width(), rect.height(), false);
            } catch (Exception e) {
                source = null;
            }
        }
        if (source != null) {
            // HybridBinarizer turns the cropped luminance into black and white for the reader.
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                // Uses the hints set in b(). A ReaderException means no barcode was found in this
                // frame, and the other caught exceptions also leave rawResult null.
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // continue
            } catch (NullPointerException npe) {

            } catch (ArrayIndexOutOfBoundsException aoe) {

            } finally {
                // Reset runs on every path so that state from this attempt does not carry into the
                // next frame.
                multiFormatReader.reset();
            }
        }

        // Copying to locals means a setResultHandler call made between the null check and the call
        // cannot change which handler is invoked.
        final ResultHandler tmpResultHandler = resultHandler;
        final Result finalRawResult = rawResult;

        if (finalRawResult != null) {
            if (tmpResultHandler != null) {
                tmpResultHandler.handleResult(finalRawResult);
            }
            // Returning without re-arming the callback stops frame delivery once a result is
            // found.
            return;
        }
        // continue to keep the camera busy
        camera.setOneShotPreviewCallback(this);
    }

    /**
     * Passing null restores the default list in the rebuilt reader.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        b();
    }

    /**
     * With a null handler, results are still decoded and scanning still stops, but the result is
     * dropped.
     */
    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

}
