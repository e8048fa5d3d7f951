/*
 * Declares the callback a picker hands the chosen item to.
 */
package app.core.base.widget;

/**
 * 选择器：选中一项后回调
 */
public abstract class BasePicker {

    public interface ValueCallback<T> {
        void onSelected(T value);
    }
}
