/*
 * Builds and shows a one-line text dialog from a Builder. Each call to show creates a fresh
 * EditText and AlertDialog and keeps them in fields. The confirm button passes the trimmed text to
 * the builder's listener.
 */
package app.common.resource.view.dialog.input;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * 输入一行文字的对话框，确定时交给 listener
 */
public class InputDialog {
    public final Builder builder;
    public AlertDialog dialog;
    public EditText editText;

    public InputDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        editText = new EditText(builder.context);
        editText.setHint(builder.hint);
        dialog = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (builder.listener != null) {
                            // The text is trimmed, so two spaces, abc and a space reach the
                            // listener as abc. With no listener, the dialog just closes.
                            builder.listener.onConfirm(editText.getText().toString().trim());
                        }
                    }
                })
                .show();
    }

    public static class Builder {
        public final Context context;
        public String title;
        public String hint;
        public SelectorConfig.OnConfirmListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
