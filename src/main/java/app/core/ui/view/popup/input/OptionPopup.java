/*
 * A text input dialog built in code from a Builder: a vertical layout with a title, an edit field
 * showing the hint and starting value, and a confirm button. Confirm closes the dialog and then
 * passes the field's current text to the builder's listener, if there is one.
 */
package app.core.ui.view.popup.input;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文字输入弹框：标题、输入框（带提示与原值）与确定
 */
public class OptionPopup extends Dialog {
    public final EditText inputView;

    public OptionPopup(final Builder builder) {
        super(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(builder.context);
        titleView.setText(builder.title);
        root.addView(titleView);
        inputView = new EditText(builder.context);
        inputView.setHint(builder.hint);
        inputView.setText(builder.inputValue);
        root.addView(inputView);
        Button confirm = new Button(builder.context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // The text is read when the button is clicked, so edits made after opening are what
            // the listener receives.
            dismiss();
            if (builder.confirmListener != null) {
                builder.confirmListener.onConfirm(inputView.getText().toString());
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    public interface ConfirmListener {
        void onConfirm(String value);
    }

    /**
     * Every field is optional. Title, hint and inputValue go to the views as they are, and with no
     * listener confirm only closes the dialog.
     */
    public static class Builder {
        final Activity context;
        public String title;
        public String hint;
        public String inputValue;
        public ConfirmListener confirmListener;

        public Builder(Activity context) {
            this.context = context;
        }
    }
}
