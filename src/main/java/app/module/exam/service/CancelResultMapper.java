/*
 * Rx map step for cancelling a registration. A failed result is thrown as a DataException with the
 * server's code and message, which ends the stream with an error. A success yields true, so false
 * is never emitted.
 */
package app.module.exam.service;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.functions.Function;

/**
 * 撤销报名的结果：失败时为 DataException
 */
public class CancelResultMapper implements Function<JSONResultO, Boolean> {
    @Override
    public Boolean apply(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getCode(), resultO.getMessage());
        }
        return true;
    }
}
