/*
 * Holds the listener that receives the item chosen from a list.
 */
package app.modules.doctor.widget.picker;

/**
 * 列表选择的回调
 */
public class ListPickerDialog {
    public interface OnItemPickListener {
        void onTextPicked(Object textObj);
    }
}
