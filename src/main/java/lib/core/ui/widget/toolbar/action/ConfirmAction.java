/*
 * Single-method callback run when the title bar confirm button is tapped.
 */
package lib.core.ui.widget.toolbar.action;

/**
 * 标题栏确认按钮的点击回调
 */
public interface ConfirmAction {
    void onConfirm();
}
