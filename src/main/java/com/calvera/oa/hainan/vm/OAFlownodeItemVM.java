/*
 * Wraps one flow node for a selectable list; its selected LiveData starts false, and the click
 * callback receives the whole item.
 */
package com.calvera.oa.hainan.vm;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.FlowNodeDTO;

/**
 * 一个可选的流程节点
 */
public class OAFlownodeItemVM {
    public final FlowNodeDTO flowNode;
    public final MutableLiveData<Boolean> selected = new MutableLiveData<>(false);

    public OAFlownodeItemVM(FlowNodeDTO flowNode) {
        this.flowNode = flowNode;
    }

    public interface FlowNodeClickListener {
        void onNodeClick(OAFlownodeItemVM item);
    }
}
