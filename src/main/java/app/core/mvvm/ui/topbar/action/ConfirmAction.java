/*
 * Callback for a click on the title bar's right-hand submit button.
 */
package app.core.mvvm.ui.topbar.action;

/**
 * 标题栏右侧按钮（提交）的点击回调
 */
public interface ConfirmAction {
    void submitApply();
}
