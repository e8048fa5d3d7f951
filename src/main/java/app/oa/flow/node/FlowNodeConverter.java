package app.oa.flow.node;

import android.text.TextUtils;

import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.yancheng.ui.flow.node.FlowNodeListVM;

import app.data.Converter;

/**
 * 审批节点转换器
 */
public class FlowNodeConverter implements Converter<FlowNodeViewModel, SimpleFlowNodeDTO> {
    public final FlowNodeListVM listVm;

    public FlowNodeConverter(FlowNodeListVM listVm) {
        this.listVm = listVm;
    }

    @Override
    public FlowNodeViewModel convert(SimpleFlowNodeDTO dto) {
        FlowNodeViewModel viewModel = new FlowNodeViewModel(dto);
        // A node is selected when its ID equals the list's selected ID. A null selected ID
        // matches only a null node ID.
        viewModel.selected.setValue(TextUtils.equals(this.listVm.selectedNextNodeId, dto.getFlowNodeId()));
        return viewModel;
    }
}
