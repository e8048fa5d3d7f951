/*
 * Holds a shared dialog's title, message, optional input and cancel-button state as data-binding
 * observables, along with the callback interfaces that its buttons report to. Several fields are
 * second names for one object: type, command and state are dialogType; msg and content are
 * message; jseShow, inputVisible and showTip are showInput; jse and tip are inputText. A write
 * through any of these names is seen through all of them.
 */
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
    /**
     * The cancel button starts shown, while showInput starts false and dialogType starts at 0.
     */
    public final ObservableBoolean showCancel = new ObservableBoolean(true);
    public final ObservableInt dialogType = new ObservableInt();
    // The same fields under the names the OA forms use
    public final ObservableInt type = dialogType;
    public final ObservableInt command = dialogType;
    public final ObservableInt state = dialogType;
    public final ObservableField<String> msg = message;
    public final ObservableField<String> content = message;
    public final ObservableBoolean jseShow = showInput;
    public final ObservableBoolean inputVisible = showInput;
    public final ObservableBoolean showTip = showInput;
    public final ObservableField<String> jse = inputText;
    public final ObservableField<String> tip = inputText;

    /**
     * 弹框按钮的回调
     */
    public interface OnDialogListener {
        void onConfirm(DialogCommonVM vm);

        /**
         * Runs onDialogCancel before onDialogDismiss. Both are empty unless overridden, so a
         * listener that overrides neither cancels with no effect.
         */
        default void onCancel(DialogCommonVM vm) {
            onDialogCancel(vm);
            onDialogDismiss(vm);
        }

        default void onClose(DialogCommonVM vm) {
        }

        // The buttons under the names of the document detail
        default void onDialogCancel(DialogCommonVM vm) {
        }

        default void onDialogDismiss(DialogCommonVM vm) {
        }
    }

    /**
     * The dialog's buttons under the names of the old-assets form
     */
    public interface OnDialogClickListener extends OnDialogListener {
        void onDialogConfirm(DialogCommonVM vm);

        /**
         * Redeclared without a default, so every implementer must write it. The overriding
         * onCancel below calls only this method and skips onDialogDismiss.
         */
        void onDialogCancel(DialogCommonVM vm);

        /**
         * Nothing shown here calls onDialogClose, and the inherited onClose stays empty unless
         * overridden.
         */
        void onDialogClose(DialogCommonVM vm);

        @Override
        default void onConfirm(DialogCommonVM vm) {
            onDialogConfirm(vm);
        }

        @Override
        default void onCancel(DialogCommonVM vm) {
            onDialogCancel(vm);
        }
    }

    public interface DialogCommonListener extends OnDialogListener {
        default void onNegative(DialogCommonVM vm) {
        }
    }

    public interface DialogActions extends OnDialogListener {
        default void onDismiss(DialogCommonVM vm) {
        }
    }
}
