/*
 * Handlers for the controls on the second step of the exam application form. Each of the fifteen
 * methods receives that form's view model, so an implementation reads and writes the form state
 * through it. They cover choosing level, major, category and soldier status, editing text fields,
 * picking dates, showing tips, a sample and a value popup, and submitting.
 */
package app.modules.exam.action;

import com.calvera.examapply.vm.ActivityExamApplyCommandNextVM;

/**
 * 考试报名第二步表单上的操作
 */
public interface ExamApplyActions {
    void onSelectLevel(ActivityExamApplyCommandNextVM viewModel);

    void onSelectMajor(ActivityExamApplyCommandNextVM viewModel);

    void onShowValuePopup(ActivityExamApplyCommandNextVM viewModel);

    void onEditQualification(ActivityExamApplyCommandNextVM viewModel);

    void onPickQualificationDate(ActivityExamApplyCommandNextVM viewModel);

    void onSelectSoldier(ActivityExamApplyCommandNextVM viewModel);

    void onEditCompany(ActivityExamApplyCommandNextVM viewModel);

    void onSelectCategory(ActivityExamApplyCommandNextVM viewModel);

    void onPickAssistQualificationDate(ActivityExamApplyCommandNextVM viewModel);

    void onEditAssistQualificationCode(ActivityExamApplyCommandNextVM viewModel);

    void onPickAssistRegisterDate(ActivityExamApplyCommandNextVM viewModel);

    void onEditAssistPracticeCode(ActivityExamApplyCommandNextVM viewModel);

    void onShowTips(ActivityExamApplyCommandNextVM viewModel);

    void onShowSample(ActivityExamApplyCommandNextVM viewModel);

    void onSubmit(ActivityExamApplyCommandNextVM viewModel);
}
