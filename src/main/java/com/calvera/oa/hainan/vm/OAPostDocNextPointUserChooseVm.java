/*
 * Holds the arguments of a handler-selection page: audit id, current flow node id, a maximum
 * threshold that starts at 0, and a pending type.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 选择节点办理人：流程 id、节点 id、最多可选人数与待办类型
 */
public class OAPostDocNextPointUserChooseVm {
    public final ObservableField<String> newAuditId = new ObservableField<>();
    public final ObservableField<String> currentFlowNodeId = new ObservableField<>();
    public final ObservableInt maximumThreshold = new ObservableInt();
    public final ObservableField<String> pendingType = new ObservableField<>();
}
