/*
 * Writes the major string picked from the list into the form's examMajor field on the activity's
 * view model.
 */
package app.modules.exam.picker;

import com.calvera.examapply.ui.ExamApplyCommandNextActivity;

import app.modules.common.picker.PickerCallbacks;

/**
 * 选中的高级职称专业填入表单
 */
public class MajorItemCallback implements PickerCallbacks.ValueCallback<String> {
    public final ExamApplyCommandNextActivity.MajorListObserver observer;

    public MajorItemCallback(ExamApplyCommandNextActivity.MajorListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSelected(String major) {
        observer.activity.viewModel.examMajor.set(major);
    }
}
