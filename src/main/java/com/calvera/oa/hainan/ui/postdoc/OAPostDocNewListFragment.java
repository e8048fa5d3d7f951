package com.calvera.oa.hainan.ui.postdoc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM;

/**
 * The received-documents ("in") and drafted-documents ("out") tabs of the OA lists. This version
 * has no list of official documents to show in them (their list screens are not in it).
 */
public class OAPostDocNewListFragment extends BaseOAFragment {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_post_new_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAListContainerVM.class);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
