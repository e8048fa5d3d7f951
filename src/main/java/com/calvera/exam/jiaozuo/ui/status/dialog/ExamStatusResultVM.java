/*
 * Holds the submission result and derives the dialog state from it. The activity points a
 * repository request at statusResult. dialogState maps each resource to one carrying an
 * ExamDialogStatusVM, which is built only on success, and dialogVm mirrors that object for the
 * layout.
 */
package com.calvera.exam.jiaozuo.ui.status.dialog;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.exam.jiaozuo.data.model.entity.ConferenceExamStatusDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.core.exam.data.repository.StatusRepository;

public class ExamStatusResultVM extends BaseVM<StatusRepository> {

    // 交卷结果
    public final MutableLiveData<Resource<ConferenceExamStatusDTO>> statusResult = new MutableLiveData<>();
    // 对话框状态
    public final LiveData<Resource<ExamDialogStatusVM>> dialogState;
    // 显示状体
    public MutableLiveData<ExamDialogStatusVM> dialogVm = new MutableLiveData<>();

    public ExamStatusResultVM(AppContext appContext, StatusRepository repository) {
        super(appContext, repository);
        // The mapping runs only while dialogState has an active observer. Loading and failure
        // states carry a null view model through Resource.convert, and a null input maps to null.
        dialogState = Transformations.map(statusResult,
                new Function<Resource<ConferenceExamStatusDTO>, Resource<ExamDialogStatusVM>>() {
                    @Override
                    public Resource<ExamDialogStatusVM> apply(Resource<ConferenceExamStatusDTO> input) {
                        ExamDialogStatusVM vm = null;
                        if (null != input) {
                            if (input.isSucceed()) {
                                vm = new ExamDialogStatusVM(input.getData(), true, examType);
                            }
                            dialogVm.postValue(vm);
                            return Resource.convert(input, vm);

                        }
                        return null;
                    }
                }
        );
    }

    /**
     * Set by the activity before the answers are sent, and read by the mapping when a successful
     * result arrives.
     */
    public String examType;
}
