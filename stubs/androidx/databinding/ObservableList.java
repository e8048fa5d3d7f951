package androidx.databinding;

import java.util.List;

/**
 * Stand-in for androidx.databinding.ObservableList (data-binding runtime): a list that tells
 * its callbacks of changes.
 */
public interface ObservableList<T> extends List<T> {
    void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    /**
     * The library callback also declares onItemRangeMoved, which this stub leaves out.
     */
    abstract class OnListChangedCallback<T extends ObservableList> {
        public abstract void onChanged(T sender);

        public abstract void onItemRangeChanged(T sender, int positionStart, int itemCount);

        public abstract void onItemRangeInserted(T sender, int positionStart, int itemCount);

        public abstract void onItemRangeRemoved(T sender, int positionStart, int itemCount);
    }
}
