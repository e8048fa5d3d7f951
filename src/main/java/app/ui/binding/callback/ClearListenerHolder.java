/*
 * Keeps one process-wide ClearListener in a static field; each call to setOnClearListener replaces
 * the previous one.
 */
package app.ui.binding.callback;

public class ClearListenerHolder {

    public static ClearListener clearListener;

    public static void setOnClearListener(ClearListener listener) {

        clearListener = listener;
    }
}
