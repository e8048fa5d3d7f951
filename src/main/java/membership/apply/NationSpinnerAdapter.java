/*
 * Picker adapter that shows each Nation entry by its name, which matches the text
 * NationSelectListener writes back.
 */
package membership.apply;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.membership.data.model.entity.Nation;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

import app.common.widget.ItemPicker;

public class NationSpinnerAdapter extends ItemPicker {

    public NationSpinnerAdapter(MemberApplyFragment fragment, Activity context, int textViewResourceId, int width) {
        super(context, textViewResourceId, width);

    }

    /**
     * Items must be Nation objects, or the cast throws.
     */
    @Override
    public void bindView(TextView cityTextView, Object item) {
        Nation nation = (Nation) item;
        cityTextView.setText(nation.getName());
    }
}
