/*
 * Holds the settings for an input dialog (title, hint, initial value, max length and a completion
 * callback) as public fields on a Builder bound to an Activity, to be filled in directly by the
 * caller.
 */
package app.modules.ui.widget.dialog.input;

import android.app.Activity;

import app.core.ui.widget.dialog.input.SelectorConfig;

/**
 * 输入弹框的设置：标题、提示、初值、最大长度与输入完成的回调
 */
public class BaseInputDialog {
    public static class Builder {
        public final Activity context;
        public String title;
        public String hint;
        public String value;
        public int maxLength;
        public SelectorConfig.OnValueChangedListener listener;

        public Builder(Activity context) {
            this.context = context;
        }
    }
}
