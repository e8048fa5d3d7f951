package valrerix.ui.record;

import com.calvera.valrerix.data.model.entity.ValrerixApplyRecordDTO;
import com.calvera.valrerix.ui.record.list.ValrerixRecordListVM;

import app.data.Converter;

/**
 * 项目申请记录子 ViewModel 转换器
 */
public class RecordItemConverter implements Converter {

    public RecordItemConverter(ValrerixRecordListVM.RecordListHandler handler) {
    }

    /**
     * Expects a ValrerixApplyRecordDTO or null; other types throw ClassCastException at the cast.
     */
    @Override
    public Object convert(Object model) {
        return new RecordItemViewModel(((ValrerixApplyRecordDTO) model));
    }
}
