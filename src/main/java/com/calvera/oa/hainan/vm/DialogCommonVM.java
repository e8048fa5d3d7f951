package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 通用弹框的数据：标题、内容、可选的输入框和取消按钮；dialogType 由调用方标记是哪种操作
 */
public class DialogCommonVM {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
    public final ObservableBoolean showInput = new ObservableBoolean();
    public final ObservableField<String> inputText = new ObservableField<>();
    public final ObservableBoolean showCancel = new ObservableBoolean(true);
    public final ObservableInt dialogType = new ObservableInt();

    /**
     * 弹框按钮的回调
     */
    public interface OnDialogListener {
        void onConfirm(DialogCommonVM vm);

        void onCancel(DialogCommonVM vm);
    }
}
