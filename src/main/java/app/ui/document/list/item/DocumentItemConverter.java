package app.ui.document.list.item;

import com.calvera.oa.hainan.simple.data.model.dto.DocumentItemDTO;
import com.calvera.oa.hainan.simple.ui.document.list.DocumentListVM;

import app.data.Converter;

/**
 * 文档item数据绑定转换器
 */
public class DocumentItemConverter implements Converter {

    /**
     * The callback is accepted but not kept, so these items get no selection handling from here.
     */
    public DocumentItemConverter(DocumentListVM.DataCallback listener) {
    }

    @Override
    public Object convert(Object object) {
        // A null object passes the cast and becomes an item built from an empty DTO.
        return new DocumentItemViewModel((DocumentItemDTO) object);
    }
}
