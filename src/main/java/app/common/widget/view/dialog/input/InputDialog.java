/*
 * Builds an AlertDialog with one EditText from the settings in a Builder. The positive button
 * trims the typed text and hands it to the callback only when something remains. Title, hint,
 * input type and context are read once, in the constructor, so later changes to those Builder
 * fields have no effect. The callback is read at click time, so it can still be set afterwards.
 */
package app.common.widget.view.dialog.input;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

/**
 * A dialog with a title and one input box; confirming hands a non-empty input to the callback
 */
public class InputDialog {
    public final AlertDialog dialog;

    public InputDialog(final Builder builder) {
        // The click listener captures this EditText, which lets the positive button read its text.
        final EditText input = new EditText(builder.context);
        input.setHint(builder.hint);
        input.setInputType(builder.inputType);
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Trimming means that input made only of spaces counts as empty and is
                        // dropped.
                        String value = input.getText().toString().trim();
                        // A null callback is allowed, and the dialog still closes on confirm.
                        if (!value.isEmpty() && builder.callback != null) {
                            builder.callback.onInput(value);
                        }
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Mutable holder of the dialog settings. Only context is required; inputType defaults to plain
     * text.
     */
    public static class Builder {
        public final Context context;
        public String title;
        public String hint;
        /**
         * android.text.InputType flags of the input box
         */
        public int inputType = InputType.TYPE_CLASS_TEXT;
        public InputListeners.OnInputConfirmListener callback;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
