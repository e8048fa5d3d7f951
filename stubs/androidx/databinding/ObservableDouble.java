package androidx.databinding;

/**
 * Stand-in for androidx.databinding.ObservableDouble (data-binding runtime).
 */
public class ObservableDouble extends BaseObservable {
    /**
     * No constructor here takes a starting value, unlike the library class, which has one.
     */
    private double value;

    public double get() {
        return value;
    }

    public void set(double value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
