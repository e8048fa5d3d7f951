package app.oa.flow.node;

import android.text.TextUtils;

import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.yancheng.ui.flow.node.FlowNodeListVM;

import app.data.Converter;

/**
 * 审批节点转换器
 */
public class FlowNodeConverter implements Converter {
    public final FlowNodeListVM.LoadCallback listVm;

    public FlowNodeConverter(FlowNodeListVM.LoadCallback listVm) {
        this.listVm = listVm;
    }

    @Override
    public Object convert(Object source) {
        SimpleFlowNodeDTO dto = (SimpleFlowNodeDTO) source;
        FlowNodeViewModel viewModel = new FlowNodeViewModel(dto);
        // A node is selected when its ID equals the outer list's selected ID. A null selected ID
        // matches only a null node ID.
        viewModel.selected.setValue(TextUtils.equals(this.listVm.outer.selectedId, dto.getFlowNodeId()));
        return viewModel;
    }
}
