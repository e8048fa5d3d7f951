/*
 * List picker over ItemPicker<Object>. Subclasses supply bindItemText to show each item, and
 * showItems binds the data and forwards the chosen value to an OnItemPickListener.
 */
package app.modules.doctor.widget.picker;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import app.common.widget.ItemPicker;
import app.common.widget.OptionPickerPopup;

/**
 * 简单列表选择，子类用 bindItemText 显示每项
 */
public abstract class SimpleListPickerDialog extends ItemPicker<Object> {
    public SimpleListPickerDialog(Activity context, int maxSelects, int width) {
        super(context, maxSelects, width);
    }

    public abstract void bindItemText(TextView textView, Object item);

    @Override
    public void bindView(TextView itemView, Object item) {
        bindItemText(itemView, item);
    }

    public void showItems(List data, final ListPickerDialog.OnItemPickListener listener) {
        // The raw list is passed on as it is, and each value picked through OptionPickerPopup
        // reaches listener unchanged.
        bindItems(data, new OptionPickerPopup.ValueCallback() {
            @Override
            public void onValue(Object value) {
                listener.onTextPicked(value);
            }
        });
    }
}
