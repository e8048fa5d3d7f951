/*
 * Writes the category picked from the list into the exam application form. It sets both the shown
 * name and its code on the activity's view model, so the two stay in step.
 */
package app.modules.exam.picker;

import com.calvera.examapply.model.vo.ExaminationCategory;
import com.calvera.examapply.ui.ExamApplyCommandNextActivity;

import app.modules.common.picker.PickerCallbacks;

/**
 * 选中的报考类别及其代码填入表单
 */
public class CategoryItemCallback implements PickerCallbacks.ValueCallback<ExaminationCategory> {
    public final ExamApplyCommandNextActivity.CategoryListObserver observer;

    public CategoryItemCallback(ExamApplyCommandNextActivity.CategoryListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSelected(ExaminationCategory category) {
        observer.activity.viewModel.examCategory.set(category.name);
        observer.activity.viewModel.examCategoryCode.set(category.code);
    }
}
