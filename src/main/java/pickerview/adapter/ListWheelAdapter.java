/*
 * Wheel adapter backed by the caller's list, kept by reference, so later list changes show on the
 * wheel. An index outside the list makes get throw.
 */
package pickerview.adapter;

import java.util.List;

/**
 * 列表数据
 */
public class ListWheelAdapter<T> implements WheelAdapter {
    public final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }
}
