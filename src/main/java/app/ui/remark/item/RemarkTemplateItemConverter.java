/*
 * Wraps each RemarkTemplateDTO in a RemarkTemplateItemViewModel; the constructor's listener is
 * ignored.
 */
package app.ui.remark.item;

import com.calvera.oa.hainan.simple.data.model.dto.RemarkTemplateDTO;

import app.data.Converter;

/**
 * 意见常用词转换器
 */
public class RemarkTemplateItemConverter implements Converter {

    public RemarkTemplateItemConverter(Object listener) {
    }

    @Override
    public Object convert(Object object) {
        // Any other argument type throws ClassCastException; null passes the cast.
        return new RemarkTemplateItemViewModel((RemarkTemplateDTO) object);
    }
}
