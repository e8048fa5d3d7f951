/*
 * Casts each input to RemarkDTO, so other types throw ClassCastException, and wraps it in a new
 * RemarkItemVM.
 */
package app.oa.remark.vm;

import com.calvera.oa.hainan.simple.data.model.dto.RemarkDTO;

import app.data.Converter;

public class RemarkItemConverter implements Converter {

    public RemarkItemConverter(Object owner){
    }

    @Override
    public Object convert(Object s) {
        RemarkDTO dto = (RemarkDTO) s;
        return new RemarkItemVM(dto);
    }
}
