/*
 * Narrows BasePicker.ValueCallback to one name shared by this module's pickers.
 */
package app.modules.common.picker;

import app.core.base.widget.BasePicker;

/**
 * 选择器的回调
 */
public interface PickerCallbacks {
    interface ValueCallback<T> extends BasePicker.ValueCallback<T> {
    }
}
