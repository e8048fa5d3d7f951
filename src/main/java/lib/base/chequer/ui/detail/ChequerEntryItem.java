/*
 * Wraps one guide entry as a list row and copies its title into LiveData once, in the constructor;
 * later edits to entry.title do not reach the row.
 */
package lib.base.chequer.ui.detail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.chequer.data.model.entity.Chequer;

/**
 * 指南的一个入口
 */
public class ChequerEntryItem {
    public final Chequer.Entry entry;
    public final MutableLiveData<String> title = new MutableLiveData<>();

    public ChequerEntryItem(Chequer.Entry entry) {
        this.entry = entry;
        title.setValue(entry.title);
    }

    public interface OnEntryClickListener {
        void onEntryClick(ChequerEntryItem entryItem);
    }
}
