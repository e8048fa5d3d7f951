/*
 * Row data for one flow node. It keeps the DTO and exposes the node name and a selection flag as
 * LiveData. The selection is set by the converter, not here.
 */
package app.ui.flow.node.item;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;

/**
 * 流程节点 item 绑定数据
 */
public class FlowNodeItemViewModel{

    public interface FlowNodeItemCallback{

        /**
         * 回调
         */
        void onFlowNodeItemSelected(FlowNodeItemViewModel item);

    }

    /**
     * 名称文本
     */
    public MutableLiveData<String> nodeName = new MutableLiveData<>();

    /**
     * 是否选择
     */
    public MutableLiveData<Boolean> selected = new MutableLiveData<>();

    /**
     * 流程节点 dto
     */
    public SimpleFlowNodeDTO node;

    public FlowNodeItemViewModel(SimpleFlowNodeDTO node) {
        // The field keeps the original reference, so it stays null for a null argument. Only the
        // local variable is replaced, so the name can be read.
        this.node = node;

        if (node==null){
            node = new SimpleFlowNodeDTO();
        }
        // LiveData.setValue must run on the main thread, so rows have to be built there.
        nodeName.setValue(node.getFlowNodeName());

    }
}
