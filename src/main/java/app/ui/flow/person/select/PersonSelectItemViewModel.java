/*
 * Row data for a selectable person. It keeps the DTO, shows the name and department joined
 * together, and carries a selection flag that starts unset.
 */
package app.ui.flow.person.select;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;

/**
 * 流程人员 item 绑定数据
 */
public class PersonSelectItemViewModel{

    public interface PersonSelectCallback{

        /**
         * 回调
         */
        void onPersonSelectionChanged(PersonSelectItemViewModel item);

    }

    /**
     * 名称文本
     */
    public MutableLiveData<String> nameText = new MutableLiveData<>();

    /**
     * 是否选择
     */
    public MutableLiveData<Boolean> selected = new MutableLiveData<>();

    /**
     * person
     */
    public FlowNodePersonDTO person;

    public PersonSelectItemViewModel(FlowNodePersonDTO person) {
        this.person = person;
        if (person==null){
            person = new FlowNodePersonDTO();
        }
        // Name and department are joined with no separator. Java string concatenation turns a null
        // part into the text null, so name A with no department gives Anull.
        nameText.setValue(person.getName()+person.getDepartmentName());
    }
}
