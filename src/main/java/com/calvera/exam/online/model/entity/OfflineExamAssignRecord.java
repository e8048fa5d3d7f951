/*
 * Plain data holder for an examinee's arrangement and result; score is kept as a string, and the
 * three booleans stay false until filled.
 */
package com.calvera.exam.online.model.entity;

/**
 * 考生的考试安排与成绩：准考证号、考场、开考时间、安排/阅卷/完成三步的状态
 */
public class OfflineExamAssignRecord {
    public String examTitle;
    public String examNumber;
    public String examRoom;
    public String startTime;
    public boolean assigned;
    public boolean marked;
    public boolean finished;
    public String score;
}
