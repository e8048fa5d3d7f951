/*
 * Model of the bottom leave-type dialog: title and button texts as observable fields, plus the
 * cancel and confirm callbacks.
 */
package com.calvera.oa.hainan.ui.dialog.leavetype;

import androidx.databinding.ObservableField;

/**
 * 底部选择对话框：标题与两个按钮的文字
 */
public class OALeaveTypeDialogVM {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> cancelText = new ObservableField<>();
    public final ObservableField<String> confirmText = new ObservableField<>();

    /**
     * Both callbacks get this model back.
     */
    public interface LeaveTypeDialogListener {
        void onCancel(OALeaveTypeDialogVM vm);

        void onConfirm(OALeaveTypeDialogVM vm);
    }
}
