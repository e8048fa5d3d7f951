/*
 * Groups setting types for input dialogs: a listener for a changed text value, and a Builder that
 * adds nothing to the base input dialog's builder.
 */
package app.core.ui.widget.dialog.input;

import android.app.Activity;

import app.modules.ui.widget.dialog.input.BaseInputDialog;

/**
 * 输入弹框的设置
 */
public class SelectorConfig {
    public interface OnValueChangedListener {
        void onValueChanged(String newValue);
    }

    public static class Builder extends BaseInputDialog.Builder {
        public Builder(Activity context) {
            super(context);
        }
    }
}
