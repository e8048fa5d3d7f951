/*
 * Callback for the title bar's back navigation.
 */
package app.core.mvvm.ui.base.menu;

/**
 * 标题栏返回的处理者
 */
public interface MenuAction {
    void onNavigateBack();
}
