/*
 * Row data for one common remark phrase: the opinion text from the DTO plus a selection flag.
 */
package app.ui.remark.item;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.simple.data.model.dto.RemarkTemplateDTO;

/**
 * 常用词条 item 绑定数据
 */
public class RemarkTemplateItemViewModel {

    public interface RemarkTemplateCallback{

        /**
         * 回调
         */
        void onRemarkTemplateSelected(RemarkTemplateItemViewModel item);

    }

    /**
     * 内容
     */
    public MutableLiveData<String> opinion = new MutableLiveData<>();

    /**
     * 是否选择
     */
    public MutableLiveData<Boolean> selected = new MutableLiveData<>();

    public RemarkTemplateItemViewModel(RemarkTemplateDTO dto) {
        // The DTO is not kept; a null one is replaced by an empty DTO so getOpinion can be called.
        if (dto==null){
            dto = new RemarkTemplateDTO();
        }

        opinion.setValue(dto.getOpinion());
        // Starts as false rather than unset, so observers get a definite value from the start.
        selected.setValue(false);

    }
}
