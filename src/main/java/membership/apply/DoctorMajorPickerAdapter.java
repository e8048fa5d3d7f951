/*
 * Picker adapter that labels each DoctorMajorType row with its name, binding rows the same way
 * DoctorMajorSpinnerAdapter does.
 */
package membership.apply;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

import app.common.widget.ItemPicker;

public class DoctorMajorPickerAdapter extends ItemPicker {

    public DoctorMajorPickerAdapter(MemberApplyFragment fragment, Activity context, int textViewResourceId, int width) {
        super(context, textViewResourceId, width);

    }

    /**
     * The cast assumes every item is a DoctorMajorType; only the name is shown and the id stays in
     * the object.
     */
    @Override
    public void bindView(TextView cityTextView, Object item) {
        DoctorMajorType type = (DoctorMajorType) item;
        cityTextView.setText(type.getName());
    }
}
