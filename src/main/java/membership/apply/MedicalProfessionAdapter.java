/*
 * Picker adapter for MedicalWorkerProfession entries that labels each row with the profession's
 * name.
 */
package membership.apply;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

import app.common.widget.ItemPicker;

public class MedicalProfessionAdapter extends ItemPicker {

    public MedicalProfessionAdapter(MemberApplyFragment fragment, Activity context, int textViewResourceId, int width) {
        super(context, textViewResourceId, width);

    }

    /**
     * The cast requires MedicalWorkerProfession items; the row text is the name, while the id
     * stays in the object for MedicalProfessionSelectListener to store.
     */
    @Override
    public void bindView(TextView cityTextView, Object item) {
        MedicalWorkerProfession medicalWorkerProfession = (MedicalWorkerProfession) item;
        cityTextView.setText(medicalWorkerProfession.getName());
    }
}
