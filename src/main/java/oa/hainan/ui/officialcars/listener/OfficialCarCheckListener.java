/*
 * A click handler that toggles the checked flag of the OfficialCar stored as the clicked view's
 * tag. It then swaps the view's left drawable to show the new state.
 */
package oa.hainan.ui.officialcars.listener;

import android.view.View;
import android.widget.TextView;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.OfficialCar;
import com.calvera.oa.hainan.ui.officialcarsdetail.OAOfficialCarsDetailFragment;

public class OfficialCarCheckListener implements View.OnClickListener {

    public OfficialCarCheckListener(final OAOfficialCarsDetailFragment fragment) {

    }

    @Override
    public void onClick(View v) {
        OfficialCar car = (OfficialCar) v.getTag();
        car.setChecked(!car.isChecked());
        // Only the left drawable is set; the zeros clear the top, right and bottom ones. The view
        // must be a TextView or the cast throws.
        int imgRes = car.isChecked() ? R.drawable.oa_hainan_ic_multiple_checked : R.drawable.oa_hainan_ic_multiple_unchecked;
        ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0);
    }
}
