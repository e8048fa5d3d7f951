/*
 * One row of the leave type picker, holding its LeaveTypeDTO and a watchable selected flag.
 */
package com.calvera.oa.hainan.ui.dialog.leavetype;

import androidx.databinding.ObservableBoolean;

import com.calvera.oa.hainan.data.model.LeaveTypeDTO;

/**
 * 选择对话框的一项，scale 为真时选中
 */
public class OALeaveTypeDialogItemVM {
    public final LeaveTypeDTO leaveType;
    public final ObservableBoolean selected = new ObservableBoolean();

    public OALeaveTypeDialogItemVM(LeaveTypeDTO leaveType) {
        this.leaveType = leaveType;
        // Starts marked when the DTO's scale flag is true, so several rows start marked if several
        // DTOs have it.
        selected.set(leaveType.isScale());
    }

    /**
     * Called with the tapped row.
     */
    public interface LeaveTypeItemListener {
        void onSelect(OALeaveTypeDialogItemVM vm);
    }
}
