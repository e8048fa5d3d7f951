/*
 * Converter that turns each DocumentItemDTO into a DocumentItemViewModel. The constructor's
 * listener argument is ignored.
 */
package app.ui.document.list.item;

import com.calvera.oa.hainan.simple.data.model.dto.DocumentItemDTO;

import app.data.Converter;

/**
 * 文档item数据绑定转换器
 */
public class DocumentItemConverter implements Converter<DocumentItemViewModel, DocumentItemDTO> {

    public DocumentItemConverter(Object listener) {
    }

    @Override
    public DocumentItemViewModel convert(DocumentItemDTO object) {
        // A null DTO is accepted, because the view model swaps in an empty DTO.
        return new DocumentItemViewModel(object);
    }
}
