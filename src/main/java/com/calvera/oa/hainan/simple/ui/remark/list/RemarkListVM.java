/*
 * Holds the remark list screen's state: the raw remark query result, its conversion into
 * RemarkItemVM rows, and the screen title.
 */
package com.calvera.oa.hainan.simple.ui.remark.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.RemarkDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.data.remote.simple.SimpleAuditViewModel;
import app.oa.remark.vm.RemarkItemConverter;
import app.oa.remark.vm.RemarkItemVM;

import java.util.List;

public class RemarkListVM extends BaseVM<SimpleAuditViewModel> {
    /**
     * Written by the request in RemarkListFragment.readArguments.
     */
    public final MutableLiveData<Resource<List<RemarkDTO>>> remarkResource = new MutableLiveData<>();
    public final LiveData<Resource<List<RemarkItemVM>>> items = Transformations.map(remarkResource, new Function<Resource<List<RemarkDTO>>, Resource<List<RemarkItemVM>>>() {
        @Override
        public Resource<List<RemarkItemVM>> apply(Resource<List<RemarkDTO>> value) {
            // Unlike RemarkEditVM, there is no null check or extra flag here: every value, null
            // included, goes straight to Resource.convertList. The mapping runs only while items
            // is observed.
            return Resource.convertList(value, new RemarkItemConverter(this));
        }
    });

    public MutableLiveData<String> title = new MutableLiveData<>();

    public RemarkListVM(AppContext appContext, SimpleAuditViewModel repository) {
        super(appContext, repository);
    }

}
