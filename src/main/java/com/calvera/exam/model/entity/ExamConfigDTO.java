/*
 * Serializable settings holder; the two ints have getters, while compelSubmit is read straight
 * from its public field.
 */
package com.calvera.exam.model.entity;

import java.io.Serializable;

/**
 * 考试场次配置：是否开启防切屏强制交卷，离开多少秒计一次，允许离开几次
 */
public class ExamConfigDTO implements Serializable {
    public boolean compelSubmit;
    public int changeTime;
    public int changeCount;

    public int getChangeTime() {
        return changeTime;
    }

    public int getChangeCount() {
        return changeCount;
    }
}
