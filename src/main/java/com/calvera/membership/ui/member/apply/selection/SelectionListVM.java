/*
 * Requests the specialty branch list once, when the view model is created, and exposes it as
 * SelectionItem rows for SelectionListFragment. The raw result lands in resultData through the
 * repository. branchList maps each emitted Resource to one whose data list is converted with
 * SelectionItemMapper.
 */
package com.calvera.membership.ui.member.apply.selection;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.SpecialtyBranchDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import lib.core.member.data.MemberApplyModel;
import lib.core.member.ui.apply.branch.item.SelectionItem;
import lib.core.member.ui.apply.branch.item.SelectionItemMapper;

import java.util.List;

public class SelectionListVM extends BaseVM<MemberApplyModel> {

    public final MutableLiveData<Resource<List<SpecialtyBranchDTO>>> resultData;

    public final LiveData<Resource<List<SelectionItem>>> branchList;

    public SelectionListVM(AppContext appContext, MemberApplyModel model) {
        super(appContext, model);

        resultData = new MutableLiveData<>();
        // The request starts in the constructor, so it runs once per view model instance, not each
        // time the fragment's view is rebuilt.
        repository.load(resultData, repository.api.querySpecialtyBranches(new BaseCommand()));

        branchList = Transformations.map(resultData, new Function<Resource<List<SpecialtyBranchDTO>>, Resource<List<SelectionItem>>>() {
            @Override
            public Resource<List<SelectionItem>> apply(Resource<List<SpecialtyBranchDTO>> input) {
                // A null input maps to null, which the fragment's observer ignores.
                return input == null ? null : Resource.convertList(input, new SelectionItemMapper(this));
            }
        });
    }
}
