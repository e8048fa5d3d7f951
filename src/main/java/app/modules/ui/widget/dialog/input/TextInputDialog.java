/*
 * Shows an AlertDialog wrapping an EditText, configured from a Builder whose context, title, hint,
 * value, maxLength and listener are inherited from SelectorConfig.Builder. When 确定 is tapped, the
 * typed text goes to listener and then to onNextListener; 取消 only closes the dialog. Each show()
 * builds a fresh EditText and stores it in inputView, which the button callback reads.
 */
package app.modules.ui.widget.dialog.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;

import app.core.ui.widget.dialog.input.SelectorConfig;

/**
 * 文本输入弹框：确定时把输入交给 listener 与 onNextListener
 */
public class TextInputDialog {
    public final Builder builder;
    public EditText inputView;

    public TextInputDialog(Builder builder) {
        this.builder = builder;
    }

    public static class Builder extends SelectorConfig.Builder {
        public String tip;
        public String text;
        public SelectorConfig.OnValueChangedListener onNextListener;

        public Builder(Activity context) {
            super(context);
        }
    }

    public void show() {
        inputView = new EditText(builder.context);
        // text and tip take priority over the inherited value and hint. For example, text "abc"
        // with value "x" shows "abc".
        inputView.setText(builder.text != null ? builder.text : builder.value);
        inputView.setHint(builder.tip != null ? builder.tip : builder.hint);
        // A maxLength of 0 or less means no limit. A positive value caps the typed length through
        // LengthFilter, and setFilters replaces any filters the view already had.
        if (builder.maxLength > 0) {
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength)});
        }
        new AlertDialog.Builder(builder.context).setTitle(builder.title).setView(inputView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both callbacks receive the same string, listener first, and either one
                        // is skipped when null.
                        String text = inputView.getText().toString();
                        if (builder.listener != null) {
                            builder.listener.onValueChanged(text);
                        }
                        if (builder.onNextListener != null) {
                            builder.onNextListener.onValueChanged(text);
                        }
                    }
                }).show();
    }
}
