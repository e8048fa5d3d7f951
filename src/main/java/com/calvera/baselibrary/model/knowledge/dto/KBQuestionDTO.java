/*
 * One question in a question set: id, type, stem, options and the set it belongs to.
 */
package com.calvera.baselibrary.model.knowledge.dto;

import java.util.List;

/**
 * 试卷中的一道题：题型(single/multiple)、题干、选项，和所属试卷
 */
public class KBQuestionDTO {
    public String questionId;
    public String questionType;
    public String title;
    /**
     * The options text list has no getter, so readers use the public field.
     */
    public List<String> options;
    public KBQuestionnaire kbQuestionnaire;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public KBQuestionnaire getKbQuestionnaire() {
        return kbQuestionnaire;
    }

    /**
     * Minimal reference to the owning set: an id and a title.
     */
    public static class KBQuestionnaire {
        public String id;
        public String title;

        public String getId() {
            return id;
        }
    }
}
