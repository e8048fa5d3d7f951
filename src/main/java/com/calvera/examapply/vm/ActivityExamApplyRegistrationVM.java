/*
 * Holds the state of the registration detail page: the exam id, the exam type, the loaded
 * application and one flag per collapsible section. The page binding reads everything except
 * examId.
 */
package com.calvera.examapply.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.examapply.model.vo.QualificationExamination;

import app.module.exam.type.ExamType;

/**
 * 报名详情页：考试、类别、报名内容，三栏各自展开
 */
public class ActivityExamApplyRegistrationVM extends BaseObservable {
    public final ObservableField<String> examId = new ObservableField<>();
    public final ObservableField<ExamType> examType = new ObservableField<>();
    public final ObservableField<QualificationExamination> detail = new ObservableField<>();
    /**
     * All three sections start expanded, so the page shows each section until its flag is set to
     * false.
     */
    public final ObservableBoolean isFirst = new ObservableBoolean(true);
    public final ObservableBoolean isSecond = new ObservableBoolean(true);
    public final ObservableBoolean isThird = new ObservableBoolean(true);
}
