/*
 * Holds the callback that receives the confirmed input text.
 */
package app.common.resource.view.dialog.input;

/**
 * 输入框的设置
 */
public class SelectorConfig {
    public interface OnConfirmListener {
        void onConfirm(String firstInputString);
    }
}
