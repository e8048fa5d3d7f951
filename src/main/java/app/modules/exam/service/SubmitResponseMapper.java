/*
 * Passes a successful reply through unchanged. Otherwise it throws DataException with the server's
 * code and message, so failures reach onError.
 */
package app.modules.exam.service;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;


import io.reactivex.functions.Function;

/**
 * 提交报名的结果：失败时为 DataException
 */
public class SubmitResponseMapper implements Function<JSONResultO, JSONResultO> {
    @Override
    public JSONResultO apply(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getCode(), resultO.getMessage());
        }
        return resultO;
    }
}
