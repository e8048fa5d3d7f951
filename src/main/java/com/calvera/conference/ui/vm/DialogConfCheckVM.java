/*
 * Holds the observable state of a conference check dialog: body text, title, confirm-button text,
 * whether the cancel and confirm buttons show, and which of two dialog kinds it is.
 * OnDialogListener adds cancel and neutral callbacks to ConfCheckDialog.CheckListener, and each
 * one receives this view model.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.conference.ui.handler.check.ConfCheckDialog;

/**
 * 会议提示框：内容、是否显示取消、确认按钮文字与提示类型
 */
public class DialogConfCheckVM {
    public final ObservableField<String> content = new ObservableField<>();
    /**
     * Both button flags start true, so both buttons show until a caller clears one. The confirm
     * text starts as 确定 until replaced.
     */
    public final ObservableBoolean cancelVisible = new ObservableBoolean(true);
    public final ObservableField<String> confirmText = new ObservableField<>("确定");
    public final ObservableField<DialogEnum> type = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean confirmVisible = new ObservableBoolean(true);

    /**
     * 取消、确认与第三个按钮
     */
    public interface OnDialogListener extends ConfCheckDialog.CheckListener {
        void onCancel(DialogConfCheckVM viewModel);

        void onNeutral(DialogConfCheckVM viewModel);
    }

    public enum DialogEnum {
        APPROVE, CONFIRM
    }
}
