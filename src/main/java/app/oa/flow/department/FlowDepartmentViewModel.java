/*
 * Presents one selectable person of a flow node. The display name joins name and department, and
 * the checked flag is seeded from the person's default-choice setting.
 */
package app.oa.flow.department;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.yancheng.data.model.dto.FlowNodePersonDTO;

public class FlowDepartmentViewModel {
    public interface FlowDepartmentCallback {
        void onDepartmentPersonBound(FlowDepartmentViewModel viewModel);
    }

    public FlowNodePersonDTO person;  //实例对象

    public MutableLiveData<String> displayName = new MutableLiveData<>(); //展示的名称（姓名+科室）

    public MutableLiveData<Boolean> checked = new MutableLiveData<>(); //是否勾选

    public boolean notDefaultChoose = true; //不默认选择标记

    public FlowDepartmentViewModel(FlowNodePersonDTO person) {
        // The field keeps the argument as given, so it stays null when null is passed. Only the
        // local variable is swapped for an empty DTO.
        this.person = person;
        if (person == null) {
            person = new FlowNodePersonDTO();
        }
        // The department name is appended directly, with no separator.
        if (person.getDepartmentName() != null) {
            this.displayName.setValue(person.getName() + person.getDepartmentName());
        } else {
            this.displayName.setValue(person.getName());
        }
        // checked and notDefaultChoose always start as opposites.
        if (person.isDefaultChoose()) {
            this.checked.setValue(true);
            this.notDefaultChoose = false;
        } else {
            this.checked.setValue(false);
            this.notDefaultChoose = true;
        }
    }
}
