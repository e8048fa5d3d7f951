/*
 * Rx mapping step that unwraps a conference reply into a Conference. When the reply is not
 * successful it throws a DataException with the server code and message, which sends the failure
 * to onError.
 */
package app.core.conference.repository.mapper;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.model.entity.Conference;

import io.reactivex.functions.Function;

/**
 * 会议信息的响应：失败时为 DataException
 */
public class ConferenceInfoMapper implements Function<JSONResultO, Conference> {
    @Override
    public Conference apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getCode(), result.getMessage());
        }
        return result.getObject(Conference.class);
    }
}
