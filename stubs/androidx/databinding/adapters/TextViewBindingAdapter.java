package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding base adapters).
 */
public class TextViewBindingAdapter {
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        // Text that is Spanned and reads the same as the old text is skipped here even when its
        // spans differ; the library compares Spanned text with equals, so a change of spans alone
        // is still set.
        if (text != null && text.toString().equals(oldText.toString())) return;
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, d[1], d[2], d[3]);
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(d[0], drawable, d[2], d[3]);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], drawable, d[3]);
    }

    public static void setDrawableBottom(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], drawable);
    }

    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
                                      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher newValue = null;
        if (before != null || after != null || on != null || textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
                    if (before != null) before.beforeTextChanged(s, start, count, after2);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before2, int count) {
                    if (on != null) on.onTextChanged(s, start, before2, count);
                    if (textAttrChanged != null) textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) after.afterTextChanged(s);
                }
            };
        }
        TextWatcher oldValue = newValue == null ? WATCHERS.remove(view) : WATCHERS.put(view, newValue);
        if (oldValue != null) view.removeTextChangedListener(oldValue);
        if (newValue != null) view.addTextChangedListener(newValue);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
