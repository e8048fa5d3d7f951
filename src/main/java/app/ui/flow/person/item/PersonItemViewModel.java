/*
 * Row data for one flow-node person. The DTO is kept as given, and its name is published through
 * nameText LiveData.
 */
package app.ui.flow.person.item;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.simple.data.model.dto.FlowNodePersonDTO;

/**
 * 流程人员 item 绑定数据
 */
public class PersonItemViewModel{

    public interface PersonItemCallback{

        /**
         * 回调
         */
        void onPersonItemSelected(PersonItemViewModel item);

    }

    /**
     * 名称文本
     */
    public MutableLiveData<String> nameText = new MutableLiveData<>();

    /**
     * person
     */
    public FlowNodePersonDTO person;

    public PersonItemViewModel(FlowNodePersonDTO person) {
        // The field stays null when null is passed; the empty DTO substitute only feeds getName
        // below.
        this.person = person;
        if (person==null){
            person = new FlowNodePersonDTO();
        }
        nameText.setValue(person.getName());
    }
}
