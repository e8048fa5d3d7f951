/*
 * Prepares exam registration data for the pages. imageRows turns a registration detail into
 * display rows of photos. queryExaminations fetches the exams of one level through PostEngine and
 * delivers them on the main thread. The row builder skips photos that have no URL, so a row can be
 * shorter than its slots or empty.
 */
package app.module.exam.service;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.examapply.model.qo.ExaminationQO;
import com.calvera.examapply.model.vo.Examination;
import com.calvera.examapply.model.vo.QualificationExamination;
import com.calvera.examapply.vm.ItemExamApplyRegistrationImgVM;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * 考试报名的数据处理
 */
public class ExamApplyService {

    /**
     * 报名的照片，一类一行：身份证正反面、学历证书
     */
    public List<List<ItemExamApplyRegistrationImgVM>> imageRows(QualificationExamination detail) {
        // There are always two rows in this order, ID card then diploma, even when a row is empty.
        // For example, a front image, an empty back image and two diplomas give rows of sizes 1
        // and 2.
        List<List<ItemExamApplyRegistrationImgVM>> rows = new ArrayList<>();
        List<ItemExamApplyRegistrationImgVM> idCard = new ArrayList<>();
        addImage(idCard, "身份证正面", detail.idCardFacadeImage);
        addImage(idCard, "身份证反面", detail.idCardOppositeImage);
        rows.add(idCard);
        List<ItemExamApplyRegistrationImgVM> diploma = new ArrayList<>();
        // diplomaImage can hold several URLs, and each non-empty one becomes its own item with the
        // diploma title.
        if (detail.diplomaImage != null) {
            for (String url : detail.diplomaImage) {
                addImage(diploma, "学历证书", url);
            }
        }
        rows.add(diploma);
        return rows;
    }

    /**
     * 卫生专业技术资格某一级别（"1" 至 "3"）的考试，在主线程交给 observer
     */
    public void queryExaminations(BaseDataObserver<List<Examination>> observer, String level) {
        ExaminationQO qo = new ExaminationQO();
        // Asks for the result as a list rather than a page.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setLevel(level);
        PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryExamination", qo)
                .map(new Function<JSONResultO, List<Examination>>() {
                    @Override
                    public List<Examination> apply(JSONResultO resultO) throws Exception {
                        // A failed result becomes a DataException, so the observer receives an
                        // error instead of data.
                        if (!resultO.isSuccess()) {
                            throw new DataException(resultO.getCode(), resultO.getMessage());
                        }
                        return resultO.getList(Examination.class);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private static void addImage(List<ItemExamApplyRegistrationImgVM> row, String title, String url) {
        // Null and empty URLs are both skipped, so no item is created for a missing photo.
        if (url != null && !url.isEmpty()) {
            row.add(new ItemExamApplyRegistrationImgVM(title, url));
        }
    }
}
