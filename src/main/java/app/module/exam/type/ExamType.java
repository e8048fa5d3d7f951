/*
 * Exam categories open for registration, each carrying its display title.
 */
package app.module.exam.type;

/**
 * 报考的考试类别
 */
public enum ExamType {
    NURSE("护士执业资格考试"), HEALTH("卫生专业技术资格考试"), MEDICAL("医师资格考试"), ADVANCE("高级职称考试");

    public final String title;

    ExamType(String title) {
        this.title = title;
    }
}
