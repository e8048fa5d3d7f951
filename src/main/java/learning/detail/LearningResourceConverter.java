/*
 * Converter that wraps each resource object in a LearningResourceItemVM; the view model passed to
 * the constructor is ignored.
 */
package learning.detail;

import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;

import app.data.Converter;

/**
 * 学习一列数据转换器
 */
public class LearningResourceConverter implements Converter {

    public LearningResourceConverter(LearningDetailVM resourceDataSource) {}

    /**
     * The input must be a LearningResource; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public Object convert(Object sourceValue) {
        LearningResource resource = (LearningResource) sourceValue;
        return new LearningResourceItemVM(resource);
    }
}
