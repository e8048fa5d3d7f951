/*
 * Shows a list in an AlertDialog and reports the tapped item. Subclasses decide only how each
 * row's text looks, through bindItem, which runs every time a row is drawn.
 */
package app.core.base.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * 从列表中选一项；bindItem 把一项显示到它的行上。height 为列表的最大高度（像素）
 */
public abstract class ItemPicker<T> extends BasePicker {
    public final Activity activity;
    public final int width;
    public final int height;
    public AlertDialog dialog;

    public ItemPicker(Activity activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    public abstract void bindItem(TextView item, T data);

    public void show(final List<T> data, final ValueCallback<T> callback) {
        // The stock row first shows the item's toString, then bindItem overwrites it.
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(activity, android.R.layout.simple_list_item_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                bindItem(view, getItem(position));
                return view;
            }
        };
        // which is the tapped row index, so data must not change between show and the tap. The
        // dialog is kept in the field so callers can dismiss it.
        dialog = new AlertDialog.Builder(activity)
                .setAdapter(adapter, (d, which) -> callback.onSelected(data.get(which)))
                .create();
        dialog.show();
    }
}
