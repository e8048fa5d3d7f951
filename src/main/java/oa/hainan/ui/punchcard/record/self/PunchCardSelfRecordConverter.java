/*
 * A converter that turns each PunchCardSelfRecordDTO into a new PunchCardSelfRecordVM. The
 * listener constructor argument is not stored.
 */
package oa.hainan.ui.punchcard.record.self;

import com.calvera.oa.hainan.data.model.entity.PunchCardSelfRecordDTO;
import com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListVM;

import app.data.Converter;

public class PunchCardSelfRecordConverter implements Converter {

    public PunchCardSelfRecordConverter(Object listener) {
    }

    @Override
    public Object convert(Object from) {
        // Input of any other type throws ClassCastException. Null passes the cast and then fails
        // inside the view model constructor.
        PunchCardSelfRecordDTO dto = (PunchCardSelfRecordDTO) from;
        return new PunchCardSelfRecordVM(dto);
    }
}
