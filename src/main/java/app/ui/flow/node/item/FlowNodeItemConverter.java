/*
 * Converts SimpleFlowNodeDTO objects into FlowNodeItemViewModel rows, marking a row selected when
 * its id matches the listener's nextNodeId.
 */
package app.ui.flow.node.item;

import android.text.TextUtils;

import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;
import com.calvera.oa.hainan.simple.ui.flow.node.FlowNodeListVM;

import app.data.Converter;

/**
 * 流程节点 item 转换器
 */
public class FlowNodeItemConverter implements Converter {

    public final FlowNodeListVM listener;

    public FlowNodeItemConverter(FlowNodeListVM listener) {
        this.listener = listener;
    }

    @Override
    public Object convert(Object object) {
        // The argument must be a non-null SimpleFlowNodeDTO, since dto.getId() is called below.
        SimpleFlowNodeDTO dto = (SimpleFlowNodeDTO) object;
        FlowNodeItemViewModel viewModel = new FlowNodeItemViewModel(dto);

        // 是否被选中
        viewModel.selected.setValue(TextUtils.equals(listener.nextNodeId,dto.getId()));


        return viewModel;
    }
}
