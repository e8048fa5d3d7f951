package androidx.databinding;

/**
 * Stand-in for androidx.databinding.Observable (data-binding runtime, not served here):
 * an object whose property changes can be watched.
 */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
