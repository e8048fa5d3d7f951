package app.oa.remark.template;

import com.calvera.oa.yancheng.data.model.dto.RemarkTemplateDTO;
import com.calvera.oa.yancheng.ui.remark.edit.RemarkEditVM;

import app.data.Converter;

/**
 * 常用语模板转换器
 */
public class RemarkTemplateConverter implements Converter<RemarkTemplateViewModel, RemarkTemplateDTO> {

    public RemarkTemplateConverter(RemarkEditVM editVm) {
    }

    @Override
    public RemarkTemplateViewModel convert(RemarkTemplateDTO dto) {
        // Each source item is wrapped in a new, unselected view model.
        RemarkTemplateViewModel viewModel = new RemarkTemplateViewModel(dto);
        return viewModel;
    }
}
