/*
 * A click handler that opens the driver selector for the car tagged on the clicked view, but only
 * after that car has been checked. It stores the clicked TextView and the car on the fragment
 * under request code 22.
 */
package oa.hainan.ui.officialcars.listener;

import android.view.View;
import android.widget.TextView;

import com.calvera.oa.hainan.data.model.OfficialCar;
import com.calvera.oa.hainan.ui.driverselector.DriverSelectorFragment;
import com.calvera.oa.hainan.ui.officialcarsdetail.OAOfficialCarsDetailFragment;

import app.common.util.ToastUtils;
import router.Router2;

public class OfficialCarDriverListener implements View.OnClickListener {
    private final OAOfficialCarsDetailFragment fragment;

    public OfficialCarDriverListener(final OAOfficialCarsDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        OfficialCar car = (OfficialCar) v.getTag();
        // An unchecked car stops here with a toast, with no navigation and no change to the
        // fragment's fields.
        if (!car.isChecked()) {
            ToastUtils.showToast(fragment.context, "请先选择车辆！", 1);
            return;
        }
        // 22 is the request code for the driver selection result
        Router2.build(DriverSelectorFragment.class.getCanonicalName()).forResult(22).startFrom(fragment);
        // Both fields are set after navigation starts, and each later click overwrites them.
        fragment.driverTextView = (TextView) v;
        fragment.selectedCar = car;
    }
}
