/*
 * Multi-level selector. Subclasses supply each item's children and row text. Tapping an item that
 * has children shows those children in turn, and tapping one without children reports it.
 */
package app.core.doctor.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import app.common.widget.ItemPicker;
import app.common.widget.OptionPickerPopup;

/**
 * 树形选择：点有子项的一项进入下一层，点叶子项即选中
 */
public abstract class TreeSelectorDialog extends ItemPicker<Object> {
    public TreeSelectorDialog(Activity context, int textViewResourceId, int width) {
        super(context, textViewResourceId, width);
    }

    public interface OnSelectListener {
        void onSelect(Object value);
    }

    /**
     * Return null or an empty list for an item that ends the path.
     */
    public abstract List getChildren(Object value);

    public abstract void bindItemView(TextView itemTv, Object itemValue);

    public void show(List list, final OnSelectListener listener) {
        bindItems(list, new OptionPickerPopup.ValueCallback() {
            @Override
            public void onValue(Object value) {
                List children = getChildren(value);
                if (children != null && !children.isEmpty()) {
                    // Recurses with the same listener, so a pick at any depth reaches the original
                    // caller.
                    show(children, listener);
                } else {
                    listener.onSelect(value);
                }
            }
        });
    }
}
