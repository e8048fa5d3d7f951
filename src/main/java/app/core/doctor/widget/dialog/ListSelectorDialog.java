/*
 * Single-level list selector built on app.common.widget.ItemPicker. Subclasses draw rows through
 * bindItemView, and the tapped item goes to a TreeSelectorDialog.OnSelectListener.
 */
package app.core.doctor.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import app.common.widget.ItemPicker;
import app.common.widget.OptionPickerPopup;

/**
 * 单层列表选择，子类用 bindItemView 显示每项
 */
public abstract class ListSelectorDialog extends ItemPicker<Object> {
    public ListSelectorDialog(Activity context, int textViewResourceId, int width) {
        super(context, textViewResourceId, width);
    }

    public abstract void bindItemView(TextView itemTv, Object itemValue);

    @Override
    public void bindView(TextView itemView, Object item) {
        bindItemView(itemView, item);
    }

    /**
     * Adapts the base ValueCallback to OnSelectListener, so the list and tree selectors share one
     * listener type.
     */
    public void showList(List list, final TreeSelectorDialog.OnSelectListener listener) {
        bindItems(list, new OptionPickerPopup.ValueCallback() {
            @Override
            public void onValue(Object value) {
                listener.onSelect(value);
            }
        });
    }
}
