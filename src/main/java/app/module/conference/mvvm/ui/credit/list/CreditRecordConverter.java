/*
 * Maps each CreditRecordDTO from a list load into a CreditRecordVM, carrying over the conference
 * name, begin and end dates, and remark. The loader passed to the constructor is not kept.
 */
package app.module.conference.mvvm.ui.credit.list;

import com.calvera.conference.model.dto.CreditRecordDTO;
import com.calvera.conference.mvvm.ui.credit.list.CreditRecordListVM;

import app.data.Converter;

/**
 * 学分记录对象转换器
 */
public class CreditRecordConverter implements Converter {

    public CreditRecordConverter(CreditRecordListVM.Loader vm) {
    }

    @Override
    public Object convert(Object o) {
        // Any input that is not a CreditRecordDTO throws ClassCastException.
        CreditRecordDTO recordDTO = (CreditRecordDTO) o;

        CreditRecordVM vm = new CreditRecordVM(recordDTO.getConferenceName(),
                recordDTO.getBeginDate(), recordDTO.getEndDate(), recordDTO.getRemark());

        return vm;
    }
}
