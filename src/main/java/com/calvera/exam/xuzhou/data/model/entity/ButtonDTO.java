/*
 * Server-given button for a candidacy. ExamTabFragment starts the exam only when buttonType equals
 * "exam" and otherwise toasts message.
 */
package com.calvera.exam.xuzhou.data.model.entity;

/**
 * 考生当前的按钮：类型(exam 可开考，其余只提示)和文字
 */
public class ButtonDTO {
    public String buttonType;
    public String message;

    public String getButtonType() {
        return buttonType;
    }

    public String getMessage() {
        return message;
    }
}
