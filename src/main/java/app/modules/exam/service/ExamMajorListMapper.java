/*
 * Rx mapping step that reads a successful reply's list as strings. An unsuccessful reply throws
 * DataException with the server's code and message instead.
 */
package app.modules.exam.service;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * 报考专业的列表：失败时为 DataException
 */
public class ExamMajorListMapper implements Function<JSONResultO, List<String>> {
    @Override
    public List<String> apply(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getCode(), resultO.getMessage());
        }
        return resultO.getList(String.class);
    }
}
