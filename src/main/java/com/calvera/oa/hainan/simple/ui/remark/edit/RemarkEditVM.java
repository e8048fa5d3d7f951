/*
 * Holds the remark editor's state: the raw template query result, its mapping into item view
 * models, a flag for whether any templates exist, and the text being edited.
 */
package com.calvera.oa.hainan.simple.ui.remark.edit;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.RemarkTemplateDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.data.remote.simple.SimpleAuditViewModel;
import app.ui.remark.item.RemarkTemplateItemConverter;
import app.ui.remark.item.RemarkTemplateItemViewModel;

import java.util.List;

public class RemarkEditVM extends BaseVM<SimpleAuditViewModel> {

    /**
     * Filled by the repository request that RemarkEditFragment starts.
     */
    public final MutableLiveData<Resource<List<RemarkTemplateDTO>>> templateResource = new MutableLiveData<>();
    public final LiveData<Resource<List<RemarkTemplateItemViewModel>>> items = Transformations.map(templateResource, new Function<Resource<List<RemarkTemplateDTO>>, Resource<List<RemarkTemplateItemViewModel>>>() {
        @Override
        public Resource<List<RemarkTemplateItemViewModel>> apply(Resource<List<RemarkTemplateDTO>> value) {
            if (value==null){
                return null;
            }else {
                // hasTemplates is only updated on success, set to true for a non-empty list;
                // loading and failure results keep its last value. apply runs only once items is
                // observed, after construction, so the later-declared hasTemplates is assigned by
                // then.
                if (value.isSucceed()){
                    hasTemplates.setValue(value.getData()!=null&&value.getData().size()>0);
                }
                return Resource.convertList(value, new RemarkTemplateItemConverter(this));
            }
        }
    });
    public final MutableLiveData<Boolean> hasTemplates = new MutableLiveData<>();

    public MutableLiveData<String> content = new MutableLiveData<>();

    public RemarkEditVM(AppContext appContext, SimpleAuditViewModel repository) {
        super(appContext, repository);
    }

    /**
     * Implemented by RemarkEditFragment and set on the binding as the listener for the submit and
     * clear actions.
     */
    public interface RemarkEditListener {
        void onSubmit();

        void onClear();
    }
}
