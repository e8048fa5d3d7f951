/*
 * Unwraps a lesson detail reply. A failure becomes a DataException carrying the server code and
 * message; a success is parsed into PublicLessonDetail.
 */
package app.common.lesson.data.mapper;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.plesson.data.model.entity.PublicLessonDetail;

import io.reactivex.functions.Function;

/**
 * 课程详情的结果：失败时为 DataException
 */
public class LessonDetailMapper implements Function<JSONResultO, PublicLessonDetail> {
    @Override
    public PublicLessonDetail apply(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getCode(), resultO.getMessage());
        }
        return resultO.getObject(PublicLessonDetail.class);
    }
}
