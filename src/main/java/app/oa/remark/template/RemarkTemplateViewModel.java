/*
 * Represents one common-phrase template as LiveData for a selectable list: the remark text and a
 * selection flag.
 */
package app.oa.remark.template;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.yancheng.data.model.dto.RemarkTemplateDTO;

/**
 * 常用语视图模型
 */
public class RemarkTemplateViewModel {

    public interface RemarkTemplateCallback {
        void onRemarkTemplateBound(RemarkTemplateViewModel viewModel);
    }

    public MutableLiveData<String> remark = new MutableLiveData<>(); //备注

    public MutableLiveData<Boolean> selected = new MutableLiveData<>(); //是否选中

    public RemarkTemplateViewModel(RemarkTemplateDTO template) {
        if (template == null) {
            template = new RemarkTemplateDTO();
        }
        this.remark.setValue(template.getRemark());
        // Every new item starts unselected, with an explicit false rather than an unset value.
        this.selected.setValue(false);
    }
}
