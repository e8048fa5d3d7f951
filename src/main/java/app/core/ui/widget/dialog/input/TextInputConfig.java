/*
 * Holds a Builder for text input dialogs that only passes the activity on to the text input
 * dialog's builder.
 */
package app.core.ui.widget.dialog.input;

import android.app.Activity;

import app.modules.ui.widget.dialog.input.TextInputDialog;

/**
 * 文本输入弹框的设置
 */
public class TextInputConfig {
    public static class Builder extends TextInputDialog.Builder {
        public Builder(Activity context) {
            super(context);
        }
    }
}
