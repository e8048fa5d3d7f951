/*
 * Holds one remark's person name, creation date and opinion as LiveData for binding, copied once
 * from a RemarkDTO when built.
 */
package app.oa.remark.vm;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.simple.data.model.dto.RemarkDTO;

public class RemarkItemVM {
    public MutableLiveData<String> personName     = new MutableLiveData<>();
    public MutableLiveData<String> createDate     = new MutableLiveData<>();
    public MutableLiveData<String> opinion        = new MutableLiveData<>();

    public RemarkItemVM(RemarkDTO dto){
        // A null DTO is replaced by a new RemarkDTO, so the fields get that object's getter values
        // instead of throwing.
        if (dto==null) {
            dto = new RemarkDTO();
        }
        // LiveData.setValue must run on the main thread, so items have to be built there.
        this.personName.setValue(dto.getPersonName());
        this.createDate.setValue(dto.getCreateDate());
        this.opinion.setValue(dto.getOpinion());
    }
}
