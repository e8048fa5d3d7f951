/*
 * RxJava consumer that finishes the scan result screen whenever an integer arrives. The value
 * itself is ignored, so each emission closes the activity.
 */
package app.conference.ui.handler;

import androidx.annotation.NonNull;

import com.calvera.conference.ui.ScanQRCodeResultActivity;

import io.reactivex.functions.Consumer;

public class FinishOnResultConsumer implements Consumer<Integer> {
    private final ScanQRCodeResultActivity activity;

    public FinishOnResultConsumer(ScanQRCodeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull Integer integer) throws Exception {
        activity.finish();
    }
}
