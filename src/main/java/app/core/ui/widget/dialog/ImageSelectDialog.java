/*
 * Offers two photo sources in an item picker and reports the choice to the listener as a number.
 */
package app.core.ui.widget.dialog;

import android.app.Activity;

import java.util.Arrays;

import app.common.widget.ItemPicker;
import app.common.widget.OptionPickerPopup;

/**
 * 选择照片来源：0 拍照，1 相册
 */
public class ImageSelectDialog {
    public final Activity context;
    public final OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(int from);
    }

    public ImageSelectDialog(Activity context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        final String[] options = {"拍照", "从相册选择"};
        new ItemPicker<String>(context, -1, -1) {
            @Override
            public void bindView(android.widget.TextView itemView, Object item) {
                itemView.setText((String) item);
            }
        }.bindItems(Arrays.asList(options), new OptionPickerPopup.ValueCallback() {
            @Override
            public void onValue(Object value) {
                // The choice is found by comparing with the first label. "拍照" gives 0, and any
                // other value, which here can only be the album option, gives 1.
                listener.onSelect(options[0].equals(value) ? 0 : 1);
            }
        });
    }
}
