/*
 * Request naming the online exam whose session settings are wanted.
 */
package com.calvera.exam.model.command;

/**
 * 考试场次配置查询
 */
public class ExamConfigCommand {
    public String onlineExamId;
}
