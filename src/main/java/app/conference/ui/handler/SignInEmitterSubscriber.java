package app.conference.ui.handler;

import com.calvera.conference.model.entity.ConferenceSignInResultDTO;
import com.calvera.conference.ui.ScanQRCodeActivity;

import e.a.n;
import e.a.o;

public class SignInEmitterSubscriber implements o<ConferenceSignInResultDTO> {
    private final ScanQRCodeActivity activity;

    public SignInEmitterSubscriber(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given n on the activity as signInEmitter; a later call replaces the stored one.
     */
    @Override
    public void a(n<ConferenceSignInResultDTO> emitter) throws Exception {
        activity.signInEmitter = emitter;
    }
}
