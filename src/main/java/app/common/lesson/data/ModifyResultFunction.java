/*
 * Reduces a save reply to its success flag, so a failure arrives as false instead of as an error.
 */
package app.common.lesson.data;

import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.functions.Function;

/**
 * 保存成功
 */
public class ModifyResultFunction implements Function<JSONResultO, Boolean> {
    public final PlessonRepository repository;

    public ModifyResultFunction(PlessonRepository repository) {
        this.repository = repository;
    }

    @Override
    public Boolean apply(JSONResultO resultO) {
        return resultO.isSuccess();
    }
}
