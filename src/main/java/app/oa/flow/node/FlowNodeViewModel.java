/*
 * Holds one approval node for a list row. The name is copied at construction, and the selection
 * flag has no value until FlowNodeConverter sets it.
 */
package app.oa.flow.node;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.yancheng.data.model.dto.SimpleFlowNodeDTO;

/**
 * 审批节点视图模型
 */
public class FlowNodeViewModel {
    public interface FlowNodeCallback {
        void onNodeBound(FlowNodeViewModel viewModel);
    }

    public SimpleFlowNodeDTO node; //实例对象

    public MutableLiveData<String> name = new MutableLiveData<>(); //名称

    public MutableLiveData<Boolean> selected = new MutableLiveData<>(); //是否选中

    public FlowNodeViewModel(SimpleFlowNodeDTO node) {
        // The node field may stay null; only the local copy is replaced before the name is read.
        this.node = node;
        if (node == null) {
            node = new SimpleFlowNodeDTO();
        }
        this.name.setValue(node.getFlowNodeName());
    }
}
