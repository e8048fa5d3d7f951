/*
 * Network callback for the live video sign-in request. On failure it toasts the server message; on
 * success it shows the sign-in success view and broadcasts a signed-in event on the shared bus.
 */
package app.conference.ui.handler;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import app.common.util.ToastUtils;
import app.core.conference.bus.RxBus;
import app.core.conference.event.SignInStateEvent;

public class LiveVideoRequestListener extends NetResponseListener {
    private final ConfLiveVideoActivity activity;

    public LiveVideoRequestListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        // The progress dialog is closed before the toast so that it does not stay on screen after
        // a failed request.
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, result.getMessage(), Toast.LENGTH_LONG);
    }

    /**
     * The progress dialog is dismissed on both outcomes. On success, SignInStateEvent(true) goes out
     * on the RxBus relay, as after the face sign-in.
     */
    @Override
    public void onSuccess(JSONResultO result) {
        activity.dismissProgressDialog();
        ConfLiveVideoActivity.showSignSuccess(activity, false);
        RxBus eventCenter = RxBus.Holder.INSTANCE;
        eventCenter.relay.accept(new SignInStateEvent(true));
    }
}
