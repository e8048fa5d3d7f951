/*
 * Feeds a dropdown list from DropdownOption items. Each row is a TextView that shows the option's
 * title and is marked selected from its ObservableBoolean, and a tap hands that option to the
 * listener. options is held by reference, so changes the caller makes appear after
 * notifyDataSetChanged.
 */
package app.shared.conference.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.shared.conference.widget.model.DropdownOption;

/**
 * 下拉菜单的选项列表，点一项交给 listener
 */
public class DropdownAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    public final List<DropdownOption> options;
    private final DropdownOption.OnItemSelectListener listener;

    public DropdownAdapter(Context context, int layoutId, List<DropdownOption> options, DropdownOption.OnItemSelectListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflated layout's root must be a TextView or the cast fails. A recycled row is
        // reused as it is.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false));
        final DropdownOption option = options.get(position);
        view.setText(option.getTitle());
        // The selected flag is read once per bind, so a later change shows only after the row is
        // bound again.
        view.setSelected(option.selected.get());
        // The click listener is replaced on every bind, so a recycled row reports the option it
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(option);
            }
        });
        return view;
    }
}
