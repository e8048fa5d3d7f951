/*
 * Wraps one approval or handling remark as three observable strings for the UI. The values are
 * read from the DTO once, at construction.
 */
package app.core.oa.office.ui.remark.record;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.yancheng.data.model.dto.RemarkDTO;

/**
 * 公文审批/办理意见视图模型
 */
public class RemarkViewModel {
    public MutableLiveData<String> personName = new MutableLiveData<>(); //处理人姓名
    public MutableLiveData<String> handleDate = new MutableLiveData<>(); //处理时间
    public MutableLiveData<String> opinion = new MutableLiveData<>(); //内容

    /**
     * setValue is used here, so this constructor must run on the main thread, as LiveData
     * requires.
     */
    public RemarkViewModel(RemarkDTO remark) {
        // A null remark is replaced by an empty DTO, so the getters below can still be called.
        if (remark == null) {
            remark = new RemarkDTO();
        }
        //设置值
        this.personName.setValue(remark.getPersonName());
        this.handleDate.setValue(remark.getHandleDate());
        this.opinion.setValue(remark.getOpinion());
    }
}
