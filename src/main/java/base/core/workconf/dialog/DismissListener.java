/*
 * Callback that DialogManager.dismiss() invokes on the dialog page.
 */
package base.core.workconf.dialog;

/**
 * 工作会议的弹窗页被要求关闭时的回调
 */
public interface DismissListener {
    void onDismiss();
}
