/*
 * Rx mapping step that takes the live status out of a status reply.
 */
package app.core.conference.ui;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.ConfLiveVideoActivity;

import io.reactivex.functions.Function;

/**
 * 取出服务器给的直播状态；请求失败时为当前状态
 */
public class LiveStatusMapper implements Function<JSONResultO, String> {
    private final ConfLiveVideoActivity activity;

    public LiveStatusMapper(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public String apply(JSONResultO resultO) {
        // A failed reply or a null status falls back to the activity's current status, which
        // LiveStatusObserver treats as no change.
        String status = resultO.isSuccess() ? resultO.getObject(String.class) : null;
        return status != null ? status : String.valueOf(activity.liveStatus);
    }
}
