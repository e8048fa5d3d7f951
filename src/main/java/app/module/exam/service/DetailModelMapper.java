/*
 * Rx map step that stores the fetched registration detail in the page view model and returns the
 * photo rows built by ExamApplyService.imageRows.
 */
package app.module.exam.service;

import com.calvera.examapply.model.vo.QualificationExamination;
import com.calvera.examapply.vm.ActivityExamApplyRegistrationVM;
import com.calvera.examapply.vm.ItemExamApplyRegistrationImgVM;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * 报名详情填入页面，返回照片的各行
 */
public class DetailModelMapper implements Function<QualificationExamination, List<List<ItemExamApplyRegistrationImgVM>>> {
    public final ExamApplyService service;
    public final ActivityExamApplyRegistrationVM vm;

    public DetailModelMapper(ExamApplyService service, ActivityExamApplyRegistrationVM vm) {
        this.service = service;
        this.vm = vm;
    }

    @Override
    public List<List<ItemExamApplyRegistrationImgVM>> apply(QualificationExamination detail) {
        // Side effect: the view model receives the detail here, while only the image rows continue
        // downstream.
        vm.detail.set(detail);
        return service.imageRows(detail);
    }
}
