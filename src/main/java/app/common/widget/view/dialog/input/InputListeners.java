/*
 * Groups the listener that InputDialog calls with non-empty, trimmed input.
 */
package app.common.widget.view.dialog.input;

/**
 * Listeners of InputDialog
 */
public final class InputListeners {
    private InputListeners() {
    }

    public interface OnInputConfirmListener {
        void onInput(String value);
    }
}
