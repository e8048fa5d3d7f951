/*
 * Holds a single static dismiss listener. Pages call dismiss() to close the current
 * work-conference dialog page, and each setOnDismissListener call replaces the previous listener.
 */
package base.core.workconf.dialog;

/**
 * 工作会议当前的弹窗页：其中的页面经 dismiss() 关闭它
 */
public class DialogManager {
    private static DismissListener dismissListener;

    public static void setOnDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public static void dismiss() {
        // With no listener set, dismiss() does nothing.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
