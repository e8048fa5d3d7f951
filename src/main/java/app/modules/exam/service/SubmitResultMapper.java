/*
 * Reads the reply's object as a String id. It checks no status itself, so an unsuccessful reply
 * has to be stopped by an earlier step such as SubmitResponseMapper.
 */
package app.modules.exam.service;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import app.module.exam.service.ExamApplyService;
import io.reactivex.functions.Function;

/**
 * 提交成功后的报名 id
 */
public class SubmitResultMapper implements Function<JSONResultO, String> {
    public final ExamApplyService service;

    public SubmitResultMapper(ExamApplyService service) {
        this.service = service;
    }

    @Override
    public String apply(JSONResultO resultO) {
        return resultO.getObject(String.class);
    }
}
