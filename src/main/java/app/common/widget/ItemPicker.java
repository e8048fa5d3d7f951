/*
 * Dialog that lists items under a title in a scrolling vertical column, and a subclass fills each
 * row's TextView through bindView. bindItems clears the old rows, builds one row per item, and
 * wires each row to dismiss and then report its item. It then shows the dialog, so the same picker
 * can be shown again with new items. The title is set by callers through the public titleView.
 */
package app.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * 列表选择弹框：标题在上，每项一行，点一项即回调并关闭；子类用 bindView 显示每项
 */
public abstract class ItemPicker<T> extends Dialog {
    public final TextView titleView;
    private final LinearLayout itemsView;

    public ItemPicker(Activity context, int textViewResourceId, int width) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setPadding(24, 24, 24, 24);
        root.addView(titleView);
        itemsView = new LinearLayout(context);
        itemsView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(itemsView);
        root.addView(scroll);
        // A width of zero or less falls back to MATCH_PARENT, and the height always wraps the
        // content.
        setContentView(root, new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public abstract void bindView(TextView itemView, Object item);

    /**
     * 显示这些项，选中的一项交给 callback
     */
    public void bindItems(List<T> items, final OptionPickerPopup.ValueCallback callback) {
        // Removes rows from any earlier call so items do not pile up when the picker is reused.
        itemsView.removeAllViews();
        for (final T item : items) {
            TextView itemView = new TextView(getContext());
            itemView.setPadding(24, 24, 24, 24);
            bindView(itemView, item);
            // Each row captures its own item. A tap closes the dialog first and then passes that
            // item to the callback.
            itemView.setOnClickListener(v -> {
                dismiss();
                callback.onValue(item);
            });
            itemsView.addView(itemView);
        }
        // Shows the dialog on every call, even for an empty list, in which case only the title
        // appears.
        show();
    }
}
