/*
 * Converter that maps an application record to a list item VM built from the record's learning, so
 * application records share the item view used for plain learnings.
 */
package learning.list;

import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;

import app.data.Converter;

/**
 * 一列申请记录VM数据转换器
 */
public class ApplyRecordItemConverter implements Converter {

    /**
     * The mapper argument is neither stored nor used.
     */
    public ApplyRecordItemConverter(ApplyRecordPageMapper applyRecordPageMapper){

    }

    @Override
    public Object convert(Object sourceValue) {
        LearningApplyRecord item = (LearningApplyRecord) sourceValue;

        LearningItemVM itemVM = new LearningItemVM(item.getLearning());
        return itemVM;
    }
}
