/*
 * Builds PersonSelectItemViewModel rows from FlowNodePersonDTO objects, pre-checking each row
 * whose id is in the listener's selectedIds.
 */
package app.ui.flow.person.select;

import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;
import com.calvera.oa.hainan.simple.ui.flow.person.FlowPersonListVM;

import app.data.Converter;

/**
 * 流程人员+部门 item 绑定数据转换器
 */
public class PersonSelectItemConverter implements Converter {

    public final FlowPersonListVM listener;

    public PersonSelectItemConverter(FlowPersonListVM listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object object) {
        // The argument must be a non-null FlowNodePersonDTO, because dto.getId() is called
        // directly.
        FlowNodePersonDTO dto = (FlowNodePersonDTO) object;
        PersonSelectItemViewModel viewModel = new PersonSelectItemViewModel(dto);

        // 是否被选中
        viewModel.selected.setValue(listener.selectedIds.contains(dto.getId()));

        return viewModel;
    }
}
