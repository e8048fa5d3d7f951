/*
 * Holds the state of a next-node page: the chosen flow node with its handlers and countersigners,
 * display flags, and a callback for each button. LiveData is used for flowNode, pendingType,
 * organizationType and selectedOption, and data-binding observables for the rest. Observers of the
 * LiveData need a lifecycle owner, while bound views follow the Observable fields directly. Unlike
 * the detail view model, no field here is a second name for another.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.data.model.SimpleVO;

/**
 * 选择下一节点页：所选节点、办理人与会签人
 */
public class OAPostDocNextPointVm {
    public final ObservableField<String> auditId = new ObservableField<>();
    /**
     * setValue must run on the main thread, and postValue is used from other threads. Changing the
     * node leaves flowNodeName and transactor as they were.
     */
    public final MutableLiveData<FlowNodeDTO> flowNode = new MutableLiveData<>();
    public final ObservableField<String> flowNodeName = new ObservableField<>();
    public final ObservableField<String> transactor = new ObservableField<>();
    public final MutableLiveData<String> pendingType = new MutableLiveData<>();
    public final MutableLiveData<String> organizationType = new MutableLiveData<>();
    public final MutableLiveData<SimpleVO> selectedOption = new MutableLiveData<>();
    public final ObservableBoolean showButtons = new ObservableBoolean();
    public final ObservableBoolean hasHandler = new ObservableBoolean();
    public final ObservableBoolean hasCountersign = new ObservableBoolean();
    public final ObservableBoolean isPost = new ObservableBoolean();
    public final ObservableBoolean isReader = new ObservableBoolean();
    public final ObservableBoolean canReader = new ObservableBoolean();
    public final ObservableBoolean canCooperation = new ObservableBoolean();
    public final ObservableBoolean canChooseNext = new ObservableBoolean();
    public final ObservableField<String> canChooseNextTip = new ObservableField<>();
    public final ObservableField<String> listTitle = new ObservableField<>();
    public final ObservableBoolean showCounterSign = new ObservableBoolean();

    public interface OnActionListener {
        void onChooseFlowNode(OAPostDocNextPointVm vm);

        void onChooseCountersign(OAPostDocNextPointVm vm);

        void onChooseHandler(OAPostDocNextPointVm vm);

        void onConfirm(OAPostDocNextPointVm vm);

        void onBack(OAPostDocNextPointVm vm);
    }
}
