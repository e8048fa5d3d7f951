/*
 * Turns the node-persons response into row models and rebuilds the current selection. The
 * repository writes into defaultPersonsSource, and personListLiveData maps each value into a list
 * of FlowDepartmentViewModel. The fragment fills selectedIds before the request; every successful
 * mapping reads those ids to set the checked flags and rebuilds selectedItems. After that, the
 * fragment edits selectedItems directly as rows are tapped.
 */
package com.calvera.oa.yancheng.ui.flow.person;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.yancheng.data.model.dto.FlowNodeDefaultPersonsDTO;
import com.calvera.oa.yancheng.data.model.dto.FlowNodePersonDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.audit.AuditViewModel;
import app.oa.flow.department.FlowDepartmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程转交 人员选择
 */
public class FlowPersonListVM extends BaseVM<AuditViewModel> {
    public final MutableLiveData<Resource<FlowNodeDefaultPersonsDTO>> defaultPersonsSource = new MutableLiveData<>();
    public final LiveData<Resource<List<FlowDepartmentViewModel>>> personListLiveData;

    /**
     * Shared with FlowPersonListFragment, which adds and removes rows as they are toggled and
     * reads the list on confirm. Default persons are placed at the front.
     */
    public final ArrayList<FlowDepartmentViewModel> selectedItems = new ArrayList<>();
    /**
     * Ids of persons chosen before this screen opened; the mapping only reads them.
     */
    public final List<String> selectedIds = new ArrayList<>();

    public FlowPersonListVM(AppContext appContext, AuditViewModel auditViewModel) {
        super(appContext, auditViewModel);
        personListLiveData = Transformations.map(defaultPersonsSource, new Function<Resource<FlowNodeDefaultPersonsDTO>, Resource<List<FlowDepartmentViewModel>>>() {
            @Override
            public Resource<List<FlowDepartmentViewModel>> apply(Resource<FlowNodeDefaultPersonsDTO> resource) {
                if (resource == null) {
                    return null;
                }
                // Loading and failure keep their status but carry a null list, and selectedItems
                // is left as it was.
                if (resource.isLoading() || resource.isFailed()) {
                    return Resource.convert(resource, (List) null);
                }
                List<FlowNodePersonDTO> persons = null;
                // Missing data, or a missing defaultExecutePerson list, becomes an empty list, so
                // success still gives an empty adapter and an empty selection.
                if (resource.getData() != null) {
                    persons = resource.getData().defaultExecutePerson;
                }
                if (persons == null) {
                    persons = new ArrayList<>();
                }
                List<FlowDepartmentViewModel> departmentViewModelList = new ArrayList<>();
                List<FlowDepartmentViewModel> selectedDefaultPersons = new ArrayList<>();
                // Rebuilt from scratch so that a repeated result does not add duplicate rows.
                selectedItems.clear();
                for (FlowNodePersonDTO defaultPerson : persons) {
                    FlowDepartmentViewModel departmentViewModel = new FlowDepartmentViewModel(defaultPerson);
                    departmentViewModelList.add(departmentViewModel);
                    // Only choosable persons take their checked flag from selectedIds. Default
                    // persons keep whatever checked value the FlowDepartmentViewModel constructor
                    // gave them.
                    if (departmentViewModel.notDefaultChoose) {
                        boolean isSelected = selectedIds.contains(defaultPerson.getId());
                        departmentViewModel.checked.setValue(isSelected);
                    }
                    // Example: D is a default person and already checked, P and Q are choosable,
                    // and selectedIds holds Q's id. The loop gives selectedItems [Q] and defaults
                    // [D], and after the insert below selectedItems is [D, Q].
                    if (departmentViewModel.checked.getValue() != null && departmentViewModel.checked.getValue()) {
                        if (departmentViewModel.notDefaultChoose) {
                            selectedItems.add(departmentViewModel);
                        } else {
                            selectedDefaultPersons.add(departmentViewModel);
                        }
                    }
                }
                if (selectedDefaultPersons.size() > 0) {
                    // Inserting at index 0 puts default persons ahead of the chosen ones in the
                    // returned list.
                    selectedItems.addAll(0, selectedDefaultPersons);
                }
                // Keeps the original status and message and swaps in the row models.
                return Resource.convert(resource, departmentViewModelList);
            }
        });
    }
}
