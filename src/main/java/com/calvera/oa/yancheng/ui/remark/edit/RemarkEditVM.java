/*
 * Holds the remark editor's state: the raw template response, a per-template view-model list
 * mapped from it, a flag for whether any templates exist, and the text being edited. templateItems
 * recomputes each time templatesResult changes while it has an active observer. On a successful
 * result, the mapping also updates hasTemplates.
 */
package com.calvera.oa.yancheng.ui.remark.edit;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.yancheng.data.model.dto.RemarkTemplateDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.audit.AuditViewModel;
import app.oa.remark.template.RemarkTemplateConverter;
import app.oa.remark.template.RemarkTemplateViewModel;

import java.util.List;

public class RemarkEditVM extends BaseVM<AuditViewModel> {

    public interface RemarkEditNavigator {
        void submit();
        void clearContent();
    }

    public RemarkEditVM(AppContext appContext, AuditViewModel yanchengAuditViewModel) {
        super(appContext, yanchengAuditViewModel);
    }

    // Remark templates.
    public final MutableLiveData<Resource<List<RemarkTemplateDTO>>> templatesResult = new MutableLiveData<>();
    /**
     * Each RemarkTemplateConverter gets RemarkEditVM.this, so every converted item is built with a
     * reference to this VM.
     */
    public final LiveData<Resource<List<RemarkTemplateViewModel>>> templateItems =
            Transformations.map(templatesResult, new Function<Resource<List<RemarkTemplateDTO>>, Resource<List<RemarkTemplateViewModel>>>() {
                @Override
                public Resource<List<RemarkTemplateViewModel>> apply(Resource<List<RemarkTemplateDTO>> input) {
                    // A null input stays null, and the fragment's observer ignores it.
                    if (input == null) {
                        return null;
                    }

                    if (input.isSucceed()) {
                        // Example: a success with 3 templates sets true, and a success with an
                        // empty or null list sets false. Loading and failure leave the flag
                        // unchanged.
                        hasTemplates.setValue(input.getData() != null && input.getData().size() > 0);
                    }
                    return Resource.convertList(input, new RemarkTemplateConverter(RemarkEditVM.this));
                }
            });

    /**
     * Declared after templateItems, but only read inside apply. apply runs after construction,
     * when templatesResult changes, so the field is already set by then.
     */
    public final MutableLiveData<Boolean> hasTemplates = new MutableLiveData<>();

    // Remark text being edited.
    public MutableLiveData<String> content = new MutableLiveData<>();
}
