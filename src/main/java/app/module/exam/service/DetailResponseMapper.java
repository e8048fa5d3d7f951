/*
 * Rx map step that unwraps the registration detail. A failed result is thrown as a DataException
 * with the server's code and message. Otherwise the payload is parsed as QualificationExamination.
 */
package app.module.exam.service;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.examapply.model.vo.QualificationExamination;

import io.reactivex.functions.Function;

/**
 * 报名详情的结果：失败时为 DataException
 */
public class DetailResponseMapper implements Function<JSONResultO, QualificationExamination> {
    @Override
    public QualificationExamination apply(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getCode(), resultO.getMessage());
        }
        return resultO.getObject(QualificationExamination.class);
    }
}
