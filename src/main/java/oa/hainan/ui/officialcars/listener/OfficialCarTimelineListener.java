/*
 * A click handler that opens the usage timeline list for the car tagged on the clicked view. The
 * route extras carry type "useCar" and the car number as business_number.
 */
package oa.hainan.ui.officialcars.listener;

import android.view.View;

import com.calvera.oa.hainan.data.model.OfficialCar;
import com.calvera.oa.hainan.ui.officialcarsdetail.OAOfficialCarsDetailFragment;
import com.calvera.oa.hainan.ui.timeline.OAUseTimelineListFragment;

import router.RouteRequest;
import router.Router2;

public class OfficialCarTimelineListener implements View.OnClickListener {

    private final OAOfficialCarsDetailFragment fragment;

    public OfficialCarTimelineListener(final OAOfficialCarsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        OfficialCar car = (OfficialCar) v.getTag();
        RouteRequest request = Router2.build(OAUseTimelineListFragment.class.getCanonicalName());
        request.extras.putString("type", "useCar");
        request.extras.putString("business_number", car.getCarNumber());
        // The screen is started from the fragment's context, not for a result, so nothing returns
        // here. getContext returns null while the fragment is detached.
        request.start(fragment.getContext());
    }
}
