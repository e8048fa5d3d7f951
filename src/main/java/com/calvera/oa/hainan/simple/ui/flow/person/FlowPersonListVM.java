/*
 * Holds the person query result for FlowPersonListFragment and maps it into selectable row view
 * models. It also keeps the ids of persons chosen earlier, which the fragment fills before
 * requesting.
 */
package com.calvera.oa.hainan.simple.ui.flow.person;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.data.remote.simple.SimpleAuditViewModel;
import app.ui.flow.person.select.PersonSelectItemConverter;
import app.ui.flow.person.select.PersonSelectItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class FlowPersonListVM extends BaseVM<SimpleAuditViewModel> {

    /**
     * Filled by the repository request in the fragment's initData.
     */
    public final MutableLiveData<Resource<List<FlowNodePersonDTO>>> sourceResult = new MutableLiveData<>();
    /**
     * Rebuilt from the current resource each time sourceResult changes while observed; a null
     * source maps to null, which the fragment's observer ignores.
     */
    public final LiveData<Resource<List<PersonSelectItemViewModel>>> items =Transformations.map(sourceResult, new Function<Resource<List<FlowNodePersonDTO>>, Resource<List<PersonSelectItemViewModel>>>() {
        @Override
        public Resource<List<PersonSelectItemViewModel>> apply(Resource<List<FlowNodePersonDTO>> input) {
            if (input == null) {
                return null;
            }

            // The converter is given this view model, so rows can reach selectedIds.
            return Resource.convertList(input, new PersonSelectItemConverter(FlowPersonListVM.this));
        }
    });
    /**
     * Ids of persons passed in as already chosen. The fragment clears and refills it on each
     * initData.
     */
    public final List<String> selectedIds = new ArrayList<>();

    public FlowPersonListVM(AppContext appContext, SimpleAuditViewModel arc) {
        super(appContext, arc);

    }
}
