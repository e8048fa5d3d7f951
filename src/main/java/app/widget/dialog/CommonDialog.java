/*
 * Builds a message dialog with an optional title and up to two buttons from a CommonDialogBuilder
 * whose public fields carry every setting. build() falls back to a single confirm button when no
 * button text was given. The constructor then uses either the single-button fields or the positive
 * and negative fields, and hides any button whose text is null. Each button dismisses the dialog
 * before calling its listener, and an optional callback runs on every dismissal.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.calvera.ningxia.R;

/**
 * 通用提示弹框，由 {@link CommonDialogBuilder} 构建
 */
public class CommonDialog extends Dialog {

    public CommonDialog(CommonDialogBuilder builder) {
        super(builder.context);
        setContentView(R.layout.base_dialog_common);
        setCancelable(builder.cancelable);
        TextView title = findViewById(R.id.dialog_title);
        title.setText(builder.title);
        // A null title hides the title view, so no empty title row is left.
        title.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        TextView message = findViewById(R.id.dialog_message);
        message.setText(builder.message);
        // LinkMovementMethod makes any link spans in the message clickable.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // Outside touches close the dialog only when it is both cancelable and
        // outSideClickEnabled. With cancelable false, both the back key and outside touches are
        // ignored.
        setCanceledOnTouchOutside(builder.cancelable && builder.outSideClickEnabled);
        if (builder.width > 0) {
            // A positive width fixes the window width in pixels while the height wraps its
            // content; 0 keeps the default width.
            getWindow().setLayout(builder.width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // When singleButtonText is set, the positive and negative fields are ignored entirely and
        // the second button comes from the second* fields.
        if (builder.singleButtonText != null) {
            // 单按钮样式，可另加第二个按钮
            bindButton((TextView) findViewById(R.id.dialog_positive), builder.singleButtonText, builder.singleButtonBackground,
                    builder.singleButtonTextColor, builder.singleButtonListener);
            bindButton((TextView) findViewById(R.id.dialog_negative), builder.secondButtonText, builder.secondButtonBackground,
                    builder.secondButtonTextColor, builder.secondButtonListener);
        } else {
            bindButton((TextView) findViewById(R.id.dialog_positive), builder.positiveText, builder.positiveBackground,
                    builder.positiveTextColor, builder.positiveListener);
            bindButton((TextView) findViewById(R.id.dialog_negative), builder.negativeText, builder.negativeBackground,
                    builder.negativeTextColor, builder.negativeListener);
        }
        // Copied into a final local for the anonymous listener. The callback fires for button
        // taps, cancels and direct dismiss() calls alike.
        final DialogDismissCallback dismissCallback = builder.dismissCallback;
        if (dismissCallback != null) {
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismissCallback.onDismiss(CommonDialog.this);
                }
            });
        }
    }

    /**
     * A null text hides the button. background is a drawable resource id, while textColor is a
     * resolved colour value, not a resource id.
     */
    private void bindButton(TextView button, CharSequence text, int background, int textColor, final DialogButtonListener listener) {
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setBackgroundResource(background);
        button.setTextColor(textColor);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap closes the dialog, even when the listener is null.
                dismiss();
                if (listener != null) {
                    listener.onClick(CommonDialog.this, v);
                }
            }
        });
    }

    public interface DialogButtonListener {
        void onClick(CommonDialog dialog, View view);
    }

    public interface DialogDismissCallback {
        void onDismiss(CommonDialog dialog);
    }

    /**
     * Settings are public fields, and only a few of them have setters. Defaults are cancelable,
     * outside touch enabled, white text, a primary background for the positive and single buttons,
     * and a grey background for the negative and second buttons.
     */
    public static class CommonDialogBuilder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable = true;
        public CharSequence positiveText;
        public int positiveBackground = R.drawable.bg_corner_4dp_primary;
        public int positiveTextColor;
        public int positiveTextSize;
        public DialogButtonListener positiveListener;
        public CharSequence negativeText;
        public int negativeBackground = R.drawable.bg_corner_4dp_grey_unable;
        public int negativeTextColor;
        public int negativeTextSize;
        public DialogButtonListener negativeListener;
        public boolean outSideClickEnabled = true;
        public DialogDismissCallback dismissCallback;
        public CharSequence singleButtonText;
        public int singleButtonBackground = R.drawable.bg_corner_4dp_primary;
        public int singleButtonTextColor;
        public DialogButtonListener singleButtonListener;
        public CharSequence secondButtonText;
        public int secondButtonBackground = R.drawable.bg_corner_4dp_grey_unable;
        public int secondButtonTextColor;
        public DialogButtonListener secondButtonListener;

        public CommonDialogBuilder(Context context) {
            this.context = context;
            // R.color.white is resolved once, and all four button text colours start with that
            // value.
            positiveTextColor = negativeTextColor = context.getResources().getColor(R.color.white);
            singleButtonTextColor = secondButtonTextColor = positiveTextColor;
        }

        /**
         * These two style setters return void, so they cannot be chained.
         */
        public void setSingleButtonStyle(int background, int textColor) {
            singleButtonBackground = background;
            singleButtonTextColor = textColor;
        }

        public void setNegativeStyle(int background, int textColor) {
            negativeBackground = background;
            negativeTextColor = textColor;
        }

        public CommonDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public CommonDialog build() {
            // For example, confirmText "OK" plus setCancelText("Cancel") gives one OK button: the
            // single-button path reads secondButtonText, so negativeText is not shown. If
            // confirmText is also null, the dialog stays on the positive and negative path.
            if (singleButtonText == null && positiveText == null) {
                singleButtonText = confirmText;
            }
            return new CommonDialog(this);
        }

        /**
         * 单按钮时按钮的文字
         */
        public CharSequence confirmText;
        /**
         * 对话框宽度（像素，0 为默认）与样式
         */
        public int width;
        public int style;
        public int type;

        public CommonDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public CommonDialogBuilder setMsg(CharSequence message) {
            // Same as setMessage.
            return setMessage(message);
        }

        public CommonDialogBuilder setCancelText(CharSequence text) {
            negativeText = text;
            return this;
        }

        /**
         * Setting positiveText keeps build() on the positive and negative path, so negativeText
         * from setCancelText is shown beside it.
         */
        public CommonDialogBuilder setConfirmButton(CharSequence text, DialogButtonListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public CommonDialog create() {
            // Same as build, so the confirmText fallback applies here too.
            return build();
        }
    }
}
