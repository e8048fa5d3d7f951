package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for androidx.databinding.ObservableArrayList (data-binding runtime).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        // Adding the same callback twice makes it called twice here; the public class keeps one
        // copy.
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T t) {
        super.add(t);
        notifyAdd(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T t) {
        super.add(index, t);
        notifyAdd(index, 1);
    }

    // addAll(int, Collection) and removeRange tell no callback here, unlike the public class,
    // which reports both.
    @Override
    public boolean addAll(Collection<? extends T> c) {
        int start = size();
        boolean added = super.addAll(c);
        if (added) notifyAdd(start, size() - start);
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeRemoved(this, 0, count);
        }
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeRemoved(this, index, 1);
        return old;
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T t) {
        T old = super.set(index, t);
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeChanged(this, index, 1);
        return old;
    }

    private void notifyAdd(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeInserted(this, start, count);
    }
}
