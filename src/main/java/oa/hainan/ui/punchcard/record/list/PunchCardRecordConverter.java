/*
 * A converter that turns each PunchCardRecordDTO into a new PunchCardRecordVM. The listener
 * constructor argument is not stored.
 */
package oa.hainan.ui.punchcard.record.list;

import com.calvera.oa.hainan.data.model.entity.PunchCardRecordDTO;
import com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM;

import app.data.Converter;

public class PunchCardRecordConverter implements Converter {

    public PunchCardRecordConverter(Object listener) {
    }

    @Override
    public Object convert(Object from) {
        // Input of any other type throws ClassCastException. Null passes the cast and then fails
        // when the view model constructor reads its fields.
        PunchCardRecordDTO dto = (PunchCardRecordDTO) from;
        return new PunchCardRecordVM(dto);
    }
}
