/*
 * Hosts the punch-record list. It titles the shared toolbar and places a
 * PunchCardRecordListFragment in record_container, with a PunchCardRecordListVM from this
 * fragment's own view-model provider.
 */
package com.calvera.oa.hainan.ui.punchcard.record.tab;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListFragment;
import com.calvera.oa.hainan.ui.punchcard.record.list.PunchCardRecordListVM;

/**
 * An administrator's punch records: everyone's records of a day, in PunchCardRecordListFragment
 */
public class PunchCardRecordTabFragment extends BaseOAFragment {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_punchcard_tab_fragment;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(PunchCardRecordListVM.class);
    }

    @Override
    public void initView(ViewDataBinding binding, ViewModel viewModel) {
        getToolbarVm().title.set("考勤记录");
        // replace, not add, so a second initView leaves one list in the container instead of two.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.record_container, new PunchCardRecordListFragment())
                .commit();
    }
}
