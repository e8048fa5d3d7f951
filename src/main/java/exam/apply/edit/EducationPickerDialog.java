/*
 * A list picker whose items are plain strings, each shown as its row text; the activity argument
 * is not passed to the superclass.
 */
package exam.apply.edit;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;

import app.modules.doctor.widget.picker.SimpleListPickerDialog;

/**
 * 学历选择列表。
 */
public class EducationPickerDialog extends SimpleListPickerDialog {

    public EducationPickerDialog(DoctorApplyActivity activity, Activity context, int maxSelects, int width) {
        super(context, maxSelects, width);
    }

    @Override
    public void bindItemText(TextView textView, Object item) {
        textView.setText((String) item);
    }
}
