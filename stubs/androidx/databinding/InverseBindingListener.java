package androidx.databinding;

/**
 * Stand-in for androidx.databinding.InverseBindingListener (data-binding runtime): told when a
 * view's value changed, so that the binding writes it back.
 */
public interface InverseBindingListener {
    void onChange();
}
