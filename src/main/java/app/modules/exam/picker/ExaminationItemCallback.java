/*
 * Fills the form from the examination picked in the list. Its name goes into the major field,
 * together with its code and subject, all on the activity's view model reached through observer.
 */
package app.modules.exam.picker;

import com.calvera.examapply.model.vo.Examination;
import com.calvera.examapply.ui.ExamApplyCommandNextActivity;
import com.calvera.examapply.vm.ActivityExamApplyCommandNextVM;

import app.modules.common.picker.PickerCallbacks;

/**
 * 选中的考试：专业、代码与科目填入表单
 */
public class ExaminationItemCallback implements PickerCallbacks.ValueCallback<Examination> {
    public final ExamApplyCommandNextActivity.ExaminationListObserver observer;

    public ExaminationItemCallback(ExamApplyCommandNextActivity.ExaminationListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSelected(Examination examination) {
        ActivityExamApplyCommandNextVM vm = observer.activity.viewModel;
        vm.examMajor.set(examination.name);
        vm.examCode.set(examination.code);
        vm.examSubject.set(examination.subject);
    }
}
