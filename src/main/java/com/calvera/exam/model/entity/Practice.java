/*
 * Plain practice entry of public fields; the counts and minutes read 0 when unset.
 */
package com.calvera.exam.model.entity;

import java.util.List;

/**
 * 一次练习：名称、题数、答题分钟数与标签
 */
public class Practice {
    public String id;
    public String name;
    public int questionCount;
    public String kbQuestionnaireId;
    public int examMinutes;
    public List<String> practiceTagNames;
}
