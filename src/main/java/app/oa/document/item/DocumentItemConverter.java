package app.oa.document.item;

import com.calvera.oa.yancheng.data.model.dto.DocumentItemDTO;
import com.calvera.oa.yancheng.ui.document.list.DocumentListVM;

import app.data.Converter;

/**
 * 公文条目转换器
 */
public class DocumentItemConverter implements Converter {
    public final DocumentListVM.LoadCallback listVm;

    public DocumentItemConverter(DocumentListVM.LoadCallback listVm) {
        this.listVm = listVm;
    }

    @Override
    public Object convert(Object source) {
        DocumentItemDTO dto = (DocumentItemDTO) source;
        // The date label comes from the outer list model's listType, read when each item is
        // converted.
        return new DocumentItemViewModel(dto, this.listVm.outer.listType);
    }
}
