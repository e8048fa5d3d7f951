/*
 * Passes a successful JSONResultO through unchanged and otherwise throws a DataException carrying
 * the response's code and message. In an Rx chain, a failed response therefore goes to onError and
 * skips later map steps.
 */
package app.shared.conference.data.mapper;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.functions.Function;

/**
 * 失败的响应转为 DataException
 */
public class ResponseMapper implements Function<JSONResultO, JSONResultO> {
    @Override
    public JSONResultO apply(JSONResultO result) throws Exception {
        if (!result.isSuccess()) {
            throw new DataException(result.getCode(), result.getMessage());
        }
        return result;
    }
}
