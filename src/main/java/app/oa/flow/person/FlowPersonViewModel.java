/*
 * Wraps one flow node person for a list row, exposing the name and the inverse of its
 * default-choice flag as LiveData.
 */
package app.oa.flow.person;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.yancheng.data.model.dto.FlowNodePersonDTO;

public class FlowPersonViewModel {
    public interface FlowPersonCallback {
        void onPersonBound(FlowPersonViewModel viewModel);
    }

    public FlowNodePersonDTO person;  //实例对象

    public MutableLiveData<String> name = new MutableLiveData<>(); //姓名

    public MutableLiveData<Boolean> notDefaultChoose = new MutableLiveData<>(); //不默认选择标记（取反）

    public FlowPersonViewModel(FlowNodePersonDTO person) {
        // The field keeps null when null is passed; the empty DTO only feeds the name and the
        // flag.
        this.person = person;
        if (person == null) {
            person = new FlowNodePersonDTO();
        }
        this.name.setValue(person.getName());
        this.notDefaultChoose.setValue(!person.isDefaultChoose());
    }
}
