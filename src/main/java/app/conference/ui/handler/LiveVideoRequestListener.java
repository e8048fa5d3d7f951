package app.conference.ui.handler;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import app.common.util.ToastUtils;
import app.conference.bus.EventCenter;
import app.conference.event.LiveStateEvent;

public class LiveVideoRequestListener extends NetResponseListener {
    private final ConfLiveVideoActivity activity;

    public LiveVideoRequestListener(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO result) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, result.getMessage(), Toast.LENGTH_LONG);
    }

    /**
     * The progress dialog is dismissed on both outcomes. On success, LiveStateEvent(true) goes out
     * on the EventCenter relay so its subscribers see the new live state.
     */
    @Override
    public void onSuccess(JSONResultO result) {
        activity.dismissProgressDialog();
        ConfLiveVideoActivity.showSignSuccess(activity, false);
        EventCenter eventCenter = EventCenter.Holder.INSTANCE;
        eventCenter.relay.accept(new LiveStateEvent(true));
    }
}
