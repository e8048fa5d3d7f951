/*
 * Rx mapping step that turns a category-list reply into its list of categories. An unsuccessful
 * reply throws DataException with the server's code and message, which ends the stream in onError.
 */
package app.modules.exam.service;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.examapply.model.vo.ExaminationCategory;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * 报考类别的列表：失败时为 DataException
 */
public class ExamCategoryListMapper implements Function<JSONResultO, List<ExaminationCategory>> {
    @Override
    public List<ExaminationCategory> apply(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getCode(), resultO.getMessage());
        }
        return resultO.getList(ExaminationCategory.class);
    }
}
