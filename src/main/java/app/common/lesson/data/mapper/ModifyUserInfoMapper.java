/*
 * Passes a successful save reply through unchanged and turns a failed one into a DataException, so
 * errors reach the subscriber's onError.
 */
package app.common.lesson.data.mapper;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.functions.Function;

/**
 * 保存的结果：失败时为 DataException
 */
public class ModifyUserInfoMapper implements Function<JSONResultO, JSONResultO> {
    @Override
    public JSONResultO apply(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getCode(), resultO.getMessage());
        }
        return resultO;
    }
}
