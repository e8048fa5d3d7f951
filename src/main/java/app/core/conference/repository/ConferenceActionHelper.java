/*
 * Posts a live-state change for a conference and unwraps the reply into the new state string. It
 * then delivers that string, or a DataException, to the caller's Observer on the main thread.
 */
package app.core.conference.repository;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * 会议管理操作：改变直播状态，结果为新的状态
 */
public class ConferenceActionHelper {
    public void updateLiveState(String conferenceId, String action, Observer<String> observer) {
        Map<String, Object> command = new HashMap<>();
        command.put("conferenceId", conferenceId);
        command.put("action", action);
        // The command map becomes the request body for the update endpoint.
        PostEngine.getNetPOSTResultObservable("/conference/live/updateState", command)
                .map(new Function<JSONResultO, String>() {
                    @Override
                    public String apply(JSONResultO result) throws Exception {
                        // A reply that is not successful becomes a DataException carrying the
                        // server code and message, so it reaches observer.onError instead of
                        // onNext.
                        if (!result.isSuccess()) {
                            throw new DataException(result.getCode(), result.getMessage());
                        }
                        return result.getObject(String.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
