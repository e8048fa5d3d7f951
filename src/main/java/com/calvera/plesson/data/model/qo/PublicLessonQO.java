/*
 * Queries a public lesson by its lessonId, on top of the shared BaseQO fields.
 */
package com.calvera.plesson.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 公开课查询
 */
public class PublicLessonQO extends BaseQO<String> {
    public String lessonId;

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
}
