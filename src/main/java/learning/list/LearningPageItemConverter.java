/*
 * Per-item converter used by LearningPageMapper to turn each Learning of a page into a
 * LearningItemVM. It does the same mapping as LearningItemConverter and ignores its constructor
 * argument.
 */
package learning.list;

import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;

import app.data.Converter;

/**
 * 一页学习VM数据转换器
 */
public class LearningPageItemConverter implements Converter {

    public LearningPageItemConverter(LearningPageMapper learningPageMapper) {

    }

    @Override
    public Object convert(Object sourceValue) {
        Learning item = (Learning) sourceValue;
        LearningItemVM itemVM = new LearningItemVM(item);
        return itemVM;
    }
}
