/*
 * One item of a dropdown menu: a fixed title, an observable selected flag that views can bind to,
 * and an all flag marking the catch-all entry. OnItemSelectListener receives the tapped item.
 */
package app.shared.conference.widget.model;

import androidx.databinding.ObservableBoolean;

/**
 * 下拉菜单的一项：标题与是否选中；all 为“全部”一项
 */
public class DropdownOption {
    public final ObservableBoolean selected;
    public final String title;
    public final boolean all;

    public DropdownOption(boolean selected, String title, boolean all) {
        // Only selected can change after construction; title and all stay fixed.
        this.selected = new ObservableBoolean(selected);
        this.title = title;
        this.all = all;
    }

    public String getTitle() {
        return title;
    }

    public interface OnItemSelectListener {
        void onItemSelected(DropdownOption option);
    }
}
