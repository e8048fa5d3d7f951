/*
 * Turns a guide into list rows: the cover URL string first, then one ChequerEntryItem per entry.
 * It also pushes the cover and title to the detail view model as a side effect.
 */
package lib.base.chequer.ui.detail;

import com.calvera.chequer.data.model.entity.Chequer;
import com.calvera.chequer.ui.detail.ChequerDetailVM;

import java.util.ArrayList;
import java.util.List;

import app.data.Converter;

/**
 * 指南转为列表：先是封面，再是各入口；封面与标题也交给页面
 */
public class EntryConverter implements Converter<List<Object>, Chequer> {
    private final ChequerDetailVM vm;

    public EntryConverter(ChequerDetailVM vm) {
        this.vm = vm;
    }

    @Override
    public List<Object> convert(Chequer chequer) {
        vm.coverUrl.setValue(chequer.coverUrl);
        vm.titleText.setValue(chequer.title);
        List<Object> items = new ArrayList<>();
        // The cover is always the first row, even when it is null. A guide with null entries
        // yields a one-item list.
        items.add(chequer.coverUrl);
        if (chequer.entries != null) {
            for (Chequer.Entry entry : chequer.entries) {
                items.add(new ChequerEntryItem(entry));
            }
        }
        return items;
    }
}
