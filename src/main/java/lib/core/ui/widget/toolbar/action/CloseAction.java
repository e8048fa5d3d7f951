/*
 * Single-method callback run when the title bar close button is tapped.
 */
package lib.core.ui.widget.toolbar.action;

/**
 * 标题栏关闭按钮的点击回调
 */
public interface CloseAction {
    void onClose();
}
