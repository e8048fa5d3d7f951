/*
 * Title bar handler that supplies a handler of this same type, closes, and supplies the
 * right-button handler.
 */
package app.core.mvvm.ui.topbar.action;

/**
 * 标题栏的处理者：关闭与右侧按钮
 */
public interface MenuAction {
    MenuAction getMenuAction();

    void onClose();

    ConfirmAction getConfirmAction();
}
