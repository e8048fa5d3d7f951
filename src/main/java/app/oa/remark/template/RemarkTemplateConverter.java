package app.oa.remark.template;

import com.calvera.oa.yancheng.data.model.dto.RemarkTemplateDTO;
import com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM;

import app.data.Converter;

/**
 * 常用语模板转换器
 */
public class RemarkTemplateConverter implements Converter {

    public RemarkTemplateConverter(RemarkEditVM.LoadCallback editVm) {
    }

    @Override
    public Object convert(Object source) {
        // Each source item is cast to RemarkTemplateDTO and wrapped in a new, unselected view
        // model.
        RemarkTemplateDTO dto = (RemarkTemplateDTO) source;
        RemarkTemplateViewModel viewModel = new RemarkTemplateViewModel(dto);
        return viewModel;
    }
}
