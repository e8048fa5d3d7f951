/*
 * Single-method callback run when the title bar menu button is tapped.
 */
package lib.core.ui.widget.toolbar.action;

/**
 * 标题栏菜单按钮的点击回调
 */
public interface MenuAction {
    void onMenuClick();
}
