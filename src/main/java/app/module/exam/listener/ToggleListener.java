/*
 * Callbacks for expanding or collapsing the three sections of the registration detail page, each
 * given the page's view model.
 */
package app.module.exam.listener;

import com.calvera.examapply.vm.ActivityExamApplyRegistrationVM;

/**
 * 报名详情三栏的展开/收起
 */
public interface ToggleListener {
    void onToggleFirst(ActivityExamApplyRegistrationVM viewModel);

    void onToggleSecond(ActivityExamApplyRegistrationVM viewModel);

    void onToggleThird(ActivityExamApplyRegistrationVM viewModel);
}
