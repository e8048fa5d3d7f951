package app.oa.document.item;

import com.calvera.oa.yancheng.data.model.dto.DocumentItemDTO;
import com.calvera.oa.yancheng.ui.document.list.DocumentListVM;

import app.data.Converter;

/**
 * 公文条目转换器
 */
public class DocumentItemConverter implements Converter<DocumentItemViewModel, DocumentItemDTO> {
    public final DocumentListVM listVm;

    public DocumentItemConverter(DocumentListVM listVm) {
        this.listVm = listVm;
    }

    @Override
    public DocumentItemViewModel convert(DocumentItemDTO dto) {
        // The date label comes from the list model's businessType, read when each item is
        // converted.
        return new DocumentItemViewModel(dto, this.listVm.businessType);
    }
}
