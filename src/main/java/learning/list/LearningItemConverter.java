/*
 * Converter that wraps a Learning in a LearningItemVM for list display; the mapper passed to the
 * constructor is not kept.
 */
package learning.list;

import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.mvvm.learning.list.LearningListVM;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;

import app.data.Converter;

/**
 * 一列学习VM数据转换器
 */
public class LearningItemConverter implements Converter {

    public LearningItemConverter(LearningListVM.LearningListMapper learningListDataSource) {

    }

    @Override
    public Object convert(Object sourceValue) {
        // The input must be a Learning; any other type throws ClassCastException.
        Learning item = (Learning) sourceValue;
        LearningItemVM itemVM = new LearningItemVM(item);
        return itemVM;
    }
}
