package com.calvera.oa.hainan.ui.schedule.calendar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.ui.common.OABusinessDetailVM;

/**
 * The OA schedule calendar that the business page's "schedule" button opens. This version has no
 * schedule screens (their list, detail and create pages are not in it), so it shows the page alone.
 */
public class CalendarFragment extends BaseOAFragment {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_schedule_fragment_calendar;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OABusinessDetailVM.class);
    }
}
