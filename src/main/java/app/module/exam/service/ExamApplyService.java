package app.module.exam.service;

import com.calvera.examapply.model.vo.QualificationExamination;
import com.calvera.examapply.vm.ItemExamApplyRegistrationImgVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试报名的数据处理
 */
public class ExamApplyService {

    /**
     * 报名的照片，一类一行：身份证正反面、学历证书
     */
    public List<List<ItemExamApplyRegistrationImgVM>> imageRows(QualificationExamination detail) {
        List<List<ItemExamApplyRegistrationImgVM>> rows = new ArrayList<>();
        List<ItemExamApplyRegistrationImgVM> idCard = new ArrayList<>();
        addImage(idCard, "身份证正面", detail.idCardFacadeImage);
        addImage(idCard, "身份证反面", detail.idCardOppositeImage);
        rows.add(idCard);
        List<ItemExamApplyRegistrationImgVM> diploma = new ArrayList<>();
        if (detail.diplomaImage != null) {
            for (String url : detail.diplomaImage) {
                addImage(diploma, "学历证书", url);
            }
        }
        rows.add(diploma);
        return rows;
    }

    private static void addImage(List<ItemExamApplyRegistrationImgVM> row, String title, String url) {
        if (url != null && !url.isEmpty()) {
            row.add(new ItemExamApplyRegistrationImgVM(title, url));
        }
    }
}
