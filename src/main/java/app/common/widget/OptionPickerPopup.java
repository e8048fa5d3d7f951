/*
 * Holds the callback interface that ItemPicker uses to report the chosen item.
 */
package app.common.widget;

/**
 * 选项选择器的回调
 */
public class OptionPickerPopup {
    public interface ValueCallback {
        void onValue(Object value);
    }
}
