/*
 * Holds the second step of the application form as observable fields that layouts can bind to and
 * watch. The text inputs start as null. Each identity card side starts with one image item, and
 * each certificate row starts with its own row model built from a distinct code. The string lists
 * at the end hold fixed choices and never change.
 */
package com.calvera.examapply.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import java.util.Arrays;
import java.util.List;

import app.module.exam.type.ExamType;

/**
 * 考试报名第二步的表单
 */
public class ActivityExamApplyCommandNextVM extends BaseObservable {
    public final ObservableField<ExamType> examType = new ObservableField<>();
    public final ObservableField<String> examTypeString = new ObservableField<>();
    public final ObservableField<String> advice = new ObservableField<>();
    public final ObservableField<String> examLevel = new ObservableField<>();
    public final ObservableField<String> examMajor = new ObservableField<>();
    public final ObservableField<String> examCode = new ObservableField<>();
    public final ObservableField<String> examSubject = new ObservableField<>();
    public final ObservableField<String> currentQualification = new ObservableField<>();
    public final ObservableField<String> qualificationDate = new ObservableField<>();
    public final ObservableField<String> soldier = new ObservableField<>();
    public final ObservableField<String> workUnit = new ObservableField<>();
    public final ObservableField<String> examCategory = new ObservableField<>();
    public final ObservableField<String> examCategoryCode = new ObservableField<>();
    public final ObservableField<String> assistQualificationDate = new ObservableField<>();
    public final ObservableField<String> assistQualificationCode = new ObservableField<>();
    public final ObservableField<String> assistRegisterDate = new ObservableField<>();
    public final ObservableField<String> assistPracticeCode = new ObservableField<>();

    /**
     * Each identity card side wraps a single image item instead of a row, and each field gets its
     * own instance.
     */
    public final ObservableField<ItemExamApplyCommandImgVM> idCardFront = new ObservableField<>(new ItemExamApplyCommandImgVM(1));
    public final ObservableField<ItemExamApplyCommandImgVM> idCardBack = new ObservableField<>(new ItemExamApplyCommandImgVM(1));
    /**
     * Each row field gets a separate row model. The codes passed in all differ, so no two rows
     * share one.
     */
    public final ObservableField<ItemExamApplyCommandImgRowVM> diplomaRow = row(8739);
    public final ObservableField<ItemExamApplyCommandImgRowVM> registrationFormRow = row(8740);
    public final ObservableField<ItemExamApplyCommandImgRowVM> practiceRegisterRow = row(8741);
    public final ObservableField<ItemExamApplyCommandImgRowVM> majorCertificateRow = row(8742);
    public final ObservableField<ItemExamApplyCommandImgRowVM> appointmentRow = row(8743);
    public final ObservableField<ItemExamApplyCommandImgRowVM> graduateRow = row(8744);
    public final ObservableField<ItemExamApplyCommandImgRowVM> assistPracticeRow = row(8745);
    public final ObservableField<ItemExamApplyCommandImgRowVM> doctorQualificationRow = row(8752);
    public final ObservableField<ItemExamApplyCommandImgRowVM> graduatesCertificateRow = row(8753);
    public final ObservableField<ItemExamApplyCommandImgRowVM> assistQualificationRow = row(8754);

    /**
     * Arrays.asList gives fixed-size lists: elements can be replaced, but adding or removing one
     * throws UnsupportedOperationException.
     */
    public final List<String> healthLevels = Arrays.asList("初级（士）", "初级（师）", "中级");
    public final List<String> advanceLevels = Arrays.asList("副高级", "正高级");
    public final List<String> soldierOptions = Arrays.asList("是", "否");
    /**
     * 卫生专业技术资格考试的科目，报考科目旁的提示里列出
     */
    public final List<String> popupOptions = Arrays.asList("基础知识", "相关专业知识", "专业知识", "专业实践能力");

    /**
     * Wraps a fresh row model in its own field, so two rows never share state.
     */
    private static ObservableField<ItemExamApplyCommandImgRowVM> row(int code) {
        return new ObservableField<>(new ItemExamApplyCommandImgRowVM(code));
    }
}
