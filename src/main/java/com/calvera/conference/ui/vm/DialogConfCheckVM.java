package com.calvera.conference.ui.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 会议提示框：内容、是否显示取消、确认按钮文字与提示类型
 */
public class DialogConfCheckVM {
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableBoolean cancelVisible = new ObservableBoolean(true);
    public final ObservableField<String> confirmText = new ObservableField<>("确定");
    public final ObservableField<DialogEnum> type = new ObservableField<>();

    public enum DialogEnum {
        APPROVE, CONFIRM
    }
}
