/*
 * Writes a date picked in a DateSelector into the patrol-detail view model's patrolDate LiveData.
 * It reaches that view model through the fragment's viewModel field, which must be an
 * OASecurityPatrolDetailVM.
 */
package app.mellelia;

import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailFragment;
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailVM;

import app.widget.date.DateSelector;

import java.util.Date;

public class MelleLiaDateListener implements DateSelector.OnDateSelectedListener {
    public final OASecurityPatrolDetailFragment fragment;

    public MelleLiaDateListener(OASecurityPatrolDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date) {
        OASecurityPatrolDetailVM viewModel = (OASecurityPatrolDetailVM) fragment.viewModel;
        // LiveData.setValue must run on the main thread, so the selector has to call back there.
        viewModel.patrolDate.setValue(date);
    }
}
