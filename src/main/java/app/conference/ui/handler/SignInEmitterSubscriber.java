/*
 * Observable source for the QR scan screen. On subscription it stores the emitter on the activity
 * so sign-in results can later be pushed into the stream from there. A later subscription replaces
 * the stored emitter.
 */
package app.conference.ui.handler;

import com.calvera.conference.model.entity.ConferenceSignInResultDTO;
import com.calvera.conference.ui.ScanQRCodeActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SignInEmitterSubscriber implements ObservableOnSubscribe<ConferenceSignInResultDTO> {
    private final ScanQRCodeActivity activity;

    public SignInEmitterSubscriber(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<ConferenceSignInResultDTO> emitter) throws Exception {
        activity.signInEmitter = emitter;
    }
}
